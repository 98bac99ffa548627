/*
 * Builds the three navigation actions that leave the fragment. They go to OTP entry with an
 * OtpResult, to a captcha screen with a phone string, and to a result screen with an optional
 * PhoneAlreadyExistError. Each action pairs an action id from R with an arguments Bundle, which is
 * rebuilt on every read of the property. Callers use the companion functions, which return the
 * actions typed as NavDirections. The private constructor keeps the outer class from being
 * created, so it only groups the nested classes and the companion.
 */
package ru.dorretro.feature.settings.userinfo.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult
import ru.dorretro.core.ui.model.PhoneAlreadyExistError
import ru.dorretro.feature.settings.R

class EditPhoneRequestOtpFragmentDirections private constructor() {
    data class ActionEditPhoneRequestOtpFragmentToEditPhoneOtpFragment(
        public val otpResult: OtpResult,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_editPhoneRequestOtpFragment_to_editPhoneOtpFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // otpResult is stored as Parcelable when OtpResult implements that interface, and
                // otherwise as Serializable. A type with neither interface makes every read of
                // arguments throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(OtpResult::class.java)) {
                    result.putParcelable("otpResult", this.otpResult as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OtpResult::class.java)) {
                    result.putSerializable("otpResult", this.otpResult as Serializable)
                } else {
                    throw UnsupportedOperationException(OtpResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The captcha token argument is always passed empty from this screen
                if (Parcelable::class.java.isAssignableFrom(CaptchaToken::class.java)) {
                    // The "token" key is written with a null value rather than left out, so the
                    // bundle always contains it.
                    result.putParcelable("token", null as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CaptchaToken::class.java)) {
                    result.putSerializable("token", null as Serializable?)
                } else {
                    throw UnsupportedOperationException(CaptchaToken::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Equality looks only at otpResult, because token is null for every instance. Two actions
         * with equal otpResult values therefore compare equal.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionEditPhoneRequestOtpFragmentToEditPhoneOtpFragment

            if (otpResult != other.otpResult) return false

            return true
        }

        /**
         * Folds in only otpResult, so the hash stays consistent with equals above. For example, a
         * hash of 2 for otpResult gives 62.
         */
        public override fun hashCode(): Int {
            var result = otpResult.hashCode()
            result = 31 * result
            return result
        }

        public override fun toString(): String =
            "ActionEditPhoneRequestOtpFragmentToEditPhoneOtpFragment(otpResult=$otpResult, token=null)"
    }

    data class ActionEditPhoneRequestOtpFragmentToEditPhoneCaptcha(
        public val phone: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_editPhoneRequestOtpFragment_to_editPhoneCaptcha

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // A String goes into the bundle directly, so it needs none of the interface checks
                // used by the other actions.
                result.putString("phone", this.phone)
                return result
            }
    }

    data class ActionEditPhoneRequestOtpFragmentToEditPhoneResultFragment(
        public val error: PhoneAlreadyExistError?,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_editPhoneRequestOtpFragment_to_editPhoneResultFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PhoneAlreadyExistError::class.java)) {
                    // Casting to the nullable interface type lets a null error be stored as a null
                    // entry under "error" without throwing.
                    result.putParcelable("error", this.error as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PhoneAlreadyExistError::class.java)) {
                    result.putSerializable("error", this.error as Serializable?)
                }
                return result
            }
    }

    public companion object {
        /**
         * These factories are the entry points callers use. Each wraps its argument in the
         * matching nested action.
         */
        public fun toEditPhoneOtpFragment(otpResult: OtpResult): NavDirections =
                ActionEditPhoneRequestOtpFragmentToEditPhoneOtpFragment(otpResult)

        public fun toEditPhoneCaptcha(phone: String): NavDirections =
                ActionEditPhoneRequestOtpFragmentToEditPhoneCaptcha(phone)

        public fun toEditPhoneResultFragment(error: PhoneAlreadyExistError?): NavDirections =
                ActionEditPhoneRequestOtpFragmentToEditPhoneResultFragment(error)
    }
}
