/*
 * Renders the full subscription management scaffold filled with fake data. A
 * SubscriptionManagementStateImpl is built once, seeded with a default fake subscription and the
 * fake tariff list, then changed inside apply. Those changes set content UI state, select the
 * quarterly tariff, and add a promo code, statistics and an expired certificate. They also set the
 * block order and banners. The scaffold then receives that state together with a separate listener
 * whose callbacks do nothing.
 */
package ru.dorretro.feature.subscription.manage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.domain.analytics.AnalyticsLoggerImpl
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.banners.model.StaticBannerTemplateType
import ru.dorretro.core.ui.compose.preview.FakeCertificateDataProvider
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider
import ru.dorretro.core.ui.compose.preview.FakePromocodeDataProvider
import ru.dorretro.core.ui.compose.preview.FakeStaticBannerDataProvider
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider
import ru.dorretro.core.ui.model.SubscriptionStatusUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.manage.model.InitialManageSubscriptionStateData
import ru.dorretro.feature.subscription.manage.model.SubscriptionManagementStateImpl

// Subscription screen content filled with fake data.
internal class ComposableSingletonsSubscriptionScreenKtClosure {
    @Composable
    operator fun invoke() {
        // remember keeps this state across recompositions; without it every recomposition would
        // rebuild the state and lose any tariff or promo code change made on screen.
        val state = remember {
            val subscription = FakeCommonDataProvider.defaultUserSubscriptionUiModel()
            val state = UiState.Content(Unit)
            SubscriptionManagementStateImpl(
                listener = FakeSubscriptionUiListener(),
                analyticsLogger = AnalyticsLoggerImpl(),
                startFlow = StartFlow.NONE,
                savedStateHandle = SavedStateHandle(),
                initialData = InitialManageSubscriptionStateData(
                    subscription = subscription,
                    tariffs = FakeSubscriptionDataProvider.createTariffs(),
                ),
            ).apply {
                uiState = state
                payWallState.selectedTariff = FakeSubscriptionDataProvider.createQuarterlyTariff()
                promoCodeComponentsState.setPromoCode(FakePromocodeDataProvider.createPromoCode())
                statisticsState.statisticsState.value = FakeSubscriptionDataProvider.createStatistics()
                certificateState.modelState.value =
                    FakeCertificateDataProvider.createTelemedCertificateData(
                        SubscriptionStatusUiModel.EXPIRED,
                    )
                // Block order and the banner list both follow subscription.isActive(): when it is
                // false, takeIf yields null and listOfNotNull gives an empty list, so no banner is
                // set.
                setBlockOrder(subscription.isActive())
                subscriptionInformationState.setBanners(
                    listOfNotNull(
                        FakeStaticBannerDataProvider.createBannerForTemplate(
                            StaticBannerTemplateType.WITH_ONE_EXTENSION,
                        ).takeIf { subscription.isActive() },
                    ),
                )
            }
        }
        // This listener is a different instance from the one given to the state's constructor, so
        // callbacks arriving through the two paths reach separate objects.
        SubscriptionScaffold(
            managementState = state,
            uiListener = remember { FakeSubscriptionUiListener() },
        )
    }
}
