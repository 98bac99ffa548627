/*
 * Shows the notifications screen. It fetches a view model through Koin and hands its state holder
 * to a scaffold, which crossfades between a loading view, an error view and the content according
 * to the holder's UI state. The content is a paged list collected from the holder's flow, wrapped
 * in pull-to-refresh that calls `loadPoints`, or an empty illustration when the content flag is
 * false. A card is drawn only when its paging item is loaded and the holder's points are non-null.
 * Separately, the holder's update event restarts the paged list from its source.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import io.sentry.compose.SentryModifier.sentryTag

import org.koin.compose.viewmodel.koinViewModel

import ru.evlarex.data.db.booking.showFullScreenLoadingWithModifier
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.component.pullrefresh.PullRefreshIndicator
import ru.dorretro.core.ui.compose.component.pullrefresh.pullRefresh
import ru.dorretro.core.ui.compose.component.pullrefresh.rememberPullRefreshState
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.core.ui.model.UiState
import ru.evlarex.dorretro.presentation.notifications.model.ProfileNotificationUiModel

@Composable
internal fun NotificationScreen(onNotificationCardClick: (ProfileNotificationUiModel) -> Unit, onBackClick: () -> Unit) {
  // The screen reads state from this view model and forwards only the `loadPoints` reference to
  // the stateless scaffold. Previews or tests can therefore call the scaffold directly with their
  // own state.
  val viewModel = koinViewModel<NotificationsViewModel>()
  val state = viewModel.notificationsState

  NotificationScaffold(
    state = state,
    onNotificationCardClick = onNotificationCardClick,
    onBackClick = onBackClick,
    loadPoints = viewModel::loadPoints,
  )
}

@Composable
internal fun NotificationScaffold(
  state: NotificationsStateImpl,
  onNotificationCardClick: (ProfileNotificationUiModel) -> Unit,
  onBackClick: () -> Unit,
  loadPoints: () -> Unit,
) {
  // The paging flow is collected above the crossfade, so the same `LazyPagingItems` instance is
  // kept while the UI state switches between loading, error and content.
  val paginationData = state.notificationsFlow.collectAsLazyPagingItems()

  // Passes the paging refresh as the handler for the update event, so the list reloads from its
  // source whenever that event is handled.
  HandleUiEventEffect(state.updateEvent, paginationData::refresh)

  NpScaffold(
    modifier = Modifier.sentryTag("NotificationScaffold"),
    topBar = {
      NpTopAppBar(
        title = {
          Text(
            text = "Уведомления",
            style = NpTheme.typography.bodyMediumSemibold,
          )
        },
        modifier = Modifier.sentryTag("NotificationScaffold"),
        navigationIcon = { TopAppBarBackButton(
          modifier = Modifier.sentryTag("NotificationScaffold"),
          onClick = onBackClick,
        ) },
      )
    },
  ) { paddingValues: PaddingValues ->
    Crossfade(
      targetState = state.uiState,
      modifier = Modifier.sentryTag("NotificationScaffold"),
      label = "UiState Crossfade",
    ) {
      // Each UI state has its own branch. Only the content branch uses the paged items, but paging
      // collection continues in the others because it sits outside this block.
      when (it) {
        is UiState.Content -> {
          // The spinner follows `loadingMore`, not the paging load state. Pulling calls
          // `loadPoints`; it does not call `paginationData.refresh`, so it reloads through the
          // view model rather than the pager.
          val pullRefreshState =
            rememberPullRefreshState(
              refreshing = state.loadingMore,
              onRefresh = loadPoints,
            )

          Box(
            modifier =
            Modifier.sentryTag("NotificationScaffold")
              .pullRefresh(pullRefreshState, enabled = true),
          ) {
            // The content payload is a boolean: true draws the paged list, and false draws the
            // empty illustration. Pull-to-refresh stays active in both cases.
            if (it.data) {
              NotificationsContent(
                state = state,
                paddingValues = paddingValues,
                paginationData = paginationData,
                onNotificationCardClick = onNotificationCardClick,
              )
            } else {
              NotificationsEmpty()
            }
            // It is placed after the content in the `Box`, so it draws on top of the list at the
            // top centre.
            PullRefreshIndicator(
              refreshing = state.loadingMore,
              state = pullRefreshState,
              modifier =
              Modifier.sentryTag("NotificationScaffold")
                .align(Alignment.TopCenter),
            )
          }
        }

        is UiState.Error -> {
          // Retry uses the same `loadPoints` call as pull-to-refresh, so recovering from an error
          // goes through the view model.
          UniversalErrorHandler(
            modifier =
            Modifier.sentryTag("NotificationScaffold")
              .padding(paddingValues),
            throwable = it.throwable,
            onRetry = loadPoints,
          )
        }

        UiState.Loading -> {
          // It receives the scaffold padding, so the loader is not drawn under the top bar.
          showFullScreenLoadingWithModifier(
            element = Modifier,
            modifier =
            Modifier.sentryTag("NotificationScaffold")
              .padding(paddingValues),
          )
        }
      }
    }
  }
}

@Composable
private fun NotificationsContent(
  state: NotificationsStateImpl,
  paddingValues: PaddingValues,
  paginationData: LazyPagingItems<ProfileNotificationUiModel>,
  onNotificationCardClick: (ProfileNotificationUiModel) -> Unit,
) {
  LazyColumn(
    modifier = Modifier.sentryTag("NotificationsContent").fillMaxSize(),
    contentPadding = paddingValues,
  ) {
    notificationsLazyListContentItems(
      paginationData = paginationData,
      state = state,
      onNotificationCardClick = onNotificationCardClick,
    )
  }
}

/**
 * It is a public `LazyListScope` extension, so these rows can be added to any lazy list that has
 * the same paging items and state.
 */
