/*
 * Lays out the tags of a single-choice question as a wrapping row, with 16 dp side padding and 8
 * dp gaps both between tags and between lines. A tag that no longer fits on the current line moves
 * to the next one. Its type matches the content lambda of BoxWithConstraints, whose constraints
 * give the width handed on to the tags.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class FormOnboardingScreenFormQuestionSingleTagGroupClosure1x1(
    val answerState: FormOnboardingQuestionSingleAnswerState
) : @Composable (BoxWithConstraintsScope) -> Unit {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Maximum width in pixels, handed to the tag items
        val maxWidth = scope.constraints.maxWidth
        FlowRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = FormOnboardingScreenFormQuestionSingleTagGroupClosure1x1x1(answerState, maxWidth)
        )
    }
}
