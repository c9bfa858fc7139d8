/*
 * Keeps an Application and a SmartCaptureManager privately and declares no members.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.smart_capture

import android.app.Application
import smartcapture.SmartCaptureManager

class DocumentSmartProcessor(
    private val application: Application,
    private val smartCaptureManager: SmartCaptureManager,
)
