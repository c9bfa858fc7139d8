/*
 * Keeps the Application as a private property and declares no methods.
 */
package deviceinfo

import android.app.Application

class BatteryInfo(private val application: Application)
