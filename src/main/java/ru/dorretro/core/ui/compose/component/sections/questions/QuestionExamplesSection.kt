/*
 * Renders a list of question examples as wrapped rounded chips below a caller-supplied title.
 * QuestionExamplesSection reads a QuestionExamplesState and emits each model through
 * QuestionExampleItem. The same colours object is shared by every chip.
 */
package ru.dorretro.core.ui.compose.component.sections.questions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.asComposableString

@Composable
public fun QuestionExamplesSection(
    state: QuestionExamplesState,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    colors: QuestionExamplesColors = QuestionsExamplesDefaults.colors(),
) {
    // With an empty state nothing is emitted at all, not even the title. So a section with zero
    // items takes no space.
    if (!state.hasItems) return
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        title()
        // Chips wrap onto new lines. Each chip is 4dp from the next in a row, and rows are 6dp
        // apart, inside 16dp side insets, 8dp above and 16dp below.
        FlowRow(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            state.questionExamples.forEach { question ->
                key(question.id) {
                    QuestionExampleItem(
                        model = question,
                        colors = colors,
                    )
                }
            }
        }
    }
}

@Composable
private fun QuestionExampleItem(
    model: QuestionExampleUiModel,
    colors: QuestionExamplesColors,
) {
    // Reading value here subscribes this chip to colour changes from the State.
    val textColor = colors.textColor().value
    val backgroundColor = colors.backgroundColor().value
    // background comes before padding, so the 16dp-rounded fill also covers the 12dp horizontal
    // and 4dp vertical inner spacing around the text.
    Text(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(
                horizontal = 12.dp,
                vertical = 4.dp,
            ),
        text = model.title.asComposableString(),
        style = NpTheme.typography.bodyMedium,
        color = textColor,
    )
}
