package ru.evlarex.dorretro.presentation.main.home

import android.os.CountDownTimer
import android.os.Parcelable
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
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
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
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.home.GetHomeSectionsOrderUseCase
import ru.evlarex.domain.home.GetHomeSectionsUseCase
import ru.evlarex.domain.home.GetMobilePhoneBottomSheetUseCase
import ru.evlarex.domain.home.UpdateLastMobilePhoneBottomSheetUseCase
import ru.evlarex.domain.home.model.GetHomeSectionsUseCaseParams
import ru.evlarex.domain.home.model.GetUserViewedStoryDataUseCaseParams
import ru.evlarex.domain.main.MainUserPreferencesInteractor
import ru.evlarex.domain.popular.model.SplitResult
import ru.evlarex.domain.rateapp.RateAppSettingsDataSource
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.stories.StoriesDataSource
import ru.evlarex.domain.stories.StoriesDbDataSource
import ru.evlarex.domain.user.GetActualUserUseCase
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
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.PromocodeCountDownTimer
import ru.dorretro.performance.PerformanceMonitoring
import ru.dorretro.performance.TraceName

class HomeViewModel(
    savedStateHandle: SavedStateHandle,
    private val appScope: CoroutineScope,
    private val analyticsLogger: AnalyticsLogger,
    private val mainUserPreferencesInteractor: MainUserPreferencesInteractor,
    private val getHomeSectionsOrderUseCase: GetHomeSectionsOrderUseCase,
    private val getHomeSectionsUseCase: GetHomeSectionsUseCase,
    private val getInAppUseCase: GetInAppUseCase,
    private val getActualUserUseCase: GetActualUserUseCase,
    private val promocodeTimer: PromocodeCountDownTimer,
    private val appDataSourcePrefs: AppDataSourcePrefs,
    private val getMobilePhoneBottomSheetUseCase: GetMobilePhoneBottomSheetUseCase,
    private val updateLastMobilePhoneBottomSheetUseCase: UpdateLastMobilePhoneBottomSheetUseCase,
    private val rateAppSettingsDataSource: RateAppSettingsDataSource,
    private val storiesDataSource: StoriesDataSource,
    private val storiesDbDataSource: StoriesDbDataSource,
    private val getAppEventsUseCase: GetAppEventsUseCase,
    private val performanceMonitoring: PerformanceMonitoring,
) : ViewModel(promocodeTimer) {

    /**
     * Defaults to true when the saved state has no value under this key, so only a restored handle
     * can start it as false.
     */
    var isFirstOpenEvent by HomeViewModelSpecialInlinedObservableClosure(
        savedStateHandle.get<Boolean>("KEY_IS_FIRST_OPEN_EVENT") ?: true,
        savedStateHandle
    )

    private val args = HomeFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private var ratingPromptShown: Boolean = false
    private var ratingTimerStarted: Boolean = false
    private var resetRatingJob: Job? = null
    private var resetRatingTimer: CountDownTimer? = null

    private val contentState: MutableStateFlow<ContentState> = MutableStateFlow(ContentState.LOADING)
    val contentStateFlow = contentState.asStateFlow()

    private val sectionsVisible = MutableStateFlow(true)
    val sectionsVisibleFlow = sectionsVisible.asStateFlow()

    private val promoLiveData = MutableLiveData<List<PopularDiscountedItem>>()
    private val storyLiveData = MutableLiveData<List<Story>>()
    val appointmentLiveData: MutableLiveData<AppointmentWithDoctors> = MutableLiveData()

    private var sectionsJob: Job? = null
    private val pendingSection = MutableStateFlow<HomeSectionsDataUiModel?>(null)
    private val sectionsSource = MutableLiveData<HomeSectionsData>()
    /**
     * Sections pass through DocumentSwitchFunction(17) before being exposed, so every consumer of
     * sectionsLiveData and sections sees the mapped form, never the raw HomeSectionsData.
     */
    private val sectionsLiveData = sectionsSource.map(DocumentSwitchFunction(17))

    /**
     * Replays the last event to late collectors. When a new event arrives before it is collected,
     * the older one is dropped rather than suspending the emitter.
     */
    private val mutableEvents = MutableSharedFlow<AppEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val sharedEvents = mutableEvents.asSharedFlow()

    private var sectionsLoaded: Boolean = false
    private var loadDataJob: Job? = null

    /**
     * Eagerly started with an empty list, so sections.value is readable at once. Before the first
     * emission, findSubscriptionBanner returns null and sendSectionScrollEvent finds no section.
     */
    val sections = HomeViewModelSpecialInlinedMapClosure(sectionsLiveData.asFlow())
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    private val bannerLiveData: MutableLiveData<List<StaticBanner>?> = MutableLiveData()
    private var bannerTimerJob: Job? = null

    /**
     * Conflated, so repeated sends before collection collapse into one pending action. A sender
     * never suspends.
     */
    private val actionChannel = Channel<Unit>(Channel.CONFLATED)
    val actionFlow = actionChannel.receiveAsFlow()

    /**
     * loadData runs before the app-events subscription, so the loading trace starts as soon as the
     * model is created.
     */
    init {
        loadData()
        getAppEventsUseCase.invoke()
            .onEach(HomeViewModelObserveEventsClosure(this))
            .launchIn(viewModelScope)
    }

    /**
     * Stops the loading trace here as well, so it is closed even when the model is cleared before
     * loading finishes.
     */
    override fun onCleared() {
        performanceMonitoring.stopTrace(traceName = TraceName.HomeScreenLoading)
    }

    fun findSubscriptionBanner(): HomeSubscriptionBanner? {
        for (section in sections.value) {
            if (section is HomeSubscriptionBanner) {
                return section
            }
        }
        return null
    }

    private fun isNonResidentialUser() = appDataSourcePrefs.getResidency().isNonResidential

    /**
     * Each call restarts the trace and cancels the previous order collection, so only one order
     * flow feeds the sections at a time.
     */
    private fun loadData() {
        performanceMonitoring.startTrace(traceName = TraceName.HomeScreenLoading)
        loadDataJob?.cancel()
        loadDataJob = getHomeSectionsOrderUseCase(Unit)
            .onStart(HomeViewModelLoadDataClosure(this))
            .onEach(HomeViewModelLoadDataClosure2(this))
            .launchIn(viewModelScope)
    }

    /**
     * A new order list cancels the running sections load, so emissions from an older order cannot
     * overwrite newer results.
     */
    private fun loadSections(data: List<HomeSectionsDataUiModel>) {
        sectionsJob?.cancel()
        sectionsJob = getHomeSectionsUseCase(
            param = GetHomeSectionsUseCaseParams(
                // Negative ids mean the argument was not passed
                getUserViewedStoryDataUseCaseParams = GetUserViewedStoryDataUseCaseParams(
                    doctorId = args.doctorId.takeIf { it >= 0 },
                    clinicId = args.clinicId.takeIf { it >= 0 },
                ),
                homeSectionsOrderList = data
            )
        )
            .onStart(HomeViewModelLoadSectionsClosure3(this))
            .onEach(HomeViewModelLoadSectionsClosure4(this))
            .launchIn(viewModelScope)
    }

    /**
     * When no section matches, label is null and indexOf returns -1. The event is still logged
     * with those values.
     */
    fun sendSectionScrollEvent(position: Int, predicate: (HomeSectionsDataUiModel) -> Boolean) {
        val section = sections.value.find(predicate)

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

        val analytics = MainScreenAnalytics.sectionScroll(
            isNonResidentialUser(),
            label,
            sections.value.indexOf(section),
            position
        )
        analyticsLogger.logEvent(analytics)
    }

    /**
     * The REFERRAL banner always reports SMALL size. The other banners derive size from
     * hasPromocode.
     */
    fun sendBannerClickEvent(banner: StaticBanner, position: Int, hasPromocode: Boolean) {
        val analytics = when (banner.name) {
            BannerName.REFERRAL -> {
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
                DiaryRecommendationBannerAnalytics.createClickEvent(
                    screenName = banner.analyticsName,
                    patientsCount = banner.content?.patients?.size,
                    startFlow = StartFlow.MAIN_PAGE,
                    position = position,
                    size = AnalyticsBannerSize.fromBoolean(hasPromocode)
                )
            }

            else -> {
                val size = AnalyticsBannerSize.fromBoolean(hasPromocode)
                // The banner counts as a promo in-app only when it carries a timer.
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

        analyticsLogger.logEvent(analytics)
    }

    fun sendTelemedDoctorsPromoEvent() {
        val analytics = MainScreenAnalytics(
            MainScreenAnalytics.screenName(isNonResidentialUser()),
            mapOf(
                "eventaction" to "click",
                "eventlabel" to "telemed-doctors-promo"
            )
        )
        analyticsLogger.logEvent(analytics)
    }

    fun sendViewHistoryEvent(entityId: Int) {
        val analytics = MainScreenAnalytics(
            MainScreenAnalytics.screenName(isNonResidentialUser()),
            mapOf(
                "eventaction" to "click",
                "eventlabel" to "view_history",
                "entity_id" to entityId
            )
        )
        analyticsLogger.logEvent(analytics)
    }

    /**
     * While a previous finish job is still active, further calls are ignored, so repeated timer
     * callbacks start only one job.
     */
    fun onBannerTimerFinish() {
        if (bannerTimerJob?.isActive == true) return
        bannerTimerJob = viewModelScope.launch(block = HomeViewModelOnBannerTimerFinishClosure(this))
    }

    companion object {
        /**
         * Returns the index of the first page that contains the item. It falls back to 0 when no
         * page contains it, so a missing item cannot be told apart from one on the first page.
         */
        private fun SplitResult.SplitPages.findPageIndex(item: Parcelable): Int {
            pages.forEachIndexed { index, page ->
                if (page.items.contains(item)) {
                    return index
                }
            }
            return 0
        }
    }
}
