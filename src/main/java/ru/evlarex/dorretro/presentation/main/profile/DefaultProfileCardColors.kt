/*
 * Hands fixed colours to the profile card as Compose state. Each getter remembers a MutableState
 * keyed on its colour, so an unchanged colour reuses the same state across recompositions and a
 * new colour creates a fresh one. Only subtitleColor reads the theme while composing.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import ru.dorretro.core.compose.theme.NpTheme

/**
 * The colours ProfileCardDefaults builds: the icon sits on the accent circle, the subtitle takes the
 * theme's secondary text colour.
 */
@Stable
internal class DefaultProfileCardColors(
    private val backgroundColor: Color,
    private val borderColor: Color,
    private val titleColor: Color,
    private val progressColor: Color,
    private val circleHighlightColor: Color,
    private val circleAccentColor: Color,
) : ProfileCardColors {

    /**
     * The state is remembered per call site, so a value written into the returned MutableState
     * lasts until the key colour changes.
     */
    @Composable
    override fun backgroundColor(): MutableState<Color> = remember(backgroundColor) { mutableStateOf(backgroundColor) }

    @Composable
    override fun borderColor(): MutableState<Color> = remember(borderColor) { mutableStateOf(borderColor) }

    @Composable
    override fun titleColor(): MutableState<Color> = remember(titleColor) { mutableStateOf(titleColor) }

    @Composable
    override fun subtitleColor(): MutableState<Color> {
        // The theme colour is read while composing, so the remembered state is rebuilt when the
        // theme's secondary text colour changes.
        val color = NpTheme.colors.textSecondary
        return remember(color) { mutableStateOf(color) }
    }

    /**
     * The icon takes circleHighlightColor as its own colour.
     */
    @Composable
    override fun iconColor(): MutableState<Color> = remember(circleHighlightColor) { mutableStateOf(circleHighlightColor) }

    @Composable
    override fun progressColor(): MutableState<Color> = remember(progressColor) { mutableStateOf(progressColor) }

}
