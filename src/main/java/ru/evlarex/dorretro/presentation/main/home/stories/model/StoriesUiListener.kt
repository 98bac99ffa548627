/*
 * A Compose-immutable stories listener that adds nothing beyond the pointer-input listener
 * contract.
 */
package ru.evlarex.dorretro.presentation.main.home.stories.model

import androidx.compose.runtime.Immutable

@Immutable
interface StoriesUiListener : PointerInputListener
