package ru.evlarex.domain.home

import ru.evlarex.domain.home.model.HomeSection
import ru.evlarex.domain.home.model.MultiBlockData
import ru.evlarex.domain.home.model.ServiceRecommendationsData
import ru.evlarex.domain.home.model.SubscriptionRecommendationsData
import ru.evlarex.domain.home.model.ViewedStoryData
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.promotions.model.PromotionsPayload

/**
 * Data of the home screen sections.
 */
interface HomeDataSource {
  suspend fun getRecommendations(): ServiceRecommendationsData

  /**
   * The sections of the home screen, in the order they are shown.
   */
  suspend fun getSections(): List<HomeSection>

  suspend fun getPromotions(payload: PromotionsPayload): List<PromotionResult>

  suspend fun getMultiBlock(): MultiBlockData

  /**
   * Doctors and clinics the user viewed; a doctor or clinic id narrows it to that story.
   */
  suspend fun getViewedStory(doctorId: Int?, clinicId: Int?): ViewedStoryData

  suspend fun getSubscriptionRecommendations(): SubscriptionRecommendationsData
}
