/*
 * Picks whether a section's services are laid out as a grid or a vertical list.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.model

import androidx.compose.runtime.Immutable

@Immutable
enum class ConclusionServiceLayoutType {
    Grid,
    VerticalLinear
}
