/*
 * Starts and stops the verification server through a shell script, and reads back the events and
 * uploads it recorded for a token.
 */
package testsupport

import org.json.JSONArray
import java.net.URL

/** Starts and stops the stand-in verification server (stubs/server.sh) and reads back what it recorded. */
object StandIn {
    fun start() = run("start")

    fun stop() = run("stop")

    /** The /sdk-stats events ("stats") or the uploads ("uploads") the server kept for a session's token. */
    fun recorded(kind: String, token: String): JSONArray =
        JSONArray(URL("https://api.stage.verifyhost.example/__$kind?token=$token").readText())

    private fun run(command: String) {
        // The script's output goes to the test's console.
        val process = ProcessBuilder("bash", "stubs/server.sh", command).inheritIO().start()
        // A nonzero exit code throws IllegalStateException.
        check(process.waitFor() == 0) { "stubs/server.sh $command failed" }
    }
}
