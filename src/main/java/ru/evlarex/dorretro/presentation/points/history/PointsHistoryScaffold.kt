/*
 * Renders the points history screen: a scaffold with a back-only top bar hosts a lazy list that
 * combines a pending-points banner with a paged transaction history. PointsHistoryScaffold passes
 * its callbacks and the scaffold's insets to PointsHistoryScreen. That screen collects the paged
 * flow from the state and, by refresh load state and item count, shows a loading bar, an error
 * with retry, an empty message or the item rows. Rows are either DelayedPoints banners or
 * PointsTransactionItem blocks, one date with its events each, and tapping a banner reports its
 * point count upward.
 */
package ru.evlarex.dorretro.presentation.points.history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import io.sentry.compose.SentryModifier.sentryTag
import kotlin.math.abs
import kotlin.math.roundToInt
import ru.evlarex.domain.points.model.PointsTransaction
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.SmallInformer
import ru.dorretro.core.compose.SmallNpButton
import ru.dorretro.core.compose.icons.outlined.Clock
import ru.dorretro.core.compose.icons.outlined.chevronRight_24
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.compose.component.coins.CoinChip
import ru.dorretro.core.ui.compose.component.coins.NpCoinDefaults
import ru.dorretro.core.ui.compose.utils.plusPadding

/**
 * onDelayedPointsClick receives the number of delayed points from whichever banner was tapped, and
 * onHowToEarnClick fires from the empty-state link.
 */
@Composable
fun PointsHistoryScaffold(
  state: PointsHistoryStateImpl,
  onBackClick: () -> Unit,
  onHowToEarnClick: () -> Unit,
  onDelayedPointsClick: (delayedCount: Int) -> Unit,
  modifier: Modifier = Modifier
) {
  // The caller's modifier is chained after the Sentry tag, so it still applies to the scaffold.
  // The scaffold's inner paddings become the list's content padding below.
  NpScaffold(
    modifier = Modifier.sentryTag("PointsHistoryScaffold").then(modifier),
    topBar = {
      NpTopAppBar(
        title = {},
        modifier = Modifier.sentryTag("PointsHistoryScaffold"),
        navigationIcon = {
          TopAppBarBackButton(
            modifier = Modifier.sentryTag("PointsHistoryScaffold"),
            onClick = onBackClick
          )
        }
      )
    },
    content = { paddings ->
      PointsHistoryScreen(
        state = state,
        onEmptyClick = onHowToEarnClick,
        onItemClick = onDelayedPointsClick,
        modifier = Modifier.sentryTag("PointsHistoryScaffold"),
        contentPadding = paddings
      )
    }
  )
}

