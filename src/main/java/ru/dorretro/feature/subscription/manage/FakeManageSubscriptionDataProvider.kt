/*
 * Builds fake pay-wall states for the two SubscriptionPayWallType values and hands out a listener
 * that ignores every callback. Each pay-wall state gets an empty subscription, the fake tariff
 * list through a lambda, and its own PromoCodeComponentsStateImpl. That promo code state has a
 * fresh listener, a fresh analytics logger and StartFlow.NONE, and apply then picks the selected
 * tariff.
 */
package ru.dorretro.feature.subscription.manage

import androidx.compose.runtime.Stable
import ru.evlarex.domain.analytics.AnalyticsLoggerImpl
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.ui.compose.preview.FakePromocodeDataProvider
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider
import ru.dorretro.core.ui.model.PromoCodeUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel
import ru.dorretro.feature.subscription.manage.model.SubscriptionUiListener
import ru.dorretro.feature.subscription.manage.model.PromoCodeComponentsStateImpl
import ru.dorretro.feature.subscription.manage.section.paywall.SubscriptionPayWallStateImpl
import ru.dorretro.feature.subscription.manage.section.paywall.SubscriptionPayWallType

@Stable
internal object FakeManageSubscriptionDataProvider {
    /**
     * Each branch has its own subscription and its own promo code state.
     */
    fun createPayWallState(type: SubscriptionPayWallType) = when (type) {
        // The Default variant carries the fake promo code. Its selectedTariff is read back through
        // this.tariffs, so it needs tariffsProvider to give at least two tariffs; a null at either
        // level leaves the selection null.
        SubscriptionPayWallType.Default -> SubscriptionPayWallStateImpl(
            subscriptionProvider = { UserSubscriptionUiModel.empty() },
            tariffsProvider = { FakeSubscriptionDataProvider.createTariffs() },
            listener = FakeSubscriptionUiListener(),
            promoCodeComponentsState = PromoCodeComponentsStateImpl(
                analyticsLogger = AnalyticsLoggerImpl(),
                startFlow = StartFlow.NONE,
                listener = FakeSubscriptionUiListener(),
            ).apply { setPromoCode(FakePromocodeDataProvider.createPromoCode()) },
        ).apply {
            // Second tariff of the list is preselected
            selectedTariff = this.tariffs?.tariffs?.get(1)
        }

        // The Annual variant selects the yearly tariff directly rather than indexing the tariff
        // list, so it does not depend on how many tariffs the list holds.
        SubscriptionPayWallType.AnnualTariff -> SubscriptionPayWallStateImpl(
            subscriptionProvider = { UserSubscriptionUiModel.empty() },
            tariffsProvider = { FakeSubscriptionDataProvider.createTariffs() },
            listener = FakeSubscriptionUiListener(),
            promoCodeComponentsState = PromoCodeComponentsStateImpl(
                analyticsLogger = AnalyticsLoggerImpl(),
                startFlow = StartFlow.NONE,
                listener = FakeSubscriptionUiListener(),
            ).apply { setPromoCode(PromoCodeUiModel("", null)) },
        ).apply { selectedTariff = FakeSubscriptionDataProvider.createYearlyTariff() }
    }

    /**
     * Returns a new instance on each call, so no two callers share one listener.
     */
    fun getSubscriptionUiListener(): SubscriptionUiListener = FakeSubscriptionUiListener()
}
