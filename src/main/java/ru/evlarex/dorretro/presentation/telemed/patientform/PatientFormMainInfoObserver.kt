/*
 * Applies view-model data to the patient main-info screen. Each instance is built with an integer
 * code that fixes which kind of data it receives and how that data is cast, so an instance must
 * only observe a source of the matching type. The codes cover error display, the saved patient,
 * content and loading states, the name error text, the patient-type buttons and scrolling to a
 * question field. After a patient is saved, the observer publishes a refresh result to the
 * previous screen. It then navigates to the personal-data step with an input of the same kind as
 * the form's own input.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.model.PatientStepMode
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInput
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.extensions.showSlideMessage
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.PatientFormMainInfoQuestionType
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.core.ui.utils.UniversalErrorHandler

class PatientFormMainInfoObserver(
    private val fragment: PatientFormMainInfoFragment,
    private val objectType: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (objectType) {
            ERROR -> {
                // Network and server errors retry through loadData. Tapping the error-description
                // action runs a new observer with ANY_ERROR on the throwable, which shows its
                // message as a slide message.
                UniversalErrorHandler.showErrorViewWithDefaults(
                    view = fragment.binding.errorView,
                    event = data as Event<Throwable>,
                    onClickNoInternetAction = fragment.viewModel::loadData,
                    onClickNoServerAction = fragment.viewModel::loadData,
                    onClickShowDescriptionError = PatientFormMainInfoObserver(fragment, ANY_ERROR)
                )
            }

            PATIENT_INFO_OBJECT -> {
                // Nothing happens when getContentIfNotHandled yields null, so navigation runs only
                // for a non-null patient.
                val patient = (data as Event<*>).getContentIfNotHandled() as Patient?

                patient?.let {
                    KeyboardUtils.hideKeyboard(fragment.requireView(), null)
                    val nextFragmentInput: PatientFormPersonalInput = with(fragment.viewModel) {
                        // The when is an expression over the sealed input, so a new
                        // PatientFormMainInput subclass will not compile until it gets a branch
                        // here.
                        when (this.input) {
                            is PatientFormMainInput.NavigatorInput -> {
                                val input = this.input as PatientFormMainInput.NavigatorInput
                                // The result is set before navigating, so whatever listens on
                                // "key_request_refresh" receives key_refresh as true.
                                fragment.setFragmentResult(
                                    requestKey = "key_request_refresh",
                                    result = bundleOf("key_refresh" to true)
                                )
                                // isPatientNew is true when the form was opened without a patient
                                // id, that is, when the patient was just created. The id passed on
                                // comes from the returned patient.
                                PatientFormPersonalInput.NavigatorInput(
                                    patientId = patient.id,
                                    stepMode = PatientStepMode.FLOW,
                                    isPatientNew = this.input.patientId == null,
                                    draftId = input.draftId,
                                    navigatorCategory = input.navigatorCategory,
                                    sectionsInfo = input.sectionsInfo
                                )
                            }

                            is PatientFormMainInput.ExaminationsInput -> {
                                // This id is read from saved state rather than from the returned
                                // patient, so it can differ from patient.id.
                                val patientIdKey = Pair(
                                    "key_patient_id",
                                    fragment.viewModel.state.get<Int>("key_patient_id")
                                )
                                fragment.setFragmentResult(
                                    requestKey = "key_request_examinations_refresh",
                                    result = bundleOf(
                                        patientIdKey,
                                        "key_refresh" to true
                                    )
                                )
                                PatientFormPersonalInput.ExaminationsInput(
                                    patientId = patient.id,
                                    stepMode = PatientStepMode.FLOW,
                                    isPatientNew = this.input.patientId == null,
                                    startFlow = StartFlow.SUBSCRIPTION,
                                    navigatorAction = this.input.navigatorAction
                                )
                            }
                        }
                    }
                    fragment.findNavController().navigateSafely(
                        PatientFormMainInfoFragmentDirections.actionMainToPersonal(
                            input = nextFragmentInput
                        )
                    )
                }
            }

            VIEW_STATE -> fragment.binding.stateViewGroup.currentState = data as ContentState
            LOADING_STATE -> fragment.binding.progressButton.setLoading(data as Boolean)
            ANY_ERROR -> {
                // A null message becomes empty and, like a blank one, shows nothing.
                val message = (data as Throwable).message.orEmpty()

                if (message.isNotBlank()) {
                    with(fragment.binding!!) {
                        fragment.showSlideMessage(container = rootLayout, text = message)
                    }
                }
            }

            FULL_NAME_ERROR_MESSAGE -> fragment.binding.textPatientTypeError.setText(data as String?)
            GENDER_INPUT_DATA -> {
                // A null value is ignored; otherwise both patient-type buttons receive the same
                // flag.
                val isTelemed = data as Boolean?
                isTelemed?.let {
                    fragment.binding.firstPatientTypeButton.setState(isTelemed)
                    fragment.binding.secondPatientTypeButton.setState(isTelemed)
                }
            }

            else -> {
                // Runs for SCROLL_TO_FIELD and for any other unmatched code, so the data must be
                // an Event whose content is a PatientFormMainInfoQuestionType.
                val questionType = (data as Event<*>).getContentIfNotHandled() as PatientFormMainInfoQuestionType?
                questionType?.let {
                    val coordinates = with(fragment.binding!!) {
                        // Each question type maps to a pair made of the top of the field's parent
                        // and the top of the field itself, each measured relative to its own
                        // parent.
                        when (questionType) {
                            PatientFormMainInfoQuestionType.FULL_NAME -> ((layoutFullName.parent as View).top to layoutFullName.top)
                            PatientFormMainInfoQuestionType.GENDER -> ((genderSpinner.parent as View).top to genderSpinner.top)
                            PatientFormMainInfoQuestionType.BIRTHDAY -> ((birthdayLayout.parent as View).top to birthdayLayout.top)
                            PatientFormMainInfoQuestionType.IS_PATIENT_MAIN -> ((firstPatientTypeButton.parent as View).top to firstPatientTypeButton.top)
                        }
                    }
                    // Field offset inside its container plus the container's offset
                    val scrollY = coordinates.second + coordinates.first
                    // For example, a parent at 600 px holding the birthday field at 40 px scrolls
                    // contentLayout to 640, while the horizontal scroll stays at 0.
                    fragment.binding.contentLayout.smoothScrollTo(0, scrollY)
                }
            }
        }
    }

    /**
     * The integer passed to the constructor picks the branch in invoke, and SCROLL_TO_FIELD is
     * served by the else branch.
     */
    companion object {
        const val ERROR: Int = 0
        const val PATIENT_INFO_OBJECT: Int = 1
        const val VIEW_STATE: Int = 2
        const val LOADING_STATE: Int = 3
        const val ANY_ERROR: Int = 4
        const val FULL_NAME_ERROR_MESSAGE: Int = 5
        const val GENDER_INPUT_DATA: Int = 6
        const val SCROLL_TO_FIELD: Int = 7
    }
}
