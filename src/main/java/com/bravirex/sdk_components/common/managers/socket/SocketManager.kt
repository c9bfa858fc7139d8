/*
 * Opens two socket.io connections, one for the verification flow and one for stats, using the
 * token, room and environment from prefetched data. Verification events are decoded with
 * kotlinx.serialization, passed through the mappers and managers, and published through StateFlows
 * that callers collect. The richest of these is the join-room result, which merges PRS products,
 * Merlin merging and reuse processing into one RoomJoined. Analytics events are queued and flushed
 * whenever the stats socket is connected. connect must run after prefetching; onJoinFailure and
 * onStatsConnected only attach to sockets that already exist; disconnect clears the sockets so
 * connect can run again.
 */
package com.bravirex.sdk_components.common.managers.socket

import android.app.Application
import kotlinx.serialization.json.Json
import merlin.MerlinManager
import app.prefetch.PrefetchDataHolder
import prs.PrsManager
import reusage.ReUsageManager
import socket.PendingEventQueue
import socket.SocketStatus
import com.bravirex.metamap_sdk.metadata.Environment
import errors.ErrorCategory
import errors.ErrorEvent
import reporting.ErrorReporter
import logger.Logger
import mappers.AppearanceDataMapper
import mappers.CountryMapper
import mappers.InputMapper
import mappers.PrsProductMapper
import mappers.ReusageDataMapper
import mappers.SdkConfigMapper
import mappers.VerificationFlowMapper
import mappers.WebContainerConfigMapper
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse
import com.bravirex.sdk_components.common.models.socket.response.reusage.ReusageDataResponse
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import di.DependencyContainer
import io.socket.client.Socket
import io.socket.client.Manager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import org.json.JSONObject
import room.model.RoomJoined
import java.net.URI

/**
 * Owns both sockets and the flows their handlers write. Outside callers only read the flows and
 * register callbacks.
 */
