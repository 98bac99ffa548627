/*
 * Fills a lazy list from state.uiState: one item for loading or for an error, an Empty item when
 * content has no data, and otherwise the full content. The returned lambda reads state each time
 * it runs, so the items it emits follow the current state. Full content stacks a spacer, the
 * city/country switch and an optional search informer, then either the paged cities plus a paging
 * progress row or the country list, chosen by state.switchType.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import ru.evlarex.dorretro.presentation.city.model.ChangeCityUiModel
import ru.dorretro.core.ui.model.CityCountrySwitchType
import ru.dorretro.core.ui.model.UiState

internal fun LazyCityListBuilder(
    pagingItems: LazyPagingItems<ChangeCityUiModel>,
    state: ChangeCityCountryStateImpl,
): (LazyListScope) -> Unit {
    return { listScope ->
        when (val uiState = state.uiState.value) {
            UiState.Loading -> listScope.item(key = "Progress", contentType = ContentType.Progress) { LoadingScreen() }
            is UiState.Error -> listScope.item(
                key = "ErrorHandler",
                contentType = ContentType.ErrorHandler,
                content = ChangeCityCountryScreenErrorHandlerClosure(uiState, state),
            )
            is UiState.Content -> {
                // When data is false, only the Empty item is emitted.
                if (uiState.data) {
                    listScope.item(key = "Space", contentType = ContentTypeSupplier(0)) { Space(space6) }
                    // Passes no key, so the lazy list falls back to a position-based key for this
                    // row.
                    listScope.item(
                        contentType = ContentTypeSupplier(1),
                        content = ChangeCityCountryScreenCityCountrySwitchClosure2(state),
                    )
                    if (state.isSearchActive.value) listScope.item(key = "Informer", contentType = ContentType.Informer) { SearchInformerBadge(text = CITY_COUNTRY_SEARCH_INFORMER_TEXT, tone = SearchInformerTone.Accent, horizontalPadding = space16, topPadding = space8) }

                    when (state.switchType) {
                        CityCountrySwitchType.CITY -> {
                            // Keys come from each item's label, so labels must be unique and must
                            // not equal a fixed key such as "Space" or "Informer", because a lazy
                            // list rejects duplicate keys.
                            listScope.items(
                                count = pagingItems.itemCount,
                                key = pagingItems.itemKey(ChangeCityItemKeySelector()),
                                contentType = pagingItems.itemContentType(ChangeCityItemMapper()),
                                itemContent = ChangeCityCountryScreenPagedCitiesClosure3(pagingItems, state),
                            )
                            // Always added after the paged cities, so it is the last row of the
                            // city view.
                            listScope.item(
                                key = "PagingProgress",
                                contentType = ContentType.PagingProgress,
                                content = ChangeCityCountryScreenPagingProgressIndicatorClosure(pagingItems),
                            )
                        }
                        CityCountrySwitchType.COUNTRY -> {
                            // Read once per build, so the count and all three closures see the
                            // same country list.
                            val countries = state.countries.value
                            listScope.items(
                                count = countries.size,
                                key = ChangeCityCountryScreenCountriesInlinedItemsIndexedClosure(CountryKeySelector(), countries),
                                contentType = ChangeCityCountryScreenCountriesInlinedItemsIndexedClosure2(countries),
                                itemContent = ChangeCityCountryScreenCountriesInlinedItemsIndexedClosure3(countries, state),
                            )
                        }
                        // With no switch type, only the spacer, the switch and the optional
                        // informer are shown.
                        null -> Unit
                    }
                } else {
                    listScope.item(key = "Empty", contentType = ContentType.Empty) { EmptyScreen() }
                }
            }
        }
    }
}
