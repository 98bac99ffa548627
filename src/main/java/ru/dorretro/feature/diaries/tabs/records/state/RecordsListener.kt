/*
 * Callback contract for being told that the records have changed.
 */
package ru.dorretro.feature.diaries.tabs.records.state

import androidx.compose.runtime.Immutable

@Immutable
interface RecordsListener {

    fun onRecordsChanged()
}
