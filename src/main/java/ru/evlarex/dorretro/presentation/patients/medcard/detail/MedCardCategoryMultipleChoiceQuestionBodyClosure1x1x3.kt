/*
 * Builds animated content that shows a comment field under one chosen variant of a multiple-choice
 * question. When that answer reports an error, the field can be scrolled into view. Each time the
 * content runs, it finds the answer by matching the variant id against the question's answers.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionVariantUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardMultipleQuestionStateImpl
import ru.dorretro.core.ui.model.HandleUiEventEffect

@Suppress("FunctionName")
internal inline fun MedCardCategoryMultipleChoiceQuestionBodyClosure1x1x3(
    state: MedCardMultipleQuestionStateImpl,
    variant: MedCardQuestionVariantUiModel,
    bringIntoViewRequester: BringIntoViewRequester,
): @Composable AnimatedVisibilityScope.() -> Unit {

    return {

        // If no answer has this variant's id, nothing is drawn and no error effect is set up.
        state.answers.find { it.id == variant.id }?.let { answer ->

            renderCommentField(
                answer = answer,
                placeholder = variant.commentPlaceholder,
                modifier = Modifier
                    .sentryTag("<anonymous>")
                    .padding(
                        start = 16.dp,
                        top = 4.dp,
                        end = 16.dp,
                        bottom = 12.dp,
                    ),
            )

            // answer.errorEvent goes to HandleUiEventEffect together with the requester's
            // bringIntoView, so an error on this answer can scroll the requester's target onto the
            // screen.
            HandleUiEventEffect(
                event = answer.errorEvent,
                scroll = bringIntoViewRequester::bringIntoView,
            )
        }
    }
}
