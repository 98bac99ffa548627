/*
 * Holds the short-list items in Compose snapshot state, so composables that read items recompose
 * when setShortList replaces the list.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.shortlist

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import ru.evlarex.dorretro.presentation.telemed.plus.model.ShortListItemUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.MiniBlockUiPropertiesProvider
import ru.evlarex.dorretro.presentation.telemed.plus.section.SubscriptionMiniBlockUiPropertiesProvider

class ShortListStateImpl(
    initialShortList: List<ShortListItemUiModel> = emptyList(),
    private val uiProperties: MiniBlockUiPropertiesProvider = SubscriptionMiniBlockUiPropertiesProvider,
) : ShortListState {
    /**
     * Starts empty and is filled by init. The private setter leaves setShortList as the only way
     * to change it from outside.
     */
    override var items by mutableStateOf(emptyList<ShortListItemUiModel>())
        private set

    init {
        setShortList(shortListItems = initialShortList)
    }

    /**
     * mutableStateOf uses structural equality by default, so setting a list equal to the current
     * one triggers no recomposition.
     */
    fun setShortList(shortListItems: List<ShortListItemUiModel>) {
        items = shortListItems
    }
}
