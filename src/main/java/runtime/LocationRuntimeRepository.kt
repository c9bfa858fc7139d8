/*
 * The flag starts false, and @Volatile makes a write on one thread visible to reads on others.
 */
package runtime

/** Process-wide flag: whether this flow's location was already sent. */
class LocationRuntimeRepository {
    @Volatile
    private var enabled = false

    val isEnabled: Boolean get() = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
