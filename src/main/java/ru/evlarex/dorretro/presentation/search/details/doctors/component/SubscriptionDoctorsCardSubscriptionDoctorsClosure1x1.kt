/*
 * Composable pager page that renders the doctor at the page's index and sets its height from the
 * pager's current page and a shared expanded flag. Both values are read during composition, so a
 * page change or an expand toggle recomposes the page with its new height.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

internal class SubscriptionDoctorsCardSubscriptionDoctorsClosure1x1(
  private val pagerState: PagerState,
  private val doctors: List<PromoblockSubscriptionDoctorUiModel>,
  private val expanded: State<Boolean>,
) : @Composable (PagerScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: PagerScope, page: Int) {
    // Pages other than the current one are height-limited unless the card is expanded
    val modifier =
      when {
        // With currentPage 1 and the card collapsed, page 2 is at most 176dp tall; once it becomes
        // the current page, it wraps its content.
        pagerState.currentPage != page && !expanded.value -> {
          Modifier.heightIn(max = 176.dp)
        }

        else -> {
          Modifier.wrapContentHeight()
        }
      }
    SubscriptionDoctor(
      modifier =
        Modifier.sentryTag("SubscriptionDoctors")
          .fillMaxWidth()
          .then(Modifier.sentryTag("SubscriptionDoctors"))
          .then(modifier),
      doctor = doctors[page],
    )
  }
}
