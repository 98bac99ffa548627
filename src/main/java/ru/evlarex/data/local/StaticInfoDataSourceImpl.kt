/*
 * Answers every StaticInfoDataSource query with a constant: each list getter returns an empty list
 * and the coordinate lookup returns null, whatever argument is passed. No call reads or changes
 * state, so calls may come in any order and be repeated.
 */
package ru.evlarex.data.local

import android.content.Context
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.main.datasources.StaticInfoDataSource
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
 * The static lists built into the app. The app carries none of their content (texts, pictures,
 * videos, city coordinates), so every list is empty and no city has known coordinates; the
 * screens then show their empty state.
 */
class StaticInfoDataSourceImpl(
    private val context: Context,
) : StaticInfoDataSource {

    /**
     * Callers iterating this get no items; an empty list, not null, is returned.
     */
    override fun getStaticAdvantages(): List<Advantage> = emptyList()

    override fun getStaticFaqItems(): List<DoctorsTeamCard> = emptyList()

    override fun getStaticInfoBuilder(): List<StaticQuestionExample> = emptyList()

    override fun getStaticCities(): List<ConsultationProcessCard> = emptyList()

    /**
     * The payload is ignored, so every payload yields the same empty result.
     */
    override fun getSubscriptionBenefitsSummary(
        extended: ExtendedSubscriptionBenefitsPayload,
    ): List<ExtendedSubscriptionBenefit> = emptyList()

    override fun getSubscriptionLandingBuilder(
        payload: ExtendedSubscriptionLandingPayload,
    ): List<ExtendedSubscriptionLandingFaq> = emptyList()

    /**
     * As with the other landing getter, the payload is not read.
     */
    override fun getSubscriptionLandingItems(
        payload: ExtendedSubscriptionLandingPayload,
    ): List<ExtendedSubscriptionLandingBenefit> = emptyList()

    /**
     * extended is not read; the result is always empty.
     */
    override fun getSubscriptionBenefitItems(
        extended: ExtendedSubscriptionBenefitsPayload,
    ): List<ExtendedSubscriptionCellBenefit> = emptyList()

    /**
     * Each SubscriptionDetailsVariant gets the same empty list.
     */
    override fun getSubscriptionDetailsItems(variant: SubscriptionDetailsVariant): List<SubscriptionDetailsCard> =
        emptyList()

    /**
     * Any name, empty or unknown, gives null, so callers must handle a city without coordinates.
     */
    override fun getCityCoordsByName(cityName: String): Coords? = null
}
