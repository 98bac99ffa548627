package ru.dorretro.feature.subscription.manage.section.paywall

import androidx.compose.runtime.Immutable

/**
 * Null payWallType means no paywall type applies, which is separate from Default.
 */
@Immutable
internal enum class SubscriptionPayWallType {
    /**
     * Активна подписка с тарифом, отличным от годового.
     */
    AnnualTariff,

    /**
     * Paywall по умолчанию
     */
    Default
}
