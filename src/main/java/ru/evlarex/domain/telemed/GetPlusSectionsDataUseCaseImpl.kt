/*
 * Assembles the data for the plus sections page as a flow of results. createFlow combines the
 * page's block list with the current user. For each new pair it hands over to a transform built
 * from this instance and the call's params, and transformLatest cancels the work started for an
 * older pair once a newer one arrives. buildPlusUseCases turns a set of requested section types
 * into the list of data flows to observe. buildOperatorsParams derives the operator query from the
 * user's subscription and ban status plus a limit from remote config.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.transformLatest
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.banners.GetBannerPromocodeUseCase
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.common.model.UserBanStatus
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.healthtracker.GetHTPatientsUseCase
import ru.evlarex.domain.paging.PagedParams
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.GetTariffsAnalyticsUseCase
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.points.GetCertificateDataUseCase
import ru.evlarex.domain.points.GetModerationStatusUseCase
import ru.evlarex.domain.points.GetUserCertificatesUseCase
import ru.evlarex.domain.telemed.model.GetOperatorsParam
import ru.evlarex.domain.telemed.model.GetPlusSectionsDataParams
import ru.evlarex.domain.telemed.model.OperatorsStatus
import ru.evlarex.domain.telemed.model.PageType
import ru.evlarex.domain.telemed.model.PlusSectionsData
import ru.evlarex.domain.telemed.model.SpecialityType
import ru.evlarex.domain.telemed.model.SubscriptionDetailsVariant
import ru.evlarex.domain.user.GetReferralInteractionUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.model.ReferralInteractionScreenType
import ru.evlarex.domain.user.model.UserInfo

/**
 * Holds one injected use case per page section and no mutable state of its own, so every flow it
 * returns is built fresh from these dependencies and the given params.
 */
