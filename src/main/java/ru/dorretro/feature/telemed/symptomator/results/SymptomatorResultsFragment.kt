/*
 * Shows the symptom-checker results screen and acts on what the user does there. onCreateView
 * inflates a view binding, and onViewCreated puts a Compose screen, driven by the shared view
 * model, inside the binding's content view. The view model's one-shot events then become navigator
 * calls, a restart of SymptomatorActivity, finishing the activity, or a clipboard copy.
 * onViewCreated depends on the binding that onCreateView sets, and onDestroyView clears it.
 */
package ru.dorretro.feature.telemed.symptomator.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.utils.CopyUtils
import ru.dorretro.feature.telemed.symptomator.R
import ru.dorretro.feature.telemed.symptomator.SymptomatorFlowNavigator
import ru.dorretro.feature.telemed.symptomator.databinding.FragmentSymptomatorResultsBinding
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource

class SymptomatorResultsFragment : Fragment() {

    /**
     * Koin resolves the navigator lazily, the first time an event reads it.
     */
    private val flowNavigator: SymptomatorFlowNavigator by inject()

    private val viewModel: SymptomatorResultsViewModel by viewModel()
    /**
     * Null outside the view's lifetime: set in onCreateView and reset in onDestroyView, so the
     * fragment keeps no view references between views.
     */
    private var binding: FragmentSymptomatorResultsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSymptomatorResultsBinding.inflate(inflater, container, false)
        // The `!!` cannot fail here because the field was assigned on the previous line.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A local non-null copy, valid because onCreateView has always run before this callback.
        val binding = binding!!

        with(binding.contentView) {
            // Ties disposal of the composition to the view tree's lifecycle rather than the
            // fragment's, so the composition does not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    SymptomatorResultsScreen(viewModel = viewModel)
                }
            }
        }

        // Collection runs in the view lifecycle's scope and only while it is at least STARTED,
        // restarting on each return to STARTED. mapNotNull drops every event whose
        // getContentIfNotHandled returns null, so a restarted collection does not act on those
        // events again.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    // Uses the safe call, so nothing happens if the fragment is no longer attached
                    // to an activity.
                    SymptomatorResultsUiEvent.Back -> activity?.finish()
                    is SymptomatorResultsUiEvent.Service -> {
                        val navigator = flowNavigator
                        navigator.openAddSymptom(
                            requireContext(),
                            event.specialityId,
                            event.name,
                            event.sourceType,
                            event.ageType
                        )
                    }
                    SymptomatorResultsUiEvent.TelemedDoctors -> {
                        val navigator = flowNavigator
                        navigator.openSymptomatorIntro(requireContext())
                    }
                    SymptomatorResultsUiEvent.TelemedNavigator -> {
                        val navigator = flowNavigator
                        navigator.openSymptomatorHistory(requireContext())
                    }
                    SymptomatorResultsUiEvent.NpPlus -> {
                        val navigator = flowNavigator
                        navigator.openSymptomatorResults(requireContext())
                    }
                    is SymptomatorResultsUiEvent.Doctor -> {
                        val navigator = flowNavigator
                        navigator.openSymptomatorWithOption(
                            requireContext(),
                            event.id,
                            event.toResponses
                        )
                    }

                    SymptomatorResultsUiEvent.FirstAppointmentBanner -> {
                        val navigator = flowNavigator
                        navigator.openSymptomator(requireContext())
                    }
                    is SymptomatorResultsUiEvent.RetrySymptomator -> {
                        // finish() only schedules the activity's end, so requireContext still
                        // returns a context for the start call below. The new flow passes two
                        // nulls and a fixed SYMPTOM type and Other source, and reuses the start
                        // flow and analytic name from the view model's input.
                        requireActivity().finish()
                        SymptomatorActivity.start(
                            requireContext(),
                            SymptomatorMainInput(
                                null,
                                null,
                                viewModel.input.startFlow,
                                SymptomatorType.SYMPTOM,
                                SymptomatorSource.Other(),
                                viewModel.input.startFlowAnalyticName
                            )
                        )
                    }
                    is SymptomatorResultsUiEvent.CopyPromocode -> {
                        // The label string becomes the clip label, the success string is the
                        // confirmation message, and the event's promocode is the copied text.
                        val title = R.string.label_copy
                        val text = R.string.snack_bar_copy_success
                        val context = requireContext()
                        CopyUtils.copyToClipboard(
                            messageRes = text,
                            context = context,
                            label = getString(title),
                            text = event.promocode,
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // The reference is dropped after the superclass has torn down the view.
        super.onDestroyView()
        binding = null
    }
}
