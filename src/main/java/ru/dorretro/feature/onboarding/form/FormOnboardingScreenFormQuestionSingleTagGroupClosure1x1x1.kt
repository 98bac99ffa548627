/*
 * Fills a flow row with one button per item of a single-choice question. The button whose item
 * equals selectedItem gets success colours and the rest get ghost colours. A tap runs
 * SetSingleAnswerAction with the state, the item and a fixed 2, and SingleTagGroupItemContent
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

@Suppress("FunctionNaming", "UnusedParameter")
@OptIn(ExperimentalLayoutApi::class)
internal class FormOnboardingScreenFormQuestionSingleTagGroupClosure1x1x1(
    private val answerState: FormOnboardingQuestionSingleAnswerState,
    private val styleIndex: Int,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        answerState.question.items.forEach { item ->
            key(item.value) {
                // Inside key(item.value), the remembered action follows the item's value rather
                // than its position, so reordering the items keeps each action with its item.
                val onClick = remember(answerState, item) { SetSingleAnswerAction(answerState, item, 2) }
                // Compared with ==, so a null selection highlights no button.
                val isSelected = item == answerState.selectedItem.value

                NpButton(
                    onClick = onClick,
                    colors = if (isSelected) {
                        NpButtonDefaults.successButtonColors()
                    } else {
                        NpButtonDefaults.ghostButtonColors()
                    },
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    content = SingleTagGroupItemContent(item, styleIndex),
                )
            }
        }
    }
}
