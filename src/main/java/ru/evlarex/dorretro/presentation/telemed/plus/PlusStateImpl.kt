/*
 * Holds the Compose snapshot state for the Plus screen: load status, subscription data, scroll and
 * swipe state, the ordered block list and one holder per section. Many section holders get lambdas
 * that read this object's state only when called, so a write through setUserSubscription or to the
 * blocks list reaches them on their next read. Derived flags such as layout type, banner
 * availability, active subscription, scroll-up and tutorial visibility are cached with
 * derivedStateOf. getVisibleBlocks filters blocks by each section's content and also feeds the
 * paywall mini-block holders. Scroll requests and dialogs each use a single slot.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.telemed.model.PlusSectionsData
import ru.evlarex.dorretro.presentation.response.model.DoctorUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockTypeUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusLayoutType
import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusScrollTo
import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusTopBarAppearance
import ru.evlarex.dorretro.presentation.telemed.plus.section.PayWallMiniBlockUiPropertiesProvider
import ru.evlarex.dorretro.presentation.telemed.plus.section.achievement.PayWallAchieveStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.StaticBannerStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.new_.subscribers.NewSubscribersBannerStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.conclusion.ConclusionsByEmailBannerStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.active.ActiveConversationStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.first.StartFirstConversationStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history.ConversationHistoryStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history.ConversationsStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.doctors.OnlineDoctorsStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.doctors.OnlineDoctorsType
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.DraftsStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.faq.FaqStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.gift.GiftCardStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.header.PlusHeaderStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.header.TelemedPlusTariffGroupUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.headerimage.HeaderImageStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.limits.SubscriptionLimitsStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.minireviews.MiniReviewsStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.numbers.NumbersListStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.partner.PartnerDiscountsStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.patients.PatientsProfileDiariesStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.pictureslist.PicturesListStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.picturetile.PicturesTileStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.pointsslider.PointsSliderStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.prolongation.ProlongationBannerStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.promocode.PlusPromocodeTextStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.renew.RenewSubscriptionStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.shortlist.ShortListStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.slowing.AboutSlowingInformerStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.status.PlusSubscriptionStatusStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.subscription.status.PlusPayWallStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.team.DoctorsTeamStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.tracker.HealthTrackerBannerStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusAllTutorialsStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusTutorialTypeUiModel
import ru.dorretro.core.ui.compose.component.certificate.CertificateStateImpl
import ru.dorretro.core.ui.compose.component.referral.ReferralBannerStateImpl
import ru.dorretro.core.ui.compose.component.sections.advantages.SubscriptionDetailsStateImpl
import ru.dorretro.core.ui.compose.component.sections.consultation.ConsultationProcessStateImpl
import ru.dorretro.core.ui.compose.component.sections.questions.QuestionExamplesStateImpl
import ru.dorretro.core.ui.compose.component.sections.reviews.TelemedResponsesUiStateImpl
import ru.dorretro.core.ui.compose.component.statistics.SubscriptionStatisticsStateImpl
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy
import ru.dorretro.core.ui.compose.utils.SwipeableContentState
import ru.dorretro.core.ui.model.ExtendedSubscriptionUiModel
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.UserSubscriptionUiModel

/**
 * Both analytics and listener are typed as DorretroPlusViewModel and are passed to the section
 * holders unchanged. analyticsLogger and startFlow go only to the paywall state, and
 * topAppBarAppearance only seeds topBarAppearance.
 */
