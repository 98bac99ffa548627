/*
 * Draws one tag per answer of the question held in the tag state, styling each tag by whether
 * selectedValues contains it. A click passes the answer and the selection it was drawn with to
 * onMultipleTagsClick.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.compose.theme.SelectedTagText
import ru.dorretro.core.ui.compose.component.AccurateWidthText
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsMultipleTagAnswerState
import ru.evlarex.dorretro.R

/**
 * Renders the answers as tags; a click reports the answer with its current selection
 */
internal class SymptomatorQuestionsScreenMultipleTagQuestionClosure(
    private val tagAnswerState: QuestionsMultipleTagAnswerState,
) : @Composable FlowRowScope.() -> Unit {

    @Composable
    override fun invoke(scope: FlowRowScope) {
        // key(answer.id) ties each tag's composition to its answer id rather than its position in
        // the list.
        tagAnswerState.question.answers.forEach { answer ->
            key(answer.id) {
                // Membership uses the answer's equality, so a selected value must equal the listed
                // answer for the tag to look selected.
                val isSelected: Boolean = answer in tagAnswerState.selectedValues
                val textColor = if (isSelected) {
                    Color.SelectedTagText
                } else {
                    NpTheme.colors.tagText
                }

                val background = if (isSelected) {
                    NpTheme.colors.tagSelectedBackground
                } else {
                    NpTheme.colors.tagBackground
                }

                // Modifier order matters: clip before background rounds the fill, and padding
                // after clickable keeps the whole chip tappable.
                AccurateWidthText(
                    text = answer.caption,
                    color = textColor,
                    textAppearance = R.style.TextAppearance_Dorretro_Chip,
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(background)
                        .clickable {
                            // isSelected is the value from this composition, so the click reports
                            // the state the user saw.
                            tagAnswerState.onMultipleTagsClick(isSelected, answer)
                        }
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                )
            }
        }
    }
}
