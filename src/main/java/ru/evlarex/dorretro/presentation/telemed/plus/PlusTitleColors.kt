package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Stable so title color holders can be compared during recomposition.
 */
@Stable
interface PlusTitleColors {
    /** Color of the section title. */
    @Composable
    fun textColor(): State<Color>

    /** Background of the counter badge next to the title. */
    @Composable
    fun countBackgroundColor(): State<Color>

    /** Text of the counter badge. */
    @Composable
    fun countTextColor(): State<Color>

    /** Tint of the trailing arrow. */
    @Composable
    fun iconColor(): State<Color>
}
