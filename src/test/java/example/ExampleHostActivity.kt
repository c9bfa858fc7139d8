/*
 * Starts a verification flow from an Activity, taking the client and flow ids from its intent
 * extras.
 */
package example

import android.app.Activity
import android.os.Bundle
import com.bravirex.metamap_sdk.MetamapSdk
import com.bravirex.sdk_components.common.models.clean.MetadataProxy

/** The README's example host app: it starts a verification flow with its client id, flow id and metadata. */
class ExampleHostActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to client-demo and flow-full. The metadata is a JSON object
        // with language set to en.
        MetamapSdk.startFlow(
            this,
            clientId = intent.getStringExtra("clientId") ?: "client-demo",
            flowId = intent.getStringExtra("flowId") ?: "flow-full",
            metadata = MetadataProxy("""{"language": "en"}"""),
        )
    }
}
