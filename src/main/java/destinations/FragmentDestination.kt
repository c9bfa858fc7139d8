package destinations

import android.os.Bundle
import androidx.annotation.IdRes

/** A screen to show: its destination id and its arguments. */
data class FragmentDestination(@IdRes val destinationId: Int, val args: Bundle)
