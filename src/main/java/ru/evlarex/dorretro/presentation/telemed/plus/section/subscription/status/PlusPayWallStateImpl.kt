/*
 * Backs PlusPayWallState with Compose snapshot state, so readers recompose when values change.
 * Subscription and residency are read through the supplied lambdas inside derivedStateOf. Tariffs,
 * tariff, currency and isLoading are plain mutable state written by the instance's owner. Every
 * SubscriptionSectionListener callback is forwarded to the given listener through Kotlin
 * delegation.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.subscription.status

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener
import ru.evlarex.dorretro.presentation.telemed.plus.SubscriptionSectionListener
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeState
import ru.dorretro.core.ui.model.CurrencyUiModel
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.TariffsUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel

@Stable
class PlusPayWallStateImpl(
    subscription: () -> UserSubscriptionUiModel?,
    isUserResident: () -> Boolean?,
    analyticsLogger: AnalyticsLogger,
    startFlow: StartFlow,
    private val listener: DorretroPlusUiListener,
) : PlusPayWallState,
    SubscriptionSectionListener by listener {
    override val userSubscription by derivedStateOf(subscription)
    override var tariffs by mutableStateOf<TariffsUiModel?>(null)
    override var tariff by mutableStateOf<TariffUiModel?>(null)

    override val promoCode =
        PromoCodeState(
            analyticsLogger = analyticsLogger,
            startFlow = startFlow,
        )

    override var isLoading by mutableStateOf(false)
    /**
     * Null means residency is not yet known, and that alone keeps payment unavailable.
     */
    private val isUserResident by derivedStateOf(isUserResident)
    override var currency by mutableStateOf<CurrencyUiModel?>(null)

    /**
     * This is recomputed whenever currency, residency or isLoading changes. For example, currency
     * set, residency false and isLoading false gives true, because residency only has to be
     * non-null.
     */
    override val isPayAvailable by derivedStateOf {
        currency != null && this.isUserResident != null && !isLoading
    }
}
