/*
 * Navigation actions the promotions fragments call; PromotionsActivity implements them with its
 * navigation controller.
 */
package ru.evlarex.dorretro.presentation.promotions

import ru.evlarex.domain.common.model.PlaceFilters
import ru.evlarex.domain.search.model.SearchResult

interface PromotionsRouter {
    fun openPromotionList()
    fun openSearchResults(searchResult: SearchResult, filters: PlaceFilters?)
    fun goBack()
}
