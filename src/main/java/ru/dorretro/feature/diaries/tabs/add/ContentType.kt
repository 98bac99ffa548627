/*
 * Lists four content kinds; the Immutable annotation lets Compose treat their values as stable.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Immutable

@Immutable
internal enum class ContentType {
    Entity, SaveBtn, NotificationBanner, UnknownBlock
}
