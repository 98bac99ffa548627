/*
 * Fills the scaffold body with a full-screen layout that takes an image built from the page and
 * the pinned content with its two click handlers.
 */
package ru.dorretro.feature.onboarding.appointment.geo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

internal class AppointmentOnboardingGeoScreenAppointmentOnboardingGeoScaffoldClosure2(
    private val page: OnboardingPageUiModel,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
  @Composable
  override fun invoke(
      contentPadding: PaddingValues,
  ) {
    // The scroll modifier comes before the padding, so the content padding lies inside the
    // scrolled area and scrolls with the content.
    FullScreenBottomPinnedLayout(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(contentPadding),
        image = AppointmentOnboardingGeoScreenAppointmentOnboardingGeoScaffoldClosure2x1(page),
        content = AppointmentOnboardingGeoPinnedContent(page, onPrimaryClick, onSecondaryClick),
    )
  }
}
