package com.appsflyer

/**
 * Stand-in for the attribution SDK's entry point (com.appsflyer:af-android-sdk), which this build does not start:
 * it keeps the OneLink template that the invite links are built on.
 */
class AppsFlyerLib private constructor() {

    internal var appInviteOneLink: String? = null
        private set

    fun setAppInviteOneLink(oneLinkId: String?) {
        appInviteOneLink = oneLinkId
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
