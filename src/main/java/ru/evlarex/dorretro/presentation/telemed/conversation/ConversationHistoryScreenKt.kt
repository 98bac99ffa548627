/*
 * Renders a paged conversation history screen with a top bar, filters, a pull-to-refresh list and
 * a loading indicator. ConversationHistoryScreen reads the view model's state and passes it to
 * ConversationHistoryScaffold together with the navigation callbacks. The scaffold collects the
 * paging flow, reacts to UI events by jumping to the top and reloading, and hands row clicks back
 * as ConversationUiModel values. Both pull-to-refresh and the retry button go to the same refresh
 * callback.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BackButton
import ru.dorretro.core.ui.compose.component.pullrefresh.PullRefreshIndicator
import ru.dorretro.core.ui.compose.component.pullrefresh.pullRefresh
import ru.dorretro.core.ui.compose.component.pullrefresh.rememberPullRefreshState
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel

/**
 * Stateless layout: every user action leaves through a callback, and the only local state is the
 * collected paging items and the list scroll position.
 */
@Composable
internal fun ConversationHistoryScaffold(
  state: ConversationHistoryState,
  onBackClick: () -> Unit,
  onRefresh: () -> Unit,
  onDoctorClick: (ConversationUiModel) -> Unit,
  onConclusionClick: (ConversationUiModel) -> Unit,
  onChatHistoryClick: (ConversationUiModel) -> Unit,
  onRateConsultationClick: (ConversationUiModel) -> Unit,
) {
  // Collected once here so that the event handler below and the list content share the same paging
  // instance.
  val pagingItems = state.pagingData.collectAsLazyPagingItems()
  val lazyListState = rememberLazyListState()

  // When state.event delivers an event, the list first scrolls back to item 0 and then reloads
  // every page, so the reloaded data is shown from the start.
  HandleUiEventEffect(
    event = state.event,
    onEvent = {
      lazyListState.scrollToItem(0)
      pagingItems.refresh()
    },
  )

  NpScaffold(
    modifier = Modifier.sentryTag("ConversationHistoryScaffold"),
    topBar = {
      Column(
        modifier = Modifier
          .background(NpTheme.colors.surface)
          .sentryTag("ConversationHistoryScaffold"),
      ) {
        NpTopAppBar(
          title = { Text(text = stringResource(id = R.string.main_screen_conversation_history_title)) },
          navigationIcon = {
            NpTopAppBarDefaults.BackButton(onBackClick = onBackClick)
          },
          modifier = Modifier.sentryTag("ConversationHistoryScaffold"),
        )
        ConversationsFilters(
          state = state.filtersState,
        )
      }
    },
    containerColor = if (NpTheme.colors.isDark) {
      // Dark theme uses the secondary background colour behind the list, while light theme uses
      // the same surface colour as the top bar.
      NpTheme.colors.backgroundPrimarySecondary
    } else {
      NpTheme.colors.surface
    },
  ) { paddingValues ->
    val pullRefreshState = rememberPullRefreshState(
      refreshing = state.isLoading,
      onRefresh = onRefresh,
    )
    // The spinner follows state.isLoading, and a pull gesture calls onRefresh.
    Box(
      modifier = Modifier
        .fillMaxSize()
        .pullRefresh(pullRefreshState, true)
        .sentryTag("ConversationHistoryScaffold"),
    ) {
      // contentPadding applies the scaffold insets, so the first rows are not drawn under the top
      // bar and filters.
      LazyColumn(
        modifier = Modifier
          .fillMaxSize()
          .sentryTag("ConversationHistoryScaffold"),
        state = lazyListState,
        contentPadding = paddingValues,
      ) {
        // The content builder returns a block of list items, which is invoked on this LazyColumn
        // scope. Each row callback unwraps the conversation before passing it on, and retry reuses
        // onRefresh.
        ConversationHistoryContent(
          state = state,
          pagingItems = pagingItems,
          onConversationClick = { onDoctorClick(it.conversation) },
          onConversationAction = { onConclusionClick(it.conversation) },
          onConversationSecondaryAction = { onChatHistoryClick(it.conversation) },
          onConversationTertiaryAction = { onRateConsultationClick(it.conversation) },
          onRetryClick = onRefresh,
        ).invoke(this)
      }
      // Declared after the list inside the Box, so it is drawn on top of the rows at the top
      // centre.
      PullRefreshIndicator(
        refreshing = state.isLoading,
        state = pullRefreshState,
        modifier = Modifier
          .align(Alignment.TopCenter)
          .sentryTag("ConversationHistoryScaffold"),
      )
    }
  }
}

/**
 * Entry point that connects the view model to the scaffold. Refresh goes to viewModel.refresh, and
 * navigation callbacks are passed through unchanged.
 */
@Composable
internal fun ConversationHistoryScreen(
  viewModel: ConversationHistoryViewModel,
  onBackClick: () -> Unit,
  onDoctorClick: (ConversationUiModel) -> Unit,
  onConclusionClick: (ConversationUiModel) -> Unit,
  onChatHistoryClick: (ConversationUiModel) -> Unit,
  onRateConsultationClick: (ConversationUiModel) -> Unit,
) {
  val state = viewModel.historyState
  ConversationHistoryScaffold(
    state = state,
    onBackClick = onBackClick,
    onRefresh = viewModel::refresh,
    onDoctorClick = onDoctorClick,
    onConclusionClick = onConclusionClick,
    onChatHistoryClick = onChatHistoryClick,
    onRateConsultationClick = onRateConsultationClick,
  )
}
