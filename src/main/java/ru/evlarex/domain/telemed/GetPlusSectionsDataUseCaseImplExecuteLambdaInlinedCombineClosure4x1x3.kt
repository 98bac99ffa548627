package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.banners.model.BannerTimer
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.healthtracker.model.HTPatient
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.payments.model.TariffsAnalytics
import ru.evlarex.domain.payments.model.TariffsData
import ru.evlarex.domain.points.model.PresentPointsData
import ru.evlarex.domain.points.model.UserCertificate
import ru.evlarex.domain.points.model.UserModerationStatus
import ru.evlarex.domain.telemed.model.AboutSlowingInformer
import ru.evlarex.domain.telemed.model.BlocksResponse
import ru.evlarex.domain.telemed.model.ChatDraft
import ru.evlarex.domain.telemed.model.ConsultationProcessCard
import ru.evlarex.domain.telemed.model.ConversationsData
import ru.evlarex.domain.telemed.model.DoctorsTeamCard
import ru.evlarex.domain.telemed.model.Faq
import ru.evlarex.domain.telemed.model.OperatorsData
import ru.evlarex.domain.telemed.model.PartnerDiscountCard
import ru.evlarex.domain.telemed.model.PayWallHeader
import ru.evlarex.domain.telemed.model.PlusHeader
import ru.evlarex.domain.telemed.model.PlusSectionsData
import ru.evlarex.domain.telemed.model.QuestionExample
import ru.evlarex.domain.telemed.model.Statistics
import ru.evlarex.domain.telemed.model.SubscriptionAdvantages
import ru.evlarex.domain.telemed.model.SubscriptionDetailsCard
import ru.evlarex.domain.telemed.model.SubscriptionLimits
import ru.evlarex.domain.telemed.model.SubscriptionMiniReviews
import ru.evlarex.domain.telemed.model.SubscriptionNumbersList
import ru.evlarex.domain.telemed.model.SubscriptionPicturesList
import ru.evlarex.domain.telemed.model.SubscriptionPicturesTile
import ru.evlarex.domain.telemed.model.SubscriptionPointsSlider
import ru.evlarex.domain.telemed.model.SubscriptionShortList
import ru.evlarex.domain.telemed.model.TariffAchieve
import ru.evlarex.domain.user.model.InteractionInfo
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.domain.payments.model.UserSubscription

/**
 * Builds one PlusSectionsData from the latest result of every section flow. A section whose use
 * case failed or was not requested stays empty; only a failed user subscription fails the whole
 * result.
 */
