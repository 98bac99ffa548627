/*
 * Marker type with no members, implemented by ExitUntilCollapsedScrollBehavior.
 */
package ru.dorretro.core.ui.compose.utils

import androidx.compose.runtime.Stable

@Stable
interface NestedScrollBehavior
