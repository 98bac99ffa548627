/*
 * Hosts the related-symptoms Compose screen inside a fragment and turns the view model's one-off
 * UI events into navigation, activity finishing or toasts. onCreateView inflates a ComposeView and
 * binds it. onViewCreated then installs the Compose content and starts collecting events, and that
 * order matters because the binding is read there with !!. Events are collected only while the
 * view lifecycle is at least STARTED. mapNotNull drops any event for which getContentIfNotHandled
 * yields null. Moves inside the graph use generated directions with navigateSafely, while leaving
 * the flow goes through the injected SymptomatorFlowNavigator.
 */
package ru.dorretro.feature.telemed.symptomator.related

import android.widget.Toast
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.feature.telemed.symptomator.R
import ru.dorretro.feature.telemed.symptomator.SymptomatorFlowNavigator
import ru.dorretro.feature.telemed.symptomator.databinding.FragmentRelatedSymptomsBinding

class RelatedSymptomsFragment : Fragment() {

    private val viewModel: RelatedSymptomsViewModel by viewModel()

    private val navigator: SymptomatorFlowNavigator by inject()

    /**
     * Nullable because the binding is valid only between onCreateView and onDestroyView; outside
     * that window it is null.
     */
    private var binding: FragmentRelatedSymptomsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's root must be a ComposeView, or this cast throws ClassCastException before
        // any binding happens.
        val view = inflater.inflate(R.layout.fragment_related_symptoms, container, false) as ComposeView
        binding = FragmentRelatedSymptomsBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, so it must not keep a reference to
        // the old view hierarchy after it is torn down.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.contentView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // Compose content lives as long as the view and not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { NpTheme(false) { RelatedSymptomsScreen() } }
        }
        // Collection pauses below STARTED and restarts on return. launchIn on the view's
        // lifecycleScope cancels it when the view is destroyed, so each recreated view gets its
        // own single collector.
        viewModel.eventHost.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    RelatedSymptomsUiEvent.Close -> {
                        // Close leaves this graph and hands off to the results screen through the
                        // navigator.
                        navigator.openSymptomatorResults(requireContext())
                    }

                    RelatedSymptomsUiEvent.Back -> {
                        // navigateUp returns false when there is no destination to go back to in
                        // this graph; the hosting activity is then finished so Back still leaves
                        // the screen.
                        val hasUp = findNavController().navigateUp()
                        if (!hasUp) activity?.finish()
                    }

                    is RelatedSymptomsUiEvent.AskQuestions -> {
                        val action = RelatedSymptomsFragmentDirections
                            .ActionRelatedSymptomsToQuestions(event.params)
                        findNavController().navigateSafely(action)
                    }

                    is RelatedSymptomsUiEvent.Chat -> {
                        // finish() only schedules the activity's end, so requireContext is still
                        // available for the navigator call that opens the symptomator with the
                        // draftId.
                        requireActivity().finish()
                        navigator.openSymptomatorForResult(
                            requireContext(),
                            event.draftId
                        )
                    }

                    is RelatedSymptomsUiEvent.EmergencySymptoms -> {
                        val action = RelatedSymptomsFragmentDirections
                            .ActionRelatedSymptomsToEmergencySymptoms(event.params)
                        findNavController().navigateSafely(action)
                    }

                    is RelatedSymptomsUiEvent.Results -> {
                        val action = RelatedSymptomsFragmentDirections
                            .ActionRelatedToResults(event.resultsInput)
                        findNavController().navigateSafely(action)
                    }

                    is RelatedSymptomsUiEvent.PeakHours -> {
                        val action = RelatedSymptomsFragmentDirections
                            .ActionRelatedToPeakHours(event.input)
                        findNavController().navigateSafely(action)
                    }

                    // The screen shows its own progress; nothing to do here.
                    RelatedSymptomsUiEvent.ContinueClickStart -> Unit

                    is RelatedSymptomsUiEvent.ContinueClickResult -> {
                        // The failure carried by the continue action is turned into a readable
                        // message by the shared error handler and shown as a short toast, with no
                        // navigation.
                        val message = UniversalErrorHandler.getErrorMessage(event.error, requireContext())
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    }

                    is RelatedSymptomsUiEvent.SlowingWarning -> {
                        val action = RelatedSymptomsFragmentDirections
                            .ActionRelatedToSlowingWarning(event.input)
                        findNavController().navigateSafely(action)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
