/*
 * Fills a flow row with one toggle-style button per item of a multiple-choice question: items
 * found in answerState.answers get success colours and the others ghost colours. Taps go to
 * UploadActionRunner with a fixed 12, the state and the item, and MultipleTagGroupItemContent
 * draws each label with styleIndex.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.feature.diaries.tabs.add.upload.UploadActionRunner

@Suppress("FunctionNaming", "UnusedParameter")
@OptIn(ExperimentalLayoutApi::class)
internal class MultipleTagGroupFlowContent(
    private val answerState: FormOnboardingQuestionMultipleAnswerState,
    private val styleIndex: Int,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        answerState.question.items.forEach { item ->
            key(item.value) {
                // The wrapping lambda is remembered per answer state and item under
                // key(item.value), so it stays stable across recompositions, while a new
                // UploadActionRunner is built on every tap.
                val onClick: () -> Unit = remember(answerState, item) { { UploadActionRunner(12, answerState, item).invoke() } }
                val isSelected = item in answerState.answers
                NpButton(
                    onClick = onClick,
                    colors = if (isSelected) {
                        NpButtonDefaults.successButtonColors()
                    } else {
                        NpButtonDefaults.ghostButtonColors()
                    },
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                    content = MultipleTagGroupItemContent(item, styleIndex),
                )
            }
        }
    }
}
