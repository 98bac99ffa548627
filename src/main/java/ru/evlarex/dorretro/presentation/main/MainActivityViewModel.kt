package ru.evlarex.dorretro.presentation.main

import ru.evlarex.domain.userfeedback.HideResponseOfferParams
import ru.evlarex.domain.userfeedback.model.ResponseOffer
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.inapp.toUiModel
import ru.dorretro.core.ui.model.BadgeCompleteState
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.AddProfileInformationAnalytics
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.home.GetVpnStatusUseCase
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.main.HideResponseOfferAction
import ru.evlarex.domain.placemetns.ChangeCityUseCase
import ru.evlarex.domain.placemetns.ChangeCityUseCaseParams
import ru.evlarex.domain.placemetns.ChangeCountryPayload
import ru.evlarex.domain.placemetns.ChangeCountryUseCase
import ru.evlarex.domain.pushes.PushStatusSender
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.session.GetSessionUseCase
import ru.evlarex.domain.session.UpdateSessionUseCase
import ru.evlarex.domain.session.model.UpdateSessionPayload
import ru.evlarex.domain.socket.MainSocketHandler
import ru.evlarex.domain.stories.model.Story
import ru.evlarex.domain.telemed.GetSubscriptionRulesUseCase
import ru.evlarex.domain.telemed.HideConversationResponseOfferUseCase
import ru.evlarex.domain.telemed.model.RateInput
import ru.evlarex.domain.telemed.model.ScrollTo
import ru.evlarex.domain.telemed.model.SubscriptionRules
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.user.GetBottomNavTypeUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.model.BottomNavType
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.domain.userfeedback.GetInitialActionUseCase
import ru.evlarex.domain.userfeedback.model.InitialAction
import ru.evlarex.domain.userfeedback.model.InitialActionParams
import ru.evlarex.dorretro.presentation.main.home.model.HomeFragmentState

/**
 * State of the main screen: the bottom navigation type and the selected tab, the city request of a
 * new session, the first action of the start (rate, story, in-app update ...), the response-offer
 * timer, the VPN informer and the main socket. Built by Koin with the launch [input]
 * (MainInputFactory kind 2).
 */
