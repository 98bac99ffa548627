/*
 * Builds the clinic search result list and also handles the result of a favourite toggle, using
 * one function type whose constructor arguments change meaning with the mode. In mode 0 the
 * argument is a LazyListScope, and source, pagingItems and listener are the screen data, the
 * paging items and the result listener. The list gets a spacer first, then a progress item, an
 * error item, the clinic items plus a load state item, or an empty item, depending on the data's
 * uiState. In any other mode the argument is a FavoriteResult, source is a clinic's transitive
 * state, pagingItems is the view model and listener is the clinic.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import ru.evlarex.domain.analytics.models.events.ClinicCardAnalytics
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.domain.search.model.ClinicsSelectionModel
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultDataImpl
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultListener
import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicTransitiveState
import ru.dorretro.core.ui.model.UiState

// Mode 0 fills the search result list, any other mode applies the result of a favorite toggle.
class ClinicsSearchResultLambda(private val mode: Int, private val source: Any?, private val pagingItems: Any?, private val listener: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val scope = p1 as LazyListScope
            // This is added before the state check, so the spacer leads the list in every state.
            scope.item(
                key = "Spacer",
                contentType = ContentType.Spacer,
                content = spacerLambda
            )
            val data = source as ClinicsSearchResultDataImpl
            // uiState is a Compose state on the data object, and reading it here decides which
            // items follow the spacer.
            when (val state = data.uiState) {
                UiState.Loading -> {
                    scope.item(
                        key = "Progress",
                        contentType = ContentType.Progress,
                        content = progressLambda
                    )
                }

                is UiState.Error -> {
                    // The paging items are cast only in the Error and Content branches; the
                    // Loading branch never touches them.
                    @Suppress("UNCHECKED_CAST") val paging = pagingItems as LazyPagingItems<ClinicsSelectionModel>
                    // The retry action given to the error item is built around these paging items
                    // and cast to a function with no arguments.
                    val retry = ClinicsSearchResultScreenClinicsSearchResultScreenClosure2x1x1x1(
                        0,
                        paging,
                        LazyPagingItems::class.java,
                        "retry",
                        "retry()V",
                        0
                    ) as () -> Unit
                    scope.item(
                        key = "ErrorHandler",
                        contentType = ContentType.ErrorHandler,
                        content = { ClinicsSearchResultScreenErrorHandlerClosure(state, retry)(this) }
                    )
                }

                is UiState.Content -> {
                    @Suppress("UNCHECKED_CAST") val paging = pagingItems as LazyPagingItems<ClinicsSelectionModel>
                    // A false flag, or a true flag with itemCount 0, falls through to the Empty
                    // item; for example, Content with true and zero loaded items shows Empty, not
                    // an empty clinic list.
                    if (state.data && paging.itemCount > 0) {
                        // Keys come from ClinicsSelectionLambda mode 2 and content types from mode
                        // 0, so each row takes its model's itemKey and a content type per model
                        // class.
                        scope.items(
                            count = paging.itemCount,
                            key = paging.itemKey(ClinicsSelectionLambda(2)),
                            contentType = paging.itemContentType(ClinicsSelectionLambda(0)),
                            itemContent = ClinicsSearchResultScreenModelsClosure3(
                                paging,
                                listener as ClinicsSearchResultListener,
                                data
                            ),
                        )
                        // The load state item is added after the last clinic row, and only when
                        // there are rows to show.
                        scope.item(
                            key = "LoadState",
                            contentType = ContentType.LoadState,
                            content = { ClinicsSearchResultScreenPagingLoadStateClosure(paging)(this) }
                        )
                    } else {
                        scope.item(
                            key = "Empty",
                            contentType = ContentType.Empty,
                            content = headerLambda
                        )
                    }
                }
            }
            Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST") val result = (p1 as FavoriteResult)
            // A successful result sets the card's expanded flag to true and logs the add event; an
            // unsuccessful one sets it to false and logs the delete event.
            val currentExpanded = result.isSuccessful
            (source as SearchDetailsClinicTransitiveState).expanded.value = currentExpanded
            // The add event takes the clinic, its share link and its remoteness; the delete event
            // takes the clinic id, its remoteness and its share link, in that order.
            val clinic = listener as Clinic
            (pagingItems as ClinicsSearchResultViewModel).logEvent(
                if (currentExpanded) ClinicCardAnalytics.addToFavorite(
                    clinic,
                    clinic.shareLink,
                    clinic.remoteness
                ) else ClinicCardAnalytics.deleteFromFavorite(
                    clinic.clinicId,
                    clinic.remoteness,
                    clinic.shareLink
                )
            )
            Unit
        }
    }
}
