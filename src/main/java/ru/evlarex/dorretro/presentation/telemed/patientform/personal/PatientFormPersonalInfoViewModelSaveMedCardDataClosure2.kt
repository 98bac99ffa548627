/*
 * Runs after a medical card save succeeds. It sends submit analytics for the patient captured at
 * construction, then routes by the kind of view model input. Navigator input either returns to the
 * navigator, opens the examinations or pregnancy week screen, or calls updateDraft with a
 * callback. Examinations input returns to examinations, and profile input leaves according to its
 * step mode. Branches that navigate here switch the busy flag off first, while the updateDraft
 * branches leave it as it is when calling updateDraft.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.model.PatientStepMode
import ru.evlarex.domain.recommendation.model.ExaminationsType
import ru.evlarex.domain.telemed.model.MedCardAnswersResponse
import ru.evlarex.domain.telemed.model.TelemedNavigatorAction
import ru.evlarex.dorretro.presentation.search.details.filter.composable.nestedservice.MultiActionLambda
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsInput
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.Back
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.BackToExaminations
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.BackToNavigator
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.BackToPatients
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.Examinations
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.Finish
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.PregnancyWeek
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInput.NavigatorInput
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInput.ProfileInput

internal class PatientFormPersonalInfoViewModelSaveMedCardDataClosure2(
    private val viewModel: PatientFormPersonalInfoViewModel,
    private val patient: Patient,
) : suspend (MedCardAnswersResponse, Patient) -> Unit {
    override suspend fun invoke(response: MedCardAnswersResponse, responsePatient: Patient) {
        // the patient captured when saving is used, not the emitted one
        viewModel.sendSubmitAnalytics(patient.id)
        with(viewModel) {
            // Binding viewModel.input to a local val lets each branch smart-cast it to its
            // subtype, which a property read on another object would not allow.
            when (val input = input) {
                is NavigatorInput -> {
                    val category = input.navigatorCategory
                    // Elvis binds tighter than &&, so this reads disableAdult && (isAdult ?:
                    // true). For a category with disableAdult set, an adult patient or one with no
                    // calculated data both give true and send the user back to the navigator. With
                    // disableAdult false the value is always false.
                    val isChild = category.disableAdult && viewModel.patient?.calculated?.isAdult ?: true
                    // When the check above holds, no draft is touched and the flow returns to the
                    // navigator. Otherwise the category action decides, and any action not listed
                    // calls updateDraft with the connect time check on and a callback that passes
                    // the draft id to a new MultiActionLambda.
                    if (isChild) {
                        state.setBusy(false)
                        navigate(BackToNavigator())
                    } else when (category.action) {
                        // The symptomator actions pass 1 to the draft callback, while the hidden
                        // symptoms pass 0; only these actions skip the connect time check.
                        TelemedNavigatorAction.SYMPTOMS,
                        TelemedNavigatorAction.SYMPTOM_ANALYSIS -> updateDraft(
                            category.id,
                            input.draftId,
                            false,
                            NavigatorDraftCallback(viewModel, category, 1),
                        )

                        TelemedNavigatorAction.HIDDEN_SYMPTOMS -> updateDraft(
                            category.id,
                            input.draftId,
                            false,
                            NavigatorDraftCallback(viewModel, category, 0),
                        )

                        TelemedNavigatorAction.CHECKUP,
                        TelemedNavigatorAction.VACCINATION -> {
                            state.setBusy(false)
                            // fromTelemedAction may give null; busy is already off at this point,
                            // so in that case the screen stays where it is and nothing navigates.
                            val symptomsType = ExaminationsType.fromTelemedAction(category.action)
                            if (symptomsType != null) {
                                val info = input.sectionsInfo
                                val examinationsInput = ExaminationsInput(
                                    patientId = patientId,
                                    type = symptomsType,
                                    parentCategoryTitle = info?.section,
                                    currentCategoryTitle = info?.subsection,
                                    chosenCategoryTitle = info?.subSubsection,
                                )
                                navigate(Examinations(examinationsInput))
                            }
                        }

                        TelemedNavigatorAction.PREGNANCY -> {
                            state.setBusy(false)
                            // Unlike the checkup branch, the type is fixed, so this always
                            // navigates; a missing sectionsInfo just leaves all three titles null.
                            val info = input.sectionsInfo
                            val examinationsInput = ExaminationsInput(
                                patientId = patientId,
                                type = ExaminationsType.PREGNANCY,
                                parentCategoryTitle = info?.section,
                                currentCategoryTitle = info?.subsection,
                                chosenCategoryTitle = info?.subSubsection,
                            )
                            navigate(PregnancyWeek(examinationsInput))
                        }

                        else -> updateDraft(
                            category.id,
                            input.draftId,
                            true,
                            { draftId: Int -> MultiActionLambda(15, viewModel)(draftId) },
                        )
                    }
                }

                is PatientFormPersonalInput.ExaminationsInput -> {
                    // Examinations input needs no draft: busy is cleared and the user returns
                    // straight to the examinations screen.
                    state.setBusy(false)
                    navigate(BackToExaminations)
                }

                is ProfileInput -> {
                    state.setBusy(false)
                    // SINGLE goes back. FLOW finishes when finishActivityOnComplete is set and
                    // otherwise returns to the patient list. SINGLE_DIARIES navigates nowhere,
                    // leaving the screen open with busy already off.
                    when (input.stepMode) {
                        PatientStepMode.SINGLE -> navigate(Back)
                        PatientStepMode.SINGLE_DIARIES -> Unit
                        PatientStepMode.FLOW -> if (input.finishActivityOnComplete) {
                            navigate(Finish)
                        } else {
                            navigate(BackToPatients)
                        }
                    }
                }
            }
        }
    }
}
