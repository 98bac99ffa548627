/*
 * Renders the content of an AnimatedVisibility block. It looks up the input state kept for this
 * answer, shows a four-line comment field bound to it, and animates an error caption in while its
 * validity flag is set. The text, change handler, error flag and message all come from that input
 * state.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.clearFocusCompat
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsMultipleAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorAnswerUiModel

/**
 * Comment input shown under a selected answer that accepts a comment
 */
internal class SymptomatorQuestionsScreenMultipleQuestionClosure1x3(
    private val multipleAnswerState: QuestionsMultipleAnswerState,
    private val answer: SymptomatorAnswerUiModel,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    /**
     * The AnimatedVisibilityScope receiver is unused, so the content looks the same at every stage
     * of the enter and exit animation.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier
                .padding(16.dp),
        ) {
            // When no input state exists for this answer, the padded column stays empty.
            val multipleInputState = multipleAnswerState.findStateByAnswer(answer)
            if (multipleInputState != null) {
                // The keyboard controller and focus manager are read during composition so that
                // the Done action can capture them.
                val keyboardController = LocalSoftwareKeyboardController.current
                val focusManager = LocalFocusManager.current
                NpOutlinedTextField(
                    value = multipleInputState.getComment(),
                    onValueChange = multipleInputState::onCommentChange,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = {
                        if (answer.commentPlaceholder.isNotBlank()) {
                            // A blank placeholder, including one of only whitespace, shows no hint
                            // at all.
                            Text(
                                text = answer.commentPlaceholder,
                            )
                        }
                    },
                    isError = multipleInputState.validity.value,
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                            focusManager.clearFocusCompat()
                        }
                    ),
                    maxLines = 4,
                    minLines = 4,
                )

                // Qualified so that the top-level overload is used rather than the ColumnScope one
                androidx.compose.animation.AnimatedVisibility(
                    visible = multipleInputState.validity.value,
                ) {
                    // Validity acts as the error flag: true marks the field as erroneous and
                    // reveals this caption, whose text comes from the errorState resource id.
                    Text(
                        text = stringResource(id = multipleInputState.errorState.value),
                        modifier = Modifier.padding(
                            start = 12.dp,
                            top = 4.dp,
                            end = 12.dp,
                        ),
                        color = NpTheme.colors.textError,
                        style = NpTheme.typography.caption,
                    )
                }
            }
        }
    }
}
