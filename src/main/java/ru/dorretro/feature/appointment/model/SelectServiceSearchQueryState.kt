/*
 * Write side of the service search query, which lets a caller set the text or clear it.
 */
package ru.dorretro.feature.appointment.model

import androidx.compose.runtime.Stable

@Stable
internal interface SelectServiceSearchQueryState {
    fun setQuery(newValue: String)

    fun clearQuery()
}
