/*
 * A marker interface with no members, implemented by ProfileStateImpl and marked stable for
 * Compose.
 */
package ru.evlarex.dorretro.presentation.main.profile.model

import androidx.compose.runtime.Stable

@Stable
internal interface ProfileState
