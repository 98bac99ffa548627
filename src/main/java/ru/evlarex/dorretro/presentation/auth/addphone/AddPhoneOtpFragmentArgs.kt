/*
 * Rebuilds the navigation arguments of the add-phone code screen from a Bundle and gives them a
 * readable string form. fromBundle requires both keys to be present and checks that OtpResult and
 * CaptchaToken can be stored in a Bundle. It then reads otpResult as non-null and token as a
 * nullable CaptchaToken, whose value becomes the token string.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult

data class AddPhoneOtpFragmentArgs(
    val otpResult: OtpResult,
    val token: String?
) : NavArgs {
    override fun toString(): String {
        // The token is printed through CaptchaToken's own toString rather than as the raw string,
        // and a null token prints as "null".
        val captcha = when (token) {
            null -> "null"
            else -> CaptchaToken(token).toString()
        }

        return "AddPhoneOtpFragmentArgs(otpResult=$otpResult, token=$captcha)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPhoneOtpFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal OtpResult and CaptchaToken, which
            // are app classes.
            bundle.classLoader = AddPhoneOtpFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("otpResult")) {
                throw IllegalArgumentException("Required argument \"otpResult\" is missing " +
                        "and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(OtpResult::class.java) &&
                !Serializable::class.java.isAssignableFrom(OtpResult::class.java)
            ) {
                throw UnsupportedOperationException(OtpResult::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val otpResult = bundle["otpResult"] as OtpResult? ?: throw IllegalArgumentException(
                "Argument \"otpResult\" is marked as non-null but was passed a null value.",
            )
            // "token" must exist as a key even though its value may be null: a missing key throws,
            // while a key holding null gives a null token.
            if (!bundle.containsKey("token")) {
                throw IllegalArgumentException("Required argument \"token\" is missing " +
                        "and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CaptchaToken::class.java) &&
                !Serializable::class.java.isAssignableFrom(CaptchaToken::class.java)
            ) {
                throw UnsupportedOperationException(CaptchaToken::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The stored value is cast to CaptchaToken rather than String, and only its value is
            // kept.
            val token = bundle["token"] as CaptchaToken?
            return AddPhoneOtpFragmentArgs(otpResult, token?.value)
        }
    }
}
