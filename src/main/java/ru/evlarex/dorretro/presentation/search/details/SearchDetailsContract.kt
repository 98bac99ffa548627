package ru.evlarex.dorretro.presentation.search.details

import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.domain.paging.CollectionSharedLink
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.services.model.NestedService

/**
 * Implementers must also provide the booking operations. getSearchResult returns a non-null
 * result; the shown source type (for its tutorial) and service selection come in as events.
 */
interface SearchDetailsContract : SearchDetailsBookingContract {

    fun getSearchResult(): SearchResult

    fun onRefresh()
    fun onFavoriteChanged(favoriteResult: FavoriteResult)
    fun onMapClick()
    fun onCallClick()
    fun onTutorialShouldShown(sourceType: SourceType)
    fun onServiceSelected(service: NestedService)
    fun onSharedLinkClick(sharedLink: CollectionSharedLink)
    /** A listing's back press: leaves the screen as the screen's own back does. */
    fun handleBackButton()
    /** The call feedback a listing showed after a call was closed: thanks the user for it. */
    fun onCallFeedbackFinished()
    /** A listing could not get the user's location (the distance sort needs it). */
    fun onLocationError()
}
