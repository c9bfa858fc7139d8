package example

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StandIn
import testsupport.awaitMain
import testsupport.screen
import testsupport.startFlow

/** The README's start command: the example host starts a flow on the stand-in, and each screen's texts are printed. */
@RunWith(RobolectricTestRunner::class)
class ExampleRun {
    @Test
    fun run() {
        StandIn.start()
        try {
            val activity = startFlow(System.getProperty("flowId") ?: "flow-full").get()
            val fragment = awaitMain { activity.screen?.takeIf { it.view != null } }
            println("Screen ${fragment::class.java.simpleName}:")
            texts(fragment.requireView()).forEach { println("  $it") }
        } finally {
            StandIn.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
