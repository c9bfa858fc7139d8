/*
 * Holds an action's name, which is "upload" unless another is given.
 */
package actions

internal class UploadAction(val name: String = "upload")
