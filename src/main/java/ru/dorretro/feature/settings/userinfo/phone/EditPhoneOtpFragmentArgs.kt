/*
 * Rebuilds the screen's navigation arguments from a `Bundle`. Both keys must be present, and the
 * values must be `Parcelable` or `Serializable`. `otpResult` must be non-null, while `token` may
 * be null. Any violation throws, so a successful return always holds a non-null `otpResult`.
 */
package ru.dorretro.feature.settings.userinfo.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult

public data class EditPhoneOtpFragmentArgs(
  public val otpResult: OtpResult,
  public val token: CaptchaToken?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditPhoneOtpFragmentArgs {
      // Sets the class loader so the domain `OtpResult` and `CaptchaToken` values can be
      // unmarshalled from the bundle.
      bundle.classLoader = EditPhoneOtpFragmentArgs::class.java.classLoader
      val __otpResult : OtpResult?
      if (bundle.containsKey("otpResult")) {
        // A type that is neither `Parcelable` nor `Serializable` cannot be read from a bundle, so
        // this path throws `UnsupportedOperationException`.
        if (Parcelable::class.java.isAssignableFrom(OtpResult::class.java) ||
            Serializable::class.java.isAssignableFrom(OtpResult::class.java)) {
          __otpResult = bundle.get("otpResult") as OtpResult?
        } else {
          throw UnsupportedOperationException(OtpResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected for `otpResult`, just as a missing key
        // is.
        if (__otpResult == null) {
          throw IllegalArgumentException("Argument \"otpResult\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"otpResult\" is missing and does not have an android:defaultValue")
      }
      // `token` may hold null, but the key itself must exist. For example, a bundle with `token`
      // mapped to null gives args with `token = null`, while a bundle without `token` throws.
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
      return EditPhoneOtpFragmentArgs(__otpResult, __token)
    }
  }
}
