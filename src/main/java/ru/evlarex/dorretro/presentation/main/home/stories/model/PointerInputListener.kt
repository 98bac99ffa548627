/*
 * Declares an empty marker interface that Compose treats as immutable.
 */
package ru.evlarex.dorretro.presentation.main.home.stories.model

import androidx.compose.runtime.Immutable

@Immutable
interface PointerInputListener
