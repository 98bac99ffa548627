/*
 * Provides the navigation directions from the new-user-info screen to the user-info screen through
 * one action class, with a private constructor on the holder. The action's bundle always holds a
 * "userInfo" entry set to null. It is stored as Parcelable or as Serializable, depending on which
 * of these UserInfo implements.
 */
package ru.dorretro.feature.settings.userinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.user.model.UserInfo

class NewUserInfoFragmentDirections private constructor() {
  public class ActionNewUserInfoFragmentToUserInfoFragment : NavDirections {
    public override val actionId: Int = 0

    // userInfo is never set here, so the bundle carries it as null
    public override val arguments: Bundle
      @CheckResult get() {
        val result = Bundle()
        // The check looks at the class, not at a value, so UserInfo's type fixes the branch taken;
        // if UserInfo implements neither interface, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(UserInfo::class.java)) {
          result.putParcelable("userInfo", null as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserInfo::class.java)) {
          result.putSerializable("userInfo", null as Serializable?)
        } else {
          throw UnsupportedOperationException(UserInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The action has no fields, so equality depends only on the runtime class. Any two instances
      // are equal, and the constant hash code below agrees with that.
      if (other == null || this::class != other::class) return false

      other as ActionNewUserInfoFragmentToUserInfoFragment

      return true
    }

    public override fun hashCode(): Int {
      return 0
    }

    public override fun toString(): String {
      return "ActionNewUserInfoFragmentToUserInfoFragment(userInfo=null)"
    }
  }

  public companion object
}
