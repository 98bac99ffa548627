/*
 * Lazy-list content types separating the header item from category rows.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import androidx.compose.runtime.Immutable

@Immutable
internal enum class NavigatorContentType {
    Title,
    Category
}
