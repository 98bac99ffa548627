/*
 * Implements HomeDataSource by calling HomeApi through the RetrofitDataSource helpers and turning
 * response DTOs into domain models for the home screen. Each method runs its request with
 * executeWithResponse, unwraps it with requireResult, then replaces nullable DTO fields with
 * non-null domain values or drops the entry. List results are cut into SplitResult.SplitPages:
 * recommendations, multi-block links and subscription recommendations go in pages of 4, and viewed
 * stories go in pages of 3. The only state is api, which the closure classes in this package also
 * read through impl.api.
 */
package ru.evlarex.data.net.home

import ru.evlarex.data.net.ApiViewedStoryType
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.SourceTypeDto
import ru.evlarex.data.net.common.model.toSourceType
import ru.evlarex.data.net.home.model.ApiHomeSectionType
import ru.evlarex.data.net.home.model.ServiceRecommendationDto
import ru.evlarex.data.net.home.model.SubscriptionServiceDto
import ru.evlarex.data.net.home.model.toServiceRecommendation
import ru.evlarex.data.net.popular.model.PopularLinkDto
import ru.evlarex.data.net.popular.model.toPopularLink
import ru.evlarex.data.net.promotions.model.PromotionDto
import ru.evlarex.data.net.promotions.model.toPromotionResult
import ru.evlarex.domain.home.HomeDataSource
import ru.evlarex.domain.home.model.HomeSection
import ru.evlarex.domain.home.model.HomeSectionType
import ru.evlarex.domain.home.model.MultiBlockData
import ru.evlarex.domain.home.model.ServiceRecommendationsData
import ru.evlarex.domain.home.model.SubscriptionRecommendation
import ru.evlarex.domain.home.model.SubscriptionRecommendationsData
import ru.evlarex.domain.home.model.SubscriptionService
import ru.evlarex.domain.home.model.UserViewedStoryClinic
import ru.evlarex.domain.home.model.UserViewedStoryDoctor
import ru.evlarex.domain.home.model.ViewedStoryData
import ru.evlarex.domain.popular.model.SplitResult
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.promotions.model.PromotionsPayload

/**
 * api is internal rather than private so the closure classes in this package can reach it as
 * impl.api.
 */
