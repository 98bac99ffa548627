/*
 * Drives the home screen. loadData runs at construction and again on retry or refresh: it requests
 * the section order and hands each emission to a closure. updateSections fetches the sections for
 * a given order, together with the doctor and clinic arguments. The fetched HomeSectionsData lives
 * in sectionsData, is mapped into a list of UI models, and is mirrored by the eagerly started
 * sections StateFlow, which the lookup and analytics methods read. The loaders keep their Job and
 * cancel the previous one before starting, so a repeated call replaces a collection rather than
 * adding one. In-apps, the phone bottom sheet and app events reach the fragment through shared
 * flows and channels it collects.
 */
package ru.evlarex.dorretro.presentation.main.home

import android.os.CountDownTimer
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.DiaryRecommendationBannerAnalytics
import ru.evlarex.domain.analytics.models.events.MainScreenAnalytics
import ru.evlarex.domain.analytics.models.events.ReferralProgramBanner500RubAnalytics
import ru.evlarex.domain.analytics.models.events.SubscriptionBannerAnalytics
import ru.evlarex.domain.analytics.models.events.SymptomatorFreeBannerAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.banners.GetInAppUseCase
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.home.GetHomeSectionsOrderUseCase
import ru.evlarex.domain.home.GetHomeSectionsUseCase
import ru.evlarex.domain.home.GetMobilePhoneBottomSheetUseCase
import ru.evlarex.domain.home.MobilePhoneBottomSheetData
import ru.evlarex.domain.home.UpdateLastMobilePhoneBottomSheetUseCase
import ru.evlarex.domain.home.model.GetHomeSectionsUseCaseParams
import ru.evlarex.domain.home.model.GetUserViewedStoryDataUseCaseParams
import ru.evlarex.domain.home.model.HomeSection
import ru.evlarex.domain.home.model.HomeSectionsData
import ru.evlarex.domain.main.MainUserPreferencesInteractor
import ru.evlarex.domain.popular.model.SplitResult
import ru.evlarex.domain.rateapp.RateAppSettingsDataSource
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.stories.StoriesDataSource
import ru.evlarex.domain.stories.StoriesDbDataSource
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.userfeedback.model.ResponseOffer
import ru.evlarex.dorretro.presentation.doc.DocumentSwitchFunction
import ru.evlarex.dorretro.presentation.main.home.model.Advantages
import ru.evlarex.dorretro.presentation.main.home.model.HomeSectionsDataUiModel
import ru.evlarex.dorretro.presentation.main.home.model.HomeSubscriptionBanner
import ru.evlarex.dorretro.presentation.main.home.model.HomeSubscriptionDoctors
import ru.evlarex.dorretro.presentation.main.home.model.MultiBlock
import ru.evlarex.dorretro.presentation.main.home.model.Promotions
import ru.evlarex.dorretro.presentation.main.home.model.Recommendations
import ru.evlarex.dorretro.presentation.main.home.model.RecommendedPromotions
import ru.evlarex.dorretro.presentation.main.home.model.Tips
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.PromocodeCountDownTimer
import ru.dorretro.core.ui.model.TimerCountdown
import ru.dorretro.performance.PerformanceMonitoring
import ru.dorretro.performance.TraceName

/**
 * Every coroutine started below runs in viewModelScope, so each collection ends when the view
 * model is cleared, not when the fragment's view is destroyed.
 */
