/*
 * Keeps a CommonInfo as a private property and declares no methods.
 */
package deviceinfo

class RootInfo(private val commonInfo: CommonInfo)
