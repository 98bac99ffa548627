/*
 * Connects TutorialScreenshotViewModel to a host screen. trackScreenshotCompleted logs an
 * analytics event labelled by the view model and, when the completion use case returns false,
 * posts an Event to the view model's events LiveData. observeTutorialEvents reacts to each posted
 * event by creating a TutorialScreenshotView whose buttons call dismissSpotlight. The spotlight
 * field is the state shared between them.
 */
package ru.evlarex.dorretro.presentation.tutorial

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.takusemba.spotlight.Spotlight
import kotlinx.coroutines.launch
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.ScreenshotAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class TutorialScreenshotHelper(
    internal val viewModel: TutorialScreenshotViewModel
) {

    internal var spotlight: Spotlight? = null

    fun dismissSpotlight() {
        // The safe call skips finish when no spotlight is held; clearing the field afterwards
        // means a second call finds null and does nothing.
        spotlight?.finish()
        spotlight = null
    }

    fun observeTutorialEvents(
        activity: FragmentActivity,
        owner: LifecycleOwner,
        view: View?,
        onActionClick: () -> Unit
    ) {
        // Runs for every value set on events while owner is at least started; the Event's content
        // is never read, because the emission itself is the trigger.
        viewModel.events.observe(owner, Observer<Event<Unit>> {
            val tutorialView = TutorialScreenshotView(activity)
            // The action button first dismisses the spotlight and then runs the host's callback.
            tutorialView.setActionClickListener {
                dismissSpotlight()
                onActionClick()
            }
            tutorialView.setCloseTutorialListener {
                dismissSpotlight()
            }
        })
    }


    fun trackScreenshotCompleted() {
        viewModel.analyticsLogger.logEvent(
            ScreenshotAnalytics(
                "screenshot",
                AnalyticsSystemType.entries,
                mapOf(
                    "eventaction" to "complete",
                    "share_type_content" to viewModel.getEventLabel()
                )
            )
        )
        viewModel.viewModelScope.launch {
            // The event is posted only when execute returns false; the coroutine lives in
            // viewModelScope, so it is cancelled when the view model is cleared.
            if (viewModel.screenshotUseCase.execute(Unit) == false) {
                // Assigning value directly is allowed here because viewModelScope runs on the main
                // dispatcher.
                viewModel.events.value = Event(Unit)
            }
        }
    }
}
