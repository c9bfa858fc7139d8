/*
 * Builds the "signals" stats event. A Signals pairs an event name with an org.json payload, and
 * SignalsManager fills that payload from build constants and the default locale. Both values are
 * read when getSignals is called, so each call reflects the locale in effect at that moment.
 */
package signals

import android.os.Build
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import deviceinfo.BatteryInfo
import deviceinfo.CpuInfo
import kotlinx.serialization.json.Json
import org.json.JSONObject
import deviceinfo.CommonInfo
import java.util.Locale

/** A stats event: its name and payload. */
class Signals(val type: String, val data: JSONObject)

/** Collects the device signals sent on the stats socket when a session starts. */
class SignalsManager(
    private val blueToothInfo: BlueToothInfo,
    private val commonInfo: CommonInfo,
    private val networkInfo: NetworkInfo,
    private val localeInfo: LocaleInfo,
    private val carrierInfo: CarrierInfo,
    private val systemInfo: SystemInfo,
    private val sensorInfo: SensorInfo,
    private val discInfo: DiscInfo,
    private val batteryInfo: BatteryInfo,
    private val cpuInfo: CpuInfo,
    private val json: Json,
) {
    /**
     * org.json's put removes the key when the value is null, so a null apiKey leaves no "apiKey"
     * entry. The locale is a language tag such as "en-US", and sdkInt is stored as an integer.
     */
    fun getSignals(apiKey: String?): Signals = Signals(
        "signals",
        JSONObject()
            .put("apiKey", apiKey)
            .put("manufacturer", Build.MANUFACTURER)
            .put("model", Build.MODEL)
            .put("osVersion", Build.VERSION.RELEASE)
            .put("sdkInt", Build.VERSION.SDK_INT)
            .put("locale", Locale.getDefault().toLanguageTag()),
    )
}
