/*
 * Hosts a Compose screen inside the fragment's view, which comes from the inflated binding's
 * composeView. The screen is drawn from the view model's uiState, and back and retry clicks go
 * back to the view model. Navigation comes back as a stream of events, collected only while the
 * view is at least STARTED. Each route becomes a back press, a move to the chat, or a move to the
 * FAQ. The binding is only valid from onCreateView until onDestroyView.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.databinding.FragmentFeedbackNavigatorBinding
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput
import ru.evlarex.dorretro.presentation.feedback.appfeedback.faq.FeedbackFaqInput
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely

class FeedbackNavigatorFragment : Fragment() {
  /**
   * Set in onCreateView and cleared in onDestroyView, so the `!!` in onViewCreated depends on that
   * callback running between them.
   */
  private var binding: FragmentFeedbackNavigatorBinding? = null
  private val viewModel: FeedbackNavigatorViewModel by viewModel()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = FragmentFeedbackNavigatorBinding
    .inflate(inflater, container, false)
    .also { binding = it }
    .composeView

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the fragment holds no reference to a view hierarchy that has been destroyed.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val composeView = binding!!.composeView

    // Ties disposal of the composition to the fragment's view lifecycle rather than to the
    // fragment itself, which can outlive its view.
    composeView.setViewCompositionStrategy(
      ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )

    composeView.setContent {
      NpTheme(darkTheme = false) {
        // Read through the State delegate, so the screen recomposes whenever the view model
        // updates uiState.
        val uiState by viewModel.uiState
        FeedbackNavigatorScreen(
          uiState = uiState,
          onBackClick = viewModel::onBackClick,
          onRetryClick = viewModel::onRetry
        )
      }
    }

    // Collection stops below STARTED and starts again on return, and mapNotNull drops every event
    // whose getContentIfNotHandled gives null.
    viewModel
      .events
      .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
      .mapNotNull { it.getContentIfNotHandled() }
      .onEach { route ->
        when (route) {
          FeedbackNavigatorRoute.Back -> {
            // If the fragment is detached, activity is null and the event does nothing.
            activity?.onBackPressedDispatcher?.onBackPressed()
          }
          is FeedbackNavigatorRoute.Chat -> {
            // The chat receives only the category id, wrapped as a new-chat input.
            val chatInput = AppFeedbackInput.NewChat(route.category.id)
            findNavController().navigateSafely(
              FeedbackNavigatorFragmentDirections.actionFeedbackNavigatorToFeedbackChat(
                chatInput
              )
            )
          }
          is FeedbackNavigatorRoute.Faq -> {
            // The FAQ receives both the category id and its title, which is passed as
            // toolbarTitle.
            val faqInput = FeedbackFaqInput(
              categoryId = route.category.id,
              toolbarTitle = route.category.title
            )
            findNavController().navigateSafely(
              FeedbackNavigatorFragmentDirections.actionNavigatorToFaq(faqInput)
            )
          }
        }
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }
}
