/*
 * Decides where the analysis-reason step of the telemed navigator goes once a draft exists, based
 * on which block of patient data is still incomplete. The view model's updateDraft takes an
 * instance of this class as its continueNavigation callback and calls it with the saved draft id.
 * The navigator then reads the category arguments and sections info from the fragment's view
 * model. With those it either starts the symptomator activity or navigates with the fragment's
 * NavController to the chat or to a patient form screen.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.reason

import androidx.navigation.fragment.findNavController
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.model.PatientNotCompletedBlock
import ru.evlarex.domain.patients.model.PatientStepMode
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.patientform.PatientFormMainInput
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.PatientFormMeasurementsInput
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInput
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity

/**
 * Continues navigation with the given draft id. Opens either the symptomator or the chat (when no
 * patient data is missing), otherwise the step of patient data input that is not completed.
 */
class AnalysisReasonStepNavigator(
  private val fragment: NavigatorAnalysisReasonFragment,
  private val patient: Patient,
) : (draftId: Int) -> Unit {

  override fun invoke(draftId: Int) {
    val args = fragment.viewModel.args

    // Only the block marked as current in the patient's step info decides the target, and the
    // draft id is passed to each target so the next screen keeps working on the same draft.
    when (patient.calculated.stepInfo.current.notCompletedBlock) {
      PatientNotCompletedBlock.NONE -> {
        // The symptomator is a separate activity, so it is started from a context instead of
        // through a nav action; buildSymptomatorInput throws if the category action maps to no
        // symptomator type.
        if (args.category.action.isSymptomator()) {
          SymptomatorActivity.start(
            context = fragment.requireContext(),
            input = fragment.viewModel.buildSymptomatorInput(
              draftId = draftId,
              patient = patient,
            ),
          )
        } else {
          // Any other category action with complete patient data opens a new chat built from the
          // draft.
          fragment.findNavController().navigateSafely(
            directions = NavigatorAnalysisReasonFragmentDirections.actionAnalysisReasonToChat(
              input = TelemedChatInput.NewChat.FromDraft(draftId = draftId),
            ),
          )
        }
      }

      // Personal info is opened as a single step and not as onboarding, and it carries the
      // category and sections info along with the draft id.
      PatientNotCompletedBlock.PATIENT_FILES -> {
        fragment.findNavController().navigateSafely(
          directions = NavigatorAnalysisReasonFragmentDirections.actionAnalysisReasonToPersonalInfo(
            input = PatientFormPersonalInput.NavigatorInput(
              patientId = patient.id,
              stepMode = PatientStepMode.SINGLE,
              isOnboarding = false,
              draftId = draftId,
              telemedNavigatorSphere = args.category,
              sectionsInfo = fragment.viewModel.sectionsInfo,
            ),
          ),
        )
      }
      // Unlike the other forms, the measurements form gets the whole patient object rather than
      // only its id.
      PatientNotCompletedBlock.PATIENT_MEASUREMENTS -> {
        fragment.findNavController().navigateSafely(
          directions = NavigatorAnalysisReasonFragmentDirections
            .actionAnalysisReasonToPatientFormMeasurements(
              input = PatientFormMeasurementsInput(
                draftId = draftId,
                patient = patient,
                telemedNavigatorSphere = args.category,
              ),
            ),
        )
      }
      // The main info form gets the patient id and the navigator context but no step mode.
      PatientNotCompletedBlock.PATIENT_MAIN_INFO -> {
        fragment.findNavController().navigateSafely(
          directions = NavigatorAnalysisReasonFragmentDirections
            .actionAnalysisReasonToPatientForm(
              input = PatientFormMainInput.NavigatorInput(
                patientId = patient.id,
                draftId = draftId,
                telemedNavigatorSphere = fragment.viewModel.args.category,
                sectionsInfo = fragment.viewModel.sectionsInfo,
              )
            ),
        )
      }
    }
  }
}
