/*
 * Keeps the given Application privately and declares no other members.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application

class SystemInfo(private val application: Application)
