/*
 * Drives the appointments screen. It loads the user's points and the first-appointment banner data
 * into LiveData, copies the paged list's first-page load state into initialPageState, and merges
 * that with contentState into commonContentState. init calls fetchData once, and later non-refresh
 * reloads call it again; each call cancels the previous job so only one points/banner collection
 * runs at a time. App events that match startDestination, and calls to refreshAppointments, lead
 * to sendAppointmentsRefreshEvent.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.utils.PagerCreator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.data.net.appointments.AllAppointmentsFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.events.FiveHundredRubBannerAnalytics
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.appointments.model.AppointmentAttachAnalyticsParams
import ru.evlarex.domain.appointments.model.AttachDocType
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.points.model.Points
import ru.evlarex.dorretro.presentation.appointment.attach.AttachDocumentParams
import ru.dorretro.core.ui.model.ContentState

internal class AppointmentsViewModel(
	private val startDestination: AppointmentsStartDestination,
	private val allAppointmentsFactory: AllAppointmentsFactory,
	private val getFirstAppointmentBannerUseCase: GetFirstAppointmentBannerUseCase,
	internal val analyticsLogger: AnalyticsLogger,
	private val getPointsUseCase: GetPointsUseCase,
	private val createAppEventsUseCase: CreateAppEventsUseCase,
	private val getAppEventsUseCase: GetAppEventsUseCase,
) : ViewModel() {

	/**
	 * Starts as Loading and is written only by the collector of allAppointmentsFactory.state in
	 * init. LazyThreadSafetyMode.NONE means the first access is not synchronized.
	 */
	val initialPageState by lazy(LazyThreadSafetyMode.NONE) {
		MutableStateFlow<PagingInitialPageState>(PagingInitialPageState.Loading)
	}
	/**
	 * Holds the banner result of the last successful fetchData. createAttachDocumentParams reads
	 * it and treats a null value, as before the first load, as false.
	 */
	val pointsData = MutableLiveData<FirstAppointmentPointsData>()

	/**
	 * The appointments, page by page; the pages' load state goes to [initialPageState].
	 */
	@Suppress("UNCHECKED_CAST")
	val pagingFlow: Flow<PagingData<Appointment>> by lazy(LazyThreadSafetyMode.NONE) {
		// The pager is built only when pagingFlow is first read, and it is bound to
		// viewModelScope. The result is cast unchecked to the appointment type.
		PagerCreator.createDefaultPagerFlow(allAppointmentsFactory, viewModelScope) as Flow<PagingData<Appointment>>
	}

	val initialContentState = MutableLiveData<ContentState>(ContentState.LOADING)
	val contentState = MutableLiveData<ContentState>(ContentState.LOADING)

	val firstPageState by lazy(LazyThreadSafetyMode.NONE) { MediatorLiveData<ContentState>() }
	val commonContentState by lazy(LazyThreadSafetyMode.NONE) {
		// combine emits only after both sources have a value. Both start as Loading, so the first
		// merged value is LOADING.
		combine(
			initialPageState,
			contentState.asFlow(),
			AppointmentsViewModelCommonContentStateDelegateLambdaInlinedMergeContentStateDefaultClosure2x1(this),
		).asLiveData()
	}

	val errorMessage = MutableLiveData<Throwable?>()

	val bannerDelegate by lazy(LazyThreadSafetyMode.NONE) {
		MutableLiveData<StaticBanner?>()
	}
	val bannerData = MutableLiveData<StaticBanner?>()

	/**
	 * Tells the list to reload its pages (sendAppointmentsRefreshEvent posts it).
	 */
	val appointmentsRefreshEvent = MutableLiveData<Event<Unit>>()

	/**
	 * With replay = 1, a late collector still gets the latest points. refreshEventsFlow hands each
	 * collector that single value and then completes.
	 */
	private val refreshEvents = MutableSharedFlow<Points>(replay = 1)
	val refreshEventsFlow = refreshEvents.take(1)

	/**
	 * Kept so that fetchData can cancel an earlier run before starting a new one.
	 */
	private var fetchJob: Job? = null

	/**
	 * Флаг на пропуск действий по [AppEvent.AppointmentsUpdate] в холде
	 */
	internal var skipUpdateEvents = true

	init {
		// With refresh = true, the first load does not also post a list refresh.
		fetchData(refresh = true)

		allAppointmentsFactory.state
			.onEach { initialPageState.value = it }
			.launchIn(viewModelScope)

		// The main screen reacts only to AppointmentsTabUpdate, and every other destination reacts
		// only to AppointmentsUpdate.
		getAppEventsUseCase()
			.filter { event ->
				if (startDestination.isMain) {
					event is AppEvent.AppointmentsTabUpdate
				} else {
					event is AppEvent.AppointmentsUpdate
				}
			}
			.onEach {
				// skipUpdateEvents starts as true, so matching events are dropped until it is
				// cleared.
				if (!skipUpdateEvents) {
					sendAppointmentsRefreshEvent()
				}
			}
			.launchIn(viewModelScope)
	}

	fun createAttachAnalyticsParams(
		appointment: Appointment,
		type: AttachDocType?,
	): AppointmentAttachAnalyticsParams {
		return AppointmentAttachAnalyticsParams.buildParams(
			appointment = appointment,
			activeScreen = ActiveScreenType.BOOKINGS,
			isNearest = false,
			attachDocType = type,
		)
	}

	fun createAttachDocumentParams(appointment: Appointment) = AttachDocumentParams(
		isAppointmentCreatedDuringPromotion = pointsData.value?.isWithinActivePeriod(appointment) == true,
		isAppOrCallSign = appointment.isAppSign || appointment.isCallSign,
		isUserParticipatedInPromotion = pointsData.value?.isAlreadyParticipated == true,
	)

	fun fetchData(refresh: Boolean) {
		fetchJob?.cancel()
		// combine runs the block each time either source emits, once both have emitted at least
		// once.
		fetchJob = getPointsUseCase(Unit).takeMappedFlow()
			.combine(getFirstAppointmentBannerUseCase(Unit).mapResultOrThrow()) { points, banner ->
				refreshEvents.emit(points)
				// Must be set before the analytics call below, which reads the banner back from
				// pointsData.
				pointsData.value = banner
				initialContentState.value =
					if (banner.isParticipating) ContentState.CONTENT else ContentState.EMPTY

				// A non-refresh call comes from refreshAppointments(false), so the list is
				// reloaded too once the new data arrives.
				if (!refresh) {
					sendAppointmentsRefreshEvent()
				}
				if (banner.isParticipating) {
					analyticsLogger.logEvent(
						FiveHundredRubBannerAnalytics.showBanner(
							eventLabel = "bookings",
							bannerSize = AnalyticsBannerSize.SMALL,
							bannerName = pointsData.value?.banner?.analyticsName,
						)
					)
				}
				// Set last, so commonContentState leaves LOADING only after everything above has
				// been applied.
				contentState.value = ContentState.CONTENT
			}
			.catch { error ->
				errorMessage.value = error
				// An error from either source ends the flow. ERROR here makes commonContentState
				// ERROR whatever the paging state is.
				contentState.value = ContentState.ERROR
				initialContentState.value = ContentState.ERROR
			}
			.onStart(AppointmentsViewModelFetchDataClosure3(this))
			.launchIn(viewModelScope)
	}

	fun refreshAppointments(refresh: Boolean) {
		// A profile-start instance posts AppointmentsTabUpdate, which main-start instances listen
		// for.
		if (startDestination.isProfile) {
			createAppEventsUseCase.createEvent(event = AppEvent.AppointmentsTabUpdate)
		}
		// true reloads only the list. false also refetches points and the banner, and then reloads
		// the list through fetchData.
		if (refresh) {
			sendAppointmentsRefreshEvent()
		} else {
			fetchData(refresh = false)
		}
	}

	fun sendAppointmentsRefreshEvent() {
		viewModelScope.launch(block = AppointmentsViewModelSendAppointmentsRefreshEventClosure(this))
	}
}
