/*
 * Renders the feedback requests screen: a scaffold with a titled top bar and a back button, over a
 * lazy list whose rows come from FeedbackRequestsListBuilder. Paged data from the state's flow
 * feeds that builder. The state's selected request is watched as an event that makes the paged
 * list reload.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestsStateImpl
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.model.HandleUiEventEffect

@Composable
fun FeedbackRequestsScreen(state: FeedbackRequestsStateImpl, onBackClick: () -> Unit, onRefresh: () -> Unit) {
    // Collected once here and shared by both the list builder and the selection effect, so both
    // act on the same paged items.
    val activeItems = state.pagingDataFlow.collectAsLazyPagingItems()
    val listState = rememberLazyListState()

    val selectedRequest by state.selectedRequest

    // Each selection event handled here calls refresh(), which reloads the paged list from its
    // source.
    HandleUiEventEffect(event = selectedRequest, onEvent = { activeItems.refresh() })

    NpScaffold(
        modifier = Modifier.testTag("FeedbackRequestsScreenScaffold"),
        topBar = {
            NpTopAppBar(
                title = { Text(text = stringResource(R.string.feedback_requests_title)) },
                navigationIcon = { NpTopAppBarDefaults.TopAppBarBackButton(onClick = onBackClick) }
            )
        }
    ) { paddingValues: PaddingValues ->
        val contentModifier = Modifier.fillMaxSize()

        // Keyed on all three inputs, so a new builder is made only when one of them changes;
        // otherwise the same content lambda is reused across recompositions.
        val listBuilder = remember(state, onRefresh, activeItems) {
            FeedbackRequestsListBuilder(state, onRefresh, activeItems)
        }

        LazyColumn(
            modifier = contentModifier,
            state = listState,
            contentPadding = paddingValues,
            content = listBuilder
        )
    }
}
