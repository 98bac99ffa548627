/*
 * Builds the navigation action from the feedback congratulations screen to the referral suggestion
 * screen, with a StartFlow as its only argument. Callers use the companion factory, which wraps
 * the value in a private NavDirections. The navigation controller then reads that object's action
 * id and argument bundle.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.R

class TelemedFeedbackCongratulationsFragmentDirections private constructor() {
    companion object {

        fun actionFeedbackCongratulationsToSuggestReferralProgram(
            startFlow: StartFlow
        ): NavDirections {
            // Only the NavDirections interface is exposed to callers. Because the action is a data
            // class, two actions with equal startFlow values compare equal.
            return TelemedFeedbackCongratulationsFragmentDirections.ActionFeedbackCongratulationsToSuggestReferralProgram(
                    startFlow
                )
        }
    }

    private data class ActionFeedbackCongratulationsToSuggestReferralProgram(
        private val startFlow: StartFlow
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_feedback_congratulations_to_suggest_referral_program

        override val arguments: Bundle
            get() {
                val __outArguments = Bundle()

                // The branch is chosen from the StartFlow class, not from the value. If StartFlow
                // is neither Parcelable nor Serializable, the bundle is returned with no startFlow
                // entry and no exception is thrown.
                if (Parcelable::class.java.isAssignableFrom(StartFlow::class.java)) {
                    __outArguments.putParcelable("startFlow",  this.startFlow as Parcelable)

                } else if (Serializable::class.java.isAssignableFrom(StartFlow::class.java)) {
                    __outArguments.putSerializable("startFlow",  this.startFlow as Serializable)

                }


                return __outArguments
            }
    }
}
