/*
 * Lists three content kinds for the read-only diary form, marked immutable for Compose.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Immutable

@Immutable
internal enum class DiaryFormReadOnlyContentType {
    Norms,
    ActionButtons,
    Entity,
}
