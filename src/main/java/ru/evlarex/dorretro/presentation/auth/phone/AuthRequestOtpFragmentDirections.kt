/*
 * Builds the navigation requests for the two moves away from the phone OTP request screen, each
 * pairing a fixed action id with an argument Bundle that is rebuilt on every read of arguments.
 * The OTP route carries an optional Intent under "intent" plus a "token" key, while the captcha
 * route carries the phone number under "phone". The companion factories return both typed only as
 * NavDirections.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.dorretro.R

class AuthRequestOtpFragmentDirections private constructor() {
    // The token argument is always passed as null.
    public data class ActionAuthRequestOtpToAuthByOtp(
        public val intent: Intent?
    ) : NavDirections {
        public override val actionId: Int = R.id.action_authRequestOtp_to_authByOtp

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the declared class, not the value, so a null intent still
                // takes the Parcelable path and is stored as a null entry under "intent".
                if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
                    result.putParcelable("intent", this.intent as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                    result.putSerializable("intent", this.intent as Serializable?)
                } else {
                    throw UnsupportedOperationException(Intent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The "token" key is written on every read and always holds null; which put method
                // runs depends only on what CaptchaToken implements.
                if (Parcelable::class.java.isAssignableFrom(CaptchaToken::class.java)) {
                    result.putParcelable("token", null)
                } else if (Serializable::class.java.isAssignableFrom(CaptchaToken::class.java)) {
                    result.putSerializable("token", null)
                } else {
                    throw UnsupportedOperationException(CaptchaToken::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Only intent feeds the hash, so a null intent yields 0 and any other intent yields its
         * own hash times 31.
         */
        public override fun hashCode(): Int = (intent?.hashCode() ?: 0) * 31

        public override fun toString(): String =
                "ActionAuthRequestOtpToAuthByOtp(intent=" + intent + ", token=null)"
    }

    public data class ActionAuthRequestOtpToAuthCaptcha(
        public val phone: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_authRequestOtp_to_authCaptcha

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phone", this.phone)
                return result
            }
    }

    public companion object {
        public fun actionAuthRequestOtpToAuthByOtp(intent: Intent?): NavDirections =
                ActionAuthRequestOtpToAuthByOtp(intent)

        public fun actionAuthRequestOtpToAuthCaptcha(phone: String): NavDirections =
                ActionAuthRequestOtpToAuthCaptcha(phone)
    }
}
