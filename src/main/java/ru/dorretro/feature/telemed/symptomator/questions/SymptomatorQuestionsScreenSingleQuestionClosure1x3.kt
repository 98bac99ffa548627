/*
 * Draws a comment block for an answer inside an animated-visibility scope: an outlined text field
 * with a caption beneath it. The comment state drives both parts. Its text and change handler feed
 * the field, and its empty flag both marks the field as in error and reveals the caption. The
 * caption's wording comes from the error string resource held in that same state.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.animation.AnimatedVisibility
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
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerCommentState
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorAnswerUiModel

internal class SymptomatorQuestionsScreenSingleQuestionClosure1x3(
    private val commentState: QuestionsAnswerCommentState?,
    private val answer: SymptomatorAnswerUiModel,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // With no comment state the block emits nothing, so the answer on its own never produces a
        // field.
        if (commentState == null) return

        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            // The keyboard controller and focus manager are read during composition so the Done
            // handler below can capture them. The controller may be null, hence the safe call when
            // hiding.
            val keyboardController = LocalSoftwareKeyboardController.current
            val focusManager = LocalFocusManager.current
            // minLines and maxLines are both 4, so the field keeps a fixed four-line height
            // whether it is empty or full. The label is built from the answer by a separate
            // composable object.
            NpOutlinedTextField(
                value = commentState.comment,
                onValueChange = commentState::onCommentChange,
                modifier = Modifier.fillMaxWidth(),
                isError = commentState.emptyState.value,
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocusCompat()
                        keyboardController?.hide()
                    }
                ),
                maxLines = 4,
                minLines = 4,
                label = SymptomatorQuestionsScreenSingleQuestionClosure1x3x1x3(answer),
            )
            // The caption shares the empty flag with isError above, so the error outline and the
            // message show and hide together.
            AnimatedVisibility(visible = commentState.emptyState.value) {
                val colors = NpTheme.colors
                val typography = NpTheme.typography
                // errorState holds a string resource id that is resolved on each composition.
                // Changing it while the caption is visible swaps the text without running the
                // visibility animation again.
                Text(
                    text = stringResource(
                        commentState.errorState.value,
                    ),
                    modifier = Modifier.padding(
                        start = 12.dp,
                        top = 4.dp,
                        end = 12.dp,
                    ),
                    color = colors.error,
                    style = typography.caption,
                )
            }
        }
    }
}
