/*
 * Composable placeholder for a text-comment input that shows the state's hint in the theme's hint
 * colour.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTextCommentStateImpl

internal class DiaryFormComponentsDiaryFormTextInputClosure1x2(
    val state: DiaryFormSingleEntityTextCommentStateImpl
) {
    @Composable
    operator fun invoke() {
        // A hint that is empty or whitespace only emits no Text, so the placeholder composes
        // nothing.
        if (state.hint.isNotBlank()) {
            val style = responsiveTextStyle(false)
            val color = NpTheme.colors.textHint
            Text(
                text = state.hint,
                color = color,
                style = style
            )
        }
    }
}
