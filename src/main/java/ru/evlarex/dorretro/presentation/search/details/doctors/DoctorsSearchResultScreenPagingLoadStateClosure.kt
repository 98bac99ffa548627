/*
 * Renders the list footer from the append load state only, giving renderLoadState a retry callback
 * and a modifier with a Sentry tag followed by item animation.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.common.adapter.renderLoadState

internal class DoctorsSearchResultScreenPagingLoadStateClosure(
  val pagingItems: LazyPagingItems<*>,
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(it: LazyItemScope) {
    val loadState = pagingItems.loadState.append
    // Keyed on pagingItems, so the retry reference is recreated only when a different paging
    // instance arrives.
    val retryFunction: () -> Unit = remember(pagingItems) { pagingItems::retry }
    renderLoadState(loadState, retryFunction, Modifier.sentryTag("<anonymous>").then(with(it) { Modifier.animateItem() }))
  }
}
