/*
 * Declares one call that checks a named permission, then acts.
 */
package app.camera

internal interface PermissionChecker {

    fun checkPermissionAndPerformAction(permissionString: String)
}
