/*
 * Renders the scrollable body of one form onboarding page inside the scaffold's content padding.
 * The body is an optional step indicator, label, title and description, then one field per
 * question state, then the submit button. Each header row appears only when its data is present.
 * The runtime type of each question state picks its widget, and single-answer questions are
 * further split by question type. The submit button takes its enabled flag from
 * state.isSubmitEnabled, sends clicks straight to the onSubmit passed in, and gets its label from
 * FormOnboardingScaffoldNextLabel.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.onboarding.model.OnboardingPageQuestionType
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.modifier.ClickStrategy
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.onboarding.form.component.FormOnboardingProgressIndicator
import ru.dorretro.feature.onboarding.form.component.FormOnboardingSubtitle
import ru.dorretro.feature.onboarding.form.component.FormOnboardingTitle
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

internal class FormOnboardingScreenFormOnboardingScaffoldClosure2(
    val page: OnboardingPageUiModel,
    val state: FormOnboardingState,
    val onSubmit: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // A bare Modifier that each child extends into its own chain; since modifiers are
        // immutable, no child's padding or size leaks into the next one.
        val modifier = Modifier
        // imePadding comes before verticalScroll, so the scroll viewport shrinks above the
        // keyboard inset; contentPadding comes after it, so it pads the scrolled content rather
        // than the viewport.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
                .verticalScroll(rememberScrollState())
                .padding(contentPadding),
        ) {
            Spacer(modifier.height(24.dp))

            val step = page.step
            val stepCount = state.stepCount
            // The indicator needs both the page's step and the state's stepCount; if either is
            // null it is left out, e.g. step 2 with a null stepCount shows no indicator.
            if (step != null && stepCount != null) {
                FormOnboardingProgressIndicator(
                    current = step,
                    total = stepCount,
                    modifier = modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                )
            }

            val content = page.content
            // Each optional header row brings its own leading spacer, so a blank label leaves no
            // gap behind; whitespace-only text counts as blank and is skipped too.
            if (content.label.isNotBlank()) {
                Spacer(modifier.height(12.dp))
                Text(
                    text = content.label,
                    modifier = modifier.padding(horizontal = 16.dp),
                    color = NpTheme.colors.captionText,
                    style = NpTheme.typography.caption,
                )
            }

            val pageTitle = content.title
            if (pageTitle.isNotBlank()) {
                Spacer(modifier.height(12.dp))
                FormOnboardingTitle(pageTitle, modifier.padding(horizontal = 16.dp))
            }
            val subtitle = content.description
            if (subtitle.isNotBlank()) {
                Spacer(modifier.height(16.dp))
                FormOnboardingSubtitle(subtitle, modifier.padding(horizontal = 16.dp))
            }

            Spacer(modifier.height(32.dp))
            // Question widgets are stacked with 8 dp between them, in the order of
            // state.questionStates.
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // One field composable per question state type
                state.questionStates.forEachIndexed { idx, questionState ->
                    val number = idx + 1
                    // The title gets the 1-based position and the total from questionCount, e.g.
                    // the third of five questions gets 3 and 5. Only the group widgets below
                    // receive it; the text, select, date and number fields do not.
                    val title = FormQuestionTitle(
                        number,
                        state.questionCount.value,
                        questionState.question.title,
                        state.titleMode,
                    )
                    // Branches are tried in order on the state's runtime type, and a state
                    // matching none of them throws during composition. Text and number fields may
                    // autofocus only at index 0 and only if their own canAutoFocus agrees, so a
                    // text field at index 1 never asks for focus.
                    when (questionState) {
                        is FormOnboardingQuestionTextState -> FormQuestionTextField(
                            questionState,
                            idx == 0 && questionState.canAutoFocus(),
                            modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                        )

                        is FormOnboardingQuestionAnswerState -> FormQuestionSelectField(
                            questionState,
                            modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                        )

                        is FormOnboardingQuestionDateState -> FormQuestionDateField(
                            questionState,
                            modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                        )

                        // A single-answer question must be RADIO or SINGLE_TAG; any other type
                        // throws.
                        is FormOnboardingQuestionSingleAnswerState -> when (questionState.question.type) {
                            // RADIO and SINGLE_TAG render the same single-answer state through
                            // different group widgets, each with the computed title.
                            OnboardingPageQuestionType.RADIO -> FormQuestionSingleAnswerGroup(
                                questionState,
                                title,
                                modifier.fillMaxWidth(),
                            )

                            OnboardingPageQuestionType.SINGLE_TAG -> FormQuestionSingleTagGroup(
                                questionState,
                                title,
                                modifier.fillMaxWidth(),
                            )

                            else -> throw IllegalStateException("Unsupported question type")
                        }

                        is FormOnboardingQuestionPlacementState -> FormQuestionPlacementGroup(
                            questionState,
                            title,
                            modifier.fillMaxWidth(),
                        )

                        is FormOnboardingQuestionMultipleAnswerState -> FormQuestionMultipleTagGroup(
                            questionState,
                            title,
                            modifier.fillMaxWidth(),
                        )

                        is FormOnboardingQuestionCheckboxAnswerState -> FormQuestionCheckboxGroup(
                            questionState,
                            title,
                            modifier.fillMaxWidth(),
                        )

                        is FormOnboardingQuestionNumberState -> FormQuestionNumberField(
                            questionState,
                            idx == 0 && questionState.canAutoFocus(),
                            modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                        )

                        else -> throw IllegalStateException("Unsupported question state")
                    }
                }
            }
            Spacer(modifier.weight(1f, true))
            // A fixed 32 dp gap always separates the last question from the submit button.
            Spacer(modifier.height(32.dp))

            // enabled is read from isSubmitEnabled during composition, and ClickStrategy.Single()
            // is passed as the button's click strategy.
            LargeNpButton(
                onClick = onSubmit,
                modifier = modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                enabled = state.isSubmitEnabled.value,
                clickStrategy = ClickStrategy.Single(),
                content = FormOnboardingScaffoldNextLabel(page = page),
            )

            // A final 16 dp spacer keeps the button off the bottom edge of the scrolled content.
            Spacer(modifier.height(16.dp))
        }
    }
}
