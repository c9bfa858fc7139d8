/*
 * Declares the application-wide services of the SDK graph: the Application, socket and network
 * managers, camera detectors, smart capture, crash reporting, appearance, device info, analytics
 * and location. It also exposes a coroutine scope for background work.
 */
package modules

import android.app.Application
import app.location.LocationService
import app.prefetch.PrefetchDataStore
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.CameraFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.DocumentFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import deviceinfo.RootInfo
import dispatchers.CoroutineDispatcherProvider
import drawables.DrawablePrefetchUtil
import kotlinx.coroutines.CoroutineScope
import registry.AnalyticsRegistry
import reusage.ReUsageManager
import signals.SignalsManager
import smartcapture.SmartCaptureManager

internal interface AppModule {
    val application: Application
    val socketManager: SocketManager
    val netManager: NetManager
    /**
     * Filters flow steps whose inputs a reused profile already covers, and stores that profile in
     * the prefetch holder.
     */
    val reUsageManager: ReUsageManager
    val drawablePrefetchUtil: DrawablePrefetchUtil
    val crashReporter: CrashReporter
    val prefetchDataSaveStateHandler: PrefetchDataStore
    val cameraFaceDetector: CameraFaceDetector
    val documentSmartProcessor: DocumentSmartProcessor
    val smartCaptureManager: SmartCaptureManager
    val coroutineDispatcherProvider: CoroutineDispatcherProvider
    /**
     * Builds the device "signals" payload for the stats socket.
     */
    val signalsManager: SignalsManager
    val appearanceManager: AppearanceManager
    val rootInfo: RootInfo
    /**
     * Holds the verification id read from prefetched data when analytics starts.
     */
    val analyticsRegistry: AnalyticsRegistry
    val navigationDestinationFactory: NavigationDestinationFactory
    val documentFaceDetector: DocumentFaceDetector
    val locationService: LocationService

    /** Scope of the repositories' background work, alive as long as the SDK graph. */
    fun getMetamapScope(): CoroutineScope
}
