/*
 * Renders the body of the clinic service selection screen for a given UiState<Boolean>. It is a
 * composable function object, so the paging items, search query state and callbacks are captured
 * once and reused on each call. Content shows a padded, tagged LazyColumn whose rows come from
 * ServiceListContent. Error shows the shared error handler, with its retry wired to paging.
 * Loading shows a full-screen spinner.
 */
package ru.dorretro.feature.appointment.clinic.selectservice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import ru.evlarex.domain.services.model.SelectClinicServiceItem
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.model.SelectServiceSearchQueryStateImpl

/**
 * The dependencies are stored as fields, so each recomposition calls invoke with only the current
 * state.
 */
internal class SelectClinicServiceScreenSelectClinicServiceScreenClosure1x1(
    private val pagingItems: LazyPagingItems<SelectClinicServiceItem>,
    private val searchQueryState: SelectServiceSearchQueryStateImpl,
    private val onServiceClick: (SelectClinicServiceItem) -> Unit,
    private val onQueryChange: (SelectClinicServiceItem) -> Unit
) : @Composable (UiState<Boolean>) -> Unit {
    @Composable
    override fun invoke(state: UiState<Boolean>) {
        // The when covers three UiState cases; the Content state itself is forwarded to
        // ServiceListContent as uiState.
        when (state) {
            is UiState.Content -> {
                LazyColumn(
                    modifier = Modifier
                        .testTag(tag = "ServicesLazyColumn")
                        .fillMaxSize(),
                    contentPadding = PaddingValues(
                        all = 16.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = ServiceListContent(
                        uiState = state,
                        pagingItems = pagingItems,
                        searchQueryState = searchQueryState,
                        onServiceClick = onServiceClick,
                        onSearchQueryChange = onQueryChange,
                    )
                )
            }
            is UiState.Error -> {
                // Retry calls pagingItems.retry, which re-attempts the failed page loads of the
                // service list.
                UniversalErrorHandler(
                    throwable = state.throwable,
                    onRetry = pagingItems::retry
                )
            }
            is UiState.Loading -> {
                FullScreenLoading()
            }
        }
    }
}