class HomeViewModel(
    savedStateHandle: SavedStateHandle,
    private val appScope: CoroutineScope,
    internal val analytics: AnalyticsLogger,
    private val mainUserPreferencesInteractor: MainUserPreferencesInteractor,
    private val getHomeSectionsOrderUseCase: GetHomeSectionsOrderUseCase,
    private val getHomeSectionsUseCase: GetHomeSectionsUseCase,
    internal val getInAppUseCase: GetInAppUseCase,
    private val getActualUserUseCase: GetActualUserUseCase,
    internal val promocodeTimer: PromocodeCountDownTimer,
    private val appDataSourcePrefs: AppDataSourcePrefs,
    private val getMobilePhoneBottomSheetUseCase: GetMobilePhoneBottomSheetUseCase,
    private val updateLastMobilePhoneBottomSheetUseCase: UpdateLastMobilePhoneBottomSheetUseCase,
    internal val rateAppSettingsDataSource: RateAppSettingsDataSource,
    internal val storiesDataSource: StoriesDataSource,
    private val storiesDbDataSource: StoriesDbDataSource,
    private val getAppEventsUseCase: GetAppEventsUseCase,
    internal val performanceMonitoring: PerformanceMonitoring,
) : ViewModel() {

    /**
     * Starts from the value saved under KEY_IS_FIRST_OPEN_EVENT, or true when nothing is saved
     * there. A freshly created screen therefore counts as a first open; the delegate also receives
     * the SavedStateHandle.
     */
    var isFirstOpenEvent by HomeViewModelSpecialInlinedObservableClosure(
        savedStateHandle.get<Boolean>("KEY_IS_FIRST_OPEN_EVENT") ?: true,
        savedStateHandle
    )

    /**
     * Read once from the saved state; updateSections takes the doctor and clinic ids from here on
     * every load.
     */
    private val args = HomeFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private var ratingPromptShown: Boolean = false
    private var ratingTimerStarted: Boolean = false
    private var resetRatingJob: Job? = null
    internal var resetRatingTimer: CountDownTimer? = null

    /** Ids of rated offers whose stars on the home card are to be cleared (see the reset timer). */
    internal val resetOfferRating = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** The advantages block's stored choice: closing the block hides it for a month. */
    internal val advantagesPrefs = AdvantagesPrefs()

    internal inner class AdvantagesPrefs {
        fun markClosed() = mainUserPreferencesInteractor.reset()
    }

    /**
     * Starts as LOADING, so the screen shows loading before the first order emission; only code in
     * this module can write it, and others read it through contentStateFlow.
     */
    internal val contentState: MutableStateFlow<ContentState> = MutableStateFlow(ContentState.LOADING)
    val contentStateFlow = contentState.asStateFlow()

    /**
     * Starts true, so the sections are visible until something sets it false.
     */
    private val sectionsVisible = MutableStateFlow(true)
    val sectionsVisibleFlow = sectionsVisible.asStateFlow()

    /** Set by swipe-to-refresh; cleared when the sections arrive (HomeViewModelLoadSectionsClosure4). */
    val isRefreshing = MutableStateFlow(false)

    /** The last section order received; null until the first order arrives. */
    val homeSections = MutableStateFlow<List<HomeSection>?>(null)

    /** The last sections load error, shown on the error view. */
    val sectionsError = MutableLiveData<Throwable>()

    /** Time left on the subscription banner's promocode timer (HomeCallbackDispatcher index 1). */
    val timeLeft = MutableStateFlow<TimerCountdown?>(null)

    /** Set once an in-app was started on the home screen (HomeFragmentStartInAppClosure). */
    var showedInAppStart: Boolean = false

    /** The referral banner's show event is sent once per view model. */
    var referralBannerShown: Boolean = false

    /** The city-change suggestion's show event is sent once per view model. */
    var isCityChangeSent: Boolean = false

    /** In-apps for the home screen; the fragment starts each while resumed. */
    val inAppEvents = MutableSharedFlow<Event<InAppUiModel>>()

    /** The mobile phone bottom sheet to show; send suspends until the fragment takes it. */
    internal val mobilePhoneBottomSheetChannel = Channel<MobilePhoneBottomSheetData>()
    /**
     * receiveAsFlow delivers each sheet to only one collector, so a sheet is consumed once even if
     * two collectors are active.
     */
    val mobilePhoneBottomSheetFlow: Flow<MobilePhoneBottomSheetData> = mobilePhoneBottomSheetChannel.receiveAsFlow()

    /** Signals that the fragment showed the phone bottom sheet. */
    internal val mobilePhoneBottomSheetShown = Channel<Unit>(Channel.CONFLATED)

    private var loadInAppJob: Job? = null
    private var mobilePhoneBottomSheetJob: Job? = null

    /**
     * Held so that the next updateSections call can cancel a sections load that is still running.
     */
    private var sectionsJob: Job? = null
    private val pendingSection = MutableStateFlow<HomeSectionsDataUiModel?>(null)
    val sectionsData = MutableLiveData<HomeSectionsData>()
    /**
     * Each new sectionsData value is remapped into the UI list, including the copies written by
     * closeSubscriptionBanner and removeResponseOfferItem. The unchecked cast assumes the function
     * returns a list of HomeSectionsDataUiModel.
     */
    @Suppress("UNCHECKED_CAST")
    val sectionsLiveData: LiveData<List<HomeSectionsDataUiModel>> =
        sectionsData.map { DocumentSwitchFunction(17).invoke(it) as List<HomeSectionsDataUiModel> }

    /**
     * With replay 1 a late collector still gets the latest app event, and DROP_OLDEST means an
     * emit never suspends: a new event replaces an undelivered one.
     */
    private val mutableEvents = MutableSharedFlow<AppEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val sharedEvents = mutableEvents.asSharedFlow()

    private var sectionsLoaded: Boolean = false
    /**
     * Held so loadData can cancel the previous order collection before starting a new one.
     */
    private var loadDataJob: Job? = null

    /**
     * Started eagerly, so it tracks the mapped list even with no collector. It begins as an empty
     * list, so lookups made before the first load find nothing.
     */
    val sections = sectionsLiveData.asFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    private val bannerLiveData: MutableLiveData<List<StaticBanner>?> = MutableLiveData()
    /**
     * Lets onBannerTimerFinish tell whether its previous run is still going.
     */
    private var bannerTimerJob: Job? = null

    /**
     * CONFLATED keeps only one pending signal, so several sends before the collector runs reach it
     * as a single action.
     */
    private val actionChannel = Channel<Unit>(Channel.CONFLATED)
    val actionFlow = actionChannel.receiveAsFlow()

    /**
     * loadData is called first so the section order request starts as soon as the view model
     * exists, before the event and bottom-sheet collectors are attached.
     */
    init {
        loadData()
        getAppEventsUseCase.invoke()
            .onEach(HomeViewModelObserveEventsClosure(this))
            .launchIn(viewModelScope)
        // The show time is stored so the sheet is not offered again too soon.
        mobilePhoneBottomSheetShown.receiveAsFlow()
            .onEach { updateLastMobilePhoneBottomSheetUseCase.execute(Unit) }
            .launchIn(viewModelScope)
    }

    /**
     * Jobs in viewModelScope end on their own here. The loading trace started by loadData and the
     * injected promocode timer are stopped explicitly.
     */
    override fun onCleared() {
        performanceMonitoring.stopTrace(traceName = TraceName.HomeScreenLoading)
        promocodeTimer.cancel()
    }

    /**
     * Returns the first HomeSubscriptionBanner in the current list. It returns null when there is
     * none or when sections still holds its initial empty list.
     */
    fun findSubscriptionBanner(): HomeSubscriptionBanner? {
        for (section in sections.value) {
            if (section is HomeSubscriptionBanner) {
                return section
            }
        }
        return null
    }

    /** The banner the subscription-banner listener acts on. */
    fun currentSubscriptionBanner(): HomeSubscriptionBanner? = findSubscriptionBanner()

    /**
     * A non-residential user's home is the appointments screen: analytics names the screen
     * "appointment" for them (MainScreenAnalytics.screenName).
     */
    fun isNonResidentialUser() = appDataSourcePrefs.bottomNavType.isNonResidential()

    /** Reloads the section order and the sections (error view's retry). */
    fun retry() {
        // loadData cancels the order load in progress, so retrying during a load restarts it
        // instead of running two.
        loadData()
    }

    /** Reloads on an app-wide home update. */
    fun refresh() {
        loadData()
    }

    /** Swipe-to-refresh: reloads the sections of the given order. */
    fun refreshItems(sections: List<HomeSection>) {
        // Raised before the load starts. updateSections cancels any earlier sections load, so a
        // second swipe replaces the first load rather than running beside it.
        isRefreshing.value = true
        updateSections(sections)
    }

    /**
     * Asks for an in-app of the main page, once none was shown and no force-open story waits
     * (HomeViewModelCanGetInAppClosure); each passes through inAppEvents.
     */
    fun loadInApp() {
        // Cancelling first keeps only one in-app request alive across repeated calls.
        loadInAppJob?.cancel()
        // transformLatest cancels the work for an earlier upstream value as soon as a newer one
        // arrives.
        loadInAppJob = flow(HomeViewModelCanGetInAppClosure(this))
            .transformLatest(HomeViewModelLoadInAppInlinedFlatMapLatestClosure(this))
            .launchIn(viewModelScope)
    }

    /** Offers the mobile phone bottom sheet when the use case says one is due. */
    fun loadMobilePhoneBottomSheet() {
        // A new request replaces any check still in progress.
        mobilePhoneBottomSheetJob?.cancel()
        // Values that mapResultOrSkip leaves null are dropped by filterNotNull, so the closure
        // only receives actual sheet data.
        mobilePhoneBottomSheetJob = getMobilePhoneBottomSheetUseCase(Unit)
            .mapResultOrSkip()
            .filterNotNull()
            .onEach(HomeViewModelLoadMobilePhoneBottomSheetClosure(this))
            .launchIn(viewModelScope)
    }

    fun onMobilePhoneBottomSheetShow() {
        // Runs the closure in its own coroutine, so the fragment's call returns at once.
        viewModelScope.launch(block = HomeViewModelOnMobilePhoneBottomSheetShowClosure(this))
    }

    private fun loadData() {
        // A trace is started on each call, including retry and refresh, and onCleared stops it.
        performanceMonitoring.startTrace(traceName = TraceName.HomeScreenLoading)
        loadDataJob?.cancel()
        // The onStart closure runs before the first order is requested; the onEach closure runs
        // for every order the use case emits.
        loadDataJob = getHomeSectionsOrderUseCase(Unit)
            .onStart(HomeViewModelLoadDataClosure(this))
            .onEach(HomeViewModelLoadDataClosure2(this))
            .launchIn(viewModelScope)
    }

    fun updateSections(data: List<HomeSection>) {
        sectionsJob?.cancel()
        // Example: a doctorId of -1 becomes null, while 0 is kept, because the test is >= 0.
        sectionsJob = getHomeSectionsUseCase(
            GetHomeSectionsUseCaseParams(
                // Negative ids mean the argument was not passed
                userViewedStoryParams = GetUserViewedStoryDataUseCaseParams(
                    doctorId = args.doctorId.takeIf { it >= 0 },
                    clinicId = args.clinicId.takeIf { it >= 0 },
                ),
                sections = data
            )
        )
            .onStart(HomeViewModelLoadSectionsClosure3(this))
            .onEach(HomeViewModelLoadSectionsClosure4(this))
            .launchIn(viewModelScope)
    }

    fun sendSectionScrollEvent(position: Int, predicate: (Any?) -> Any?) {
        // Only a predicate result equal to true matches. If no section matches, section is null,
        // label is null and indexOf returns -1.
        val section = sections.value.find { predicate(it) == true }

        // Sections not listed here, such as banners, are logged with a null label.
        val label = when (section) {
            is Advantages -> MainScreenAnalytics.SectionEventLabel.Advantage
            is Tips -> MainScreenAnalytics.SectionEventLabel.Advice
            is Promotions -> MainScreenAnalytics.SectionEventLabel.Promotions
            is RecommendedPromotions -> MainScreenAnalytics.SectionEventLabel.RecommendedPromotions
            is Recommendations -> MainScreenAnalytics.SectionEventLabel.Recommendations
            is HomeSubscriptionDoctors -> MainScreenAnalytics.SectionEventLabel.TelemedDoctors
            is MultiBlock -> MainScreenAnalytics.SectionEventLabel.MultiBlock
            else -> null
        }

        // Combines the section's index in the current list with the caller's position inside that
        // section.
        val event = MainScreenAnalytics.sectionScroll(
            isNonResidentialUser(),
            label,
            sections.value.indexOf(section),
            position
        )
        analytics.logEvent(event)
    }

    fun sendBannerClickEvent(banner: StaticBanner, position: Int, hasPromocode: Boolean) {
        // The event type and its parameters are chosen by banner name; any name not listed falls
        // to the subscription banner event.
        val event = when (banner.name) {
            BannerName.REFERRAL -> {
                // The referral event always reports the small size, whatever hasPromocode is.
                val size = AnalyticsBannerSize.SMALL
                ReferralProgramBanner500RubAnalytics(
                    mapOf(
                        "eventaction" to "open",
                        "banner_name" to banner.analyticsName,
                        "banner_size" to size.value
                    )
                )
            }

            BannerName.SYMPTOMATOR_FREE -> {
                val size = AnalyticsBannerSize.fromBoolean(hasPromocode)
                SymptomatorFreeBannerAnalytics(
                    mapOf(
                        "eventlabel" to "main_screen",
                        "eventaction" to "click",
                        "start_flow" to StartFlow.MAIN_PAGE.value,
                        "banner_name" to banner.analyticsName,
                        "block_position" to position.incrementOrNull(),
                        "banner_size" to size.value
                    )
                )
            }

            BannerName.DIARIES_RECOMMENDATIONS -> {
                // Receives position as it is and a patient count that is null when the banner has
                // no content.
                DiaryRecommendationBannerAnalytics.createClickEvent(
                    bannerName = banner.analyticsName,
                    patientNum = banner.content?.patients?.size,
                    startFlow = StartFlow.MAIN_PAGE,
                    blockPosition = position,
                    bannerSize = AnalyticsBannerSize.fromBoolean(hasPromocode)
                )
            }

            else -> {
                val size = AnalyticsBannerSize.fromBoolean(hasPromocode)
                // A banner counts as a promo in-app whenever it carries a timer.
                val isPromoInApp = banner.timer != null
                SubscriptionBannerAnalytics(
                    mapOf(
                        "eventaction" to "click",
                        "eventlabel" to "main_screen",
                        "block_position" to position.incrementOrNull(),
                        "banner_name" to banner.analyticsName,
                        "banner_size" to size.value,
                        "is_promoinapp" to isPromoInApp
                    )
                )
            }
        }

        analytics.logEvent(event)
    }

    fun sendTelemedDoctorsPromoEvent() {
        // The screen name depends on the user type, so the same click is logged under a different
        // screen for non-residential users.
        val event = MainScreenAnalytics(
            MainScreenAnalytics.screenName(isNonResidentialUser()),
            mapOf(
                "eventaction" to "click",
                "eventlabel" to "telemed-doctors-promo"
            )
        )
        analytics.logEvent(event)
    }

    fun sendViewHistoryEvent(entityId: Int) {
        val event = MainScreenAnalytics(
            MainScreenAnalytics.screenName(isNonResidentialUser()),
            mapOf(
                "eventaction" to "click",
                "eventlabel" to "view_history",
                "entity_id" to entityId
            )
        )
        analytics.logEvent(event)
    }

    fun onBannerTimerFinish() {
        // Unlike the loaders, a run still in progress is kept: repeated finish callbacks while it
        // is active are ignored instead of restarting it.
        if (bannerTimerJob?.isActive == true) return
        bannerTimerJob = viewModelScope.launch(block = HomeViewModelOnBannerTimerFinishClosure(this))
    }

    /**
     * Removes the subscription banner from the shown sections (its close button) and stops its
     * timer.
     */
    fun closeSubscriptionBanner() {
        // The timer is stopped first; the copy then clears only the subscription banner, and the
        // mapping rebuilds the UI list without it.
        promocodeTimer.cancel()
        sectionsData.value = sectionsData.value?.copy(subscriptionBanner = null)
    }

    /** Removes a dismissed response offer from the feedback block. */
    fun removeResponseOfferItem(responseOffer: ResponseOffer) {
        // Nothing is changed before the sections have loaded.
        val data = sectionsData.value ?: return
        // minus drops an element equal to responseOffer, so ResponseOffer equality decides which
        // item is removed; the rest of the sections data is copied unchanged.
        sectionsData.value = data.copy(
            feedback = data.feedback.copy(responseOffer = data.feedback.responseOffer - responseOffer)
        )
    }

    companion object {
        /** The page of a split section that holds [item]; 0 when none does. */
        fun pageIndexOf(result: SplitResult.SplitPages<*>, item: Parcelable): Int =
            result.findPageIndex(item)

        /**
         * Pages are scanned in order and the first page whose items contain an equal item wins.
         * Example: for pages [a, b] and [c], c gives 1, while an item found on no page gives 0,
         * the same as page 0.
         */
        private fun SplitResult.SplitPages<*>.findPageIndex(item: Parcelable): Int {
            pages.forEachIndexed { index, page ->
                if (page.items.contains(item)) {
                    return index
                }
            }
            return 0
        }
    }
}
