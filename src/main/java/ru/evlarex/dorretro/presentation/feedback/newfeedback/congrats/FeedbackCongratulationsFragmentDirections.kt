/*
 * Builds the navigation action with id R.id.action_notification_to_referral_program and packs its
 * two arguments into a Bundle. Callers go through the companion factory, which returns the
 * data-class action, and the Bundle is built only when arguments is read.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.congrats

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.referral.suggest.SuggestStartDestination

class FeedbackCongratulationsFragmentDirections {
    data class ActionNotificationToReferralProgram(
        val isDoctor: Boolean,
        val startDestination: SuggestStartDestination,
    ) : NavDirections {
        override val actionId: Int = R.id.action_notification_to_referral_program

        /**
         * Each read builds a fresh Bundle, so changes made to a returned Bundle are not kept by
         * the action.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isDoctor", isDoctor)
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(SuggestStartDestination::class.java)) {
                    putParcelable("startDestination", startDestination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuggestStartDestination::class.java)) {
                    putSerializable("startDestination", startDestination as Serializable)
                } else {
                    // This is reached only when SuggestStartDestination implements neither
                    // interface, and it throws when arguments is read, not when the action is
                    // created.
                    throw UnsupportedOperationException(
                        "${SuggestStartDestination::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    companion object {
        fun actionNotificationToReferralProgram(isDoctor: Boolean, startDestination: SuggestStartDestination): NavDirections =
            ActionNotificationToReferralProgram(isDoctor, startDestination)
    }
}
