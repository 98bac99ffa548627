/*
 * Row content for a text question's link: the question's linkText, an 8 dp gap, then an inline
 * icon, with the text and icon centred vertically.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width
import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsTextAnswerState

internal class SymptomatorQuestionsScreenTextQuestionClosure1x2(
    private val answerState: QuestionsTextAnswerState
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(textQuestionRowScope: RowScope) {
        // Each child chains onto this same base; Modifier chains are immutable, so one child's
        // weight or width never reaches another child.
        val modifier: Modifier = Modifier
        // with opens RowScope, whose weight and align extensions exist only inside a row.
        with(textQuestionRowScope) {
            // weight(1f, fill = false) lets the text take at most the width left after the spacer
            // and icon, but no more than it needs, so the icon sits right after short text.
            Text(
                answerState.question.linkText,
                modifier.weight(1.0f, false).align(Alignment.CenterVertically),
                style = NpTheme.typography.smallButton,
            )
            Spacer(modifier.width(8.dp))
            Icon(
                painterResource(R.drawable.npfeature_inline_icon),
                null,
                modifier.align(Alignment.CenterVertically),
            )
        }
    }
}