@Stable
class PlusStateImpl(
    analytics: DorretroPlusViewModel,
    listener: DorretroPlusViewModel,
    analyticsLogger: AnalyticsLogger,
    startFlow: StartFlow,
    topAppBarAppearance: PlusTopBarAppearance,
) : PlusState {
    /**
     * Starts as Loading. isTutorialVisible can only become true once this holds UiState.Content.
     */
    val uiState = mutableStateOf<UiState<PlusSectionsData>>(UiState.Loading)
    /**
     * Holds at most one pending dialog, so a new value replaces one that has not been consumed
     * yet.
     */
    val pendingDialog: MutableState<UiEvent<UiText>?> = mutableStateOf(null)
    val topBarAppearance = mutableStateOf(topAppBarAppearance)
    /**
     * Private, so writes go through setUserSubscription. Several holders read it through lambdas,
     * so each read sees the latest value rather than a value captured at construction.
     */
    private val userSubscription = mutableStateOf(UserSubscriptionUiModel.empty())
    val extendedSubscription = mutableStateOf<ExtendedSubscriptionUiModel?>(null)
    /**
     * Null until residency is known. The paywall reads it through a lambda, so it always gets the
     * current value.
     */
    val isUserResident = mutableStateOf<Boolean?>(null)
    private val selectedDoctor: MutableState<DoctorUiModel?> = mutableStateOf(null)
    val isRefreshing = mutableStateOf(false)
    val isBlocksVisible = mutableStateOf(false)
    val isScrollEnabled = mutableStateOf(true)
    /**
     * Display order of the screen's blocks. getVisibleBlocks and canScrollUp both depend on
     * positions in this list.
     */
    val blocks: SnapshotStateList<BlockUiModel> = SnapshotStateList<BlockUiModel>()
    /**
     * derivedStateOf caches the layout type and recomputes it only when snapshot state read inside
     * PlusStateChecks(this, 1) changes. The result is cast, so it must be a PlusLayoutType.
     */
    val layoutType by derivedStateOf { PlusStateChecks(this, 1).invoke() as PlusLayoutType }
    val scrollState = ScrollState(0)
    /**
     * The bottom sheet starts half-expanded.
     */
    val swipeableState =
        SwipeableStateCopy<SwipeableContentState>(initialValue = SwipeableContentState.HALF_EXPANDED)
    /** Top offsets (px) of the partners and the certificate points sections, set by PlusStateUpdater. */
    var scrollOffsetTopToSubCertificates by mutableIntStateOf(0)
    var scrollOffsetTopToPartners by mutableIntStateOf(0)
    /**
     * Single-slot scroll request written by postUiEvent. A request that has not been consumed is
     * overwritten by the next one.
     */
    val uiEvent = mutableStateOf<UiEvent<PlusScrollTo>?>(null)

    /**
     * stopScroll runs with PreventUserInput priority, so it interrupts any scroll in progress,
     * including a user drag. The tutorial's animated scroll comes from the closure built with this
     * object.
     */
    private val tutorialsState: PlusAllTutorialsStateImpl =
        PlusAllTutorialsStateImpl(
            tutorialsListener = listener,
            stopScroll = { scrollState.stopScroll(MutatePriority.PreventUserInput) },
            animateScrollBy = PlusStateImplStateTutorialsClosure2(this),
        )
    /**
     * Both subscription values are re-read on every call, so this holder follows later writes to
     * userSubscription and extendedSubscription.
     */
    val subscriptionStatusState: PlusSubscriptionStatusStateImpl =
        PlusSubscriptionStatusStateImpl(
            subscription = { userSubscription.value },
            extendedSubscription = { extendedSubscription.value },
            listener = listener,
        )
    val conversationsState: ConversationsStateImpl = ConversationsStateImpl()

    /**
     * Receives the same tutorialsState. Its items also gate isTutorialVisible and the
     * CONSULTATIONS_HISTORY block.
     */
    val conversationHistoryState: ConversationHistoryStateImpl =
        ConversationHistoryStateImpl(
            listener = listener,
            analytics = analytics,
            tutorialsState,
        )
    val bannerTimerState: BannerTimerStateImpl =
        BannerTimerStateImpl(subscription = { userSubscription.value }, listener = listener)
    val staticBannerState: StaticBannerStateImpl = StaticBannerStateImpl(listener = listener)
    /**
     * hasActiveConversation reads the shared conversationsState on every call. The drafts list
     * starts empty.
     */
    val draftsState: DraftsStateImpl = DraftsStateImpl(hasActiveConversation = { conversationsState.activeConversation != null }, listener = listener, emptyList())
    val newSubscribersBannerState: NewSubscribersBannerStateImpl =
        NewSubscribersBannerStateImpl(listener = listener)
    /**
     * These lambdas reference payWallState, which is declared below. They work because they run
     * only after construction; calling them before payWallState is assigned would reach an
     * uninitialized field. When tariffs are null, the list is empty.
     */
    val payWallAchieveState: PayWallAchieveStateImpl =
        PayWallAchieveStateImpl(
            selectedTariff = { payWallState.tariff },
            tariffs = { payWallState.tariffs?.tariffs.orEmpty() },
        )
    /**
     * showCertificateNote evaluates PlusStateChecks(this, 10) on every call and casts the result
     * to Boolean. The promocode banner counts as hidden while scrollState reports a scroll in
     * progress.
     */
    val promocodeTextState: PlusPromocodeTextStateImpl =
        PlusPromocodeTextStateImpl(
            subscription = { userSubscription.value },
            showCertificateNote = { PlusStateChecks(this, 10).invoke() as Boolean },
            isPromocodeBannerVisible = { !scrollState.isScrollInProgress },
        )
    val payWallState: PlusPayWallStateImpl =
        PlusPayWallStateImpl(
            subscription = { userSubscription.value },
            isUserResident = { isUserResident.value },
            analyticsLogger = analyticsLogger,
            startFlow = startFlow,
            listener = listener,
        )
    /**
     * A null paywall tariff gives a null selected tariff. Otherwise the tariff is wrapped with
     * null as the second argument.
     */
    val headerState: PlusHeaderStateImpl =
        PlusHeaderStateImpl(
            subscription = { userSubscription.value.subscription },
            selectedTariff = { payWallState.tariff?.let { TelemedPlusTariffGroupUiModel(it, null) } },
        )
    val responsesState: TelemedResponsesUiStateImpl =
        TelemedResponsesUiStateImpl(listener = listener, emptyList())
    val giftCardState: GiftCardStateImpl =
        GiftCardStateImpl(listener = listener)
    val doctorsState: OnlineDoctorsStateImpl =
        OnlineDoctorsStateImpl(listener = listener)
    /**
     * Same class as doctorsState, told apart only by the VETERINARIANS type.
     */
    val vetsState: OnlineDoctorsStateImpl =
        OnlineDoctorsStateImpl(listener = listener, type = OnlineDoctorsType.VETERINARIANS)
    val conclusionsByEmailBannerState: ConclusionsByEmailBannerStateImpl =
        ConclusionsByEmailBannerStateImpl(listener = listener)
    val doctorsTeamState: DoctorsTeamStateImpl =
        DoctorsTeamStateImpl(analytics = analytics, listener = listener, emptyList())
    val questionExamplesState: QuestionExamplesStateImpl =
        QuestionExamplesStateImpl()
    val consultationProcessState: ConsultationProcessStateImpl =
        ConsultationProcessStateImpl(listener = listener, analytics = analytics, emptyList())
    val statisticsState: SubscriptionStatisticsStateImpl =
        SubscriptionStatisticsStateImpl(listener = listener)
    val partnerDiscountsState: PartnerDiscountsStateImpl =
        PartnerDiscountsStateImpl(listener, analytics)
    val prolongationBannerState: ProlongationBannerStateImpl =
        ProlongationBannerStateImpl(listener)
    val subscriptionDetailsState: SubscriptionDetailsStateImpl =
        SubscriptionDetailsStateImpl()
    val startFirstConversationState: StartFirstConversationStateImpl =
        StartFirstConversationStateImpl(listener)
    /**
     * Built on the same conversationsState instance that draftsState reads. isSubscriptionActive,
     * the drafts holder and the ACTIVE_CONSULTATION block therefore all see one active
     * conversation.
     */
    val activeConversationState: ActiveConversationStateImpl =
        ActiveConversationStateImpl(
            conversationsState = conversationsState,
            listener = listener,
            analytics = analytics,
        )
    val referralBannerState: ReferralBannerStateImpl =
        ReferralBannerStateImpl(listener)
    val certificateState: CertificateStateImpl =
        CertificateStateImpl(listener = listener, model = null)

    val faqState: FaqStateImpl = FaqStateImpl(listener = listener)

    /**
     * Shown only when a subscription exists and is not renewable; no subscription gives false.
     * This is the same test as canShowProlongation in isBannerEnabled.
     */
    val renewSubscriptionState: RenewSubscriptionStateImpl =
        RenewSubscriptionStateImpl(
            showSection = { userSubscription.value.subscription?.let { !it.renewable } ?: false },
            listener = listener,
        )

    val miniReviewsState: MiniReviewsStateImpl =
        MiniReviewsStateImpl()

    val pointsSliderState: PointsSliderStateImpl =
        PointsSliderStateImpl()

    val shortListState: ShortListStateImpl =
        ShortListStateImpl()

    val numbersListState: NumbersListStateImpl =
        NumbersListStateImpl()

    val picturesListState: PicturesListStateImpl =
        PicturesListStateImpl(emptyList())

    val picturesTileState: PicturesTileStateImpl =
        PicturesTileStateImpl()

    val patientsProfileDiariesState: PatientsProfileDiariesStateImpl =
        PatientsProfileDiariesStateImpl(
            listener = listener,
        )

    /**
     * Shared by the four paywall mini-block holders below. It receives getVisibleBlocks by
     * reference, so every call sees the current visible list.
     */
    private val payWallMiniBlockUiPropertiesProvider =
        PayWallMiniBlockUiPropertiesProvider(::getVisibleBlocks)

    val paywallMiniReviewsState: MiniReviewsStateImpl =
        MiniReviewsStateImpl(
            uiProperties = payWallMiniBlockUiPropertiesProvider,
        )

    val paywallPointsSliderState: PointsSliderStateImpl =
        PointsSliderStateImpl(
            uiProperties = payWallMiniBlockUiPropertiesProvider,
        )

    val paywallShortListState: ShortListStateImpl =
        ShortListStateImpl(
            uiProperties = payWallMiniBlockUiPropertiesProvider,
        )

    val paywallNumbersListState: NumbersListStateImpl =
        NumbersListStateImpl(
            uiProperties = payWallMiniBlockUiPropertiesProvider,
        )

    /**
     * The header image auto-slider pauses while the scroll state reports a scroll in progress.
     */
    val headerImageState: HeaderImageStateImpl =
        HeaderImageStateImpl(autoSliderEnabled = { !scrollState.isScrollInProgress })

    val aboutSlowingInformerState: AboutSlowingInformerStateImpl =
        AboutSlowingInformerStateImpl(model = null)

    val healthTrackerBannerState: HealthTrackerBannerStateImpl =
        HealthTrackerBannerStateImpl(listener = listener)

    val subscriptionLimitsState: SubscriptionLimitsStateImpl =
        SubscriptionLimitsStateImpl(listener = listener)

    /**
     * True when any of six banner sources has content. Example: no static or new-subscriber
     * banner, no drafts, a renewable subscription and no tracker banner, but limits present, gives
     * true.
     */
    val isBannerEnabled: Boolean by derivedStateOf {
        val canShowStaticBanner = staticBannerState.selectedBanner != null
        val canShowDraftsBanner = draftsState.drafts.isNotEmpty()
        val canShowNewSubscribersBANNER = newSubscribersBannerState.selectedBanner != null
        val canShowProlongation = userSubscription.value.subscription?.let { !it.renewable } ?: false
        val canShowTracker = healthTrackerBannerState.currentBanner() != null
        val canShowLimits = subscriptionLimitsState.limits != null
        canShowLimits || canShowTracker || canShowProlongation || canShowNewSubscribersBANNER || canShowDraftsBanner || canShowStaticBanner
    }

    /**
     * True if the subscription reports isActive or a conversation is active, so an active
     * conversation keeps it true even when isActive() is false.
     */
    val isSubscriptionActive: Boolean by derivedStateOf {
        val hasActiveSubscription = with(userSubscription.value) {
            isActive()
        }
        val hasActiveConversation = activeConversationState.conversationsState
            .activeConversation != null
        hasActiveSubscription || hasActiveConversation
    }

    val canScrollUp: Boolean by derivedStateOf {
        // Needs at least two blocks before the first PAYWALL: index 2 gives true, while index 1 or
        // 0 gives false. A missing paywall turns -1 into 0, which is also false. The result is
        // further gated on isSubscriptionActive.
        val hasBlocksBeforePaywall = (blocks.indexOfFirst {
            it.type == BlockTypeUiModel.PAYWALL
        }.takeIf { it >= 0 } ?: 0) > 1

        isSubscriptionActive && hasBlocksBeforePaywall
    }

    /**
     * Every PlusTutorialTypeUiModel entry is checked, so a pending tutorial of any single type is
     * enough.
     */
    val isTutorialVisible: Boolean by derivedStateOf {
        // A tutorial shows over loaded content at rest, when one is active and there is history.
        !isRefreshing.value && uiState.value is UiState.Content<*> && !scrollState.isScrollInProgress &&
            conversationHistoryState.items.isNotEmpty() &&
            PlusTutorialTypeUiModel.entries.any { tutorialsState.findTutorialState(it) != null }
    }

    /** Blocks whose sections currently have something to show. */
    internal fun getVisibleBlocks(): List<BlockUiModel> =
        blocks
            .filter {
                // This when is the filter's result expression and has no else branch, so adding a
                // BlockTypeUiModel entry will not compile until a branch is added here. filter
                // keeps the blocks in their original order.
                when (it.type) {
                    BlockTypeUiModel.BANNER_TIMER -> bannerTimerState.timerBanner != null

                    BlockTypeUiModel.HEADER -> headerImageState.images.isNotEmpty()

                    BlockTypeUiModel.PAYWALL_HEADER -> headerState.isVisible

                    BlockTypeUiModel.PAYWALL -> payWallState.tariffs != null

                    BlockTypeUiModel.ABOUT_SUBSCRIPTION -> subscriptionDetailsState.isVisible

                    BlockTypeUiModel.PARTNERS -> partnerDiscountsState.hasDiscounts()

                    // These types are kept whatever their section holds.
                    BlockTypeUiModel.CONTACTS,
                    BlockTypeUiModel.SUBSCRIPTION_STATUS,
                    BlockTypeUiModel.FIRST_CONSULTATION,
                    BlockTypeUiModel.STATIC_LONGER,
                    BlockTypeUiModel.CERTIFICATE,
                    BlockTypeUiModel.EMAIL_CONCLUSION,
                    -> true

                    BlockTypeUiModel.EXAMPLE_QUESTIONS -> questionExamplesState.hasItems

                    BlockTypeUiModel.ABOUT_DOCTORS -> doctorsTeamState.isNextEnabled

                    BlockTypeUiModel.ABOUT_VETS -> vetsState.isExpanded

                    BlockTypeUiModel.CONSULTATION_FLOW -> consultationProcessState.isExpanded

                    BlockTypeUiModel.REVIEWS -> responsesState.hasResponses()

                    BlockTypeUiModel.DOCTORS -> doctorsState.isExpanded

                    BlockTypeUiModel.FAQ -> faqState.isVisible

                    BlockTypeUiModel.SUBSCRIPTION_COINS -> certificateState.model != null

                    BlockTypeUiModel.ACTIVE_CONSULTATION -> activeConversationState.conversationsState.activeConversation != null

                    BlockTypeUiModel.CONSULTATIONS_HISTORY -> conversationHistoryState.items.isNotEmpty()

                    // STATIC_BANNER blocks are never kept in this list.
                    BlockTypeUiModel.STATIC_BANNER -> false

                    BlockTypeUiModel.RENEW_ENABLE -> renewSubscriptionState.isVisible

                    BlockTypeUiModel.CONSULTATIONS_STATISTICS -> statisticsState.statistics != null

                    BlockTypeUiModel.REFERRAL_BANNER -> referralBannerState.interaction != null

                    BlockTypeUiModel.MINI_REVIEWS -> miniReviewsState.items.isNotEmpty()

                    BlockTypeUiModel.POINTS_SLIDER -> pointsSliderState.items.isNotEmpty()

                    BlockTypeUiModel.SHORT_LIST -> shortListState.items.isNotEmpty()

                    BlockTypeUiModel.NUMBERS_LIST -> numbersListState.numberItems.isNotEmpty()

                    BlockTypeUiModel.PICTURES_LIST -> picturesListState.pictureItems.isNotEmpty()

                    BlockTypeUiModel.PICTURES_TILE -> picturesTileState.isVisible

                    BlockTypeUiModel.PATIENTS_PROFILES_DIARIES -> patientsProfileDiariesState.visiblePatients.isNotEmpty()

                    // The paywall mini-block holders are checked here as well, and their shared
                    // provider calls this function. Their items therefore decide which of them
                    // appear in the list the provider reads.
                    BlockTypeUiModel.PAYWALL_MINI_REVIEWS -> paywallMiniReviewsState.items.isNotEmpty()

                    BlockTypeUiModel.PAYWALL_POINTS_SLIDER -> paywallPointsSliderState.items.isNotEmpty()

                    BlockTypeUiModel.PAYWALL_SHORT_LIST -> paywallShortListState.items.isNotEmpty()

                    BlockTypeUiModel.PAYWALL_NUMBERS_LIST -> paywallNumbersListState.numberItems.isNotEmpty()

                    BlockTypeUiModel.DRAFTS -> draftsState.drafts.isNotEmpty()

                    BlockTypeUiModel.PAYWALL_ACHIEVE -> payWallAchieveState.achievement != null

                    BlockTypeUiModel.PROMOCODE_TEXT -> promocodeTextState.bannerText.isNotEmpty()

                    BlockTypeUiModel.BANNER_NEW_SUBSCRIBERS -> newSubscribersBannerState.selectedBanner != null

                    BlockTypeUiModel.BANNER_ABOUT_SLOWING -> aboutSlowingInformerState.model != null

                    BlockTypeUiModel.BANNER_HEALTH_TRACKER -> healthTrackerBannerState.currentBanner() != null

                    BlockTypeUiModel.SUBSCRIPTION_LIMITS -> subscriptionLimitsState.limits != null
                }
            }

    /**
     * JvmName avoids a JVM signature clash with the getter generated for the layoutType property.
     * Kotlin callers get the same cached value either way.
     */
    @JvmName("currentLayoutType")
    fun getLayoutType(): PlusLayoutType = layoutType

    /**
     * Returns the current snapshot value, so a read during composition follows later
     * setUserSubscription writes.
     */
    override fun getUserSubscription(): UserSubscriptionUiModel = userSubscription.value

    /**
     * Every holder whose lambda reads userSubscription, as well as isBannerEnabled and
     * isSubscriptionActive, picks up the new value on its next read.
     */
    fun setUserSubscription(subscription: UserSubscriptionUiModel) {
        userSubscription.value = subscription
    }

    /**
     * The topBarAppearance property already generates getTopBarAppearance() on the JVM, so this
     * function, which unwraps the MutableState, needs another JVM name.
     */
    @JvmName("currentTopBarAppearance")
    fun getTopBarAppearance(): PlusTopBarAppearance = topBarAppearance.value

    /**
     * Renamed on the JVM for the same reason: the uiState property already generates getUiState().
     */
    @JvmName("currentUiState")
    fun getUiState(): UiState<PlusSectionsData> = uiState.value

    /**
     * The isBlocksVisible property's JVM getter is already isBlocksVisible(), so this
     * Boolean-returning function needs another JVM name.
     */
    @JvmName("currentBlocksVisible")
    fun isBlocksVisible(): Boolean = isBlocksVisible.value

    override fun postUiEvent(event: UiEvent<PlusScrollTo>) {
        uiEvent.value = event
    }
}
