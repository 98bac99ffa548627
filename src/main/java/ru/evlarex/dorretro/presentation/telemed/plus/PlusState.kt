package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Stable

/**
 * Marked stable so Compose can skip recomposing readers when an instance has not changed.
 */
@Stable
interface PlusState