class HomeDataSourceImpl(
  internal val api: HomeApi,
) : HomeDataSource, RetrofitDataSource {

  override suspend fun getRecommendations(): ServiceRecommendationsData {
    val result = executeWithResponse { api.getRecommendations() }.requireResult()
    val recommendations = result.recommendations
      .orEmpty()
      .map(ServiceRecommendationDto::toServiceRecommendation)
      .chunked(4)
      .map { SplitResult.SplitPages.Page(it) }
    // Total is the raw list size, which matches the mapped count because map keeps every element.
    // For example, 10 items give pages of 4, 4 and 2 with total 10, and a null list gives no pages
    // and total 0.
    val splitPages = SplitResult.SplitPages(ArrayList(recommendations), 4, result.recommendations?.size ?: 0)
    return ServiceRecommendationsData(splitPages)
  }

  override suspend fun getSections(): List<HomeSection> {
    val result = executeWithResponse { api.getSections() }.requireResult()
    // A missing section list returns an empty result instead of failing. Null entries inside it
    // are dropped by mapNotNull, and a missing title becomes an empty string.
    val sections = result.sections ?: return emptyList()
    val homeSections = sections.mapNotNull { section ->
      if (section == null) return@mapNotNull null
      HomeSection(
        title = section.title ?: "",
        code = when (section.code) {
          // The when has no else branch, so the compiler requires a case for every
          // ApiHomeSectionType value, and any new API type must be mapped here. A missing code
          // keeps the section but marks it UNKNOWN.
          null -> HomeSectionType.UNKNOWN
          ApiHomeSectionType.CLOSEST_APPOINTMENT -> HomeSectionType.CLOSEST_APPOINTMENT
          ApiHomeSectionType.FIRST_APPOINTMENT_POINTS -> HomeSectionType.FIRST_APPOINTMENT_POINTS
          ApiHomeSectionType.SUBSCRIPTION_BANNER -> HomeSectionType.SUBSCRIPTION_BANNER
          ApiHomeSectionType.RECOMMENDATIONS -> HomeSectionType.RECOMMENDATIONS
          ApiHomeSectionType.RECOMMENDED_PROMOTIONS -> HomeSectionType.RECOMMENDED_PROMOTIONS
          ApiHomeSectionType.FOR_PREGNANT -> HomeSectionType.FOR_PREGNANT
          ApiHomeSectionType.FOR_FUTURE_PARENTS -> HomeSectionType.FOR_FUTURE_PARENTS
          ApiHomeSectionType.DOCTORS -> HomeSectionType.DOCTORS
          ApiHomeSectionType.DIAGNOSTICS -> HomeSectionType.DIAGNOSTICS
          ApiHomeSectionType.PROMOTIONS -> HomeSectionType.PROMOTIONS
          ApiHomeSectionType.SERVICES -> HomeSectionType.SERVICES
          ApiHomeSectionType.COVID -> HomeSectionType.COVID
          ApiHomeSectionType.FOR_CHILDREN -> HomeSectionType.FOR_CHILDREN
          ApiHomeSectionType.TIPS -> HomeSectionType.TIPS
          ApiHomeSectionType.REFERRAL -> HomeSectionType.REFERRAL
          ApiHomeSectionType.BEAUTY -> HomeSectionType.BEAUTY
          ApiHomeSectionType.STOMA -> HomeSectionType.STOMA
          ApiHomeSectionType.ADVANTAGES -> HomeSectionType.ADVANTAGES
          ApiHomeSectionType.FEEDBACK -> HomeSectionType.FEEDBACK
          ApiHomeSectionType.PSYCHOLOGY -> HomeSectionType.PSYCHOLOGY
          ApiHomeSectionType.ONLINE_CONSULTATION -> HomeSectionType.ONLINE_CONSULTATIONS
          ApiHomeSectionType.TELEMED -> HomeSectionType.TELEMED
          ApiHomeSectionType.MULTI_BLOCK -> HomeSectionType.MULTI_BLOCK
          ApiHomeSectionType.SUBSCRIPTION_RECOMMENDATIONS -> HomeSectionType.SUBSCRIPTION_RECOMMENDATIONS
          ApiHomeSectionType.USER_VIEWED_STORY -> HomeSectionType.USER_VIEWED_STORY
          ApiHomeSectionType.ABANDONED_RECEPTION -> HomeSectionType.ABANDONED_RECEPTION
          // This API type maps to a domain type with a different name.
          ApiHomeSectionType.TELEMED_DOCTORS_PROMOBLOCK -> HomeSectionType.SUBSCRIPTION_DOCTORS
          ApiHomeSectionType.SITUATIONAL_SERVICES_BANNER -> HomeSectionType.SITUATIONAL_SERVICES_BANNER
          ApiHomeSectionType.MORE_POINTS_PROMO -> HomeSectionType.MORE_POINTS_PROMO
        },
      )
    }
    return homeSections
  }

  override suspend fun getPromotions(payload: PromotionsPayload): List<PromotionResult> {
    // The closure carries the payload into the request. A missing promotions list gives an empty
    // result.
    val result = executeWithResponse(HomeDataSourceImplGetPromotionsClosure2(this, payload)).requireResult()
    return result.promotions?.map(PromotionDto::toPromotionResult) ?: return emptyList()
  }

  override suspend fun getMultiBlock(): MultiBlockData {
    val result = executeWithResponse { api.getMultiBlock() }.requireResult()
    val recommendations = result.links.orEmpty()
      .map(PopularLinkDto::toPopularLink)
      .chunked(4)
      .map { SplitResult.SplitPages.Page(it) }
    // Paging works as in getRecommendations: pages of 4, with total taken from the raw link count,
    // or 0 when links is null.
    val splitPages = SplitResult.SplitPages(ArrayList(recommendations), 4, result.links?.size ?: 0)
    return MultiBlockData(splitPages)
  }

  override suspend fun getViewedStory(
    doctorId: Int?,
    clinicId: Int?,
  ): ViewedStoryData {
    // doctorId and clinicId are forwarded through the closure, nulls included.
    val result = executeWithResponse(HomeDataSourceImplGetViewedStoryClosure2(this, doctorId, clinicId)).requireResult()
    // Null entries and entries whose entityType is null are dropped. In the kept entries, a
    // missing id becomes -1 and missing text becomes an empty string.
    val viewedStories = result.viewedStory?.mapNotNull {
      if (it == null) return@mapNotNull null
      when (it.entityType) {
        ApiViewedStoryType.DOCTOR -> {
          UserViewedStoryDoctor(
            id = it.entityId ?: -1,
            title = it.entityTile ?: "",
            specialities = it.doctorSpecialities ?: emptyList(),
            picture = it.entityPictureUrl ?: "",
            isTelemedDoctor = it.isTelemedDoctor ?: false,
          )
        }

        ApiViewedStoryType.CLINIC -> {
          UserViewedStoryClinic(
            id = it.entityId ?: -1,
            title = it.entityTile ?: "",
            address = it.clinicAddress ?: "",
            picture = it.entityPictureUrl ?: "",
          )
        }

        null -> null
      }
    }.orEmpty()
    val recommendations = viewedStories
      .chunked(3)
      .map { SplitResult.SplitPages.Page(it) }
    // Here total counts entries after filtering. For example, 8 raw entries with one null type
    // give 7 items in pages of 3, 3 and 1, with total 7.
    val splitPages =
      SplitResult.SplitPages(pages = ArrayList(recommendations), pageSize = 3, total = viewedStories.size)
    return ViewedStoryData(splitPages)
  }

  override suspend fun getSubscriptionRecommendations(): SubscriptionRecommendationsData {
    val result = executeWithResponse { api.getSubscriptionRecommendations() }.requireResult()
    // A recommendation missing id, patientId, service, service id or source throws BackendFailure,
    // which fails the whole call instead of skipping that item. type, name and imageUrl default to
    // empty strings, and price is passed through as received. A null list gives an empty result.
    val subscriptionRecommendations: List<SubscriptionRecommendation> = result.recommendations?.map { dto ->
      SubscriptionRecommendation(
        id = dto.id?.toInt() ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
        type = dto.type ?: "",
        patientId = dto.patientId?.toInt() ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
        service = dto.service?.let {
          SubscriptionService(
            id = it.id?.toInt() ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
            name = it.name ?: "",
            imageUrl = it.imageUrl ?: "",
            price = it.price,
            source = it.source?.toSourceType() ?: throw BackendFailure("Property ${SourceTypeDto::class.simpleName} is null"),
          )
        } ?: throw BackendFailure("Property ${SubscriptionServiceDto::class.simpleName} is null"),
      )
    } ?: emptyList()
    // Items go 4 per page, and total is the number of mapped recommendations.
    val subscriptionRecommendationsPages =
      subscriptionRecommendations.chunked(4).map { SplitResult.SplitPages.Page(it) }
    val splitPages = SplitResult.SplitPages(
      pages = ArrayList(subscriptionRecommendationsPages),
      pageSize = 4,
      total = subscriptionRecommendations.size,
    )
    return SubscriptionRecommendationsData(splitPages)
  }
}
