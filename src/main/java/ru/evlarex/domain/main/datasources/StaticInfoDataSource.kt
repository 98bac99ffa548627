/*
 * Abstracts the locally defined lists that screens and use cases read, and resolves a city name to
 * coordinates, as GetCityCoordsByNameUseCaseImpl does by delegating here.
 */
package ru.evlarex.domain.main.datasources

import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.main.model.Advantage
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefit
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefitsPayload
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionCellBenefit
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionLandingBenefit
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionLandingFaq
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionLandingPayload
import ru.evlarex.domain.telemed.model.ConsultationProcessCard
import ru.evlarex.domain.telemed.model.DoctorsTeamCard
import ru.evlarex.domain.telemed.model.StaticQuestionExample
import ru.evlarex.domain.telemed.model.SubscriptionDetailsCard
import ru.evlarex.domain.telemed.model.SubscriptionDetailsVariant

/**
 * Supplies the static content lists the app shows without asking the backend.
 */
interface StaticInfoDataSource {

    fun getStaticAdvantages(): List<Advantage>
    /**
     * Returns DoctorsTeamCard items, whatever the name suggests; callers get team cards here.
     */
    fun getStaticFaqItems(): List<DoctorsTeamCard>
    /**
     * Returns StaticQuestionExample items, not builders; each call yields a list.
     */
    fun getStaticInfoBuilder(): List<StaticQuestionExample>
    /**
     * Returns ConsultationProcessCard items rather than city records.
     */
    fun getStaticCities(): List<ConsultationProcessCard>
    /**
     * The result depends on the given extended payload, so each payload gets its own list.
     */
    fun getSubscriptionBenefitsSummary(extended: ExtendedSubscriptionBenefitsPayload): List<ExtendedSubscriptionBenefit>
    /**
     * Same payload type as getSubscriptionLandingItems, but this returns the FAQ entries of the
     * landing.
     */
    fun getSubscriptionLandingBuilder(
        payload: ExtendedSubscriptionLandingPayload
    ): List<ExtendedSubscriptionLandingFaq>

    fun getSubscriptionLandingItems(
        payload: ExtendedSubscriptionLandingPayload
    ): List<ExtendedSubscriptionLandingBenefit>

    /**
     * Per-cell benefit entries for the same payload type used by getSubscriptionBenefitsSummary.
     */
    fun getSubscriptionBenefitItems(extended: ExtendedSubscriptionBenefitsPayload): List<ExtendedSubscriptionCellBenefit>

    fun getSubscriptionDetailsItems(variant: SubscriptionDetailsVariant): List<SubscriptionDetailsCard>

    /**
     * Nullable result, so callers must handle a name with no coordinates.
     */
    fun getCityCoordsByName(cityName: String): Coords?
}
