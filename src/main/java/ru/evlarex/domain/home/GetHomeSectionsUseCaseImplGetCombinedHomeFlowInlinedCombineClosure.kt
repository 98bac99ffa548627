/*
 * Merges an array of flows of Result values into one flow of Result<HomeSectionsData> for the home
 * screen. Each section is picked from the latest results by its runtime type, not by position, so
 * array order only decides which value wins when two flows carry the same type and which failure
 * is reported. Points is the one required value: with it the data is built, with null collections
 * turned into empty lists. Without it a failure is emitted instead. The file-level suppression
 * lets the code call combineInternal, which kotlinx.coroutines declares internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.evlarex.domain.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.banners.model.MorePointsPromoBanner
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.home.model.GetHomeSectionsUseCaseParams
import ru.evlarex.domain.home.model.HomeSectionsData
import ru.evlarex.domain.home.model.MultiBlockData
import ru.evlarex.domain.home.model.ServiceRecommendationsData
import ru.evlarex.domain.home.model.SubscriptionRecommendationsData
import ru.evlarex.domain.home.model.ViewedStoryData
import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.main.model.Advantage
import ru.evlarex.domain.points.model.Points
import ru.evlarex.domain.popular.model.PopularSectionsData
import ru.evlarex.domain.promoblocks.model.PromoblockSubscriptionDoctor
import ru.evlarex.domain.promotions.model.PromotionsData
import ru.evlarex.domain.user.model.InteractionInfo
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.domain.userfeedback.model.ResponseOffersData
import ru.evlarex.domain.userfeedback.model.UserFeedbackData

class GetHomeSectionsUseCaseImplGetCombinedHomeFlowInlinedCombineClosure(
  private val flows: Array<Flow<Result<*>>>,
  private val params: GetHomeSectionsUseCaseParams,
  private val userInfo: UserInfo,
  private val useCase: GetHomeSectionsUseCaseImpl
) : Flow<Result<HomeSectionsData>> {

  /**
   * Each collection starts a fresh combine over all flows. With combine semantics the block runs
   * once every flow has emitted at least once, then again on each new emission, using the latest
   * value from every flow.
   */
  override suspend fun collect(collector: FlowCollector<Result<HomeSectionsData>>) {

    collector.combineInternal(
      flows,
      GetHomeSectionsUseCaseImplGetCombinedHomeFlowInlinedCombineClosure1x2(flows)
    ) { results ->
      val points = results.firstOf<Points>()
      // A failed or missing Points result sends the whole emission to the failure branch, even
      // when every other section loaded.
      val result: Result<HomeSectionsData> = if (points != null) {
        val appointments = results.firstOf<Appointment>()
        // This list lookup and the single StaticBanner lookup below are separate. firstOf never
        // matches a List, and firstListOf only matches lists whose first element is a
        // StaticBanner.
        val diagnoses = results.firstListOf<StaticBanner>()?.firstOrNull()
        val courses = results.firstOf<FirstAppointmentPointsData>()
        val recommendations = results.firstOf<ServiceRecommendationsData>()
        val homeServices = results.firstOf<PromotionsData.RecommendedPromotions>()
        val shortHomeServices = results.firstOf<PromotionsData.Promotions>()
        val aggregatedBonuses = results.firstListOf<Article>()
        val unfilteredAdvantages = results.firstListOf<Advantage>()
        val responseOffersData = results.firstOf<ResponseOffersData>()
        val popularSections = results.firstOf<PopularSectionsData>()
        val purchase = results.firstOf<SubscriptionRecommendationsData>()
        val viewedStoryData = results.firstOf<ViewedStoryData>()
        val actionInfo = results.firstOf<InteractionInfo>()
        val clinicInfo = results.firstListOf<PromoblockSubscriptionDoctor>()
        val promoblockAnamnesis = results.firstOf<MultiBlockData>()
        val abandonedCards = results.firstListOf<AbandonedCard>()?.firstOrNull()
        val morePointsPromoBanner = results.firstOf<MorePointsPromoBanner>()
        val promoblockAnthropometry = results.firstOf<StaticBanner>()

        val point = points
        // Advantages are dropped whenever the preferences interactor reports enabled, and the
        // section then falls back to an empty list.
        val advantages = when {
          useCase.userPreferencesInteractor.isEnabled() -> null
          else -> unfilteredAdvantages
        }
        Result.success(
          HomeSectionsData(
            params.sections,
            appointments,
            diagnoses,
            courses,
            recommendations,
            homeServices?.promotions ?: emptyList(),
            popularSections?.sections ?: emptyList(),
            shortHomeServices?.promotions ?: emptyList(),
            aggregatedBonuses ?: emptyList(),
            advantages ?: emptyList(),
            UserFeedbackData(
              responseOffersData?.responseOffers ?: emptyList(),
              point,
              userInfo.responsesFromApp > 0
            ),
            actionInfo,
            purchase,
            viewedStoryData,
            clinicInfo ?: emptyList(),
            promoblockAnamnesis,
            abandonedCards,
            morePointsPromoBanner,
            promoblockAnthropometry
          )
        )
      } else {
        // Reports the exception of the first failed flow in array order. If Points is absent
        // without any failure, for example a flow succeeded with null, an IllegalStateException is
        // used instead.
        val error = results.firstNotNullOfOrNull { it.exceptionOrNull() }
        Result.failure(error ?: IllegalStateException("No required data"))
      }
      emit(result)
    }


  }

  // Используем reified-параметры для получения первого значения нужного типа
  @Suppress("UNCHECKED_CAST")
  private inline fun <reified T> Array<Result<*>>.firstOf(): T? = this.firstNotNullOfOrNull { it.getOrNull() as? T }

  @Suppress("UNCHECKED_CAST")
  private inline fun <reified T> Array<Result<*>>.firstListOf(): List<T>? = this.firstNotNullOfOrNull { result ->
    val list = result.getOrNull() as? List<*>
    // Only the first element is type-checked, so an empty list never matches and yields null
    // (later replaced by emptyList). A list is accepted as List<T> when just its head is a T.
    if (list != null && list.firstOrNull() is T) list as List<T> else null
  }
}
