/*
 * Shows the comment input for a single-choice variant, as composable content that receives an
 * AnimatedVisibilityScope. The answer state, the variant's placeholder and a
 * BringIntoViewRequester are fixed at construction. On invoke, the state drives the comment input,
 * and its error event triggers scrolling.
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
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardAnswerState
import ru.dorretro.core.ui.model.HandleUiEventEffect

internal class MedCardCategorySingleChoiceQuestionBodyClosure1x1x3(
    private val answerState: MedCardAnswerState?,
    private val variant: MedCardQuestionVariantUiModel,
    private val bringIntoViewRequester: BringIntoViewRequester,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
    ) {
        // With a null answer state nothing is composed, so neither the input nor the scroll effect
        // exists.
        answerState?.let {
            // The padding is fixed, and the sentry tag labels this node for Sentry's Compose
            // instrumentation.
            AnswerCommentInput(
                it,
                variant.commentPlaceholder,
                Modifier
                    .sentryTag("<anonymous>")
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 4.dp,
                        bottom = 12.dp,
                    ),
            )
            // Scrolls the comment into view when the answer state emits its event
            HandleUiEventEffect(
                it.errorEvent,
                bringIntoViewRequester::bringIntoView,
            )
        }
    }
}
