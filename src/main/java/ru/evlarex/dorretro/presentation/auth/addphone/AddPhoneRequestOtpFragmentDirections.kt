/*
 * Builds the navigation actions that lead away from the phone-entry screen to three destinations:
 * captcha, completion and code entry. Each action class pairs a fixed actionId with an arguments
 * getter that packs its values into a fresh Bundle under the keys the destination reads.
 * Parcelable or Serializable is chosen at runtime from the argument's declared class. Equality and
 * hashing compare argument values, so two actions built from equal values are equal.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.PhoneAlreadyExistError

/**
 * Private constructor, so the companion factories are the only entry points.
 */
class AddPhoneRequestOtpFragmentDirections private constructor() {
  companion object {
    public fun actionAddPhoneRequestOtpFragmentToAddPhoneCaptcha(phone: String): NavDirections =
        ActionAddPhoneRequestOtpFragmentToAddPhoneCaptcha(phone)

    public fun actionAddPhoneRequestOtpFragmentToAddPhoneCompletedFragment(error: PhoneAlreadyExistError?):
        NavDirections = ActionAddPhoneRequestOtpFragmentToAddPhoneCompletedFragment(error)

    public fun actionAddPhoneRequestOtpFragmentToAddPhoneOtpFragment(otpResult: OtpResult): NavDirections =
        ActionAddPhoneRequestOtpFragmentToAddPhoneOtpFragment(otpResult)
  }

  public class ActionAddPhoneRequestOtpFragmentToAddPhoneCaptcha(
    public val phone: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_addPhoneRequestOtpFragment_to_addPhoneCaptcha

    /**
     * A new Bundle is built on every read, so changes to one returned Bundle do not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
      }

    public override fun toString(): String =
        "ActionAddPhoneRequestOtpFragmentToAddPhoneCaptcha(phone=$phone)"

    public override fun hashCode(): Int = phone.hashCode()

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAddPhoneRequestOtpFragmentToAddPhoneCaptcha) return false

      if (phone != other.phone) return false

      return true
    }
  }

  public class
      ActionAddPhoneRequestOtpFragmentToAddPhoneCompletedFragment(
    public val error: PhoneAlreadyExistError?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_addPhoneRequestOtpFragment_to_addPhoneCompletedFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // If PhoneAlreadyExistError implements neither interface, no "error" entry is written and
        // no exception is thrown. A null error is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(PhoneAlreadyExistError::class.java)) {
          result.putParcelable("error", this.error as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PhoneAlreadyExistError::class.java)) {
          result.putSerializable("error", this.error as Serializable?)
        }
        return result
      }

    public override fun toString(): String =
        "ActionAddPhoneRequestOtpFragmentToAddPhoneCompletedFragment(error=$error)"

    // A null error hashes to 0, matching equals, which treats two null errors as equal.
    public override fun hashCode(): Int = error?.hashCode() ?: 0

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAddPhoneRequestOtpFragmentToAddPhoneCompletedFragment) return false

      if (error != other.error) return false

      return true
    }
  }

  public class ActionAddPhoneRequestOtpFragmentToAddPhoneOtpFragment(
    public val otpResult: OtpResult,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_addPhoneRequestOtpFragment_to_addPhoneOtpFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // otpResult is non-null, so the cast has no '?'. A type with neither interface throws
        // UnsupportedOperationException when arguments is read, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(OtpResult::class.java)) {
          result.putParcelable("otpResult", this.otpResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpResult::class.java)) {
          result.putSerializable("otpResult", this.otpResult as Serializable)
        } else {
          throw UnsupportedOperationException(OtpResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The token is always written as an explicit null, but the type check still runs and can
        // throw if CaptchaToken supports neither form.
        if (Parcelable::class.java.isAssignableFrom(CaptchaToken::class.java)) {
          result.putParcelable("token", null as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CaptchaToken::class.java)) {
          result.putSerializable("token", null)
        } else {
          throw UnsupportedOperationException(CaptchaToken::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAddPhoneRequestOtpFragmentToAddPhoneOtpFragment) return false

      if (otpResult != other.otpResult) return false

      return true
    }

    /**
     * Adds 0 for the always-null token, so with an otpResult hash of 5 the result is 31 * 5 + 0 =
     * 155.
     */
    public override fun hashCode(): Int {
      var result = otpResult.hashCode()
      result = 31 * result + 0
      return result
    }

    /**
     * Reports token=null as fixed text, since this action never carries a token.
     */
    public override fun toString():
        String = "ActionAddPhoneRequestOtpFragmentToAddPhoneOtpFragment(otpResult=$otpResult, tok" +
        "en=null)"
  }
}
