/*
 * Turns a wire name into a server. "staging" and "production" pick fixed hosts, and any other name
 * becomes Devel, so fromName("qa") gives the host api.qa.verifyhost-dev.example.
 */
package com.bravirex.metamap_sdk.metadata

/** The verification server the SDK talks to; [name] is its wire name. */
sealed class Environment(val name: String) {
    object Staging : Environment("staging")
    object Production : Environment("production")
    class Devel(name: String) : Environment(name)

    val host: String
        get() = when (this) {
            Staging -> "api.stage.verifyhost.example"
            Production -> "api.verifyhost.example"
            is Devel -> "api.$name.verifyhost-dev.example"
        }

    companion object {
        fun fromName(name: String?): Environment? = when (name) {
            // A null name gives null, so callers choose their own default.
            null -> null
            Staging.name -> Staging
            Production.name -> Production
            else -> Devel(name)
        }
    }
}
