/*
 * Maps an observed value onto the fragment's views, and argumentType selects the branch: 0 shows
 * an error view, 1 navigates onward with a saved patient, 2 sets the content state, 3 shows a
 * throwable's message, 4 toggles submit loading, 5 sets the message text, 6 sets both patient
 * options, and any other value scrolls to a form question. Each branch casts value to its own
 * expected type, so an instance must only receive data of the type its argumentType implies, or a
 * ClassCastException follows. Every branch that touches views dereferences binding with !!, so it
 * must run only while the binding is set. Branch 0 creates a type-3 observer of its own, so error
 * throwables reuse the slide-message path.
 */
package ru.dorretro.feature.telemed.symptomator.patientform

import android.view.View

import androidx.navigation.fragment.findNavController

import ru.evlarex.domain.Event
import ru.evlarex.domain.patients.model.Patient
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.extensions.showSlideMessage
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.PatientFormMainInfoQuestionType
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorStartDestination
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorParams
import ru.dorretro.feature.telemed.symptomator.related.model.RelatedSymptomParams
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomsInput

/**
 * Обработчик для PatientFormSymptomatorShortFragment, используемый для наблюдения за состоянием UI.
 *
 * Этот класс реализует функцию (Any?) -> Unit и позволяет обрабатывать изменения в различных частях UI,
 * основываясь на типе наблюдаемого объекта, который указывается через параметр argumentType.
 *
 * @property fragment Ссылка на фрагмент PatientFormSymptomatorShortFragment, который использует этот наблюдатель.
 * @property argumentType Тип аргумента, указывающий, какой аспект UI необходимо обновить.
 * В зависимости от типа аргумента наблюдатель выполняет различные действия.
 */
