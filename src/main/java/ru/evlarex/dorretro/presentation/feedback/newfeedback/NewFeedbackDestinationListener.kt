/*
 * Runs on each navigation change in the new-feedback flow. It sets the action bar title and up
 * icon for the new destination, then hands toolbar visibility to the activity.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import ru.evlarex.dorretro.R

class NewFeedbackDestinationListener(
    private val activity: NewFeedbackFlowActivity,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // With no support action bar, the title and icon are skipped, but toolbar visibility is
        // still updated below.
        activity.supportActionBar?.apply {
            title = when (destination.id) {
                R.id.feedbackDataServiceFragment -> activity.getString(R.string.new_feedback_data_service_title)
                R.id.createNewFeedbackFragment -> activity.getString(R.string.new_feedback_create_title)
                else -> activity.getString(R.string.new_feedback_default_title)
            }

            setHomeAsUpIndicator(
                when (destination.id) {
                    // Only the exclusive screen shows a close icon. Every other screen gets a back
                    // arrow.
                    R.id.feedbackExclusiveFragment -> R.drawable.ic_close
                    else -> R.drawable.ic_back
                }
            )
        }

        activity.updateToolbarVisibility(destination)
    }
}
