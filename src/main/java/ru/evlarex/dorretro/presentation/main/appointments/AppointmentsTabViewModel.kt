/*
 * Runs the appointments tab screen. It listens to a refresh signal and reloads the orders total on
 * each successful signal; every signal after the first also emits refresh and update events. The
 * total is published through LiveData. Counts reported by the pages feed an analytics event that
 * is built lazily, and the tooltip flags are passed straight through the tooltip interactor.
 * Failures from either flow are only logged with Timber, so no error reaches errorLiveData here.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.MyBookingsAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.appointments.AppointmentTooltipInteractor
import ru.evlarex.domain.appointments.GetAppointmentOrdersTotalUseCase
import ru.evlarex.domain.appointments.RefreshAppointmentsSignalUseCase
import ru.dorretro.core.ui.model.SimpleViewState
import timber.log.Timber

internal class AppointmentsTabViewModel(
    internal val startDestination: AppointmentsStartDestination,
    internal val initialTab: AppointmentsTab,
    private val getAppointmentOrdersTotalUseCase: GetAppointmentOrdersTotalUseCase,
    private val refreshAppointmentsSignalUseCase: RefreshAppointmentsSignalUseCase,
    private val tooltipInteractor: AppointmentTooltipInteractor,
    internal val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    internal val viewStateFlow = MutableStateFlow(SimpleViewState())
    val viewState = viewStateFlow.asStateFlow()

    val appointmentOrdersTotalLiveData = MutableLiveData<Int>()
    val refreshEvent = MutableLiveData<Event<Unit>>()
    val updateEvent = MutableLiveData<Event<Unit>>()
    val errorLiveData = MutableLiveData<Event<Throwable>>()

    /**
     * Holds the collection of the latest total request, so a new load can cancel the previous one
     * and only one stream writes appointmentOrdersTotalLiveData.
     */
    private var appointmentOrdersTotalJob: Job? = null

    private var upcomingCount: Int? = null
    private var pastCount: Int? = null
    /**
     * Built once on first access, so its eventlabel keeps the counts known at that moment; later
     * calls to checkStatisticVisits do not change it.
     */
    private val myBookingsAnalytics by lazy {
        createMyBookingsAnalytics()
    }

    /**
     * Turns false after the first successful signal. It decides whether a signal also fires
     * refreshEvent and updateEvent, and whether setUpInitialTabIfNeed reloads.
     */
    private var isFirstLoad: Boolean = true

    init {
        refreshAppointmentsSignalUseCase(Unit)
            .onEach {
                it
                    .onSuccess {
                        // On the first success only the total loads; each later success also emits
                        // both events.
                        if (isFirstLoad) {
                            loadAppointmentOrdersTotal()
                        } else {
                            loadAppointmentOrdersTotal()
                            refreshEvent.value = Event(Unit)
                            updateEvent.value = Event(Unit)
                        }
                        isFirstLoad = false
                    }
                    .onFailure { Timber.d(it) }
            }
            .launchIn(viewModelScope)
    }

    internal fun createMyBookingsAnalytics(): MyBookingsAnalytics {
        // A missing count counts as zero. For example, upcoming 3 and past null gives an
        // eventlabel of 3.
        val totalCount = (upcomingCount ?: 0) + (pastCount ?: 0)
        return MyBookingsAnalytics(
            "my_bookings",
            AnalyticsSystemType.entries,
            mapOf("eventaction" to "open", "eventlabel" to totalCount)
        )
    }

    fun loadAppointmentOrdersTotal() {
        // Cancelling first keeps a slower, older request from overwriting a newer total.
        appointmentOrdersTotalJob?.cancel()
        appointmentOrdersTotalJob = getAppointmentOrdersTotalUseCase(Unit)
            .onEach {
                it
                    .onSuccess { total -> appointmentOrdersTotalLiveData.value = total }
                    .onFailure { Timber.d(it) }
            }
            .launchIn(viewModelScope)
    }

    /** Both counters have come from the pages and at least one of them is positive. */
    internal val isStatisticCountersGreaterZero: Boolean
        get() = (upcomingCount ?: 0) + (pastCount ?: 0) > 0

    /**
     * Returns the interactor's isTooltipShown result unchanged, while needShowTooltipForOrders
     * uses shouldShowTooltip.
     */
    internal val needShowTooltipForAppointments: Boolean
        get() = tooltipInteractor.isTooltipShown()

    internal val needShowTooltipForOrders: Boolean
        get() = tooltipInteractor.shouldShowTooltip()

    internal fun shouldHideTooltipForAppointmentsTab() {
        tooltipInteractor.markTooltipShown()
    }

    internal fun shouldHideTooltipForOrdersUpdatesTab() {
        tooltipInteractor.resetTooltip()
    }

    /**
     * Stores the count a page reports (appointments or orders); a null argument keeps the count
     * already known.
     */
    internal fun checkStatisticVisits(appointmentsCount: Int?, ordersCount: Int?) {
        appointmentsCount?.let { upcomingCount = it }
        ordersCount?.let { pastCount = it }
    }

    /**
     * On a return to the screen after the first load, the orders total of the tab is read again.
     */
    internal fun setUpInitialTabIfNeed() {
        // Before the first signal succeeds, the init collector loads the total itself, so loading
        // here as well would run a second request.
        if (!isFirstLoad) {
            loadAppointmentOrdersTotal()
        }
    }
}
