package ru.dorretro.feature.subscription.manage

import androidx.compose.runtime.Stable
import ru.evlarex.domain.analytics.AnalyticsLoggerImpl
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.ui.compose.preview.FakePromocodeDataProvider
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider
import ru.dorretro.core.ui.model.PromoCodeUiModel
import ru.dorretro.feature.subscription.extended.landing.ExtendedLandingAction
import ru.dorretro.feature.subscription.manage.model.PromoCodeComponentsStateImpl
import ru.dorretro.feature.subscription.manage.section.paywall.SubscriptionPayWallStateImpl
import ru.dorretro.feature.subscription.manage.section.paywall.SubscriptionPayWallType

/**
 * Builds paywall states for each paywall type from fixed fake data.
 */
@Stable
internal object FakeManageSubscriptionDataProvider {
    /**
     * Each branch has its own ExtendedLandingAction numbers and its own promo code state.
     */
    fun createPayWallState(type: SubscriptionPayWallType) = when (type) {
        // Default preselects index 1 of the state's own tariff list. If tariffs is null the
        // selection stays null, and a list shorter than two throws.
        SubscriptionPayWallType.Default -> SubscriptionPayWallStateImpl(
            stateHolder = ExtendedLandingAction(13),
            analyticsAction = ExtendedLandingAction(14),
            uiListener = FakeSubscriptionUiListener(),
            promoCodeComponentsStateImpl = PromoCodeComponentsStateImpl(
                analyticsLogger = AnalyticsLoggerImpl(),
                startFlow = StartFlow.NONE,
                uiListener = FakeSubscriptionUiListener(),
            ).apply { setPromoCode(FakePromocodeDataProvider.createPromoCode()) },
        ).apply {
            // Second tariff of the list is preselected
            selectedTariff = this.tariffs?.tariffs?.get(1)
        }

        // The annual paywall starts with an empty promo code and a null second value, and the
        // yearly tariff is preselected.
        SubscriptionPayWallType.AnnualTariff -> SubscriptionPayWallStateImpl(
            stateHolder = ExtendedLandingAction(11),
            analyticsAction = ExtendedLandingAction(12),
            uiListener = FakeSubscriptionUiListener(),
            promoCodeComponentsStateImpl = PromoCodeComponentsStateImpl(
                analyticsLogger = AnalyticsLoggerImpl(),
                startFlow = StartFlow.NONE,
                uiListener = FakeSubscriptionUiListener(),
            ).apply { setPromoCode(PromoCodeUiModel("", null)) },
        ).apply { selectedTariff = FakeSubscriptionDataProvider.createYearlyTariff() }
    }
}