class PatientFormStateObserver(
    private val fragment: PatientFormSymptomatorShortFragment,
    private val argumentType: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (argumentType) {
            0 -> {
                // The whole Event is passed to UniversalErrorHandler, together with the view
                // model's refresh for both callbacks and a type-3 observer that handles a
                // throwable.
                with(value as Event<*>) {
                    fragment.binding!!.run {
                        UniversalErrorHandler.showErrorViewWithDefaults(
                            viewError,
                            this@with,
                            fragment.viewModel::refresh,
                            fragment.viewModel::refresh,
                            PatientFormStateObserver(fragment, 3)
                        )
                    }
                }
            }
            // The event payload is read as a nullable Patient, and a null result skips the
            // keyboard hiding and the navigation.
            1 -> {
                ((value as Event<*>).getContentIfNotHandled() as Patient?)?.let { patient ->
                    KeyboardUtils.hideKeyboard(fragment.requireActivity(), null)
                    fragment.apply {
                        val inputData = viewModel.input
                        // Mirrors the click listener: a missing patientId in the input marks the
                        // patient as newly created.
                        val isPatientNew = inputData.patientId == null
                        // This when is an expression without else, so it must cover every
                        // SymptomatorStartDestination case, and a new case needs its own branch
                        // here.
                        val navDirection =
                            when (val destination = inputData.destination) {
                                is SymptomatorStartDestination.Questions -> {
                                    // patientId comes from the emitted patient, not from the
                                    // input, so a freshly created patient passes its new id
                                    // onward.
                                    PatientFormSymptomatorShortFragmentDirections.actionPatientFormSymptomatorShortToSymptomatorQuestions(
                                        params = SymptomatorParams(
                                            symptomatorProfileId = destination.symptomatorProfileId,
                                            symptomatorQuestions = destination.symptomatorQuestions,
                                            patientId = patient.id,
                                            isPatientNew = isPatientNew,
                                            startFlow = inputData.startFlow,
                                            source = inputData.source,
                                            approximateTime = destination.approximateTime,
                                            symptomatorType = inputData.symptomatorType,
                                            draftId = destination.draftId,
                                            uploadRules = destination.uploadRules,
                                            startFlowAnalyticName = inputData.startFlowAnalyticName,
                                            questionId = destination.questionId,
                                            symptomId = destination.symptomId
                                        )
                                    )
                                }
                                // Symptoms is matched by equality, without is, and carries no
                                // fields, so its SymptomsInput is built only from inputData and
                                // the patient.
                                SymptomatorStartDestination.Symptoms -> {
                                    PatientFormSymptomatorShortFragmentDirections.actionPatientFormSymptomatorShortToSymptoms(
                                        input = SymptomsInput(
                                            symptomatorType = inputData.symptomatorType,
                                            patientId = patient.id,
                                            isPatientNew = isPatientNew,
                                            startFlow = inputData.startFlow,
                                            source = inputData.source,
                                            startFlowAnalyticName = inputData.startFlowAnalyticName
                                        )
                                    )
                                }
                                is SymptomatorStartDestination.Related -> {
                                    // Related carries three symptom collections, and these are
                                    // passed on unchanged next to the shared input fields.
                                    PatientFormSymptomatorShortFragmentDirections.actionPatientFormSymptomatorShortToRelatedSymptoms(
                                        params = RelatedSymptomParams(
                                            symptomatorProfileId = destination
                                                .symptomatorProfileId,
                                            patientId = patient.id,
                                            isPatientNew = isPatientNew,
                                            startFlow = inputData.startFlow,
                                            source = inputData.source,
                                            symptoms = destination.symptoms,
                                            additionalSymptoms = destination.additionalSymptoms,
                                            relatedSymptoms = destination.relatedSymptoms,
                                            symptomatorType = inputData.symptomatorType,
                                            draftId = destination.draftId,
                                            startFlowAnalyticName = inputData.startFlowAnalyticName
                                        )
                                    )
                                }
                            }
                        // Navigation uses the fragment's own controller and the directions chosen
                        // above.
                        findNavController().navigateSafely(directions = navDirection)
                    }
                }
            }
            2 -> {
                // Here value must be a non-null ContentState.
                fragment.binding!!.contentStateView.setCurrentState(value as ContentState)
            }
            3 -> {
                // A null or blank message shows nothing; for example, a throwable whose message is
                // three spaces produces no slide message.
                with(value as Throwable) {
                    message.orEmpty().takeIf { it.isNotBlank() }?.let {
                        fragment.showSlideMessage(fragment.binding!!.slideMessageContainer, it)
                    }
                }
            }
            4 -> {
                // value must be a non-null Boolean, because a null fails the non-nullable cast.
                fragment.binding!!.buttonSubmit.setLoading(value as Boolean)
            }
            5 -> {
                // The cast is nullable, so a null value clears the message text.
                fragment.binding!!.textMessage.text = value as String?
            }
            6 -> {
                (value as Boolean?)?.let {
                    fragment.binding!!.run {
                        optionMainPatient.setState(it)
                        optionOtherPatient.setState(it)
                    }
                }
            }
            else -> {
                ((value as Event<*>).getContentIfNotHandled() as PatientFormMainInfoQuestionType?)?.let { questionType ->
                    fragment.binding!!.apply {
                        // Each target adds the question view's top inside its parent to the
                        // parent's top inside its own container. For example, a parent at 400 with
                        // the field at 24 gives 424.
                        val destination = when (questionType) {
                            PatientFormMainInfoQuestionType.FULL_NAME -> {
                                (inputFullName.parent as View).top + inputFullName.top
                            }
                            PatientFormMainInfoQuestionType.GENDER -> {
                                (inputGender.parent as View).top + inputGender.top
                            }
                            PatientFormMainInfoQuestionType.BIRTHDAY -> {
                                (inputBirthday.parent as View).top + inputBirthday.top
                            }
                            PatientFormMainInfoQuestionType.IS_PATIENT_MAIN -> {
                                (optionMainPatient.parent as View).top + optionMainPatient.top
                            }
                        }
                        // x stays 0, so only vertical scrolling is done.
                        scrollView.smoothScrollTo(0, destination)
                    }
                }
            }
        }
    }
}
