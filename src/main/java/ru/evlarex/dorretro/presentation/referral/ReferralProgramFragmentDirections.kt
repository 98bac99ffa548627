/*
 * Builds the navigation action from the referral screen to the invite rules destination. The
 * action's arguments bundle carries the scroll flag and the programme data. Because of the private
 * constructor and private data class, callers get only a NavDirections through the companion
 * factory.
 */
package ru.evlarex.dorretro.presentation.referral

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.referral.model.ReferralProgramData
import ru.evlarex.dorretro.R

public class ReferralProgramFragmentDirections private constructor() {
    private data class ActionReferralProgramToInviteRules(
        public val scrollToNoPoints: Boolean,
        public val referralProgramData: ReferralProgramData?
    ) : NavDirections {
        public override val actionId: Int = R.id.action_referralProgram_to_inviteRules

        /**
         * The bundle is rebuilt on each read. scrollToNoPoints is always stored as a boolean, and
         * the data is stored as parcelable or serializable according to the reflection checks,
         * which throw if the type is neither.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("scrollToNoPoints", this.scrollToNoPoints)
                if (Parcelable::class.java.isAssignableFrom(ReferralProgramData::class.java)) {
                    result.putParcelable("referralProgramData", this.referralProgramData)
                } else if (Serializable::class.java.isAssignableFrom(ReferralProgramData::class.java)) {
                    result.putSerializable("referralProgramData", this.referralProgramData as
                            Serializable?)
                } else {
                    throw UnsupportedOperationException(ReferralProgramData::class.java.getName() +
                             " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        /**
         * ReferralProgramFragment calls this for the Rules route with route.scrollToNoPoints and
         * its own navArgs.referralData.
         */
        public fun actionReferralProgramToInviteRules(scrollToNoPoints: Boolean,
            referralProgramData: ReferralProgramData?): NavDirections =
                ActionReferralProgramToInviteRules(scrollToNoPoints, referralProgramData)
    }
}
