/*
 * Hosts a Compose screen inside a fragment and feeds it a view model built from the navigation
 * arguments. It turns one-shot view-model events into navigation, a patient-picker sheet or an
 * activity launch. Patient choices come back through the SelectPatientListener callbacks, which
 * update the view model's draft before handing control back to it. A fragment result under the
 * refresh key asks the view model to reload. The binding exists only between onCreateView and
 * onDestroyView, and events are collected only while the view is at least STARTED.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.reason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.dorretro.databinding.FragmentNavigatorAnalysisReasonBinding
import ru.evlarex.dorretro.presentation.telemed.navigator.patient.SelectPatientBottomSheet
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.listener.SelectPatientListener
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity

class NavigatorAnalysisReasonFragment : Fragment(), SelectPatientListener {

    private val args by navArgs<NavigatorAnalysisReasonFragmentArgs>()
    /**
     * Koin builds the view model with the category and parent info from the arguments. Because
     * args is lazy, the fragment's arguments bundle must already hold both keys when the view
     * model is first touched.
     */
    internal val viewModel: NavigatorAnalysisReasonViewModel by viewModel {
        parametersOf(args.category, args.parentInfo)
    }
    private var _binding: FragmentNavigatorAnalysisReasonBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNavigatorAnalysisReasonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the fragment from holding a destroyed view hierarchy while
        // it sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.composeView) {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // Compose UI is torn down together with the fragment view rather than with the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    NavigatorAnalysisReasonScreen(viewModel)
                }
            }
        }

        // flowWithLifecycle stops collection below STARTED and restarts it on return. mapNotNull
        // drops any event for which getContentIfNotHandled returns null, so handleEvent never
        // receives a null.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach(::handleEvent)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // This extension registers on parentFragmentManager. Any fragment that sets a result under
        // this key on that manager triggers a refresh; the bundle contents are ignored.
        setFragmentResultListener(KEY_REQUEST_REFRESH) { _, _ ->
            viewModel.refresh()
        }
    }

    override fun onPatientSelected(patient: Patient, startFlow: StartFlow) {
        // For example, a patient whose status is incomplete goes into the draft as a null patient
        // with hasMedProfile false. Only a complete status keeps the patient in the draft.
        val hasProfile = patient.calculated.details.info.status.isComplete()
        viewModel.updateDraft(
            patient = patient.takeIf { hasProfile },
            hasMedProfile = hasProfile,
        ) {
            // The view model's onPatientSelected is handed to updateDraft as a callback instead of
            // being called directly.
            viewModel.onPatientSelected(patient)
        }
    }

    /**
     * The new-patient path clears both the draft patient and the profile flag before the view
     * model continues.
     */
    override fun onStartFlowSelected(startFlow: StartFlow) {
        viewModel.updateDraft(
            patient = null,
            hasMedProfile = false,
        ) {
            viewModel.onNewPatientSelected()
        }
    }

    /**
     * Maps each UI event to one screen action: a back-stack pop, a nav-graph destination, a bottom
     * sheet or a separate activity.
     */
    private fun handleEvent(event: NavigatorAnalysisReasonUiEvent) {
        when (event) {
            is NavigatorAnalysisReasonUiEvent.Back -> {
                findNavController().popBackStack()
            }

            is NavigatorAnalysisReasonUiEvent.SelectPatientForm -> {
                val bottomSheet = SelectPatientBottomSheet.newInstance(
                    input = event.input,
                )
                // Show the sheet only if it is not already on screen
                if (childFragmentManager.findFragmentByTag("SelectPatientBottomSheet") == null) {
                    bottomSheet.show(childFragmentManager, "SelectPatientBottomSheet")
                }
            }

            is NavigatorAnalysisReasonUiEvent.Chat -> {
                findNavController().navigateSafely(
                    NavigatorAnalysisReasonFragmentDirections.actionAnalysisReasonToChat(input = event.input)
                )
            }

            is NavigatorAnalysisReasonUiEvent.Symptomator -> {
                // The symptomator is started as its own activity, outside this navigation graph.
                SymptomatorActivity.start(requireContext(), event.input)
            }

            is NavigatorAnalysisReasonUiEvent.PeakHours -> {
                findNavController().navigateSafely(
                    NavigatorAnalysisReasonFragmentDirections.actionAnalysisReasonToPeakHours(input = event.input)
                )
            }

            is NavigatorAnalysisReasonUiEvent.SlowingWarning -> {
                findNavController().navigateSafely(
                    NavigatorAnalysisReasonFragmentDirections.actionAnalysisReasonToSlowingWarning(input = event.input)
                )
            }

            is NavigatorAnalysisReasonUiEvent.ChooseOperator -> {
                findNavController().navigateSafely(
                    NavigatorAnalysisReasonFragmentDirections.actionAnalysisReasonToChooseOperator(input = event.input)
                )
            }
        }
    }

    companion object {
        private const val KEY_REQUEST_REFRESH = "key_request_refresh"
    }
}
