/*
 * Fills a lazy list from a loaded UiState. When its data is true, one row per paging item is
 * emitted through a row renderer built from the paging items, the search state and both callbacks;
 * otherwise a single placeholder item is shown.
 */
package ru.dorretro.feature.appointment.clinic.selectservice

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import ru.evlarex.domain.services.model.SelectClinicServiceItem
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.clinic.ACFlowNavOptionsLambda
import ru.dorretro.feature.appointment.model.SelectServiceSearchQueryStateImpl

internal class ServiceListContent(
    private val uiState: UiState<Boolean>,
    private val pagingItems: LazyPagingItems<SelectClinicServiceItem>,
    private val searchQueryState: SelectServiceSearchQueryStateImpl,
    private val onServiceClick: (SelectClinicServiceItem) -> Unit,
    private val onSearchQueryChange: (SelectClinicServiceItem) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // uiState must be UiState.Content, because any other state makes this cast throw. A false
        // value falls into the else branch and yields the single placeholder item with a fixed key
        // and content type.
        when (val data = (uiState as UiState.Content<Boolean>).data) {
            true -> {
                val row = SelectClinicServiceScreenSelectClinicServiceScreenClosure1x1x1x1x2(
                    pagingItems,
                    searchQueryState,
                    onServiceClick,
                    onSearchQueryChange,
                )
                // The item count follows pagingItems.itemCount, so rows appear as pages load. No
                // key is given, so rows are identified by their position.
                scope.items(
                    count = pagingItems.itemCount,
                    contentType = pagingItems.itemContentType(ACFlowNavOptionsLambda(15)),
                    itemContent = { index -> row(this, index) },
                )
            }

            else -> scope.item(
                key = "empty item",
                contentType = "empty",
                content = {
                    ServiceListEmpty(Modifier.animateItem())
                },
            )
        }
    }
}
