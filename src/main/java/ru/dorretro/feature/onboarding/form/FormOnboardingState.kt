/*
 * Builds and holds the UI state of one onboarding form page. When it is created, it turns each
 * question of the page into a question-state object, fills it from answers cached on the screen,
 * and keeps these objects in a snapshot list. Validity, submit availability and the question count
 * are derived from that list, so they recompute when the snapshot state they read changes. The
 * validators and the contract passed in are handed only to the question states that use them.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.domain.onboarding.model.OnboardingPageQuestionType
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.model.UiEvent
import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.dorretro.feature.onboarding.FormOnboardingContract
import ru.dorretro.feature.onboarding.model.OnboardingFormAnswer
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel
import ru.dorretro.feature.onboarding.model.OnboardingScreen

@Stable
class FormOnboardingState(
    screen: OnboardingScreen.Parent,
    /** The number of steps the progress indicator counts (null: no indicator). */
    val stepCount: Int?,
    val isEditing: Boolean,
    val showPlanningOption: Boolean,
    val dateValidator: Map<Validator, String>,
    val ageValidator: Map<Validator, String>,
    val numberValidator: Map<Validator, String>,
    val contract: FormOnboardingContract
) {

    /**
     * The page is read once from the screen; the question list below is built from its content.
     */
    val page: OnboardingPageUiModel = screen.page

    /**
     * One-shot event set when the answers were saved; the screen then goes on.
     */
    val errorMessage: MutableState<UiEvent<Unit>?> = mutableStateOf(null)

    val questionStates: SnapshotStateList<FormOnboardingQuestionState> =
        mutableStateListOf<FormOnboardingQuestionState>().apply {
            // Questions are visited in page order, so the list keeps the page's order. The cached
            // answer is looked up with the unfiltered question, before any planning item is
            // removed.
            page.content.questions.forEach { rawQuestion ->
                val existingQuestion = screen.cache[rawQuestion]
                // Only radio and single-tag questions can lose the planning item; every other type
                // passes through unchanged.
                val question = if (rawQuestion.type == OnboardingPageQuestionType.RADIO ||
                    rawQuestion.type == OnboardingPageQuestionType.SINGLE_TAG
                ) {
                    // Without the planning option, the "planning" item is dropped from the choices
                    if (page.type == OnboardingPageType.APPOINTMENT_HAS_CHILDREN && !showPlanningOption) {
                        // The copy keeps name, type, title and required and filters only the
                        // items; for example, items with values "a" and "planning" become just
                        // "a".
                        OnboardingPageQuestionUiModel(
                            name = rawQuestion.name,
                            type = rawQuestion.type,
                            title = rawQuestion.title,
                            items = rawQuestion.items
                                .filter { it.value != "planning" },
                            required = rawQuestion.required
                        )
                    } else {
                        rawQuestion
                    }
                } else {
                    rawQuestion
                }

                // Each cached answer is read with a safe cast, so a missing answer or one of
                // another kind falls back to an empty string, an empty list or null instead of
                // failing.
                val questionState = when (question.type) {
                    OnboardingPageQuestionType.NUMBER -> FormOnboardingQuestionNumberState(
                        initialValue = (existingQuestion as? OnboardingFormAnswer.CustomAnswer)?.value ?: "",
                        validator = if (question.name == "age_number") {
                            ageValidator
                        } else {
                            numberValidator
                        },
                        question = question
                    )
                    OnboardingPageQuestionType.DATE -> FormOnboardingQuestionDateState(
                        initialAnswer = (existingQuestion as? OnboardingFormAnswer.CustomAnswer)?.value ?: "",
                        dateValidators = dateValidator,
                        question = question
                    )
                    OnboardingPageQuestionType.STRING -> FormOnboardingQuestionTextState(
                        question = question,
                        initialValue = (existingQuestion as? OnboardingFormAnswer.CustomAnswer)?.value ?: ""
                    )
                    // Email questions get no state: the rest of this iteration is skipped, so they
                    // count in neither validity, submit availability nor the question count.
                    OnboardingPageQuestionType.EMAIL -> return@forEach
                    OnboardingPageQuestionType.CHECKBOX -> FormOnboardingQuestionCheckboxAnswerState(
                        question = question,
                        initialAnswers = (existingQuestion as? OnboardingFormAnswer.ExistingAnswer.Multiple)?.answers
                            ?: emptyList()
                    )
                    OnboardingPageQuestionType.MULTIPLE_TAG -> FormOnboardingQuestionMultipleAnswerState(
                        contract = contract,
                        question = question,
                        initialAnswers = (existingQuestion as? OnboardingFormAnswer.ExistingAnswer.Multiple)?.answers
                            ?: emptyList()
                    )
                    // Single tag and radio share one state type, and the single cached item, if
                    // any, is passed as its model.
                    OnboardingPageQuestionType.SINGLE_TAG,
                    OnboardingPageQuestionType.RADIO -> FormOnboardingQuestionSingleAnswerState(
                        question = question,
                        model = (existingQuestion as? OnboardingFormAnswer.ExistingAnswer.Single)?.item
                    )
                    // Placement takes both the item and the result from the same single cached
                    // answer.
                    OnboardingPageQuestionType.PLACEMENT -> FormOnboardingQuestionPlacementState(
                        question = question,
                        model = (existingQuestion as? OnboardingFormAnswer.ExistingAnswer.Single)?.item,
                        result = (existingQuestion as? OnboardingFormAnswer.ExistingAnswer.Single)?.result
                    )
                    OnboardingPageQuestionType.SELECT -> FormOnboardingQuestionAnswerState(
                        question = question,
                        initialAnswer = (existingQuestion as? OnboardingFormAnswer.ExistingAnswer.Single)?.item
                    )
                }
                add(questionState)
            }
        }

    /**
     * True only when every question state reports valid; with no questions, all() returns true.
     */
    val isValid: State<Boolean> = derivedStateOf {
        questionStates.all {
            it.isValid
        }
    }

    /**
     * Unlike isValid, this checks only that no required question is blank. A filled but invalid
     * answer still enables submit, and optional questions may stay blank.
     */
    val isSubmitEnabled: State<Boolean> = derivedStateOf {
        questionStates.all { !it.question.required || !it.isBlank }
    }

    /**
     * The number shown as the total in numbered question titles.
     */
    val questionCount: State<Int> = derivedStateOf { questionStates.size }

    /**
     * Titles are numbered ("1/3. ...") only when the page asks more than one question.
     */
    val titleMode: Boolean get() = questionStates.size > 1

    /**
     * Fixed at creation from the page type and not recomputed.
     */
    val isShortForm = page.type == OnboardingPageType.SHORT_FORM
}
