package ru.evlarex.domain.home

import java.io.Serializable
import ru.evlarex.domain.promotions.model.PromotionsPayload

/**
 * Untyped results (Any?, Serializable) leave casting to callers.
 */
interface HomeDataSource {
  /**
   * A null result may mean there is nothing to show.
   */
  suspend fun getClosestAppointment(): Any?

  suspend fun getSubscriptionBanner(): Serializable

  suspend fun getPromotions(payload: PromotionsPayload): Serializable

  suspend fun getFirstAppointmentPoints(): Any?

  suspend fun getUserViewedStoryData(doctorId: Int?, clinicId: Int?): Any?

  suspend fun getMultiBlock(): Any?
}
