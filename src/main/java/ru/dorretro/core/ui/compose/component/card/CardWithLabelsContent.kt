/*
 * Five entries: one main content entry and one label entry for each card corner.
 */
package ru.dorretro.core.ui.compose.component.card

internal enum class CardWithLabelsContent {

    Content,

    TopLeftLabel,

    TopRightLabel,

    BottomLeftLabel,

    BottomRightLabel,
}