class GetPlusSectionsDataUseCaseImpl(
    private val getUserUseCase: GetUserUseCase,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val getBlocksUseCase: GetBlocksUseCase,
    private val getPlusHeaderUseCase: GetPlusHeaderUseCase,
    private val getPayWallHeaderUseCase: GetPayWallHeaderUseCase,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val getTariffsAnalyticsUseCase: GetTariffsAnalyticsUseCase,
    private val getConversationsDataUseCase: GetConversationsDataUseCase,
    private val getSubscriptionDetailsCardsUseCase: GetSubscriptionDetailsCardsUseCase,
    private val getSubscriptionCustomAdvantagesUseCase: GetSubscriptionCustomAdvantagesUseCase,
    private val getQuestionExamplesUseCase: GetQuestionExamplesUseCase,
    private val getDoctorsTeamCardsUseCase: GetDoctorsTeamCardsUseCase,
    private val getConsultationProcessCardsUseCase: GetConsultationProcessCardsUseCase,
    private val getPagedFaqUseCase: GetPagedFaqUseCase,
    private val getPartnersDiscountCardsUseCase: GetPartnersDiscountCardsUseCase,
    private val getTelemedResponsesUseCase: GetTelemedResponsesUseCase,
    private val getOperatorsUseCase: GetOperatorsUseCase,
    private val getStatisticsUseCase: GetStatisticsUseCase,
    private val getReferralInteractionUseCase: GetReferralInteractionUseCase,
    private val getCertificateDataUseCase: GetCertificateDataUseCase,
    private val getUserCertificatesUseCase: GetUserCertificatesUseCase,
    private val getModerationStatusUseCase: GetModerationStatusUseCase,
    private val getSubscriptionMiniReviewsUseCase: GetSubscriptionMiniReviewsUseCase,
    private val getSubscriptionPointsSliderUseCase: GetSubscriptionPointsSliderUseCase,
    private val getSubscriptionShortListUseCase: GetSubscriptionShortListUseCase,
    private val getSubscriptionNumbersListUseCase: GetSubscriptionNumbersListUseCase,
    private val getPayWallMiniReviewsUseCase: GetPayWallMiniReviewsUseCase,
    private val getPayWallPointsSliderUseCase: GetPayWallPointsSliderUseCase,
    private val getPayWallShortListUseCase: GetPayWallShortListUseCase,
    private val getPayWallNumbersListUseCase: GetPayWallNumbersListUseCase,
    private val getSubscriptionPicturesListUseCase: GetSubscriptionPicturesListUseCase,
    private val getStaticBannersUseCase: GetStaticBannersUseCase,
    private val getPicturesTileUseCase: GetSubscriptionPicturesTileUseCase,
    private val getHTPatientsUseCase: GetHTPatientsUseCase,
    private val remoteConfigInteractor: RemoteConfigInteractor,
    private val getBannerPromocodeUseCase: GetBannerPromocodeUseCase,
    private val getExtendedUserSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
    private val getDraftsUseCase: GetDraftsUseCase,
    private val getTariffAchievesUseCase: GetTariffAchievesUseCase,
    private val getAboutSlowingInformerUseCase: GetAboutSlowingInformerUseCase,
    private val getSubscriptionLimitsUseCase: GetSubscriptionLimitsUseCase,
) : FlowUseCaseImpl<GetPlusSectionsDataParams, PlusSectionsData>(),
    GetPlusSectionsDataUseCase {

    // combine emits only after both sources have produced a value, and then again whenever either
    // one changes. distinctUntilChangedBy compares the pair of subscription and banStatus, so a
    // user emission where both equal the previous ones is dropped and does not restart the
    // transform. Those two fields are exactly what buildOperatorsParams reads.
    override fun createFlow(param: GetPlusSectionsDataParams): Flow<Result<PlusSectionsData>> =
        combine(
            // Throw in case when we can't get a list of blocks
            getBlocksUseCase(PageType.DORRETRO_PLUS).mapResultOrThrow(),
            getUserUseCase(Unit).mapResultOrSkip().distinctUntilChangedBy { it.subscription to it.banStatus },
            GetPlusSectionsDataUseCaseImplExecuteClosure4,
        )
            .transformLatest(GetPlusSectionsDataUseCaseImplExecuteInlinedFlatMapLatestClosure(this, param))

    // Builds the list of flows in a fixed order. The user subscription, conversations and tariffs
    // analytics flows are always added first, whatever useCases holds. After them, each type in
    // useCases adds at most one flow, in the set's iteration order, and that flow is passed
    // together with its UseCaseType to the wrapping closure. Example: useCases = {HEADER,
    // CONVERSATIONS, PAGED_FAQ} gives five flows: the three fixed ones, then header, then FAQ.
    internal suspend fun buildPlusUseCases(
        params: GetPlusSectionsDataParams,
        useCases: Set<UseCaseType>,
        user: UserInfo,
    ): List<Flow<UseCaseResult<Result<Any?>>>> {
        // buildList returns a read-only list, so callers cannot add sections after it is built.
        return buildList {
            // These three come first so they sit at the start of the list on every call.
            add(GetPlusSectionsDataUseCaseImplBuildPlusUseCasesLambdaInlinedMapClosure9x1(getUserSubscriptionUseCase(Unit)))
            add(GetPlusSectionsDataUseCaseImplBuildPlusUseCasesLambdaInlinedMapClosure9x2(getConversationsDataUseCase(Unit)))
            add(GetPlusSectionsDataUseCaseImplBuildPlusUseCasesLambdaInlinedMapClosure9x3(getTariffsAnalyticsUseCase(Unit)))

            // The when is used as a value and has no else branch, so it must cover every
            // UseCaseType. Adding a new type therefore needs a branch here, even if that branch is
            // null.
            useCases.forEach { useCase ->
                val flow: Flow<Result<Any?>>? = when (useCase) {
                    UseCaseType.HEADER -> getPlusHeaderUseCase(Unit)
                    UseCaseType.PAYWALL_HEADER -> getPayWallHeaderUseCase(Unit)
                    UseCaseType.TARIFFS -> getTariffsUseCase(params.tariffsParams)
                    UseCaseType.SUBSCRIPTION_DETAILS ->
                        getSubscriptionDetailsCardsUseCase(SubscriptionDetailsVariant.DORRETRO_PLUS)
                    UseCaseType.SUBSCRIPTION_CUSTOM_ADVANTAGES -> getSubscriptionCustomAdvantagesUseCase(Unit)
                    UseCaseType.PARTNERS_DISCOUNT -> getPartnersDiscountCardsUseCase(Unit)
                    UseCaseType.QUESTION_EXAMPLES -> getQuestionExamplesUseCase(Unit)
                    UseCaseType.DOCTOR_TEAM_CARDS -> getDoctorsTeamCardsUseCase(Unit)
                    UseCaseType.CONSULTATION_PROCESS -> getConsultationProcessCardsUseCase(Unit)
                    UseCaseType.TELEMED_RESPONSES -> getTelemedResponsesUseCase(Unit)
                    // Both operator branches use the same status and limit logic and differ only
                    // in speciality: VETS here, ALL for OPERATORS_DOC. A null subscription counts
                    // as no subscription.
                    UseCaseType.OPERATORS_VET -> getOperatorsUseCase(
                        buildOperatorsParams(user.subscription != null, user.banStatus, SpecialityType.VETS)
                    )
                    UseCaseType.OPERATORS_DOC -> getOperatorsUseCase(
                        buildOperatorsParams(user.subscription != null, user.banStatus, SpecialityType.ALL)
                    )
                    // Loads the FAQ from page 1 with FAQ_INITIAL_PAGE_SIZE items, which is 5; no
                    // other page is requested from this method.
                    UseCaseType.PAGED_FAQ -> getPagedFaqUseCase(PagedParams(1, FAQ_INITIAL_PAGE_SIZE))
                    UseCaseType.CERTIFICATE_DATA -> getCertificateDataUseCase(Unit)
                    UseCaseType.USER_CERTIFICATE -> getUserCertificatesUseCase(Unit)
                    UseCaseType.MODERATION_STATUS -> getModerationStatusUseCase(Unit)
                    // These three yield null because their flows were already added at the top of
                    // the list, and adding them again would put duplicate flows into it.
                    UseCaseType.USER_SUBSCRIPTION -> null /* already added above */
                    UseCaseType.CONVERSATIONS -> null /* already added above */
                    UseCaseType.TARIFFS_ANALYTICS -> null /* already added above */
                    UseCaseType.STATIC_BANNER ->
                        getStaticBannersUseCase(GetBannerParams(GetBannersPageType.DORRETRO_PLUS))
                    UseCaseType.STATISTICS -> getStatisticsUseCase(Unit)
                    UseCaseType.REFERRAL_INTERACTION ->
                        getReferralInteractionUseCase(ReferralInteractionScreenType.DORRETRO_PLUS)
                    UseCaseType.MINI_REVIEWS -> getSubscriptionMiniReviewsUseCase(Unit)
                    UseCaseType.POINTS_SLIDER -> getSubscriptionPointsSliderUseCase(Unit)
                    UseCaseType.SHORT_LIST -> getSubscriptionShortListUseCase(Unit)
                    UseCaseType.NUMBERS_LIST -> getSubscriptionNumbersListUseCase(Unit)
                    UseCaseType.PICTURES_LIST -> getSubscriptionPicturesListUseCase(Unit)
                    UseCaseType.PICTURES_TILE -> getPicturesTileUseCase(Unit)
                    UseCaseType.PATIENTS_PROFILES_DIARIES -> getHTPatientsUseCase(Unit)
                    UseCaseType.PAYWALL_MINI_REVIEWS -> getPayWallMiniReviewsUseCase(Unit)
                    UseCaseType.PAYWALL_NUMBERS_LIST -> getPayWallNumbersListUseCase(Unit)
                    UseCaseType.PAYWALL_POINTS_SLIDER -> getPayWallPointsSliderUseCase(Unit)
                    UseCaseType.PAYWALL_SHORT_LIST -> getPayWallShortListUseCase(Unit)
                    UseCaseType.BANNER_PROMOCODE -> getBannerPromocodeUseCase(Unit)
                    UseCaseType.EXTENDED_SUBSCRIPTION -> getExtendedUserSubscriptionUseCase(Unit)
                    UseCaseType.DRAFTS -> getDraftsUseCase(Unit)
                    UseCaseType.TARIFF_ACHIEVES -> getTariffAchievesUseCase(Unit)
                    UseCaseType.ABOUT_SLOWING_INFORMER -> getAboutSlowingInformerUseCase(Unit)
                    UseCaseType.SUBSCRIPTION_LIMITS -> getSubscriptionLimitsUseCase(Unit)
                }
                // A null flow marks a type that is already covered, so nothing more is added for
                // it.
                if (flow != null) {
                    add(GetPlusSectionsDataUseCaseImplBuildPlusUseCasesLambdaInlinedMapClosure9x4(flow, useCase))
                }
            }
        }
    }

    // Declared suspend because it reads remote config. It chooses the operator status from the
    // user state and takes the limit from config.
    private suspend fun buildOperatorsParams(
        hasSubscription: Boolean,
        status: UserBanStatus,
        specialityType: SpecialityType,
    ): GetOperatorsParam {
        // ONLINE needs both a subscription and ban status NONE. Example: a subscriber with any
        // other ban status, or a user with no subscription, gets OFFLINE.
        val operatorsStatus = if (hasSubscription && status == UserBanStatus.NONE) {
            OperatorsStatus.ONLINE
        } else {
            OperatorsStatus.OFFLINE
        }
        // The config is read on every call, so each operators query uses the telemedDoctorsCount
        // value current at the time the list is built.
        val limit = remoteConfigInteractor.getRemoteConfig().telemedDoctorsCount
        return GetOperatorsParam(status = operatorsStatus, limit = limit, specialityType = specialityType)
    }

    private companion object {
        /**
         * The FAQ page size used for the first load in buildPlusUseCases.
         */
        private const val FAQ_INITIAL_PAGE_SIZE = 5
    }
}
