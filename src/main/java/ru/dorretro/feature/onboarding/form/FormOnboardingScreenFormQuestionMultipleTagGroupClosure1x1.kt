/*
 * Lays out the chips of a multiple-choice question in a wrapping row, as content for a
 * BoxWithConstraints. It reads the box's maximum width and hands it, with the answer state, to
 * MultipleTagGroupFlowContent, which draws one button per item with 8 dp gaps both across and
 * between rows.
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

@Suppress("FunctionNaming")
internal class FormOnboardingScreenFormQuestionMultipleTagGroupClosure1x1(
    private val answerState: FormOnboardingQuestionMultipleAnswerState,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // The constraint is in pixels and becomes styleIndex for every chip label, e.g. 1080 on a
        // 1080-pixel-wide box; an unbounded box yields Constraints.Infinity.
        val styleIndex = scope.constraints.maxWidth
        FlowRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = MultipleTagGroupFlowContent(answerState, styleIndex),
        )
    }
}
