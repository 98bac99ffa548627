/*
 * Renders the explanatory scaffold as a preview, using a page from the fake form flow and click
 * handlers that do nothing.
 */
package ru.dorretro.feature.onboarding.appointment.explanatory

import androidx.compose.runtime.Composable
import ru.dorretro.feature.onboarding.data.FakeOnboardingDataProvider

// Shows the explanatory scaffold with the first fake onboarding page.
internal class ComposableSingletonsAppointmentOnboardingExplanatoryScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // first() throws NoSuchElementException if the fake provider's page list is empty.
        AppointmentOnboardingExplanatoryScaffold(
            state = ComposableSingletons.AppointmentOnboardingExplanatoryScreenKt.ExplanatoryPreviewState(
                FakeOnboardingDataProvider.formPage().pages.first()
            ),
            onNextClick = {},
            onBackClick = {},
        )
    }
}
