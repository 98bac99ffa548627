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
        // The title and home icon are only set when an action bar exists, but toolbar visibility
        // is updated for every destination.
        activity.supportActionBar?.apply {
            title = when (destination.id) {
                R.id.feedbackDataServiceFragment -> activity.getString(2132018784)
                R.id.createNewFeedbackFragment -> activity.getString(2132018771)
                else -> activity.getString(2132018787)
            }

            setHomeAsUpIndicator(
                when (destination.id) {
                    // The exclusive-feedback screen gets its own up indicator, and every other
                    // destination shares the default one.
                    R.id.feedbackExclusiveFragment -> 2131231105
                    else -> 2131231020
                }
            )
        }

        activity.updateToolbarVisibility(destination)
    }
}
