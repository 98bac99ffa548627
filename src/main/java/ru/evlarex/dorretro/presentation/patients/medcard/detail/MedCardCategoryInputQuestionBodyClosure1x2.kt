/*
 * Builds a clear button for an input field: tapping the circled-cross icon sends an empty string
 * to the answer state's onTextChanged.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardAnswerStateImpl

@Suppress("FunctionName")
internal inline fun MedCardCategoryInputQuestionBodyClosure1x2(
    answerState: MedCardAnswerStateImpl,
) = @Composable {

    // Clearing goes through onTextChanged rather than setting text directly, so whatever that
    // handler does also runs for the empty value.
    IconButton(
        onClick = { answerState.onTextChanged("") },
        modifier = Modifier.sentryTag("InputQuestionBody"),
    ) {
        // contentDescription is null, so the icon carries no spoken label, and its 24dp size is
        // set inside the button.
        Icon(
            painter = painterResource(id = R.drawable.ic_cross_circle),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }
}
