package com.bravirex.sdk_components.common.managers.network

import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import app.prefetch.PrefetchDataHolder
import reusage.ReUsageManager
import result.ApiResult
import validation.InputValidator
import validation.mapError
import validation.mapMediaError
import app.verification.model.StepVerificationResult

/**
 * Manages verification steps with socket communication.
 *
 * This manager handles:
 * - API request execution
 * - Socket response handling
 * - Input mapping
 * - Timeout management
 *
 * @property socketManager Manages socket connection
 * @property prefetchDataHolder Holds prefetched data
 */
internal class NetManager(
    private val socketManager: SocketManager,
    private val prefetchDataHolder: PrefetchDataHolder,
) {

    /**
     * A null delID matches only inputs whose delId is also null; the first match wins.
     */
    private fun findMatchingInput(inputs: List<Input>, type: VerificationType, delID: Int?): Input? {
        return inputs.firstOrNull {
            it.id == type.id &&
                    delID == it.delId
        }
    }

    /**
     * Runs a verification step and waits for its first result.
     *
     * @param T The type of the verification result.
     * @param type The type of the verification step.
     * @param mapper Maps socket responses and inputs to the result.
     * @param delID The value the matching input must carry.
     * @param timeout Milliseconds after which an error result is sent.
     * @param isGovernmentFlow Whether to wait before finishing when the socket reports no error or a locked input and the data can be reused.
     * @param request The API request for the verification step.
     * @return The result of the verification step.
     */
    internal suspend fun <T> processVerification(
        type: VerificationType,
        mapper: InputValidator<T>,
        delID: Int? = null,
        isDocFlow: Boolean = false,
        timeout: Long = 140000,
        isGovernmentFlow: Boolean = false,
        request: suspend () -> ApiResult<*>,
    ): StepVerificationResult<T> {
        // Children launched with this job as parent do not belong to the coroutineScope below, so
        // that scope returns right away instead of waiting for them; cancelling the job stops all
        // three.
        val job = SupervisorJob()
        // A rendezvous channel: each send suspends until the single first() below takes one value,
        // and later senders stay parked until cancelled.
        val resultChannel = Channel<StepVerificationResult<T>>()

        coroutineScope {
            launch(job) {
                // Defaults to 140000 ms, i.e. 140 s, before the error result is sent.
                delay(timeout)
                if (!resultChannel.isClosedForSend) {
                    resultChannel.send(StepVerificationResult(error = VerificationError(MediaVerificationError.OTHER)))
                }
            }

            launch(job) {
                // Only the first verdict after the call starts is examined (the flow's current
                // value is an earlier upload's); if it is null, this path ends without sending anything.
                socketManager.getInputProcessedFlow().drop(1).take(1)
                    .filterNotNull()
                    // A previous step's verdict is still the flow's value: only this input's counts.
                    .filter { it.data?.inputId == type.id }
                    .onEach {
                        val error = mapError(it)
                        // A locked input counts like no error here, so both can trigger the hold.
                        val isUnlocked = error == null || error.mediaVerificationError == MediaVerificationError.INPUT_LOCKED
                        val canReuse = ReUsageManager.canReuse(prefetchDataHolder)
                        if (isUnlocked && isGovernmentFlow && canReuse) {
                            // Holds the socket result for 15 s, which gives the other paths a
                            // chance to answer first.
                            delay(15000)
                        }
                    }
                    .collect { inputResponse ->
                        if (!resultChannel.isClosedForSend) {
                            resultChannel.send(mapper.validateResponse(inputResponse))
                        }
                    }
            }

            launch(job) {
                when (val result = request()) {
                    is ApiResult.Success -> {
                        // Only the first room snapshot is checked; if the input is absent or still
                        // in progress, nothing is sent and the other paths decide.
                        socketManager.getJoinRoomFlow().take(1)
                            .filterNotNull()
                            .map { findMatchingInput(it.inputs, type, delID) }
                            .filterNotNull()
                            .filter { it.status?.code != InputStatus.IN_PROGRESS.code }
                            .collect {
                                if (!resultChannel.isClosedForSend) {
                                    resultChannel.send(mapper.validateInput(it))
                                }
                            }
                    }
                    is ApiResult.Failure -> {
                        if (!resultChannel.isClosedForSend) {
                            resultChannel.send(
                                StepVerificationResult(
                                    error = VerificationError(
                                        mapMediaError(
                                            result.kind.code
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }

        // Whichever path sends first becomes the result.
        val result = try {
            resultChannel.consumeAsFlow().first()
        } finally {
            // Closing the channel and cancelling the job releases senders still suspended and stops
            // the timer and the collectors, also when the caller is cancelled.
            resultChannel.cancel()
            job.cancel()
        }

        return result
    }
}
