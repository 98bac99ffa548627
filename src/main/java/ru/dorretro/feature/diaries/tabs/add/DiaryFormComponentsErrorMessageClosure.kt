/*
 * Shows an error message as text in the theme's error colour and style, inside an
 * AnimatedVisibility content block; the message and modifier are fixed when the object is built.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.theme.NpTheme

internal class DiaryFormComponentsErrorMessageClosure(
    private val modifier: Modifier,
    private val message: String,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        val color = NpTheme.colors.errorText
        val style = NpTheme.typography.errorMessage
        Text(
            text = message,
            modifier = modifier,
            color = color,
            style = style,
        )
    }
}
