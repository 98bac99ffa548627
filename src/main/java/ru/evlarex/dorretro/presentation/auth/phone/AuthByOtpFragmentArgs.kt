/*
 * Rebuilds the OTP screen's navigation arguments from a Bundle. fromBundle reads the "intent" and
 * "token" entries, checks that each declared type can travel in a Bundle, and returns both in an
 * immutable NavArgs value. Both keys must be present, though either value may be null.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.common.model.CaptchaToken

data class AuthByOtpFragmentArgs(
    @JvmField val intent: Intent?,
    val token: CaptchaToken?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthByOtpFragmentArgs {
            // Set before any read so that parceled values of app classes can be unmarshalled.
            bundle.setClassLoader(AuthByOtpFragmentArgs::class.java.classLoader)
            val __intent : Intent?
            if (bundle.containsKey("intent")) {
                // Intent implements Parcelable, so this branch is the one taken; the else applies
                // only to types that are neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(Intent::class.java) ||
                            Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                    __intent = bundle.get("intent") as Intent?
                } else {
                    throw UnsupportedOperationException(Intent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"intent\" is missing and does not have an android:defaultValue")
            }
            val __token : CaptchaToken?
            if (bundle.containsKey("token")) {
                if (Parcelable::class.java.isAssignableFrom(CaptchaToken::class.java) ||
                            Serializable::class.java.isAssignableFrom(CaptchaToken::class.java)) {
                    __token = bundle.get("token") as CaptchaToken?
                } else {
                    throw UnsupportedOperationException(CaptchaToken::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            return AuthByOtpFragmentArgs(__intent, __token)
        }
    }
}
