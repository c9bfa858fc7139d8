/*
 * Wraps one MediaVerificationError, whose code, icon and texts describe the failure.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError

data class VerificationError(val mediaVerificationError: MediaVerificationError)
