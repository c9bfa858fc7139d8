/*
 * Pairs an error message with a category whose name defaults to sdk.
 */
package errors

class ErrorCategory(val name: String = "sdk")

class ErrorEvent(val category: ErrorCategory, val message: String)
