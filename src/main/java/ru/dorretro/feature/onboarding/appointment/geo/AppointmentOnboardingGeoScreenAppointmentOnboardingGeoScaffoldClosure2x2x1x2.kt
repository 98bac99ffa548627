/*
 * Row content for the secondary button: it shows the page's underButtonText, falls back to an
 * empty string when that is null, and does not use the RowScope.
 */
package ru.dorretro.feature.onboarding.appointment.geo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

internal class AppointmentOnboardingGeoScreenAppointmentOnboardingGeoScaffoldClosure2x2x1x2(
    private val page: OnboardingPageUiModel,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = page.content.underButtonText.orEmpty(),
        )
    }
}
