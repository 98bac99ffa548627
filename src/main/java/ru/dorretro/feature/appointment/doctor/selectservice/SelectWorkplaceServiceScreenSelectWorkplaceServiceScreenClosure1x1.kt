/*
 * Draws the body of the service selection screen from a UiState<Boolean>. A Loading state shows a
 * full-screen loader. A Content state shows a padded lazy column. An Error state shows an error
 * handler. The column content is a SelectWorkplaceServiceLazyContent that is remembered on the
 * state, paging items, search state and callback, so it is rebuilt only when one of these changes.
 * The error branch retries through the paging items, so a retry reloads the paged list and does
 * not touch the state passed in here.
 */
package ru.dorretro.feature.appointment.doctor.selectservice

import ru.evlarex.domain.workplace.model.SelectWorkplaceServiceItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.model.SelectServiceSearchQueryStateImpl

internal class SelectWorkplaceServiceScreenSelectWorkplaceServiceScreenClosure1x1(
    private val pagingItems: LazyPagingItems<SelectWorkplaceServiceItem>,
    private val searchQueryState: SelectServiceSearchQueryStateImpl,
    private val onQueryChange: (SelectWorkplaceServiceItem) -> Unit,
) : @Composable (UiState<Boolean>) -> Unit {

    @Composable
    override fun invoke(state: UiState<Boolean>) {
        when (state) {
            is UiState.Loading -> {
                FullScreenLoading()
            }
            is UiState.Content -> {
                // Tests use the test tag to find the list. The content padding and the spacing are
                // both 16 dp.
                LazyColumn(
                    modifier = Modifier
                        .testTag("SelectWorkplaceServiceLazyColumn")
                        .fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(
                        space = 16.dp,
                    ),
                    content = remember(state, pagingItems, searchQueryState, onQueryChange) {
                        // This is the only place the lazy content is created, and it happens only
                        // for a Content state. That is what keeps the cast inside its invoke from
                        // failing.
                        SelectWorkplaceServiceLazyContent(
                            state = state,
                            pagingItems = pagingItems,
                            searchQueryState = searchQueryState,
                            onQueryChange = onQueryChange,
                        )
                    },
                )
            }
            is UiState.Error -> {
                // Retry is delegated to the paging items, which retry their failed loads.
                UniversalErrorHandler(
                    throwable = state.throwable,
                    onRetry = pagingItems::retry,
                )
            }
        }
    }
}
