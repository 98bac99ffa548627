package ru.evlarex.dorretro.presentation.feedback.appfeedback

import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import ru.evlarex.dorretro.R

/**
 * Back press of [AppFeedbackActivity]: steps back inside the support flow, and closes the screen
 * when there is nothing left to go back to.
 */
class AppFeedbackActionHandler(
    private val activity: AppFeedbackActivity,
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        if (!activity.findNavController(R.id.host).popBackStack()) {
            activity.finish()
        }
    }
}
