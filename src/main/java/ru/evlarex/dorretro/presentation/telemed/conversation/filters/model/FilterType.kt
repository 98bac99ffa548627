/*
 * Lists the three filter groups, each paired with a lowercase string key.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters.model

import androidx.compose.runtime.Immutable

@Immutable
enum class FilterType(val value: String) {
    PATIENTS("patients"),
    SPECIALITIES("specialities"),
    CONCIERGE("concierge"),
}
