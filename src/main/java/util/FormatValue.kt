package util

/** Normalises typed text: every whitespace character becomes a plain space (length is kept). */
fun formatValue(value: String): String = value.replace(Regex("\\s"), " ")
