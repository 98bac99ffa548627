/*
 * Declares composable getters for a profile card's background, border, title, subtitle, icon and
 * progress colors, each returned as MutableState so code reading its value recomposes when it
 * changes.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
internal interface ProfileCardColors {

    @Composable
    fun backgroundColor(): MutableState<Color>

    @Composable
    fun borderColor(): MutableState<Color>

    @Composable
    fun titleColor(): MutableState<Color>

    @Composable
    fun subtitleColor(): MutableState<Color>

    @Composable
    fun iconColor(): MutableState<Color>

    @Composable
    fun progressColor(): MutableState<Color>
}
