/*
 * Describes the navigation action from the captcha screen to the OTP screen. It carries the OTP
 * result, which must be present, and an optional captcha token. The arguments bundle is rebuilt on
 * each read, and each value is stored by whichever of Parcelable or Serializable its class
 * implements.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult
import ru.evlarex.dorretro.R

/**
 * The private constructor means instances come only from the companion factory.
 */
class AddPhoneCaptchaFragmentDirections private constructor() {
  data class ActionAddPhoneCaptchaToAddPhoneOtpFragment(
    val otpResult: OtpResult,
    val token: CaptchaToken?
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_addPhoneCaptcha_to_addPhoneOtpFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made at runtime on the class. Parcelable wins if a class implements both; a
        // class that implements neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(OtpResult::class.java)) {
          result.putParcelable("otpResult", this.otpResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpResult::class.java)) {
          result.putSerializable("otpResult", this.otpResult as Serializable)
        } else {
          throw UnsupportedOperationException(OtpResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CaptchaToken::class.java)) {
          // The token may be null; the nullable cast stores null under "token" instead of failing.
          result.putParcelable("token", this.token as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CaptchaToken::class.java)) {
          result.putSerializable("token", this.token as Serializable?)
        } else {
          throw UnsupportedOperationException(CaptchaToken::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the data class as NavDirections, so callers see only the action id and arguments.
     */
    fun actionAddPhoneCaptchaToAddPhoneOtpFragment(otpResult: OtpResult, token: CaptchaToken?): NavDirections =
      ActionAddPhoneCaptchaToAddPhoneOtpFragment(otpResult, token)
  }
}
