/*
 * Draws a select question's options as a column of full-width tappable text rows on a rounded
 * surface. Each tap runs SetAnswerAndValueAction with the answer state, the tapped item and the
 * Boolean inputState.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme

@Suppress("FunctionNaming", "UnusedParameter")
internal class FormOnboardingScreenFormQuestionSelectFieldClosure2(
    private val answerState: FormOnboardingQuestionAnswerState,
    private val inputState: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val shape = RoundedCornerShape(24.dp)
        Column(
            modifier = Modifier.surface(shape = shape).padding(vertical = 16.dp),
        ) {
            // One row per item, in list order; an empty item list leaves only the padded, rounded
            // surface.
            answerState.question.items.forEach { item ->
                val onClick = remember(answerState, item, inputState) {
                    SetAnswerAndValueAction(answerState, item, inputState)
                }
                // Because clickable comes before padding in the modifier chain, the tap area is
                // the whole row including its 16 dp padding, not just the glyphs.
                Text(
                    text = item.title,
                    style = NpTheme.typography.bodyText,
                    color = NpTheme.colors.textPrimary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onClick)
                        .padding(16.dp),
                )
            }
        }
    }
}
