package ru.evlarex.domain.main.datasources

import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefitsPayload
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionLandingPayload
import ru.evlarex.domain.telemed.model.SubscriptionDetailsVariant

/**
 * Supplies static content lists; items are typed as Any, so callers must check each element's type
 * before use.
 */
interface StaticInfoDataSource {

    fun getStaticAdvantages(): List<Any>
    fun getStaticFaqItems(): List<Any>
    fun getStaticInfoBuilder(): List<Any>
    fun getStaticCities(): List<Any>
    fun getSubscriptionBenefitsSummary(extended: ExtendedSubscriptionBenefitsPayload): List<Any>
    fun getSubscriptionLandingBuilder(
        payload: ExtendedSubscriptionLandingPayload
    ): List<Any>

    fun getSubscriptionLandingItems(
        payload: ExtendedSubscriptionLandingPayload
    ): List<Any>

    fun getSubscriptionBenefitItems(extended: ExtendedSubscriptionBenefitsPayload): List<Any>

    fun getSubscriptionDetailsItems(variant: SubscriptionDetailsVariant): List<Any>

    /**
     * Returns null when the name has no known coordinates, so callers must handle a missing city.
     */
    fun getCityCoordsByName(cityName: String): Coords?
}
