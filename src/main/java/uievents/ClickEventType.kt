/*
 * Wraps a click type name, which is "click" unless another is given.
 */
package uievents

internal class ClickEventType(val name: String = "click")
