/*
 * Builds the navigation action from this screen to the success destination. Because the
 * constructor and the data class are private, the companion factory is the only way to create it.
 * The arguments Bundle is rebuilt on every read, with the keys "email" and "isConclusionSent".
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.evlarex.dorretro.R

class ReceiveConclusionsByEmailFragmentDirections private constructor() {
    private data class ActionReceiveConclusionsByEmailToSuccess(
        val email: String,
        val isConclusionSent: Boolean
    ) : NavDirections {
        /**
         * This resource id is what the navigation graph resolves to the success destination.
         */
        override val actionId: Int = R.id.action_receiveConclusionsByEmail_to_success

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                result.putBoolean("isConclusionSent", this.isConclusionSent)
                return result
            }
    }

    companion object {
        fun actionReceiveConclusionsByEmailToSuccess(email: String, isConclusionSent: Boolean):
                NavDirections = ActionReceiveConclusionsByEmailToSuccess(email, isConclusionSent)
    }
}
