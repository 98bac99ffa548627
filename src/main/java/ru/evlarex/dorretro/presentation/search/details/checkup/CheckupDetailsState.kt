/*
 * Declares an empty state type that Compose treats as stable.
 */
package ru.evlarex.dorretro.presentation.search.details.checkup

import androidx.compose.runtime.Stable

@Stable
interface CheckupDetailsState
