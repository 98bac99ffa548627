/*
 * Draws one doctors-team card from fake telemed data as a fixed composable lambda, with padding
 * only on the sides: 16 dp at the start and 32 dp at the end.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

internal class ComposableSingletonsDoctorsTeamSectionKtClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Takes the card through first(), so an empty card list throws here.
    PopularStoriesCard(
      model = FakeTelemedDataProvider.doctorsTeamCards.first(),
      modifier = Modifier
        .sentryTag("<anonymous>")
        .padding(
          start = 16.dp,
          top = 0.dp,
          end = 32.dp,
          bottom = 0.dp,
        ),
    )
  }
}
