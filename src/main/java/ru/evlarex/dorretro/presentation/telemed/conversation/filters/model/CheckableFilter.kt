/*
 * Pairs a filter with mutable Compose state that holds whether its checkbox is ticked.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable

@Stable
data class CheckableFilter<T : ConversationFilter>(val filter: T, val isChecked: MutableState<Boolean>)
