package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Stable

/**
 * Stable so title color holders can be compared during recomposition.
 */
@Stable
interface PlusTitleColors
