/*
 * Builds the home screen's data stream by turning the requested section codes into a set of data
 * sources, then starting the matching use-case flows for each distinct user and emitting the flow
 * of a combining step built from them. Section codes that share a source, such as the popular
 * categories, collapse into one entry, so each source runs once. The points flow is always
 * started, and it comes before any requested source. A change of user id makes transformLatest
 * cancel the running set of flows and build a new one, while repeated emissions for the same id
 * are skipped.
 */
package ru.evlarex.domain.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.abandonedcards.GetAbandonedCardsUseCase
import ru.evlarex.domain.abandonedcards.model.AbandonedCardsPageType
import ru.evlarex.domain.abandonedcards.model.GetAbandonedCardsParams
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.banners.GetMorePointsPromoBannerParams
import ru.evlarex.domain.banners.GetMorePointsPromoBannerUseCase
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.home.model.GetHomeSectionsUseCaseParams
import ru.evlarex.domain.home.model.HomeSectionType
import ru.evlarex.domain.home.model.HomeSectionsData
import ru.evlarex.domain.main.FetchClosestAppointmentUseCase
import ru.evlarex.domain.main.GetAdvantagesUseCase
import ru.evlarex.domain.main.GetTipsUseCase
import ru.evlarex.domain.main.MainUserPreferencesInteractor
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.popular.GetPopularSectionsUseCase
import ru.evlarex.domain.promoblocks.GetSubscriptionDoctorsPromoBlockUseCase
import ru.evlarex.domain.promoblocks.model.GetSubscriptionDoctorsPromoBlockParams
import ru.evlarex.domain.promotions.GetHomePromotionsUseCase
import ru.evlarex.domain.promotions.GetHomeRecommendedPromotionsUseCase
import ru.evlarex.domain.situational.GetSituationalServicesBannerUseCase
import ru.evlarex.domain.user.GetReferralInteractionUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.model.ReferralInteractionScreenType
import ru.evlarex.domain.userfeedback.GetActualResponseOffersUseCase

/**
 * userUseCase and pointsUseCase run for every collection. The section use cases in the when below
 * run only when a requested section maps to them; staticBannersUseCase can also run for the
 * doctors block.
 */