@Composable
fun PointsHistoryScreen(
  state: PointsHistoryStateImpl,
  onEmptyClick: () -> Unit,
  onItemClick: (Int) -> Unit,
  modifier: Modifier = Modifier,
  contentPadding: PaddingValues = PaddingValues()
) {
  // Collecting turns the paging flow into LazyPagingItems, whose itemCount and loadState update
  // during composition; every branch below reads them.
  val items = state.pagedTransactions.collectAsLazyPagingItems()
  // The list always fills the screen; the passed modifier is not applied
  LazyColumn(
    modifier = Modifier
      .sentryTag("PointsHistoryScreen")
      .fillMaxSize(),
    contentPadding = contentPadding.plusPadding(PaddingValues(16.dp)),
    content = {
      if (items.loadState.appendIsLoading) {
        // While more pages are being appended, the progress bar is the very first list entry,
        // above the delayed banner.
        item(contentType = "loading") {
          LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
      }

      // The points not yet credited stand above the history (or its empty message) whenever they are loaded.
      state.delayedPoints.value?.let { delayed ->
        item(key = "DelayedPoints", contentType = "delayed") {
          DelayedPoints(
            delayedPoints = delayed.points,
            onClick = { onItemClick(delayed.points) },
            modifier = Modifier.padding(horizontal = 18.dp)
          )
        }
      }

      items.apply {
        // Branch order matters. A first load with nothing cached shows only a bar, and a refresh
        // error wins over the empty case. Any other state, including a refresh while items are
        // already present, falls through to the rows.
        when {
          loadState.refreshIsLoading && itemCount == 0 -> {
            item(contentType = "loading") {
              LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
          }

          // Because this is checked before the rows branch and ignores itemCount, a failed refresh
          // replaces even existing rows with the error block.
          loadState.refreshIsError -> {
            item(contentType = "error") {
              Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
                modifier = Modifier.padding(vertical = 20.dp)
              ) {
                Text(
                  text = "Ошибка загрузки истории",
                  style = NpTheme.typography.M,
                  color = NpTheme.colors.Alert,
                  textAlign = TextAlign.Center
                )
                // Retry calls refresh on the same paging items, which reloads from the start and
                // sends the load state back through the branches above.
                SmallNpButton(
                  modifier = Modifier.sentryTag("PointsHistoryScreen"),
                  colors = NpButtonDefaults.textAlternativeColors(),
                  onClick = items::refresh,
                  content = { Text(text = "Повторить") },
                )
              }
            }
          }

          // Only reached after a refresh that finished with zero items and no error.
          loadState.refreshIsNotLoading && itemCount == 0 -> {
            item(contentType = "empty") {
              Column(
                modifier = Modifier.then(
                  if (contentPadding != PaddingValues()) {
                    // With insets present, the height is the inset sum in whole pixels minus 48dp
                    // plus half of 48dp, that is the sum minus 24dp. Example at density 2 with top
                    // 56dp, bottom 24dp and no side insets: 112 + 48 = 160 px, minus 96 gives 64,
                    // plus 48 gives 112 px, which is 56dp.
                    Modifier.requiredHeight(
                      with(LocalDensity.current) {
                        val layoutDirection = LocalLayoutDirection.current
                        contentPadding.run {
                          calculateTopPadding().toPx()
                            .plus(calculateBottomPadding().toPx())
                            .roundToInt()
                            .plus(
                              contentPadding.calculateLeftPadding(
                                layoutDirection
                              ).toPx()
                            )
                            .plus(
                              contentPadding.calculateRightPadding(
                                layoutDirection
                              ).toPx()
                            )
                            .roundToInt()
                            .minus(48.dp.toPx().roundToInt())
                            .plus(48.dp.toPx().times(.5f).roundToInt())
                            .toDp()
                        }
                      }
                    )
                  } else {
                    // Without insets the empty block keeps a fixed 48dp height.
                    Modifier.requiredHeight(48.dp)
                  }
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
              ) {
                Text(
                  text = "История начислений будет доступна после первого заказа",
                  style = NpTheme.typography.M,
                  color = NpTheme.colors.ModY,
                  textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Only this link line is clickable; it calls onEmptyClick, which the scaffold
                // wires to onHowToEarnClick.
                Text(
                  modifier = Modifier.sentryTag("PointsHistoryScreen").clickable(onClick = onEmptyClick),
                  text = "Подробнее",
                  style = NpTheme.typography.M.plus(SpanStyle(textDecoration = TextDecoration.Underline)),
                  color = NpTheme.colors.ModBlue,
                  textAlign = TextAlign.Center
                )
              }
            }
          }

          else -> {
            // Each index is read twice, once for the key and once inside the item. A null slot
            // gets no key and draws nothing. The date serves as the item key, and LazyColumn keys
            // must be unique, so each loaded date must appear only once.
            repeat(items.itemCount) { i ->
              item(items[i]?.date) {
                val item = items[i]
                // Items of any type other than the two checked here produce no output.
                if (item is DelayedPointsContent) {
                  DelayedPoints(
                    delayedPoints = item.delayedPoints,
                    onClick = { onItemClick(item.delayedPoints) },
                    modifier = Modifier.padding(horizontal = 18.dp)
                  )
                } else if (item is PointsTransaction) {
                  PointsTransactionItem(transaction = item)
                }
              }
            }
            // The trailing spacer is the navigation bar inset plus 16dp, so the last entry can
            // scroll clear of the system bar; it appears only in the rows branch.
            item(contentType = "bottom") {
              Spacer(
                modifier = Modifier
                  .navigationBarsPadding()
                  .requiredHeight(16.dp)
              )
            }
          }
        }
      }
    }
  )
}

/**
 * Draws one entry as a date label above one row per event, with rows spaced 8dp apart.
 */
@Composable
fun PointsTransactionItem(
  transaction: PointsTransaction,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = Modifier.sentryTag("Transaction").then(modifier),
    verticalArrangement = Arrangement.spacedBy(8.dp)
  ) {
    // A missing date yields an empty label instead of failing.
    Text(
      text = transaction.date.date?.format(DateTimeFormatUtils.ddMMyyyy) ?: "",
      modifier = Modifier.sentryTag("Transaction"),
      style = NpTheme.typography.XS,
      color = NpTheme.colors.DarkBlue
    )
    transaction.events.forEach { event ->
      Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // weight(1f) gives the title all width left after the chip, so long titles wrap rather
        // than push the chip aside.
        Text(
          text = event.title,
          modifier = Modifier
            .sentryTag("<anonymous>")
            .weight(1f),
          style = NpTheme.typography.L,
          color = NpTheme.colors.DarkBlue
        )

        // The non-breaking space keeps the sign attached to the number. Positive points get a plus
        // sign; everything else, including zero, gets the minus sign U+2212. For example, -15
        // shows as minus, space and 15 on a red chip, and 20 as plus, space and 20 on a yellow
        // one.
        val prefix = if (event.points > 0) "+\u00A0" else "\u2212\u00A0"
        val coins = abs(event.points)
        val colors = if (event.points > 0) {
          NpCoinDefaults.yellow()
        } else {
          NpCoinDefaults.red()
        }
        CoinChip(
          points = "$prefix$coins",
          colors = colors,
          modifier = Modifier.sentryTag("<anonymous>")
        )
      }
    }
  }
}

/**
 * Shows the count of points not yet credited as a clickable informer with a clock icon and a
 * trailing chevron. The same number picks the plural form and fills its format argument.
 */
@Composable
fun DelayedPoints(
  delayedPoints: Int,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  SmallInformer(
    modifier = Modifier.sentryTag("DelayedPoints").then(modifier),
    onClick = onClick,
    leadingIcon = {
      Icon(
        imageVector = Clock,
        contentDescription = null,
        modifier = Modifier.sentryTag("DelayedPoints").size(24.dp)
      )
    },
    padding = PaddingValues(start = 16.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
    colors = InformerDefaults.plainColors(),
    content = {
      Text(
        text = pluralStringResource(R.plurals.points_history_delayed_points, delayedPoints, delayedPoints),
        modifier = Modifier.sentryTag("DelayedPoints").weight(1f),
        style = NpTheme.typography.S
      )
      Icon(
        imageVector = chevronRight_24,
        contentDescription = null,
        modifier = Modifier.sentryTag("DelayedPoints").size(24.dp),
        tint = NpTheme.colors.iconSecondary
      )
    }
  )
}
