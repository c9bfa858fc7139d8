package app.prs

/** The PRS product's settings, kept as the JSON the server sent. */
data class PrsSettings(val json: String)
