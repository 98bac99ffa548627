/*
 * Renders the back-offer tariff benefits scaffold in its content state, filled with fake tariffs
 * and a listener that does nothing, so the screen can be drawn without real data or a view model.
 */
package ru.dorretro.feature.subscription.backoffer.tariff

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider
import ru.dorretro.core.ui.model.UiState

@Composable
internal fun BackOfferTariffBenefitsPreview() {
    // Each tariff value is wrapped in mutableStateOf because BackOfferTariffBenefitsData holds
    // these values as Compose state.
    BackOfferTariffBenefitsScaffold(
        state = UiState.Content(
            BackOfferTariffBenefitsData(
                tariffs = mutableStateOf(FakeSubscriptionDataProvider.createTariffs()),
                leastPaymentTariffWeekly = mutableStateOf(FakeSubscriptionDataProvider.createWeeklyTariff()),
                leastPaymentTariffQuarterly = mutableStateOf(FakeSubscriptionDataProvider.createQuarterlyTariff())
            )
        ),
        uiListener = FakeBackOfferTariffBenefitsDataProvider().getUiListener()
    )
}
