// Stand-in for VK ID sign-in (com.vk.id), which no registry here serves: there is no VK service to
// sign in with, so every sign-in answers a failure through the callback. No token is ever made.
package com.vk.id

import android.content.Context
import com.vk.id.auth.VKIDAuthParams

/** A VK user's data as VK ID hands it over with a token. */
class VKIDUser(
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val email: String?,
)

/** A token issued by VK ID after a sign-in; the stand-in issues none. */
class AccessToken(
    val token: String,
    val userID: Long,
    val expireTime: Long,
    val userData: VKIDUser,
)

/** Why a sign-in did not give a token. */
sealed class VKIDAuthFail(val description: String) {
    class Canceled(description: String) : VKIDAuthFail(description)
    class FailedApiCall(description: String) : VKIDAuthFail(description)
}

class VKID(context: Context) {

    interface AuthCallback {
        fun onAuth(accessToken: AccessToken)
        fun onFail(fail: VKIDAuthFail)
    }

    /** Sign-in is not available here: the callback gets a failure at once. */
    fun authorize(authCallback: AuthCallback, params: VKIDAuthParams = VKIDAuthParams.Builder().build()) {
        authCallback.onFail(unavailable())
    }

    internal companion object {
        fun unavailable(): VKIDAuthFail = VKIDAuthFail.FailedApiCall("VK ID sign-in is not available")
    }
}
