/*
 * Records-tab state type that adds nothing beyond the change callback it extends.
 */
package ru.dorretro.feature.diaries.tabs.records.state

import androidx.compose.runtime.Stable

@Stable
interface RecordsState : RecordsListener
