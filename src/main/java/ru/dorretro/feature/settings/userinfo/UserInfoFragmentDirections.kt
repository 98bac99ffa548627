/*
 * Builds the navigation directions that lead from the user info screen to the screens for editing
 * email, name, password and phone. Each companion factory wraps its one argument in a small class
 * implementing NavDirections. In that class, actionId picks the navigation action resource and the
 * arguments getter packs the value into a Bundle. Equality and hash code depend only on the
 * carried value, so two directions built from the same value are equal.
 */
package ru.dorretro.feature.settings.userinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.feature.settings.R

public class UserInfoFragmentDirections {
  /**
   * Each factory is declared to return the NavDirections interface, so callers see only actionId
   * and arguments, not the concrete class.
   */
  public companion object {
    public fun actionUserInfoToEditEmail(email: String): NavDirections =
        ActionUserInfoToEditEmail(email)

    public fun actionUserInfoToEditName(name: String): NavDirections =
        ActionUserInfoToEditName(name)

    /**
     * The flag is stored as passwordSet and written to the bundle under the "passwordSet" key.
     */
    public fun actionUserInfoToEditPassword(containsPassword: Boolean): NavDirections =
        ActionUserInfoToEditPassword(containsPassword)

    public fun actionUserInfoToEditPhone(startFlow: StartFlow): NavDirections =
        ActionUserInfoToEditPhone(startFlow)
  }

  public class ActionUserInfoToEditEmail(
    public val email: String,
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_userInfo_to_editEmail

    /**
     * The getter builds a new Bundle on every read, so changes made to one returned bundle do not
     * show up in later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }

    public override fun toString(): String = "ActionUserInfoToEditEmail(email=${this.email})"

    /**
     * After the identity check, equality rests only on the email string, so two instances built
     * from the same email compare equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionUserInfoToEditEmail) return false

      if (this.email != other.email) return false
      return true
    }

    /**
     * Hashing only the email keeps hashCode consistent with equals.
     */
    public override fun hashCode(): Int = this.email.hashCode()
  }

  public class ActionUserInfoToEditName(
    public val name: String,
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_userInfo_to_editName

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        return result
      }

    public override fun toString(): String = "ActionUserInfoToEditName(name=${this.name})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionUserInfoToEditName) return false

      if (this.name != other.name) return false
      return true
    }

    public override fun hashCode(): Int = this.name.hashCode()
  }

  public class ActionUserInfoToEditPassword(
    public val passwordSet: Boolean,
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_userInfo_to_editPassword

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putBoolean stores the primitive value, so false is written as an entry and never left
        // out.
        result.putBoolean("passwordSet", this.passwordSet)
        return result
      }

    public override fun hashCode(): Int = this.passwordSet.hashCode()

    public override fun toString(): String =
        "ActionUserInfoToEditPassword(passwordSet=${this.passwordSet})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionUserInfoToEditPassword) return false

      if (this.passwordSet != other.passwordSet) return false
      return true
    }
  }

  public class ActionUserInfoToEditPhone(
    public val startFlow: StartFlow,
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_userInfo_to_editPhone

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the StartFlow class, not on the value. Parcelable is tried first, so a
        // type implementing both interfaces is written with putParcelable. If it implements
        // neither, the bundle comes back with no "startFlow" entry.
        if (Parcelable::class.java.isAssignableFrom(StartFlow::class.java)) {
          result.putParcelable("startFlow", this.startFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StartFlow::class.java)) {
          result.putSerializable("startFlow", this.startFlow as Serializable)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionUserInfoToEditPhone) return false

      // Equality delegates to StartFlow's own equals, which decides when two phone directions
      // match.
      if (this.startFlow != other.startFlow) return false
      return true
    }

    public override fun hashCode(): Int = this.startFlow.hashCode()

    public override fun toString(): String = "ActionUserInfoToEditPhone(startFlow=${this.startFlow})"
  }
}
