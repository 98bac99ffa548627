/*
 * Builds the navigation action from the profile screen to the avatar-change destination, carrying
 * a ChangeAvatarInput.Profile value. The companion factory wraps the input in
 * ActionProfileToChangeAvatar. Its actionId names the destination, and its arguments Bundle is
 * rebuilt on each read under the key "input".
 */
package ru.evlarex.dorretro.presentation.main.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.profile.avatars.ChangeAvatarInput

@Suppress("PropertyName", "USELESS_CAST")
public class ProfileFragmentDirections private constructor() {
  public companion object {
    public fun actionProfileToChangeAvatar(input: ChangeAvatarInput.Profile):
        NavDirections = ActionProfileToChangeAvatar(input)
  }

  public class ActionProfileToChangeAvatar(
    public val input: ChangeAvatarInput.Profile,
  ) : NavDirections {
    override public val actionId: Int
      get() = R.id.action_profile_to_changeAvatar

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen by the declared ChangeAvatarInput class, not by the runtime value.
        // If that class is neither Parcelable nor Serializable, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(ChangeAvatarInput::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChangeAvatarInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(ChangeAvatarInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality and hash depend only on input, so two actions with equal inputs compare equal.
     */
    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionProfileToChangeAvatar) return false
      return input == other.input
    }

    override public fun hashCode(): Int {
      return input.hashCode()
    }

    override public fun toString(): String {
      return "ActionProfileToChangeAvatar(input=$input)"
    }
  }
}
