/*
 * Gives each list item a content type, Header or else SearchItem, and a key equal to its label.
 */
package ru.evlarex.dorretro.presentation.city

import ru.evlarex.dorretro.presentation.city.model.ChangeCityUiModel

internal fun ChangeCityItemMapper(): (ChangeCityUiModel) -> Any =
    { item ->
        if (item is ChangeCityUiModel.Header) ContentType.Header else ContentType.SearchItem
    }

internal fun ChangeCityItemKeySelector(): (ChangeCityUiModel) -> Any = { item -> item.label }
