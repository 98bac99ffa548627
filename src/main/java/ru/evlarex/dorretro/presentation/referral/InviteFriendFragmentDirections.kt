/*
 * Builds the NavDirections for the action from the invite screen to the invite rules screen. The
 * private constructor leaves the companion factory as the only way to get an instance. The
 * arguments Bundle is built fresh on every read, keyed by the argument names, with defaults of
 * false and null.
 */
package ru.evlarex.dorretro.presentation.referral

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.referral.model.ReferralProgramData
import ru.evlarex.dorretro.R

class InviteFriendFragmentDirections private constructor() {
  private data class ActionInviteFriendToInviteRules(
    public val scrollToNoPoints: Boolean = false,
    public val referralProgramData: ReferralProgramData? = null
  ) : NavDirections {
    /**
     * The navigation controller matches this resource id against an action in the navigation
     * graph.
     */
    override val actionId: Int = R.id.action_invite_friend_to_invite_rules

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putBoolean("scrollToNoPoints", this.scrollToNoPoints)
        // The put method is picked at run time by whether ReferralProgramData implements
        // Parcelable or Serializable. A null referralProgramData is stored as null either way.
        if (Parcelable::class.java.isAssignableFrom(ReferralProgramData::class.java)) {
          result.putParcelable("referralProgramData", this.referralProgramData as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReferralProgramData::class.java)) {
          result.putSerializable("referralProgramData", this.referralProgramData as
              Serializable?)
        } else {
          // If the type implements neither interface, every read of arguments throws, not just the
          // first.
          throw UnsupportedOperationException("${ReferralProgramData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionInviteFriendToInviteRules(scrollToNoPoints: Boolean = false,
        referralProgramData: ReferralProgramData? = null): NavDirections =
        ActionInviteFriendToInviteRules(scrollToNoPoints, referralProgramData)
  }
}
