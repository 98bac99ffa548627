/*
 * Draws the pinned part of the geo onboarding page: an optional title, an optional description, a
 * primary button and an optional secondary button. The page model decides which parts appear, and
 * the two click lambdas are passed straight to the buttons. A weighted spacer pushes the buttons
 * toward the bottom of the available height.
 */
package ru.dorretro.feature.onboarding.appointment.geo

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.modifier.ClickStrategy
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.onboarding.form.component.FormOnboardingTitle
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

/**
 * Implements the composable lambda type itself, so an instance can be handed over wherever a
 * BoxScope content slot is expected.
 */
internal class AppointmentOnboardingGeoPinnedContent(
    private val page: OnboardingPageUiModel,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
) : @Composable (BoxScope) -> Unit {
  @Composable
  override fun invoke(
      scope: BoxScope,
  ) {
    Column(modifier = Modifier.fillMaxSize()) {
      // A blank title means no title composable at all, so its 16dp top padding is also gone.
      if (page.content.title.isNotBlank()) {
        FormOnboardingTitle(
            text = page.content.title,
            modifier = Modifier.padding(
              start = 16.dp,
              top = 16.dp,
              end = 16.dp,
            ),
        )
      }
      // The description is skipped the same way when blank, along with its 8dp top gap.
      if (page.content.description.isNotBlank()) {
        Text(
            modifier = Modifier.padding(
              start = 16.dp,
              top = 8.dp,
              end = 16.dp,
            ),
            text = page.content.description,
            style = NpTheme.typography.bodyMedium,
            color = NpTheme.colors.textSecondary,
        )
      }
      // The weight takes whatever height is left over, which moves everything below it to the
      // bottom of the column.
      Spacer(
          modifier = Modifier.weight(1.0f, true),
      )
      // Keeps at least 24dp above the primary button even when the weighted spacer gets no space.
      Spacer(
          modifier = Modifier.height(24.dp),
      )
      // The button's label is built from the page by its own content class.
      NpButton(
          onClick = onPrimaryClick,
          modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
          clickStrategy = ClickStrategy.Single(),
          content = AppointmentOnboardingGeoScreenAppointmentOnboardingGeoScaffoldClosure2x2x1x1(page),
      )
      // A null or blank underButtonText hides both this 16dp gap and the secondary button.
      if (!page.content.underButtonText.isNullOrBlank()) {
        Spacer(
            modifier = Modifier.height(16.dp),
        )
        NpButton(
            onClick = onSecondaryClick,
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            colors = NpButtonDefaults.disabledButtonColors(),
            clickStrategy = ClickStrategy.Single(),
            content = AppointmentOnboardingGeoScreenAppointmentOnboardingGeoScaffoldClosure2x2x1x2(page),
        )
      }
      // Bottom margin below the last visible button.
      Spacer(
          modifier = Modifier.height(16.dp),
      )
    }
  }
}
