/*
 * Exposes the current short-list items that ShortListSection reads and animates between.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.shortlist

import ru.evlarex.dorretro.presentation.telemed.plus.model.ShortListItemUiModel

internal interface ShortListState {
    val items: List<ShortListItemUiModel>
}
