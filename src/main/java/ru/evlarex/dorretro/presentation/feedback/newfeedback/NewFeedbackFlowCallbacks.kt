/*
 * Reacts to several activity signals through one callback type whose branch is fixed by caseIndex
 * at construction: a back press, a loading flag, a navigation request and a message request.
 * invoke casts its single argument to the type its branch expects, so a mismatched argument fails
 * with ClassCastException.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import com.google.android.material.snackbar.Snackbar
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.R
import ru.evlarex.domain.analytics.models.events.BackClickAnalytics
import ru.dorretro.core.ui.extensions.getColorCompat
import ru.dorretro.core.ui.extensions.getContentView
import ru.dorretro.core.ui.utils.KeyboardUtils

/**
 * caseIndex 0 expects an OnBackPressedCallback, 1 a Boolean, 2 an Event of
 * CreateNewFeedbackParams, and any other value an Event of a string resource id.
 */
internal class NewFeedbackFlowCallbacks(
    private val activity: NewFeedbackFlowActivity,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
      when (caseIndex) {
        0 -> {
          val callback = arg as OnBackPressedCallback
          with(activity) {
            val params = BackClickAnalytics(mapOf("eventlabel" to "response_flow"))
            viewModel.analyticsLogger.logEvent(params)
            KeyboardUtils.hide(this, null)
            // Nothing left to go back to inside the flow: close the screen
            if (!findNavController(R.id.new_feedback_flow_container).popBackStack()) {
              finish()
            }
          }
        }
        1 -> {
          val isLoading = arg as Boolean
          activity.binding.progressBar.isVisible = isLoading
        }
        2 -> {
          val event = arg as Event<CreateNewFeedbackParams?>
          // A null content ends the branch without replacing the graph.
          val params = event.getContentIfNotHandled() ?: return
          // setGraph swaps in the whole feedback graph and hands params to its start destination
          // as arguments.
          activity.navController.setGraph(
              R.xml.nav_graph_new_feedback,
              CreateNewFeedbackFragmentArgs(params).toBundle(),
          )
        }
        else -> {
          val event = arg as Event<Int?>
          val stringId = event.getContentIfNotHandled() ?: return
          val view = activity.getContentView()
          // Without a content view the message is dropped and nothing is shown.
          if (view != null) {
            val snackbar = Snackbar.make(view, view.resources.getText(stringId), Snackbar.LENGTH_SHORT)
            snackbar.setBackgroundTint(view.context.getColorCompat(R.color.snackbar_background))
            snackbar.show()
          }
        }
      }
    }
}