internal class MainActivityViewModel(
    val input: MainInput,
    private val pushStatusSender: PushStatusSender,
    private val savedStateHandle: SavedStateHandle,
    internal val analyticsLogger: AnalyticsLogger,
    internal val appPrefsInteractor: AppPrefsInteractor,
    private val initialUserFeedbackUseCase: GetInitialActionUseCase,
    private val hideUserFeedbackOfferAction: HideResponseOfferAction,
    private val getActualUserUseCase: GetActualUserUseCase,
    private val getBottomNavTypeUseCase: GetBottomNavTypeUseCase,
    private val getSessionUseCase: GetSessionUseCase,
    private val updateSessionUseCase: UpdateSessionUseCase,
    internal val getUserUseCase: GetUserUseCase,
    internal val changeCityUseCase: ChangeCityUseCase,
    private val changeCountryUseCase: ChangeCountryUseCase,
    private val hideConversationResponseOfferUseCase: HideConversationResponseOfferUseCase,
    private val getAppEventsUseCase: GetAppEventsUseCase,
    private val mainSocketHandler: MainSocketHandler,
    private val getSubscriptionRules: GetSubscriptionRulesUseCase,
    private val getVpnStatusUseCase: GetVpnStatusUseCase,
    internal val visitsInteractor: VisitsInteractor,
    internal val createAppEventsUseCase: CreateAppEventsUseCase,
) : ViewModel() {

    /** The first action of the start, one at a time, consumed by whoever collects it. */
    internal val eventChannel = Channel<InitialAction>(Channel.BUFFERED)
    val initialActions: Flow<InitialAction> = eventChannel.receiveAsFlow()

    private val mainEvents = Channel<MainEvent>(Channel.BUFFERED)
    val eventFlow: Flow<MainEvent> = mainEvents.receiveAsFlow()

    /** In-app screens to open (instead of a response offer, or from the stories result). */
    internal val navigationEvents = MutableSharedFlow<Event<InAppUiModel>>()
    val inAppEvents: MutableSharedFlow<Event<InAppUiModel>> get() = navigationEvents

    internal val eventsSharedFlow = MutableSharedFlow<Event<SubscriptionRules>>()

    internal val badgeState = MutableStateFlow<BadgeCompleteState?>(null)
    internal val unreadCountState = MutableStateFlow<UserInfo?>(null)

    internal val bottomNavState = MutableStateFlow(appPrefsInteractor.getBottomNavType())
    val bottomNavTypeFlow: StateFlow<BottomNavType> get() = bottomNavState

    /** The home screen's app bar state: the user's city under the bottom navigation type. */
    internal val cityState = MutableStateFlow<HomeFragmentState?>(null)
    val homeFragmentState: StateFlow<HomeFragmentState?> get() = cityState
    val state: StateFlow<HomeFragmentState?> get() = cityState
    val appBarShown = MutableStateFlow(true)

    /** True while the VPN informer is to be shown (once per visit, see observeVpnStatus). */
    internal val loadingState = MutableStateFlow(false)
    val vpnInformerVisibility: StateFlow<Boolean> get() = loadingState
    val visibility: StateFlow<Boolean> get() = appBarShown

    /** Whether the app bar may show the city prompt; cleared once the prompt is answered or dismissed. */
    internal val appPrefsState: MutableStateFlow<Boolean> get() = appBarShown

    /** The city prompt of the app bar is dismissed: it is not shown again in this session. */
    internal fun dismissCityPrompt() {
        appPrefsState.value = false
    }

    internal val selectedTabLiveData = MutableLiveData<MainTab>()
    internal val legacyTabLiveData = MutableLiveData<Event<CityRequestState>>()

    val responseOfferState get() = hideUserFeedbackOfferAction.state

    val deepLinkStoriesFlow = MutableStateFlow<List<Story>?>(null)

    val scrollTo: ScrollTo? get() = input.scrollTo

    /** Cleared by any promocode update (subscribeToUpdates). */
    var promocodeArg: PromocodeArg? = input.promocode

    init {
        configureBottomNav()
        loadHomeFragmentState()
        requestCityIfNeeded()
        loadInitialAction()
        subscribeToUpdates()
        observeVpnStatus()
        // The tab the screen was opened with is selected once the menu is in place.
        if (input.tabType != MainTabType.DEFAULT) {
            viewModelScope.launch { mainEvents.send(MainEvent.OpenTab(input.tabType)) }
        }
    }

    private fun configureBottomNav() {
        getBottomNavTypeUseCase(Unit)
            .onEach(MainActivityViewModelConfigureBottomNavClosure4(this))
            .launchIn(viewModelScope)
        getActualUserUseCase(Unit)
            .onEach { result -> result.getOrNull()?.let { MainActivityViewModelConfigureBottomNavClosure(this).invoke(it) } }
            .launchIn(viewModelScope)
    }

    private fun loadHomeFragmentState() {
        combine(
            unreadCountState,
            bottomNavState,
            appBarShown,
            MainActivityViewModelLoadHomeFragmentStateClosure3,
        ).onEach(MainActivityViewModelLoadHomeFragmentStateClosure4(this))
            .launchIn(viewModelScope)
    }

    /** A new session asks for the city: confirmed when detected, otherwise chosen. */
    private fun requestCityIfNeeded() {
        MainActivityViewModelRequestCityIfNeededInlinedFilterClosure(
            getSessionUseCase(Unit).mapNotNull { it.getOrNull() },
        ).transformLatest(MainActivityViewModelRequestCityIfNeededInlinedFlatMapLatestClosure(this))
            .onEach(MainActivityViewModelRequestCityIfNeededClosure3(this))
            .launchIn(viewModelScope)
    }

    private fun loadInitialAction() {
        initialUserFeedbackUseCase(InitialActionParams(input.landingPage))
            .onEach(MainActivityViewModelLoadInitialActionClosure(this))
            .launchIn(viewModelScope)
    }

    private fun subscribeToUpdates() {
        MainActivityViewModelSubscribeToUpdatesInlinedFilterIsInstanceClosure(getAppEventsUseCase())
            .onEach(MainActivityViewModelSubscribeToUpdatesClosure(this))
            .launchIn(viewModelScope)
    }

    private fun observeVpnStatus() {
        getVpnStatusUseCase(Unit)
            .onEach { result -> result.getOrNull()?.let { MainActivityViewModelObserveVpnStatusClosure(this).invoke(it) } }
            .launchIn(viewModelScope)
    }

    fun loadSubscriptionRules() {
        getSubscriptionRules(Unit)
            .onEach { result -> result.getOrNull()?.let { MainActivityViewModelLoadSubscriptionRulesClosure(this).invoke(it) } }
            .launchIn(viewModelScope)
    }

    /** Push data the screen was opened with is reported once per saved state. */
    fun checkNotification(activity: Activity) {
        input.pushData?.let { pushStatusSender.sendStatusInContext(it, savedStateHandle, activity, true) }
    }

    fun trackTabSelected(layoutId: Int) {
        selectedTabLiveData.value = MainTab.fromLayoutId(bottomNavState.value, layoutId)
    }

    fun addProfileInformation(parameters: Map<String, Any?>) {
        analyticsLogger.logEvent(AddProfileInformationAnalytics(parameters))
    }

    /** Saves the chosen city and its country; the first result decides (setCity closures). */
    fun setCity(city: CityResult) {
        combine(
            changeCityUseCase(ChangeCityUseCaseParams(city)),
            changeCountryUseCase(ChangeCountryPayload(city.code.orEmpty())),
            MainActivityViewModelSetCityClosure3,
        ).take(1)
            .onEach(MainActivityViewModelSetCityClosure4(this))
            .launchIn(viewModelScope)
    }

    /** The session no longer asks for a placement. */
    fun resetSessionUpdate() {
        updateSessionUseCase(UpdateSessionPayload(requestPlacement = false))
            .launchIn(viewModelScope)
    }

    fun cancelHideResponseOffer() {
        hideUserFeedbackOfferAction.cancel()
    }

    /**
     * A response offer dismissed on home: it is hidden on the server once the undo countdown ends,
     * and [onHidden] then drops it from the shown list. An offer without an id is left as is.
     */
    fun onDismissFeedbackClicked(responseOffer: ResponseOffer, onHidden: (ResponseOffer) -> Unit) {
        val id = responseOffer.id ?: return
        hideUserFeedbackOfferAction.startWithTimer(
            item = HideResponseOfferParams(responseId = id, shouldHide = true),
            onSuccess = { onHidden(responseOffer) },
        )
    }

    fun onCloseVpnInformerClick() {
        loadingState.value = false
    }

    /**
     * After the rating sheet closes: the in-app screen an appointment rating names for after the
     * close opens; a conversation rating hides the conversation's response offer.
     */
    fun onRateAppointmentBottomSheetDismissed(input: RateInput, showContact: Boolean) {
        when (input) {
            is RateInput.Appointment -> input.inAppAfterClose?.toUiModel()?.let { model ->
                viewModelScope.launch(block = MainActivityViewModelOnRateAppointmentBottomSheetDismissedClosure(this, model))
            }
            is RateInput.Conversation -> hideConversationResponseOfferUseCase(input.responseOffer.uuid).launchIn(viewModelScope)
        }
    }

    fun connectToSocket() {
        mainSocketHandler.connect()
    }

    fun closeSocket() {
        mainSocketHandler.disconnect()
    }
}
