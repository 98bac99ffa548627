/*
 * Hosts the Compose feedback requests screen inside an inflated layout and turns view-model routes
 * into navigation. The view model supplies the screen state and an events flow. The fragment
 * collects that flow while its view is started and maps each route to a back press or to a
 * navigation action built by FeedbackRequestsFragmentDirections. The binding exists only between
 * onCreateView and onDestroyView, and onResume asks for a refresh when the view model's interacted
 * flag is set.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentFeedbackRequestsBinding
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput
import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.FeedbackNavigatorInput
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui.FeedbackRequestsScreen
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely

class FeedbackRequestsFragment : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; onViewCreated runs between the two,
     * which is what keeps its !! from failing.
     */
    private var binding: FragmentFeedbackRequestsBinding? = null
    private val viewModel: FeedbackRequestsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_feedback_requests, container, false)
        binding = FragmentFeedbackRequestsBinding.bind(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here lets the destroyed view hierarchy be collected while the
        // fragment instance itself stays alive, for example on the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reload once when coming back to the screen after the flag was set
        if (viewModel.interacted) {
            // The flag is cleared before refresh, so later resumes do not reload again until
            // something sets it anew.
            viewModel.interacted = false
            viewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val compose = binding!!.composeView
        // Disposes the composition when the view tree's lifecycle owner is destroyed, which for a
        // fragment is its view lifecycle rather than the fragment itself.
        compose.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        compose.setContent {
            NpTheme(false) {
                FeedbackRequestsScreen(
                    state = viewModel.state,
                    onBackClick = { viewModel.emit(FeedbackRequestsRoute.Back) },
                    onRefresh = viewModel::refresh
                )
            }
        }

        // Collection runs only while the view is at least STARTED and restarts each time it
        // returns to STARTED. mapNotNull drops events for which getContentIfNotHandled yields
        // null, so only the rest reach the when. The job is cancelled together with the view's
        // lifecycle scope.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { route ->
                when (route) {
                    // Going through the dispatcher lets any registered back callbacks run before
                    // the default back handling.
                    FeedbackRequestsRoute.Back -> activity?.onBackPressedDispatcher?.onBackPressed()
                    is FeedbackRequestsRoute.Chat -> findNavController().navigateSafely(
                        FeedbackRequestsFragmentDirections.actionFeedbackRequestsToFeedbackChat(
                            AppFeedbackInput.ExistedChat(route.request.uuid)
                        )
                    )
                    // Opening the navigator from this screen always passes hasRequestsHistory =
                    // true.
                    FeedbackRequestsRoute.Navigator -> findNavController().navigateSafely(
                        FeedbackRequestsFragmentDirections.actionRequestsToNavigator(
                            FeedbackNavigatorInput(hasRequestsHistory = true)
                        )
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
