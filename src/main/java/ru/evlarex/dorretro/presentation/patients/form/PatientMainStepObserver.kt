/*
 * Reacts to values handed to it, with the branch index deciding how the value is cast and applied.
 * Branch 0 handles a saved patient: it notifies a listener and then, by step mode, returns a
 * refresh result and pops, moves to the personal-info step, or opens the med card's diaries. Other
 * branches drive the content state, loading buttons, patient-type buttons and error text, the
 * phone field, error views and scrolling to a form field. Most branches read the fragment's
 * binding with !!, so they expect to run while the view exists.
 */
package ru.evlarex.dorretro.presentation.patients.form

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import ru.evlarex.domain.Event
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.model.PatientMainStepScroll
import ru.evlarex.domain.patients.model.PatientStepMode
import ru.evlarex.dorretro.presentation.patients.main.PatientMainStepListener
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardInput
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardTab
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInput
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.extensions.showSlideMessage
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.core.ui.utils.UniversalErrorHandler

// The branch index selects which of the fragment's observers this instance acts as.
class PatientMainStepObserver(
    private val fragment: PatientMainStepFragment,
    private val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            // Expects a non-null ContentState, which replaces the state view group's current
            // state.
            7 -> {
                value as ContentState?
                fragment
                    .binding!!
                    .stateViewGroup
                    .currentState = value!!
            }
            0 -> {
                value as Event<Patient>
                // Runs the save handling only when the event yields content; null content leaves
                // the screen as is.
                value.getContentIfNotHandled()?.let { newPatient ->
                    KeyboardUtils.hideKeyboard(fragment.requireView())
                    (FragmentListenerUtils
                        .findListener(fragment, PatientMainStepListener::class.java))
                        ?.onPatientSaved(newPatient.id)

                    // The listener is notified before this choice, so it hears of every save
                    // whatever the mode.
                    when (fragment.viewModel.stepMode) {
                        PatientStepMode.SINGLE -> {
                            // The result is set before popping so the destination being returned
                            // to can read key_refresh = true under this request key.
                            val key = "key_request_refresh_with_type"
                            fragment.setFragmentResult(
                                requestKey = key,
                                result =
                                bundleOf(
                                    "key_refresh" to
                                        true,
                                ),
                            )
                            // If the back stack has nothing to pop, the activity is finished
                            // instead.
                            val popped = fragment.findNavController().popBackStack()
                            if (!popped) {
                                fragment.activity?.finish()
                            }
                        }

                        PatientStepMode.FLOW -> {
                            // A null patientId in the step input means the patient was just
                            // created; the next step gets the new id from the saved patient either
                            // way.
                            val patientNew = fragment.viewModel.stepInput.patientId == null
                            fragment.findNavController().navigateSafely(
                                PatientMainStepFragmentDirections
                                    .ActionPatientMainStepFragmentToPatientFormPersonalInfoFragment(
                                        PatientFormPersonalInput.ProfileInput(
                                            stepMode = PatientStepMode.FLOW,
                                            isPatientNew = patientNew,
                                            startFlow = fragment.viewModel.stepInput.startFlow,
                                            finishActivityOnComplete = fragment.viewModel.stepInput.finishActivityOnComplete,
                                            patientId = newPatient.id,
                                        ),
                                    ),
                            )
                        }

                        // Opens the med card on the Diaries tab, carrying over the chosen diary
                        // ids and the saved patient's tracker id.
                        PatientStepMode.SINGLE_DIARIES -> {
                            fragment.findNavController().navigateSafely(
                                PatientMainStepFragmentDirections.ActionPatientMainStepToMedCard(
                                    MedCardInput(
                                        patientId = newPatient.id,
                                        healthTrackerId = newPatient.healthTrackerId,
                                        startFlow = fragment.viewModel.stepInput.startFlow,
                                        initialTab = MedCardTab.Diaries,
                                        chosenDiariesIds = fragment.viewModel.stepInput.chosenDiariesIds,
                                    ),
                                ),
                            )
                        }
                    }
                }
            }
            3 -> {
                // A null value changes nothing; otherwise both type buttons get the same state.
                value as Boolean?
                value?.let { isPatientTypeEnabled ->
                    fragment
                        .binding!!
                        .also { binding ->
                            binding.buttonTypeSelf.setState(isPatientTypeEnabled)
                            binding.buttonTypeFamily.setState(isPatientTypeEnabled)
                        }
                }
            }
            4 -> {
                value as String?
                fragment
                    .binding!!
                    .textPatientTypeError
                    .setText(value)
            }
            5 -> {
                // A null phone is written as an empty string.
                fragment.viewModel.phoneState.setText((value as String?).orEmpty())
            }
            6 -> {
                // A throwable with a null or blank message shows nothing.
                val message = (value as Throwable).message.orEmpty()
                if (message.isNotBlank()) {
                    fragment.binding!!.let {
                        fragment.showSlideMessage(
                            container = it.contentContainer,
                            text = message,
                        )
                    }
                }
            }
            1 ->
                (value as Event<Throwable>).let { event ->
                    val binding = fragment.binding!!
                    // The description-error action is a new instance of this class with branch 6,
                    // so the clicked error's Throwable ends up as a slide message; the two other
                    // actions are built from the view model.
                    UniversalErrorHandler.showErrorViewWithDefaults(
                        view =
                            binding.errorView,
                        event = event,
                        onClickNoInternetAction = PatientMainStepFragmentSetObserversClosure1x10x1(fragment.viewModel),
                        onClickNoServerAction = PatientMainStepFragmentSetObserversClosure1x10x2(fragment.viewModel),
                        onClickShowDescriptionError = PatientMainStepObserver(fragment, 6),
                    )
                }
            2 ->
                (value as Event<PatientMainStepScroll>).let { event ->
                    event.getContentIfNotHandled()?.let { target ->
                        val binding = fragment.binding!!
                        // The target y is the field's top within its parent plus that parent's
                        // top, e.g. a parent at 400 px and a field at 24 px give 424; deeper
                        // nesting is not added. The when has no else, so a new
                        // PatientMainStepScroll value needs a case here.
                        val scrollY =
                            when (target) {
                                PatientMainStepScroll.PHONE -> {
                                    binding.inputLayoutPhone.let { (it.parent as View).top + it.top }
                                }
                                PatientMainStepScroll.FULL_NAME -> {
                                    binding.fullNameLayout.let { (it.parent as View).top + it.top }
                                }
                                PatientMainStepScroll.GENDER -> {
                                    binding.inputLayoutGender.let { (it.parent as View).top + it.top }
                                }
                                PatientMainStepScroll.BIRTHDAY -> {
                                    binding.inputLayoutBirthday.let { (it.parent as View).top + it.top }
                                }
                                PatientMainStepScroll.PATIENT_TYPE -> {
                                    // The patient type row is reached through the self button.
                                    binding.buttonTypeSelf.let { (it.parent as View).top + it.top }
                                }
                            }
                        // Only the vertical position changes; x stays 0.
                        binding.layoutContent.smoothScrollTo(0, scrollY)
                    }
                }
            else -> {
                // Remaining indices, 8 and above or negative, set the loading state of both
                // buttons; the value must be non-null.
                value as Boolean?
                fragment
                    .binding!!
                    .also { binding ->
                        binding.btnNextStep.setLoading(value!!)
                        binding.btnSave.setLoading(value)
                    }
            }
        }
    }
}
