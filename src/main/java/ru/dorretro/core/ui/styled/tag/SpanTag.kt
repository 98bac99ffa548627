/*
 * Declares an empty class with no members or constructor parameters, carrying a Compose stability
 * annotation.
 */
package ru.dorretro.core.ui.styled.tag

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class SpanTag
