/*
 * Describes the navigation action from the captcha screen to the one-time-code screen, holding a
 * nullable Intent and a CaptchaToken. The companion factory is the way in, since the outer
 * constructor is private. Each read of arguments builds a new Bundle under the keys "intent" and
 * "token", and equals and hashCode compare by those two values.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.dorretro.R

class AuthCaptchaFragmentDirections private constructor() {
  public class ActionAuthCaptchaToAuthByOtp(
    public val intent: Intent?,
    public val token: CaptchaToken,
  ) : NavDirections {
    /**
     * Fixed destination action id from the app's resources.
     */
    override val actionId: Int = R.id.action_authCaptcha_to_authByOtp

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Intent implements Parcelable, so this branch is taken and a null intent is stored as a
        // null value under "intent".
        if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
          result.putParcelable("intent", this.intent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
          result.putSerializable("intent", this.intent as Serializable?)
        } else {
          throw UnsupportedOperationException(Intent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // CaptchaToken must be Parcelable or Serializable; otherwise every read of arguments
        // throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CaptchaToken::class.java)) {
          result.putParcelable("token", this.token as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CaptchaToken::class.java)) {
          result.putSerializable("token", this.token as Serializable)
        } else {
          throw UnsupportedOperationException(CaptchaToken::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionAuthCaptchaToAuthByOtp

      if (intent != other.intent) return false
      if (token != other.token) return false

      return true
    }

    override fun hashCode(): Int {
      // A null intent counts as 0, so the result is 31 * 0 + token.hashCode().
      var result = intent?.hashCode() ?: 0
      result = 31 * result + token.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionAuthCaptchaToAuthByOtp(intent=$intent, token=${token})"
  }

  public companion object {
    public fun actionAuthCaptchaToAuthByOtp(intent: Intent?, token: CaptchaToken):
        NavDirections = ActionAuthCaptchaToAuthByOtp(intent, token)
  }
}