fun LazyListScope.notificationsLazyListContentItems(
  paginationData: LazyPagingItems<ProfileNotificationUiModel>,
  state: NotificationsStateImpl,
  onNotificationCardClick: (ProfileNotificationUiModel) -> Unit,
) {
  // The count includes placeholders for unloaded positions. A placeholder gets its index as an
  // `Int` key, for example 3, while a loaded item at the same position gets the `String` key
  // "3-Title". The two key types never compare equal.
  items(
    count = paginationData.itemCount,
    key = { value: Int ->
      val notification = paginationData[value]
      if (notification == null) {
        value
      } else {
        // Loaded rows are keyed by position and title (the UI model has no id); keys must be unique
        // within the list.
        "$value-${notification.title}"
      }
    },
  ) { index ->
    paginationData[index]?.let { notification ->
      // Cards are not drawn while the points are not loaded.
      state.points?.let { points ->
        ProfileNotificationCard(
          notification,
          points,
          onNotificationCardClick,
          modifier = Modifier.sentryTag("NotificationsContent"),
        )
      }
    }
  }
}

/**
 * It fills the available space with a 56dp bottom inset. The image and message are centred
 * horizontally and spaced 40dp apart.
 */
@Composable
private fun NotificationsEmpty(modifier: Modifier = Modifier) {
  Column(
    verticalArrangement = Arrangement.spacedBy(40.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = Modifier.sentryTag("NotificationsEmpty").then(modifier.padding(bottom = 56.dp).fillMaxSize()),
  ) {
    // The description is null because the text below carries the message.
    Image(
      painter = painterResource(R.drawable.img_no_points),
      contentDescription = null,
      modifier = Modifier.sentryTag("NotificationsEmpty").fillMaxWidth(),
    )
    Text(
      text = stringResource(R.string.notifications_empty),
      style = NpTheme.typography.bodyTitle3Medium,
      color = NpTheme.colors.textPrimary,
      modifier = Modifier.sentryTag("NotificationsEmpty").padding(horizontal = 16.dp),
      textAlign = TextAlign.Center,
    )
  }
}
