/*
 * Builds and holds the SDK's shared services for one Application, wiring them from the
 * ToolsModule's config, parser and common info and from the ApiModule's client. Nearly every
 * service is a lazy property, so it is built on first access, reused afterwards, and first builds
 * whatever other services it reads. The device-info readers feed signalsManager, and
 * merlinManager, prsManager and reUsageManager feed socketManager, which netManager wraps. Three
 * members are built eagerly: documentFaceDetector, locationService and the IO coroutine scope.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import app.location.LocationProvider
import app.location.LocationService
import app.prefetch.PrefetchDataStore
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import com.bravirex.sdk_components.crash_reporter.reporter.SentryCrashReporter
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.CameraFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.DocumentFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import prs.PrsManager
import reusage.ReUsageManager
import drawables.DrawablePrefetchUtil
import preferences.SharedPreferenceManager
import registry.AnalyticsRegistry
import smartcapture.SmartCaptureManager
import analytics.EventLogger
import deviceinfo.BatteryInfo
import deviceinfo.CpuInfo
import deviceinfo.RootInfo
import dispatchers.CoroutineDispatcherProvider
import signals.SignalsManager
import modules.ApiModule
import modules.AppModule
import modules.NavigationDestinationFactory
import modules.ToolsModule
import merlin.MerlinManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class AppModuleImpl(
    override val application: Application, toolsModule: ToolsModule, apiModule: ApiModule
) : AppModule {

    /**
     * Assigned in the init block at the end of the class, not where declared.
     */
    private val toolsModule: ToolsModule
    private val apiModule: ApiModule
    /**
     * The first access also builds merlinManager, prsManager and reUsageManager.
     */
    override val socketManager: SocketManager by lazy {
        SocketManager(
            toolsModule.config(),
            merlinManager, prsManager,
            reUsageManager,
            toolsModule.getParser(),
            application
        )
    }

    /**
     * Reading netManager first builds the whole socket chain beneath it.
     */
    override val netManager: NetManager by lazy {
            NetManager(
                socketManager,
                toolsModule.config()
            )
    }

    /**
     * Shares apiModule.client with prsManager.
     */
    val merlinManager: MerlinManager by lazy { MerlinManager(apiModule.client) }

    override val reUsageManager: ReUsageManager by lazy { ReUsageManager(toolsModule.config()) }

    val prsManager: PrsManager by lazy { PrsManager(apiModule.client) }

    override val drawablePrefetchUtil: DrawablePrefetchUtil by lazy {
        DrawablePrefetchUtil(application)
    }

    /**
     * Built from the Application and consumed here by analyticsRegistry.
     */
    val sharedPreferenceManager: SharedPreferenceManager by lazy {
        SharedPreferenceManager(application)
    }

    override val crashReporter: SentryCrashReporter by lazy {
            SentryCrashReporter(
                application,
                toolsModule.config()
            )
    }
    /**
     * EventLogger is an object declaration, so this returns that single shared instance; lazy only
     * defers the reference.
     */
    private val analytics: EventLogger by lazy {
            EventLogger
    }

    override val prefetchDataSaveStateHandler: PrefetchDataStore by lazy {
            PrefetchDataStore()
    }
    /**
     * Also builds coroutineDispatcherProvider on first access.
     */
    override val cameraFaceDetector: CameraFaceDetector by lazy {
            CameraFaceDetector(application, coroutineDispatcherProvider)
    }

    /**
     * Reads smartCaptureManager, which is declared below; because both are lazy, declaration order
     * does not matter.
     */
    override val documentSmartProcessor: DocumentSmartProcessor by lazy {
            DocumentSmartProcessor(application, smartCaptureManager)
    }

    /**
     * SmartCaptureManager is used as a value without a constructor call, so this is its single
     * object instance, the same one handed to documentSmartProcessor.
     */
    override val smartCaptureManager: SmartCaptureManager by lazy {
        SmartCaptureManager
    }

    override val coroutineDispatcherProvider: CoroutineDispatcherProvider by lazy {
        CoroutineDispatcherProvider()
    }


    /**
     * Built from nine device-info readers plus the common info and parser; its first access
     * constructs every reader that has not been built yet.
     */
    override val signalsManager: SignalsManager by lazy {
            SignalsManager(
                blueToothInfo,
                toolsModule.getCommonInfo(),
                networkInfo,
                localeInfo,
                carrierInfo,
                systemInfo,
                sensorInfo,
                discInfo,
                batteryInfo,
                cpuInfo,
                toolsModule.getParser()
            )
    }

    private val appearanceData: AppearanceData by lazy {
        toolsModule.config().getAppearanceData()
    }

    /**
     * Reads the config directly rather than going through appearanceData.
     */
    override val appearanceManager: AppearanceManager by lazy {
            AppearanceManager(application, toolsModule.config())
    }

    /**
     * The device-info readers are public but not interface overrides; each takes the Application
     * except cpuInfo, which needs no context.
     */
    val blueToothInfo: BlueToothInfo by lazy { BlueToothInfo(application) }

    val networkInfo: NetworkInfo by lazy { NetworkInfo(application) }

    val localeInfo: LocaleInfo by lazy { LocaleInfo(application) }

    val carrierInfo: CarrierInfo by lazy { CarrierInfo(application) }

    val systemInfo: SystemInfo by lazy { SystemInfo(application) }

    val sensorInfo: SensorInfo by lazy { SensorInfo(application) }

    val discInfo: DiscInfo by lazy { DiscInfo(application) }

    val batteryInfo: BatteryInfo by lazy { BatteryInfo(application) }

     val cpuInfo: CpuInfo by lazy {
        CpuInfo()
    }

    /**
     * Builds from the common info only, independent of signalsManager.
     */
    override val rootInfo: RootInfo by lazy {
        RootInfo(toolsModule.getCommonInfo())
    }

    /**
     * Also builds sharedPreferenceManager on first access.
     */
    override val analyticsRegistry: AnalyticsRegistry by lazy {
        AnalyticsRegistry(sharedPreferenceManager, toolsModule.config())
    }

    override val navigationDestinationFactory: NavigationDestinationFactory by lazy {
        NavigationDestinationFactory(toolsModule.getCommonInfo(), toolsModule.config())
    }
    /**
     * Built eagerly, while AppModuleImpl itself is being constructed.
     */
    override val documentFaceDetector: DocumentFaceDetector = DocumentFaceDetector()

    /**
     * Exposed only through the LocationService type, and created eagerly from the Application.
     */
    override val locationService: LocationService = LocationProvider(application)

    /**
     * The SupervisorJob keeps a failing child coroutine from cancelling its siblings or the scope;
     * work runs on the IO dispatcher.
     */
    private val metamapScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Each call returns the same scope instance, so all callers share one job.
     */
    override fun getMetamapScope(): CoroutineScope = metamapScope


    /**
     * Kotlin runs initializers and init blocks in textual order, so this block runs after every
     * property initializer above it.
     */
    init {
        this.toolsModule = toolsModule
        this.apiModule = apiModule
    }
}
