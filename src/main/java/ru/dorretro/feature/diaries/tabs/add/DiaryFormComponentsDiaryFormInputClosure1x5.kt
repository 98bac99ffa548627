/*
 * Composable placeholder for a text input that shows the state's placeholder text, with its style
 * and line limit set by whether the field is expanded.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextOverflow
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInputStateImpl

@Suppress("ComposableLambdaParameterPosition", "RedundantLambdaParameterType")
internal class DiaryFormComponentsDiaryFormInputClosure1x5(
    val inputState: DiaryFormSingleEntityInputStateImpl,
    val singleLine: Boolean,
    val isExpanded: State<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Blank placeholders, including whitespace-only ones, draw nothing.
        if (inputState.placeholder.isNotBlank()) {
            // Max lines is 1 when the field is single line or expanded and unbounded otherwise;
            // for example, a multi-line collapsed field gets Int.MAX_VALUE, and the ellipsis cuts
            // any overflow.
            Text(
                text = inputState.placeholder,
                style = responsiveTextStyle(isExpanded.value),
                overflow = TextOverflow.Ellipsis,
                maxLines = if (singleLine || isExpanded.value) 1 else Int.MAX_VALUE,
            )
        }
    }
}
