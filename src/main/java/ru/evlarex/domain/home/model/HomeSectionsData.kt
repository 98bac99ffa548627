package ru.evlarex.domain.home.model

import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.banners.model.MorePointsPromoBanner
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.user.model.InteractionInfo
import ru.evlarex.domain.userfeedback.model.UserFeedbackData

/**
 * Only sections, feedback and the lists are non-null; each nullable field is null when its block
 * has no data. Lists default to nothing and may be empty rather than null.
 */
data class HomeSectionsData(
  val sections: List<HomeSection>,
  val closestAppointment: Appointment?,
  val subscriptionBanner: StaticBanner?,
  val firstAppointmentPointsData: FirstAppointmentPointsData?,
  val recommendationsData: ServiceRecommendationsData?,
  val recommendedPromotions: List<Any>,
  val popularSections: List<Any>,
  val promotions: List<Any>,
  val tips: List<Any>,
  val advantages: List<Any>,
  val feedback: UserFeedbackData,
  val interactionInfo: InteractionInfo?,
  val subscriptionRecommendations: SubscriptionRecommendationsData?,
  val viewedStoryData: ViewedStoryData?,
  val subscriptionDoctors: List<Any>,
  val multiBlockData: MultiBlockData?,
  val abandonedCard: AbandonedCard?,
  val morePointsPromoBanner: MorePointsPromoBanner?,
  val situationalServicesBanner: StaticBanner?,
)
