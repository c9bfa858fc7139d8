/*
 * Keeps the Application it is given in a private property.
 */
package preferences

import android.app.Application

class SharedPreferenceManager(private val application: Application)
