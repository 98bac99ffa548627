package com.appsflyer.share

import android.content.Context
import com.appsflyer.AppsFlyerLib

/**
 * Stand-in for the attribution SDK's invites: a link generator on the OneLink template set on [AppsFlyerLib];
 * invites are logged nowhere.
 */
object ShareInviteHelper {

    @JvmStatic
    fun generateInviteUrl(context: Context): LinkGenerator =
        LinkGenerator("af_app_invites", "https://go.onelink.me/" + (AppsFlyerLib.getInstance().appInviteOneLink ?: context.packageName))

    @JvmStatic
    fun logInvite(context: Context, channel: String, parameters: Map<String, String>) = Unit
}
