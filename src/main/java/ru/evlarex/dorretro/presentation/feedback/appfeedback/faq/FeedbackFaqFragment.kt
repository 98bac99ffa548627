/*
 * Hosts the FAQ screen in a fragment. The view binding supplies a ComposeView, and the
 * Koin-provided view model feeds it state and click callbacks. The view model's events become
 * either a back press or navigation to a new feedback chat. The binding exists only between
 * onCreateView and onDestroyView, and events are collected only while the view is at least
 * STARTED.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.faq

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

import ru.evlarex.dorretro.databinding.FragmentFeedbackFaqBinding
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely

class FeedbackFaqFragment : Fragment() {
    /**
     * Cleared in onDestroyView because the fragment outlives its view and must not keep a
     * destroyed view hierarchy.
     */
    private var binding: FragmentFeedbackFaqBinding? = null
    private val viewModel: FeedbackFaqViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentFeedbackFaqBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! relies on onCreateView having already set the binding before onViewCreated runs.
        binding!!.composeView.apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment's,
            // matching when the binding is released.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                NpTheme(false) {
                    val uiState by viewModel.uiState
                    val args = viewModel.args
                    FeedbackFaqScreen(
                        uiState = uiState,
                        toolbarTitle = args.input.toolbarTitle,
                        onBackClick = viewModel::onBackClick,
                        onRetryClick = viewModel::onRetry,
                    )
                }
            }
        }

        // Collection restarts each time the view reaches STARTED again. Events whose
        // getContentIfNotHandled returns null are dropped by mapNotNull before routing.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach {
                when (it) {
                    FeedbackFaqRoute.Back -> {
                        // Goes through the activity's back dispatcher, so any registered back
                        // callbacks run before the default back handling.
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }

                    is FeedbackFaqRoute.Chat -> {
                        // Opens a new chat for the category carried by the route.
                        val input = AppFeedbackInput.NewChat(it.categoryId)
                        val direction = FeedbackFaqFragmentDirections.actionFeedbackFaqToFeedbackChat(input)
                        findNavController().navigateSafely(direction)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
