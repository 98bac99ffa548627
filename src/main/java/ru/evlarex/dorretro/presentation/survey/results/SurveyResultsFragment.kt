/*
 * Hosts a Compose results screen inside a fragment and turns one-shot events from the view model
 * into navigation, clipboard copies and finishing the host activity. onCreateView inflates the
 * binding, and onViewCreated then puts SurveyResultsScreen into the compose view before it starts
 * collecting events, so the binding must exist before that point. Events are handled only while
 * the view lifecycle is at least STARTED, and an event whose content has already been taken is
 * skipped.
 */
package ru.evlarex.dorretro.presentation.survey.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentSurveyResultsBinding
import ru.evlarex.dorretro.presentation.common.utils.SearchDetailsUtils
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsActivity
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsActivity
import ru.evlarex.dorretro.presentation.survey.main.SurveyActivity
import ru.evlarex.dorretro.presentation.survey.main.SurveyMainInput
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.core.ui.utils.CopyUtils

class SurveyResultsFragment: Fragment() {

  /**
   * Koin's fragment viewModel delegate scopes the view model to this fragment, so it survives view
   * recreation while the fragment stays alive.
   */
  private val viewModel: SurveyResultsViewModel by viewModel()

  /**
   * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentSurveyResultsBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentSurveyResultsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.composeView.apply {
      // The composition is tied to the view's lifecycle rather than the fragment's, so it is
      // disposed whenever the view is destroyed, for example while the fragment sits on the back
      // stack.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        NpTheme {
          SurveyResultsScreen(viewModel = viewModel)
        }
      }
    }
    setObservers()
  }

  private fun setObservers() {
    // flowWithLifecycle stops collecting below STARTED and resumes on return, while launchIn on
    // the view lifecycle scope cancels the whole chain when the view is destroyed.
    viewModel.eventHost.events
      .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
      .mapNotNull { it.getContentIfNotHandled() }
      .onEach {
        when (it) {
          SurveyResultsUiEvent.Back -> {
            // If the host is not a ComponentActivity, or the fragment is detached and activity is
            // null, the Back event does nothing.
            val activity = activity as? ComponentActivity
            activity?.onBackPressedDispatcher?.onBackPressed()
          }
          is SurveyResultsUiEvent.BackToTests -> {
            // Finishing the host activity closes these results and returns to whatever screen
            // started it.
            requireActivity().finish()
          }
          SurveyResultsUiEvent.FirstAppointmentBanner -> FirstAppointmentPointsActivity.start(requireContext())
          SurveyResultsUiEvent.TelemedNavigator -> TelemedActivity.start(requireContext(), TelemedInput.Navigator, false)
          is SurveyResultsUiEvent.CopyPromocode -> {
            CopyUtils.copyToClipboard(
              R.string.all_promocode,
              requireContext(),
              getString(R.string.npplus_promocode_copy_snackbar),
              it.promocode
            )
          }
          is SurveyResultsUiEvent.NpPlus -> {
            // No promocode argument, so the tab opens without a preset promocode.
            MainActivity.startWithTab(requireContext(), MainTabType.DORRETRO_PLUS, promocodeArg = null)
          }
          is SurveyResultsUiEvent.RelatedSurvey -> {
            // finish() only schedules destruction, so the requireContext() call that follows still
            // gets the attached context for starting the next survey.
            requireActivity().finish()
            SurveyActivity.start(
              context = requireContext(),
              input = SurveyMainInput(
                null,
                surveyId = it.id,
                surveyName = it.name,
                isPatientNew = null,
                startFlow = it.startFlow,
              )
            )
          }
          is SurveyResultsUiEvent.Response -> {
            ResponseDetailsActivity.start(requireContext(), it.responseId)
          }
          is SurveyResultsUiEvent.Service -> {
            // Searches doctors by the service's speciality and age type, without a gender filter.
            SearchDetailsUtils.openSpecialitySearchExtended(
              context = requireContext(),
              title = it.service.name,
              specialityId = it.service.specialityId,
              sourceType = SourceType.DOCTORS,
              ageType = it.service.ageType,
              gender = null,
            )
          }
          is SurveyResultsUiEvent.Doctor -> {
            // Opens the doctor at the telemed destination, on the sub-tab given by the event's
            // tabPosition.
            DoctorActivity.start(
              context = requireContext(),
              doctorId = it.id,
              patientStartDestination = PatientStartDestination.TELEMED,
              destinationSubTabPosition = it.tabPosition,
            )
          }
        }
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }
}
