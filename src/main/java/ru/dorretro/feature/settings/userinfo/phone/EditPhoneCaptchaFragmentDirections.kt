/*
 * Builds the navigation action from the captcha screen to the OTP screen, carrying an OTP result
 * and an optional captcha token. The companion factory returns a data class whose actionId names
 * the action. Each read of its arguments getter packs both values into a new Bundle under
 * "otpResult" and "token". Each value is stored as Parcelable if its declared class implements
 * Parcelable, else as Serializable, else the getter throws.
 */
package ru.dorretro.feature.settings.userinfo.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult
import ru.dorretro.feature.settings.R

class EditPhoneCaptchaFragmentDirections private constructor() {
  public data class ActionEditPhoneCaptchaToEditPhoneOtpFragment(
    public val otpResult: OtpResult,
    public val token: CaptchaToken?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_editPhoneCaptcha_to_editPhoneOtpFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class, so the branch is fixed per type: if OtpResult
        // implements only Serializable, this fails and putSerializable is used.
        if (Parcelable::class.java.isAssignableFrom(OtpResult::class.java)) {
          result.putParcelable("otpResult", this.otpResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpResult::class.java)) {
          result.putSerializable("otpResult", this.otpResult as Serializable)
        } else {
          throw UnsupportedOperationException("${OtpResult::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CaptchaToken::class.java)) {
          // The nullable cast lets a null token be stored as a null value under "token" instead of
          // failing.
          result.putParcelable("token", this.token as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CaptchaToken::class.java)) {
          result.putSerializable("token",
              this.token as Serializable?)
        } else {
          throw UnsupportedOperationException("${CaptchaToken::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionEditPhoneCaptchaToEditPhoneOtpFragment(otpResult: OtpResult, token: CaptchaToken?):
        NavDirections = ActionEditPhoneCaptchaToEditPhoneOtpFragment(otpResult, token)
  }
}