internal class GetPlusSectionsDataUseCaseImplExecuteLambdaInlinedCombineClosure4x1x3(
    private val useCase: GetPlusSectionsDataUseCaseImpl,
    private val userInfo: UserInfo,
    private val response: BlocksResponse,
) : suspend (FlowCollector<Result<PlusSectionsData>>, Array<UseCaseResult<Result<Any?>>>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Result<PlusSectionsData>>,
        results: Array<UseCaseResult<Result<Any?>>>,
    ) {
        val byType = results.associate { it.type to it.data }
        val subscription = byType[UseCaseType.USER_SUBSCRIPTION]
            ?.map { it as UserSubscription }
            ?: return
        subscription.onFailure {
            collector.emit(Result.failure(it))
            return
        }

        val data = PlusSectionsData(
            userInfo = userInfo,
            userSubscription = subscription.getOrThrow(),
            blocksData = response,
            plusHeader = byType.value<PlusHeader>(UseCaseType.HEADER),
            payWallHeader = byType.value<PayWallHeader>(UseCaseType.PAYWALL_HEADER),
            tariffsData = byType.value<TariffsData>(UseCaseType.TARIFFS),
            conversationsData = byType.value<ConversationsData>(UseCaseType.CONVERSATIONS),
            subscriptionDetails = byType.list<SubscriptionDetailsCard>(UseCaseType.SUBSCRIPTION_DETAILS),
            subscriptionAdvantages = byType.value<SubscriptionAdvantages>(UseCaseType.SUBSCRIPTION_CUSTOM_ADVANTAGES),
            questionExamples = byType.list<QuestionExample>(UseCaseType.QUESTION_EXAMPLES),
            doctorsTeam = byType.list<DoctorsTeamCard>(UseCaseType.DOCTOR_TEAM_CARDS),
            consultationProcess = byType.list<ConsultationProcessCard>(UseCaseType.CONSULTATION_PROCESS),
            faqList = byType.value<PagedData<*>>(UseCaseType.PAGED_FAQ)?.data.orEmpty().filterIsInstance<Faq>(),
            partners = byType.list<PartnerDiscountCard>(UseCaseType.PARTNERS_DISCOUNT),
            responses = byType.list<TelemedResponse>(UseCaseType.TELEMED_RESPONSES),
            operatorsData = byType.value<OperatorsData>(UseCaseType.OPERATORS_DOC),
            veterinariansData = byType.value<OperatorsData>(UseCaseType.OPERATORS_VET),
            statistics = byType.value<Statistics>(UseCaseType.STATISTICS),
            referralInteraction = byType.value<InteractionInfo>(UseCaseType.REFERRAL_INTERACTION),
            userCertificates = byType.list<UserCertificate>(UseCaseType.USER_CERTIFICATE),
            certificatesData = byType.value<PresentPointsData>(UseCaseType.CERTIFICATE_DATA),
            moderationStatus = byType.value<UserModerationStatus>(UseCaseType.MODERATION_STATUS),
            miniReviewsData = byType.value<SubscriptionMiniReviews>(UseCaseType.MINI_REVIEWS),
            pointsSliderData = byType.value<SubscriptionPointsSlider>(UseCaseType.POINTS_SLIDER),
            shortListData = byType.value<SubscriptionShortList>(UseCaseType.SHORT_LIST),
            numbersListData = byType.value<SubscriptionNumbersList>(UseCaseType.NUMBERS_LIST),
            payWallMiniReviewsData = byType.value<SubscriptionMiniReviews>(UseCaseType.PAYWALL_MINI_REVIEWS),
            payWallPointsSliderData = byType.value<SubscriptionPointsSlider>(UseCaseType.PAYWALL_POINTS_SLIDER),
            payWallShortListData = byType.value<SubscriptionShortList>(UseCaseType.PAYWALL_SHORT_LIST),
            payWallNumbersListData = byType.value<SubscriptionNumbersList>(UseCaseType.PAYWALL_NUMBERS_LIST),
            picturesListData = byType.value<SubscriptionPicturesList>(UseCaseType.PICTURES_LIST),
            picturesTileData = byType.value<SubscriptionPicturesTile>(UseCaseType.PICTURES_TILE),
            patients = byType.list<HTPatient>(UseCaseType.PATIENTS_PROFILES_DIARIES),
            bannerTimer = byType.value<BannerTimer>(UseCaseType.BANNER_PROMOCODE),
            staticBanners = byType.list<StaticBanner>(UseCaseType.STATIC_BANNER),
            extendedSubscription = byType.value<ExtendedSubscription>(UseCaseType.EXTENDED_SUBSCRIPTION),
            drafts = byType.list<ChatDraft>(UseCaseType.DRAFTS),
            tariffAchieves = byType.list<TariffAchieve>(UseCaseType.TARIFF_ACHIEVES),
            aboutSlowingInformer = byType.value<AboutSlowingInformer>(UseCaseType.ABOUT_SLOWING_INFORMER),
            tariffsAnalytics = byType.value<TariffsAnalytics>(UseCaseType.TARIFFS_ANALYTICS),
            subscriptionLimits = byType.value<SubscriptionLimits>(UseCaseType.SUBSCRIPTION_LIMITS),
        )
        collector.emit(Result.success(data))
    }

    private inline fun <reified T> Map<UseCaseType?, Result<Any?>>.value(type: UseCaseType): T? =
        this[type]?.getOrNull() as? T

    private inline fun <reified T> Map<UseCaseType?, Result<Any?>>.list(type: UseCaseType): List<T> =
        (this[type]?.getOrNull() as? List<*>).orEmpty().filterIsInstance<T>()
}
