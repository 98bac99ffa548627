/*
 * Converts a paywall header kind into the offer value reported to analytics.
 */
package ru.evlarex.domain.analytics.models

import ru.evlarex.domain.telemed.model.PayWallHeaderType

enum class AnalyticsSubscriptionOfferType(val value: String) {
    OFFER("offer"),
    DEFAULT("default");

    companion object {
        /**
         * The when has no else branch, so a new PayWallHeaderType constant stops this compiling
         * until it is mapped.
         */
        fun fromPayWallHeaderType(type: PayWallHeaderType): AnalyticsSubscriptionOfferType = when (type) {
            PayWallHeaderType.OFFER -> OFFER
            PayWallHeaderType.DEFAULT -> DEFAULT
        }
    }
}
