package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.search.details.doctors.component.SubscriptionComparison

/**
 * List item showing the subscription comparison block with caller click handlers.
 */
internal class DoctorsSearchResultScreenSubscriptionComparisonModelItemClosure(
  private val onPrimaryClick: () -> Unit,
  private val onSecondaryClick: () -> Unit,
  private val modifier: Modifier,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Primary maps to the one-time consultations button and secondary to the subscription one.
    // The Sentry tag comes before
    // the caller's modifier, and the 16dp padding is applied after full width, so it insets the
    // content.
    SubscriptionComparison(
      modifier = Modifier
        .sentryTag("SubscriptionComparisonModelItem")
        .then(
          modifier
            .fillMaxWidth()
            .padding(16.dp),
        ),
      onOneTimeOnlineConsultationsButtonClick = onPrimaryClick,
      onDorretroConsultationsButtonClick = onSecondaryClick,
    )
  }
}
