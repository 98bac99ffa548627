/*
 * Fetches one promotion by id, logs a promo_card open event, then emits the promotion as a single
 * success. The event carries the caller's analytics fields plus details of the fetched promotion.
 * Because logging reads the fetched data, it must follow the fetch, and it runs before the
 * collector sees the result. If the fetch throws, nothing is logged or emitted.
 */
package ru.evlarex.domain.promotions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.PromoCardAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.common.model.PromotionResult

class GetPromotionUseCaseImpl(
    private val dataSource: PromotionsDataSource,
    private val analyticsLogger: AnalyticsLogger
) : FlowUseCaseImpl<GetPromotionParams, PromotionResult>(), GetPromotionUseCase {
    override fun createFlow(param: GetPromotionParams): Flow<Result<PromotionResult>> =
        flow {
            val promotion = dataSource.getPromotion(param.promoId)
            // AnalyticsSystemType.entries sends the event to every system type. A null geo filter
            // is logged as "[]" and null clinics become the string "null", while clinic ids 3 and
            // 7 give "[3, 7]".
            analyticsLogger.logEvent(
                PromoCardAnalytics(
                    "promo_card",
                    AnalyticsSystemType.entries,
                    mapOf(
                        "eventaction" to "open",
                        "flow" to PROMO_FLOW,
                        "selection_id" to param.serviceId.positiveOrNull(),
                        "selection_cards_counter" to param.selectionCardsCounter,
                        "selection_cards_number" to param.cardNumber,
                        "selection_geo_filter" to param.selectionGeoFilter.orEmpty().toString(),
                        "clinic_ids" to promotion.clinics?.map { it.id }.toString(),
                        "promo_card_id" to param.promoId.positiveOrNull(),
                        "recommendation_promo" to promotion.isRecommendedToUser
                    )
                )
            )
            emit(Result.success(promotion))
        }

    private companion object {
        const val PROMO_FLOW = "promo"
    }
}