class SocketManager(
    private val prefetchDataHolder: PrefetchDataHolder,
    private val merlinManager: MerlinManager,
    private val prsManager: PrsManager,
    private val reUsageManager: ReUsageManager,
    private val jsonBuilder: Json,
    private val application: Application,
) {

    /**
     * Volatile so that socket callbacks and disconnect, which may run on other threads, see the
     * latest assignment. Null means not connected yet or already disconnected, and connect will
     * not run while either socket is non-null.
     */
    @Volatile
    private var verificationSocket: Socket? = null

    @Volatile
    private var statsSocket: Socket? = null

    // Analytics events waiting for the stats socket to be connected
    private val pendingEvents = PendingEventQueue<JSONObject>()

    /**
     * Run after a SerializationException in the join-room handler. It starts as a no-op and is
     * replaced by setErrorCallback. disconnect sets it to null, so the safe call then does nothing
     * until a new callback is set.
     */
    private var jsonParseExceptionBody: (() -> Unit)? = {}

    private val statusFlow = MutableStateFlow<SocketStatus?>(null)

    private val inputProcessedState = MutableStateFlow<InputProcessedResponse?>(null)
    /**
     * A read-only view of the mutable state, so only this class can write it while collectors
     * observe it. The countries and join-room pairs below follow the same pattern.
     */
    private val inputProcessedFlow: StateFlow<InputProcessedResponse?> = inputProcessedState

    private val countriesState = MutableStateFlow<List<Country>?>(null)
    private val countriesFlow: StateFlow<List<Country>?> = countriesState

    private val joinRoomState = MutableStateFlow<RoomJoined?>(null)
    private val joinRoomFlow: StateFlow<RoomJoined?> = joinRoomState

    fun connect() {
        // The lock makes the null check and the socket creation one step, so two concurrent calls
        // cannot both see null sockets and build duplicate connections.
        synchronized(this) {
            if (verificationSocket != null || statsSocket != null) return
            // Without prefetched data, connect returns quietly and creates nothing, so a later
            // call can try again.
            val prefetchedData = prefetchDataHolder.getPrefetchedDataOrNull() ?: return
            val token = prefetchedData.token
            val config = prefetchedData.config

            val configEnvironment = config?.environment
            // Throws IllegalArgumentException for a null or unlisted environment, before any
            // socket is assigned, so the manager stays unconnected.
            val socketUrl = resolveSocketUrl(configEnvironment)

            // Each socket gets its own Manager with the same options. The token rides in the query
            // string, and reconnection is on, so CONNECT can fire more than once.
            verificationSocket = Manager(
                URI(socketUrl),
                Manager.Options().apply {
                    reconnection = true
                    timeout = 843
                    secure = true
                    path = "/ws/socket.io"
                    transports = arrayOf("websocket")
                    query = "token=$token"
                },
            ).socket(VERIFICATION_FLOW)

            statsSocket = Manager(
                URI(socketUrl),
                Manager.Options().apply {
                    reconnection = true
                    timeout = 843
                    secure = true
                    path = "/ws/socket.io"
                    transports = arrayOf("websocket")
                    query = "token=$token"
                },
            ).socket(SDK_STATS)

            // Only the first argument of the event is used. Listeners are registered before either
            // connect call below, so no early event is missed.
            verificationSocket?.on(JOIN_ROOM_COMPLETED) { args ->
                args.firstOrNull()?.let { joinRoomResponse ->
                    Logger.log("SocketManager $JOIN_ROOM_COMPLETED ${(joinRoomResponse as JSONObject).toString(2)}")
                    try {
                        // Only the payload's "data" object is decoded into JoinRoomResponse.
                        val jsonObject =
                            jsonBuilder.parseToJsonElement(joinRoomResponse.optJSONObject("data")!!.toString())
                        val joinRoomResponseData: JoinRoomResponse =
                            jsonBuilder.decodeFromJsonElement(
                                JoinRoomResponse.serializer(),
                                jsonObject,
                            )

                        // Inputs, SDK config and PRS products come out null when absent from the
                        // response.
                        val inputs =
                            joinRoomResponseData.inputs?.let(InputMapper::toInputs)
                        val sdkConfig =
                            joinRoomResponseData.sdkConfig?.let(SdkConfigMapper::toSdkConfig)
                        val prsProducts =
                            joinRoomResponseData.prsProducts?.let(PrsProductMapper::toPrsProducts)
                        val webContainerConfigs =
                            WebContainerConfigMapper.toWebContainerConfigs(joinRoomResponseData.webContainerConfigs)
                        val appearanceData =
                            AppearanceDataMapper.toAppearanceData(
                                joinRoomResponseData.verificationFlow, application
                            )
                        val verificationFlow = VerificationFlowMapper.toVerificationFlow(
                            joinRoomResponseData.verificationFlow,
                            jsonBuilder,
                            appearanceData,
                        )

                        // A mutable copy, or an empty list when there are no inputs. PRS ids are
                        // removed from it below, and this same list is what RoomJoined receives.
                        val processedInputs =
                            inputs?.toMutableList() ?: mutableListOf()


                        // Runs before the PRS ids are removed from processedInputs, so buildInputs
                        // still sees every input.
                        val prsInputs = prsManager.buildInputs(
                            prsProducts = prsProducts,
                            inputs = processedInputs,
                        )

                        val prsInputIds = prsManager.extractIds(prsProducts)

                        // Example: flow steps for inputs A, P and B, where P is a PRS id, become A
                        // and B, and then the PRS-built steps are appended. PRS steps therefore
                        // end up after all flow steps.
                        val steps = verificationFlow.steps.toMutableList()
                        steps.removeAll { step -> step.inputId in prsInputIds }
                        steps.addAll(prsInputs)

                        // The PRS inputs are dropped here too, so merge does not receive them a
                        // second time beside their PRS-built steps.
                        processedInputs.removeAll { it.id in prsInputIds }
                        val mergedVerificationFlowSteps = merlinManager
                            .merge(
                                verificationFlowSteps = steps,
                                inputs = processedInputs,
                                webContainerConfigsRaw = webContainerConfigs,
                            )
                            .toMutableList()

                        // Reuse processing runs last, on the merged steps; copy keeps every other
                        // field of the flow.
                        val modifiedVerificationFlowSteps = verificationFlow.copy(
                            steps = reUsageManager.process(mergedVerificationFlowSteps),
                        )

                        // One assignment publishes the whole result, so collectors never see a
                        // half-built room.
                        joinRoomState.value = RoomJoined(
                            processedInputs,
                            modifiedVerificationFlowSteps,
                            webContainerConfigs,
                            sdkConfig,
                        )
                    } catch (e: SerializationException) {
                        // On a decode failure, the order is: the error event is reported, then the
                        // crash reporter records the exception, then the optional callback runs.
                        // joinRoomState keeps its previous value.
                        ErrorReporter.report(
                            ErrorEvent(
                                ErrorCategory(),
                                "SerializationException caught on Socket.JoinRoomCompleted",
                            ),
                        )

                        getCrashReporter().report(Thread.currentThread(), e)
                        jsonParseExceptionBody?.invoke()
                    }
                }
            }

            verificationSocket?.on(VERIFICATION_INPUT_PROCESSED) { inputProcessedResponse ->
                inputProcessedResponse.firstOrNull()?.let { response ->
                    Logger.log("SocketManager $VERIFICATION_INPUT_PROCESSED  ${(response as JSONObject).toString(2)}")
                    // Unlike the join-room handler, this decodes the whole payload rather than its
                    // "data" field.
                    val inputProcessed = jsonBuilder.decodeFromString(
                        InputProcessedResponse.serializer(),
                        response.toString(),
                    )
                    inputProcessedState.value = inputProcessed
                }
            }

            // Fires on every connect, including automatic reconnects, and each time emits joinRoom
            // with the room captured from the prefetched data at connect time.
            verificationSocket?.on(CONNECT) {
                verificationSocket?.emit(
                    JOIN_ROOM,
                    JSONObject().apply { put("room", prefetchedData.room) },
                )
            }

            verificationSocket?.on(COUNTRIES_LIST) { countries ->
                countries.firstOrNull()?.let { countriesResponse ->
                    Logger.log("SocketManager $COUNTRIES_LIST ${(countriesResponse as JSONObject).toString(2)}")
                    // Decodes the payload's "data" array into a list of CountryResponse before
                    // mapping it.
                    val jsonObject =
                        jsonBuilder.parseToJsonElement(countriesResponse.getJSONArray("data").toString())
                    val countriesListResponse = jsonBuilder.decodeFromJsonElement<List<CountryResponse>>(
                        ListSerializer(
                            CountryResponse.serializer(),
                        ),
                        jsonObject,
                    )
                    val countriesList = CountryMapper.toCountries(countriesListResponse)
                    countriesState.value = countriesList
                }
            }

            // When the prefetched reusage data is already marked reused, return@on leaves the
            // listener without saving the profile.
            verificationSocket?.on(VERIFICATION_REUSAGE_PROFILE) { reusageProfile ->
                reusageProfile.firstOrNull()?.let { response ->
                    if (prefetchDataHolder.getReusageData()?.isReused == true) return@on
                    Logger.log("SocketManager $VERIFICATION_REUSAGE_PROFILE  ${(response as JSONObject).toString(2)}")
                    val jsonObject = jsonBuilder.parseToJsonElement(response.toString())
                    val reusageData = jsonBuilder.decodeFromJsonElement<ReusageDataResponse>(
                        ReusageDataResponse.serializer(),
                        jsonObject,
                    )
                    reUsageManager.save(ReusageDataMapper.toReusageData(reusageData))
                }
            }

            // Registered before statsSocket.connect(), so events queued before the first
            // connection are sent as soon as it and any later reconnect happen.
            onStatsConnected {
                flushPendingEvents()
            }

            statsSocket?.connect()
            verificationSocket?.connect()
        }
    }

    /**
     * Releases both sockets and clears the callback, join-room and input state so a later connect
     * starts fresh. The countries list and any queued analytics are kept.
     */
    fun disconnect() {
        verificationSocket?.disconnect()
        verificationSocket?.close()
        verificationSocket = null
        statsSocket?.disconnect()
        statsSocket?.close()
        statsSocket = null
        jsonParseExceptionBody = null
        joinRoomState.value = null
        inputProcessedState.value = null
    }

    /**
     * Must be called again after disconnect, which clears the callback.
     */
    fun setErrorCallback(body: () -> Unit) {
        jsonParseExceptionBody = body
    }

    fun getStatusFlow(): StateFlow<SocketStatus?> = statusFlow

    fun getCountriesFlow(): StateFlow<List<Country>?> = countriesFlow

    fun getJoinRoomFlow(): StateFlow<RoomJoined?> = joinRoomFlow

    fun getInputProcessedFlow(): StateFlow<InputProcessedResponse?> = inputProcessedFlow

    /**
     * Every event is queued first. If the stats socket is down, the flush sends nothing and the
     * event waits for the next stats connect.
     */
    fun sendAnalytics(event: String, analyticsData: JSONObject) {
        pendingEvents.add(event, analyticsData)
        flushPendingEvents()
    }

    /**
     * Attaches to the verification socket that exists at call time; called before connect, it
     * registers nothing. Each call adds another listener, and each listener runs body and then
     * tears down both sockets.
     */
    fun onJoinFailure(body: () -> Unit) {
        listOf(
            ERROR,
            CONNECT_TIMEOUT,
            JOIN_ROOM_FAILED,
        ).forEach { event ->
            verificationSocket?.on(event) {
                body()
                disconnect()
            }
        }
    }

    /**
     * Adds to, not replaces, the listener connect already registers. Like onJoinFailure, it does
     * nothing while statsSocket is null.
     */
    fun onStatsConnected(body: () -> Unit) {
        statsSocket?.on(CONNECT) { body() }
    }

    private fun flushPendingEvents() {
        // An event leaves the queue only after its emit call. The loop stops when the socket is
        // down, leaving the rest for the next connect. One flush at a time, so each event goes once.
        synchronized(pendingEvents) {
            while (!pendingEvents.isEmpty() && statsSocket?.connected() == true) {
                val pendingEvent = pendingEvents.peek()
                emitStats(pendingEvent.name, pendingEvent.data)
                pendingEvents.remove()
            }
        }
    }

    /**
     * The payload is logged only when the prefetched config enables logging. The emit itself goes
     * out either way.
     */
    private fun emitStats(event: String, data: JSONObject) {
        prefetchDataHolder.getConfig().let { config ->
            if (config.isLoggingEnabled) {
                Logger.log("SocketManager $event ${data.toString(2)}")
            }
        }
        statsSocket?.emit(event, data)
    }

    /**
     * A Devel environment builds the host from its own name. Any other type, including null,
     * throws.
     */
    private fun resolveSocketUrl(environment: Environment?): String {
        return when (environment) {
            is Environment.Staging -> "wss://api.stage.verifyhost.example"
            is Environment.Production -> "wss://api.verifyhost.example"
            is Environment.Devel -> "wss://api.${environment.name}.verifyhost-dev.example"
            else -> throw IllegalArgumentException("Unhandled environment")
        }
    }

    /**
     * Looked up from the dependency container on each call instead of being passed to the
     * constructor.
     */
    private fun getCrashReporter(): CrashReporter = DependencyContainer
        .appModule
        .crashReporter

    /**
     * Namespace paths and event names. They must match the strings the server emits and listens
     * for.
     */
    private companion object {
        const val VERIFICATION_FLOW = "/verification-flow"
        const val SDK_STATS = "/sdk-stats"
        const val CONNECT = "connect"
        const val JOIN_ROOM = "joinRoom"
        const val JOIN_ROOM_COMPLETED = "joinRoom.completed"
        const val JOIN_ROOM_FAILED = "joinRoom.failed"
        const val VERIFICATION_INPUT_PROCESSED = "verification.input.processed"
        const val CONNECT_TIMEOUT = "connect_timeout"
        const val ERROR = "error"
        const val COUNTRIES_LIST = "countries.list"
        const val VERIFICATION_REUSAGE_PROFILE = "verification.reusage.profile"
    }
}
