package com.appsflyer

/**
 * Stand-in for the attribution SDK's entry point (com.appsflyer:af-android-sdk), which this build does not start:
 * it keeps the OneLink template that the invite links are built on, and the install's conversion data, which the
 * SDK would fetch from its servers: none (an organic install) unless a test's own [setConversionData] gives some.
 */
class AppsFlyerLib private constructor() {

    internal var appInviteOneLink: String? = null
        private set

    /** As the SDK's conversion listener hands it: `media_source`, `campaign` and the other params; null: organic. */
    @Volatile
    internal var conversionData: Map<String, Any>? = null
        private set

    fun setAppInviteOneLink(oneLinkId: String?) {
        appInviteOneLink = oneLinkId
    }

    /** Stand-in only, for tests: the install's conversion data ([conversionData]); null clears it. */
    fun setConversionData(data: Map<String, Any>?) {
        conversionData = data
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
