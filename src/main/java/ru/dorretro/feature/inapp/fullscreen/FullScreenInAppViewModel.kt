/*
 * Drives a full-screen in-app banner screen: it holds the banner and the navigation params, and a
 * state object built from those params that its own code and its closure classes update. The init
 * block launches the content-preparation closure on viewModelScope. User actions are handled by
 * closure classes that each receive this view model. One-shot UI events go through the event host,
 * and errors that arrive while content is on screen go through a separate replaying flow.
 * applyPromoCode requests tariffs with the banner's promo code, uses the first result only, and
 * moves the state to content or error.
 */
package ru.dorretro.feature.inapp.fullscreen

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SubscriptionPromocodeAnalytics
import ru.evlarex.domain.banners.PostBannerClickUseCase
import ru.evlarex.domain.banners.PostInAppShownUseCase
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.onboarding.GetOnboardingSearchDetailsUseCase
import ru.evlarex.domain.payments.GetExtendedTariffUseCase
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.payments.model.TariffsData
import ru.evlarex.domain.popular.model.PopularLink
import ru.dorretro.core.ui.AppointmentCaller
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.PromocodeCountDownTimer
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.toTariffsUiModel
import ru.dorretro.feature.inapp.InAppAnalyticsLogger

internal class FullScreenInAppViewModel(
    app: Application,
    val inApp: InAppUiModel,
    val params: InAppNavigationParams,
    val analyticsLogger: InAppAnalyticsLogger,
    internal val appointmentCaller: AppointmentCaller,
    private val appScope: CoroutineScope,
    private val getTariffsUseCase: GetTariffsUseCase,
    internal val postBannerClickUseCase: PostBannerClickUseCase,
    internal val createAppEventsUseCase: CreateAppEventsUseCase,
    internal val promocodeTimer: PromocodeCountDownTimer,
    internal val getOnboardingSearchDetailsUseCase: GetOnboardingSearchDetailsUseCase,
    internal val getExtendedTariffUseCase: GetExtendedTariffUseCase,
    internal val postInAppShownUseCase: PostInAppShownUseCase,
) : AndroidViewModel(app),
    UiEventHost<FullScreenInAppUiEvent> {

    /**
     * Backs both eventFlow and emit; sendEvent routes here too, so emit and sendEvent have the
     * same effect.
     */
    private val eventHost = UiEventHostImpl<FullScreenInAppUiEvent>()

    /**
     * Shared mutable screen state: applyPromoCode and the closure classes write its uiState and
     * loading fields.
     */
    val state = FullScreenInAppStateImpl(params)
    var job: Job? = null

    /** The banner-click request of a diary patient tap; a second tap is ignored while it runs. */
    internal var diaryPatientJob: Job? = null

    /**
     * With replay 1 and DROP_OLDEST, emit never suspends, and a collector that subscribes late
     * gets only the newest error; for example, if two errors arrive before anyone collects, only
     * the second is delivered.
     */
    internal val errorEventFlow = MutableSharedFlow<Event<Throwable>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val sharedEvents: SharedFlow<Event<Throwable>> = errorEventFlow.asSharedFlow()

    /** The banner this screen shows. */
    internal val inAppModel: InAppUiModel
        get() = inApp

    /**
     * Computed once at construction; every banner name not listed maps to NONE. It feeds the
     * diaries and plus button events and the promo-code analytics.
     */
    internal val startFlow: StartFlow = when (inApp.name) {
        BannerName.SUBSCRIPTION_LONGER_YEAR -> StartFlow.PROMO_INAPP_LONG_TARIFF
        BannerName.EXTENDED_OPTION -> StartFlow.EXTENDED_SUBSRIPTION_POPUP
        BannerName.DIARIES_FULLSCREEN -> StartFlow.DIARY_RECOMMENDATION_POPUP
        else -> StartFlow.NONE
    }

    /**
     * Launching on viewModelScope ties the preparation work to this view model's lifetime, so
     * clearing the view model cancels it.
     */
    init {
        viewModelScope.launch(block = FullScreenInAppViewModelPrepareInAppContentClosure(this))

        // Only this banner triggers the promo update events, and the Home and Listing variants are
        // always created together.
        if (inApp.name == BannerName.SITUATIONAL_SERVICES) {
            createAppEventsUseCase.createEvents(
                AppEvent.Home.MorePointsPromoUpdate,
                AppEvent.Listing.MorePointsPromoUpdate,
            )
        }
    }

    /**
     * A null content gives a null patientId. The tracker id is always null here, and when
     * startFlow has no value an empty string is sent.
     */
    internal fun onDiariesButtonClick(content: InAppContentPatientUiModel?) {
        // A preselected patient opens the listing for that patient; the tracker is chosen there.
        val patientId = content?.patientId
        val healthTrackerId: Int? = null
        sendEvent(FullScreenInAppUiEvent.Button.Diaries(patientId, healthTrackerId, startFlow.value.orEmpty()))
    }

    internal fun onPlusButtonClick() {
        // With no promo code on the banner, the argument carries an empty string instead of null.
        val arg = PromocodeArg(promoCode = inApp.promocode.orEmpty())
        sendEvent(FullScreenInAppUiEvent.Button.DorretroPlus(arg, startFlow))
    }

    /** The screen's actions; each body is its closure class. */
    fun onConfirmSwitchSubscribe(confirmed: Boolean) = InAppFullScreenInAppFullScreenClosure2x1(this).invoke(confirmed)

    fun onButtonClick() = InAppFullScreenInAppFullScreenClosure3x1(this).invoke()

    fun onSecondaryButtonClick() = InAppFullScreenInAppFullScreenClosure4x1(this).invoke()

    fun onPhoneClick(phone: String) = InAppFullScreenInAppFullScreenClosure5x1(this).invoke(phone)

    fun onServiceClick(position: Int, link: PopularLink) = InAppFullScreenInAppFullScreenClosure6x1(this).invoke(position, link)

    fun onDiaryPatientClick(patient: InAppContentPatientUiModel) = InAppFullScreenInAppFullScreenClosure7x1(this).invoke(patient)

    /**
     * The timer is passed in from outside, so it is cancelled here to stop its ticks once the view
     * model is cleared.
     */
    override fun onCleared() {
        promocodeTimer.cancel()
    }

    /**
     * UiEventHost is implemented by delegating to eventHost, so screens observe the same flow that
     * sendEvent writes to.
     */
    override val eventFlow: SharedFlow<Event<FullScreenInAppUiEvent>>
        get() = eventHost.eventFlow

    override fun emit(event: FullScreenInAppUiEvent) {
        eventHost.emit(event)
    }

    /**
     * Suspends until the first tariff result has been handled, because take(1) stops collection
     * after one emission. The onSuccess callback runs before uiState changes, so the caller sees
     * the data before the screen state is updated.
     */
    internal suspend fun applyPromoCode(onSuccess: (TariffsData) -> Unit) = getTariffsUseCase(
        requestValues = GetTariffsParams(promoCode = inApp.promocode, applyPromoCode = true),
    )
        .onStart {
            // A repeat call with content already on screen keeps that content and raises only the
            // loading flag; any other state is replaced by Loading.
            if (state.uiState !is UiState.Content) {
                state.uiState = UiState.Loading
            }
            state.loading = true
        }
        .take(1)
        .onEach { promoInapp ->
            promoInapp.onSuccess { data ->
                createAppEventsUseCase.createEvent(AppEvent.PromocodeUpdate)
                onSuccess.invoke(data)
                // аналитика успешного применения промокода для баннера с годовой подпиской
                if (inApp.name == BannerName.SUBSCRIPTION_LONGER_YEAR) {
                    analyticsLogger.analytics.logEvent(
                        SubscriptionPromocodeAnalytics.createSubmitEvent(
                            startFlow = startFlow,
                            personalization = null,
                        ),
                    )
                }
                // Only these four banners get their tariffs attached. For example, ABANDONED gets
                // Content with the tariff UI model, while EXTENDED_OPTION gets Content with null
                // tariffs.
                state.uiState = when (inApp.name) {
                    BannerName.ABANDONED,
                    BannerName.ABANDONED_PAYMENT,
                    BannerName.SUBSCRIPTION_LONGER_YEAR,
                    BannerName.AFTER_CONSULTATION_PROLONGING,
                    -> UiState.Content(
                        FullScreenInAppDataUiModel(inApp, data.toTariffsUiModel()),
                    )
                    else -> UiState.Content(FullScreenInAppDataUiModel(inApp, null))
                }
            }

            // If content is on screen, it stays and the error goes out as a one-shot event;
            // otherwise the error replaces the loading state.
            promoInapp.exceptionOrNull()?.let { error ->
                if (state.uiState !is UiState.Content) {
                    state.uiState = UiState.Error(error)
                } else {
                    errorEventFlow.emit(Event(error))
                }
            }
            // Runs after both the success branch and the failure branch, so the loading flag is
            // cleared whether the result succeeded or failed.
            state.loading = false
        }.collect()

    /**
     * Same effect as emit.
     */
    fun sendEvent(event: FullScreenInAppUiEvent) {
        eventHost.emit(event)
    }
}
