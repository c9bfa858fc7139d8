/*
 * Starts the verification activity for a host app, after initializing the dependency container and
 * wiping state left by an earlier run. The client id, the flow id and the optional metadata travel
 * in the intent extras. The host receives the outcome in onActivityResult under REQUEST_CODE.
 */
package com.bravirex.metamap_sdk

import android.app.Activity
import android.content.Intent
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import di.DependencyContainer
import utils.FlowUtils

/** The SDK's entry: starts a verification flow for the host app, which gets the activity's result. */
object MetamapSdk {
    const val REQUEST_CODE = 2258

    fun startFlow(activity: Activity, clientId: String, flowId: String, metadata: MetadataProxy? = null) {
        // This must run first, because the resets below read their modules from the container.
        DependencyContainer.init(activity.application)
        // A new start ends the previous session, whose sockets, held data and sent steps would otherwise be reused.
        DependencyContainer.appModule.socketManager.disconnect()
        DependencyContainer.toolsModule.config().clear()
        DependencyContainer.repoModule.getLocationUpdateRuntimeRepo().setEnabled(false)
        DependencyContainer.repoModule.getDocumentConsentRuntimeRepo().documents.clear()
        FlowUtils.lastLocation = null
        val intent = Intent(activity, VerificationActivity::class.java)
            .putExtra("ARG_CLIENT_ID", clientId)
            .putExtra("ARG_FLOW_ID", flowId)
            .putExtra("ARG_METADATA", metadata)
        activity.startActivityForResult(intent, REQUEST_CODE)
    }
}
