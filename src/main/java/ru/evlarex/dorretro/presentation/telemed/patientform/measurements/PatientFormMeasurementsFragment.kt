/*
 * Hosts the Compose screen for the patient measurements form inside a fragment and turns the view
 * model's events into navigation. onCreateView inflates the layout as a ComposeView and keeps a
 * binding to it. onViewCreated sets the composed content and starts collecting events, and
 * onDestroyView drops the binding. The same viewModel instance drives the screen and the event
 * stream, so actions taken in the composed UI come back here as navigation or an activity launch.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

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
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentPatientFormMeasurementsBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity

class PatientFormMeasurementsFragment : Fragment() {

  /**
   * Non-null only between onCreateView and onDestroyView. onViewCreated relies on this with !!, so
   * reading it outside that window throws.
   */
  private var binding: FragmentPatientFormMeasurementsBinding? = null

  private val viewModel by viewModel<PatientFormMeasurementsViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The cast assumes the layout's root view is a ComposeView. Any other root fails here with
    // ClassCastException.
    val composeView = inflater.inflate(R.layout.fragment_patient_form_measurements, container, false) as ComposeView
    binding = FragmentPatientFormMeasurementsBinding.bind(composeView)
    return composeView
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the fragment keeps no reference to a destroyed view tree, since the fragment
    // instance can outlive its view.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding!!.composeView.apply {
      // Ties disposal of the composition to the view tree's lifecycle rather than the fragment's,
      // matching when the binding is dropped.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        NpTheme(false) {
          PatientFormMeasurementsScreen(
            viewModel = viewModel,
            onBackClick = { findNavController().popBackStack() }
          )
        }
      }
    }

    // Collection runs only while the view lifecycle is at least STARTED; it is cancelled below
    // that and restarted on return. mapNotNull drops every event whose getContentIfNotHandled
    // result is null, so only non-null contents reach the when below. Each branch passes
    // event.input to the matching direction.
    viewModel.events
      .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
      .mapNotNull { it.getContentIfNotHandled() }
      .onEach { event ->
        when (event) {
          is PatientFormMeasurementsUiEvent.Chat -> findNavController().navigateSafely(
            PatientFormMeasurementsFragmentDirections.actionPatientFormMeasurementsToChat(event.input))
          is PatientFormMeasurementsUiEvent.Examinations -> findNavController().navigateSafely(
            PatientFormMeasurementsFragmentDirections.actionPatientFormMeasurementsToExaminations(event.input))
          is PatientFormMeasurementsUiEvent.PregnancyWeek -> findNavController().navigateSafely(
            PatientFormMeasurementsFragmentDirections.actionPatientFormMeasurementsToPregnancyWeek(event.input))
          is PatientFormMeasurementsUiEvent.Symptomator -> {
            // Pops back to symptomatorPlaceholderFragment without removing it (inclusive is false)
            // before the activity starts, so the entries above it, including this form, leave the
            // stack.
            findNavController().popBackStack(R.id.symptomatorPlaceholderFragment, false)
            SymptomatorActivity.start(requireContext(), event.input)
          }

          is PatientFormMeasurementsUiEvent.PeakHours -> {
            findNavController().navigateSafely(
              PatientFormMeasurementsFragmentDirections.actionMeasurementsToPeakHours(event.input)
            )
          }

          is PatientFormMeasurementsUiEvent.SlowingWarning -> {
            findNavController().navigateSafely(
              PatientFormMeasurementsFragmentDirections.actionMeasurementsToSlowingWarning(event.input)
            )
          }

          is PatientFormMeasurementsUiEvent.ChooseOperator -> {
            findNavController().navigateSafely(
              PatientFormMeasurementsFragmentDirections.actionMeasurementsToChooseOperator(event.input)
            )
          }
        }
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }
}
