/*
 * Helpers for the location step, with one shared field, lastLocation, that the last* accessors
 * read. The permission check and launcher decide whether location can be read, openAppSettings
 * handles a permanent denial, toggleProgressDialog shows progress while waiting, and updateValue
 * pushes state into a MutableStateFlow. The permission launcher must be registered during fragment
 * initialization, onAttach or onCreate; registering later throws IllegalStateException.
 */
package utils

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import geolocation.LocationData
import kotlinx.coroutines.flow.MutableStateFlow

/** Helpers of the location step: permissions, settings, progress dialog, last known fix, state updates. */
object FlowUtils {

    /** Last fix mapped by toDomain; Skip uploads it. */
    @Volatile
    var lastLocation: LocationData? = null

    /**
     * With no fix yet, both coordinates read as 0.0.
     */
    fun lastLatitude(): Double = lastLocation?.latitude ?: 0.0

    fun lastLongitude(): Double = lastLocation?.longitude ?: 0.0

    /**
     * With no fix, this returns the current wall-clock time in milliseconds, so each call gives a
     * new value.
     */
    fun lastTimestamp(): Long = lastLocation?.timestamp ?: System.currentTimeMillis()

    /** Accuracy (m) of the last known fix, reported with the next one. */
    fun latitudeAccuracy(): Float = lastLocation?.accuracy ?: 0f

    /**
     * Both accuracies are the single accuracy of the last fix, or 0 when there is none.
     */
    fun longitudeAccuracy(): Float = lastLocation?.accuracy ?: 0f

    fun isLocationEnabled(manager: LocationManager): Boolean = LocationManagerCompat.isLocationEnabled(manager)

    /**
     * Only fine location counts; a coarse-only grant returns false.
     */
    fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /** A denial with a rationale to show is "denied"; without one it is "never ask again". */
    fun registerPermissionLauncher(
        fragment: Fragment,
        permission: String,
        onGranted: (String) -> Unit,
        onDenied: (String) -> Unit,
        onNeverAskAgain: (String) -> Unit,
    ): ActivityResultLauncher<String> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            when {
                granted -> onGranted(permission)
                // This is reached only after a denial, where the rationale flag separates a plain
                // denial from one the system will not ask about again.
                fragment.shouldShowRequestPermissionRationale(permission) -> onDenied(permission)
                else -> onNeverAskAgain(permission)
            }
        }

    /**
     * Opens this app's system details page through a "package:" URI; requireContext throws if the
     * fragment is detached.
     */
    fun openAppSettings(fragment: Fragment) {
        fragment.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", fragment.requireContext().packageName, null))
        )
    }

    /** Shows a non-cancelable progress dialog (created on first use) or hides the given one. */
    fun toggleProgressDialog(
        fragment: Fragment,
        dialog: Dialog?,
        visible: Boolean,
        appearanceManager: AppearanceManager,
    ): Dialog? {
        // Hiding returns the same dialog, dismissed, so the caller can show it again later.
        if (!visible) {
            dialog?.dismiss()
            return dialog
        }
        // The caller should pass back the returned dialog, because a null dialog builds a new one
        // on each show.
        return (dialog ?: Dialog(fragment.requireContext()).apply {
            setCancelable(false)
            setContentView(ProgressBar(context).also { appearanceManager.applyAppearance(it) })
        }).apply { show() }
    }

    /**
     * A StateFlow ignores a value equal to the current one, so collectors see only changes.
     */
    fun <T> updateValue(flow: MutableStateFlow<T>, value: T) {
        flow.value = value
    }

    /**
     * Doubles truncate toward zero: 2.9 gives 2, and -2.9 gives -2.
     */
    fun asLong(value: Number): Long = value.toLong()
}
