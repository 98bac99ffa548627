/*
 * Wraps a RecordsInput as data marked Immutable for Compose, with an empty companion object.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.runtime.Immutable

@Immutable
internal data class RecordsContract(val input: RecordsInput) {
    companion object
}