class GetHomeSectionsUseCaseImpl(
    val tipsUseCase: GetTipsUseCase,
    val closestAppointmentUseCase: FetchClosestAppointmentUseCase,
    val homePromotionsUseCase: GetHomePromotionsUseCase,
    val recommendedPromotionsUseCase: GetHomeRecommendedPromotionsUseCase,
    val advantagesUseCase: GetAdvantagesUseCase,
    val popularSectionsUseCase: GetPopularSectionsUseCase,
    val actualResponseOffersUseCase: GetActualResponseOffersUseCase,
    val staticBannersUseCase: GetStaticBannersUseCase,
    val firstAppointmentBannerUseCase: GetFirstAppointmentBannerUseCase,
    val userUseCase: GetUserUseCase,
    val pointsUseCase: GetPointsUseCase,
    val userPreferencesInteractor: MainUserPreferencesInteractor,
    val serviceRecommendationsUseCase: GetServiceRecommendationsUseCase,
    val subscriptionRecommendationsUseCase: GetSubscriptionRecommendationsUseCase,
    val viewedStoryDataUseCase: GetViewedStoryDataUseCase,
    val referralInteractionUseCase: GetReferralInteractionUseCase,
    val subscriptionDoctorsPromoBlockUseCase: GetSubscriptionDoctorsPromoBlockUseCase,
    val multiBlockDataUseCase: GetMultiBlockDataUseCase,
    val abandonedCardsUseCase: GetAbandonedCardsUseCase,
    val morePointsPromoBannerUseCase: GetMorePointsPromoBannerUseCase,
    val situationalServicesBannerUseCase: GetSituationalServicesBannerUseCase,
) : FlowUseCaseImpl<GetHomeSectionsUseCaseParams, HomeSectionsData>(), GetHomeSectionsUseCase {

    /**
     * The section set is computed here, once per call. The source flows are created inside
     * transformLatest, so they are rebuilt for each new user and only after collection starts.
     */
    override fun createFlow(param: GetHomeSectionsUseCaseParams): Flow<Result<HomeSectionsData>> {
        // Converting to a HashSet removes duplicates. For example, [DOCTORS, STOMA, TIPS, UNKNOWN]
        // becomes {POPULAR, TIPS}, which gives two section flows plus points. The set's iteration
        // order does not follow param.sections.
        val useCaseTypes = param.sections.mapNotNull { sectionInfo ->
            when (sectionInfo.code) {
                HomeSectionType.CLOSEST_APPOINTMENT -> UseCaseType.CLOSEST_APPOINTMENT
                HomeSectionType.SUBSCRIPTION_BANNER -> UseCaseType.SUBSCRIPTION_BANNER
                // Every popular-category code maps to the same POPULAR entry, so requesting
                // several of them still starts a single popularSectionsUseCase flow.
                HomeSectionType.FOR_PREGNANT,
                HomeSectionType.FOR_FUTURE_PARENTS,
                HomeSectionType.DOCTORS,
                HomeSectionType.DIAGNOSTICS,
                HomeSectionType.SERVICES,
                HomeSectionType.COVID,
                HomeSectionType.FOR_CHILDREN,
                HomeSectionType.STOMA,
                HomeSectionType.BEAUTY,
                HomeSectionType.ONLINE_CONSULTATIONS,
                HomeSectionType.TELEMED,
                HomeSectionType.PSYCHOLOGY,
                -> UseCaseType.POPULAR
                HomeSectionType.FIRST_APPOINTMENT_POINTS -> UseCaseType.FIRST_APPOINTMENT_POINTS
                HomeSectionType.RECOMMENDED_PROMOTIONS -> UseCaseType.RECOMMENDED_PROMOTIONS
                HomeSectionType.PROMOTIONS -> UseCaseType.PROMOTIONS
                HomeSectionType.TIPS -> UseCaseType.TIPS
                HomeSectionType.RECOMMENDATIONS -> UseCaseType.RECOMMENDATIONS
                HomeSectionType.ADVANTAGES -> UseCaseType.ADVANTAGES
                HomeSectionType.FEEDBACK -> UseCaseType.FEEDBACK
                HomeSectionType.SUBSCRIPTION_RECOMMENDATIONS -> UseCaseType.SUBSCRIPTION_RECOMMENDATIONS
                HomeSectionType.USER_VIEWED_STORY -> UseCaseType.USER_VIEWED_STORY
                HomeSectionType.REFERRAL -> UseCaseType.REFERRAL
                HomeSectionType.SUBSCRIPTION_DOCTORS -> UseCaseType.SUBSCRIPTION_DOCTORS
                HomeSectionType.MULTI_BLOCK -> UseCaseType.MULTI_BLOCK
                HomeSectionType.ABANDONED_RECEPTION -> UseCaseType.ABANDONED_RECEPTION
                HomeSectionType.MORE_POINTS_PROMO -> UseCaseType.MORE_POINTS_PROMO
                HomeSectionType.SITUATIONAL_SERVICES_BANNER -> UseCaseType.SITUATIONAL_SERVICES_BANNER
                // mapNotNull drops UNKNOWN, so unrecognised sections start no flow. If no known
                // section is requested, only the points flow is built.
                HomeSectionType.UNKNOWN -> null
            }
        }.toHashSet()
        // distinctUntilChangedBy compares only the id. Updates to the same user's other fields
        // therefore do not restart every section flow; only a different id does.
        return userUseCase(Unit)
            .mapResultOrThrow()
            .distinctUntilChangedBy { it.id }
            .transformLatest { user ->
                val useCases = buildList {
                    // Points is added before the loop, so it is always element 0 of the array
                    // handed to the combining step, whatever sections were requested.
                    add(pointsUseCase(Unit))
                    // Because each type is added at most once, the array holds one flow per
                    // distinct source, plus points and possibly the extra banner below.
                    useCaseTypes.forEach { type ->
                        add(
                            when (type) {
                                UseCaseType.CLOSEST_APPOINTMENT -> closestAppointmentUseCase(Unit)
                                // Subscription banners are requested with the MAIN page type; the
                                // doctors fallback below uses the same parameters.
                                UseCaseType.SUBSCRIPTION_BANNER -> staticBannersUseCase(
                                    GetBannerParams(GetBannersPageType.MAIN)
                                )
                                UseCaseType.FIRST_APPOINTMENT_POINTS -> firstAppointmentBannerUseCase(Unit)
                                UseCaseType.RECOMMENDED_PROMOTIONS -> recommendedPromotionsUseCase(Unit)
                                UseCaseType.PROMOTIONS -> homePromotionsUseCase(Unit)
                                UseCaseType.TIPS -> tipsUseCase(Unit)
                                UseCaseType.RECOMMENDATIONS -> serviceRecommendationsUseCase(Unit)
                                UseCaseType.ADVANTAGES -> advantagesUseCase(Unit)
                                UseCaseType.FEEDBACK -> actualResponseOffersUseCase(Unit)
                                UseCaseType.POPULAR -> popularSectionsUseCase(Unit)
                                UseCaseType.SUBSCRIPTION_RECOMMENDATIONS -> subscriptionRecommendationsUseCase(Unit)
                                UseCaseType.USER_VIEWED_STORY -> {
                                    // This is the only source that takes its parameters from the
                                    // caller's param rather than from fixed values.
                                    viewedStoryDataUseCase(param.userViewedStoryParams)
                                }
                                // The referral source is always queried with the DORRETRO screen
                                // type.
                                UseCaseType.REFERRAL -> referralInteractionUseCase(ReferralInteractionScreenType.DORRETRO)
                                // All four fields of the promo block params are passed as null.
                                UseCaseType.SUBSCRIPTION_DOCTORS -> subscriptionDoctorsPromoBlockUseCase(
                                    GetSubscriptionDoctorsPromoBlockParams(null, null, null, null)
                                )
                                UseCaseType.MULTI_BLOCK -> multiBlockDataUseCase(Unit)
                                // Abandoned cards are requested for the HOME_PAGE page type.
                                UseCaseType.ABANDONED_RECEPTION -> abandonedCardsUseCase(
                                    GetAbandonedCardsParams(AbandonedCardsPageType.HOME_PAGE)
                                )
                                // Uses the Home variant of the promo banner params.
                                UseCaseType.MORE_POINTS_PROMO -> morePointsPromoBannerUseCase(
                                    GetMorePointsPromoBannerParams.Home
                                )
                                UseCaseType.SITUATIONAL_SERVICES_BANNER -> situationalServicesBannerUseCase(Unit)
                            }
                        )
                    }
                    // Doctors promo block needs the subscription banner even when that section is not requested
                    if (UseCaseType.SUBSCRIPTION_BANNER !in useCaseTypes && UseCaseType.SUBSCRIPTION_DOCTORS in useCaseTypes) {
                        // This runs only when the banner is not already in the set, so the banner
                        // flow is never added twice. When it runs, it is placed last in the array,
                        // after all section flows.
                        add(staticBannersUseCase(GetBannerParams(GetBannersPageType.MAIN)))
                    }
                }.toTypedArray()
                // The combining step receives the flow array, the original params, the current
                // user and this use case. emitAll suspends while that flow is collected and is
                // cancelled by transformLatest when a new user id arrives.
                emitAll(
                    GetHomeSectionsUseCaseImplGetCombinedHomeFlowInlinedCombineClosure(
                        useCases,
                        param,
                        user,
                        this@GetHomeSectionsUseCaseImpl,
                    )
                )
            }
    }

    /**
     * Each entry stands for one data source rather than one section code. Several HomeSectionType
     * values can map to the same entry, and UNKNOWN has none.
     */
    enum class UseCaseType {
        CLOSEST_APPOINTMENT,
        SUBSCRIPTION_BANNER,
        FIRST_APPOINTMENT_POINTS,
        RECOMMENDED_PROMOTIONS,
        PROMOTIONS,
        TIPS,
        RECOMMENDATIONS,
        ADVANTAGES,
        FEEDBACK,
        POPULAR,
        SUBSCRIPTION_RECOMMENDATIONS,
        USER_VIEWED_STORY,
        REFERRAL,
        SUBSCRIPTION_DOCTORS,
        MULTI_BLOCK,
        ABANDONED_RECEPTION,
        MORE_POINTS_PROMO,
        SITUATIONAL_SERVICES_BANNER;

        companion object
    }
}
