/*
 * Holds the content for every home screen block, carried together with the section list. Nullable
 * fields are blocks that may be absent, while list fields are empty instead of null. Feedback is
 * the only non-list block that must always be present. popularSections and promotions are typed as
 * List<Any>, so readers must check element types themselves. subscriptionBanner and
 * situationalServicesBanner share the StaticBanner type, so building this by named arguments
 * avoids swapping them.
 */
package ru.evlarex.domain.home.model

import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.banners.model.MorePointsPromoBanner
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.main.model.Advantage
import ru.evlarex.domain.promoblocks.model.PromoblockSubscriptionDoctor
import ru.evlarex.domain.user.model.InteractionInfo
import ru.evlarex.domain.userfeedback.model.UserFeedbackData

data class HomeSectionsData(
  val sections: List<HomeSection>,
  val closestAppointment: Appointment?,
  val subscriptionBanner: StaticBanner?,
  val firstAppointmentPointsData: FirstAppointmentPointsData?,
  val recommendationsData: ServiceRecommendationsData?,
  val recommendedPromotions: List<PromotionResult>,
  val popularSections: List<Any>,
  val promotions: List<Any>,
  val tips: List<Article>,
  val advantages: List<Advantage>,
  val feedback: UserFeedbackData,
  val interactionInfo: InteractionInfo?,
  val subscriptionRecommendations: SubscriptionRecommendationsData?,
  val viewedStoryData: ViewedStoryData?,
  val subscriptionDoctors: List<PromoblockSubscriptionDoctor>,
  val multiBlockData: MultiBlockData?,
  val abandonedCard: AbandonedCard?,
  val morePointsPromoBanner: MorePointsPromoBanner?,
  val situationalServicesBanner: StaticBanner?,
)
