/*
 * Shows the user's bookings tab: a list made of a spacing row, a first-appointment points card and
 * paged appointments, with error, empty and skeleton views around it. The view model supplies page
 * state, points data, banners, errors and refresh events through LiveData and a paging flow. The
 * host, reached through AppointmentsContract, pushes reload signals that turn into view model
 * refreshes. Taps on cards and on the bottom sheets shown here come back through the listener
 * interfaces this class implements, and lead to another screen, a bottom sheet, a document pick, a
 * phone call or a refresh. Analytics events go through the view model's logger with BOOKINGS as
 * the active screen.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.AnalyticsAppointmentParams
import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.BookingCardAnalytics
import ru.evlarex.domain.analytics.models.events.PostponeAction
import ru.evlarex.domain.analytics.models.events.SignUpAgainAnalytics
import ru.evlarex.domain.appointments.AppointmentByCallLogger
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.appointments.model.AppointmentStatus
import ru.evlarex.domain.appointments.model.AppointmentStatusCode
import ru.evlarex.domain.appointments.model.AttachDocType
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.model.ContentState
import ru.evlarex.dorretro.presentation.common.adapter.EmptySpaceAdapter
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentAdapter
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsActivity
import ru.evlarex.dorretro.presentation.search.SearchActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.paging.PagingData
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentAppointmentsBinding
import ru.evlarex.dorretro.presentation.appointment.attach.AppointmentAttachContract
import ru.evlarex.dorretro.presentation.appointment.attach.AttachDocumentBottomSheet
import ru.evlarex.dorretro.presentation.appointment.attach.AttachInputFlow
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsActivity
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentSignUpBottomSheet
import ru.evlarex.dorretro.presentation.appointmentdetails.CancelAppointmentBottomSheet
import ru.evlarex.dorretro.presentation.appointmentdetails.CancelPostponeBottomSheet
import ru.evlarex.dorretro.presentation.clinic.map.ClinicMapActivity
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackUiCallbacks
import ru.dorretro.core.ui.bottomsheet.InfoBottomSheet
import ru.dorretro.core.ui.insets.doOnApplyNavigationBarsInsets
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.feature.appointment.clinic.ACFlowActivity
import ru.dorretro.feature.appointment.doctor.ADFlowActivity

/**
 * Acts as the card listener handed to AppointmentsAdapter and as the listener of the four bottom
 * sheets it shows from childFragmentManager.
 */
class AppointmentsFragment :
	Fragment(),
	AppointmentsAdapter.AppointmentItemListener,
	CancelAppointmentBottomSheet.Listener,
	CancelPostponeBottomSheet.Listener,
	AttachDocumentBottomSheet.Listener,
	AppointmentSignUpBottomSheet.Listener {

	// Bottom sheet attach
	private val attachLauncher = registerForActivityResult(AppointmentAttachContract(), AppointmentsDocumentResultCallback(this))

	companion object {
		// Tag of the sheet explaining an unknown appointment status.
		private const val TAG_INFO_BOTTOM_SHEET = "InfoBottomSheet"
	}

	/**
	 * The start destination from the arguments (MAIN when absent) is passed when the view model is
	 * created.
	 */
	@get:JvmName("getViewModel")
	internal val viewModel by viewModel<AppointmentsViewModel>(parameters = { parametersOf(startDestination) })
	/** Space kept above the list while the tab's tooltip is shown. */
	internal val spacingLazy = lazy(LazyThreadSafetyMode.NONE) { EmptySpaceAdapter() }

	/**
	 * A getter, so the arguments are read again on every access; an absent argument, or one of
	 * another type (the as? cast), falls back to MAIN.
	 */
	private val startDestination: AppointmentsStartDestination
		get() = arguments?.getSerializable("start_destination") as? AppointmentsStartDestination
			?: AppointmentsStartDestination.MAIN

	/**
	 * Resolved lazily by Koin, so childFragmentManager is taken when the logger is first used in
	 * onCommentSubmitted.
	 */
	private val callLogger by inject<AppointmentByCallLogger> { parametersOf(childFragmentManager) }

	/**
	 * Holds at most one item: renderPointsData submits a one-element list and renderContent
	 * submits an empty one.
	 */
	private val headerAdapter by lazy(LazyThreadSafetyMode.NONE) { FirstAppointmentAdapter(::onFirstAppointmentCardClick) }
	internal val appointmentsAdapter by lazy(LazyThreadSafetyMode.NONE) { AppointmentsAdapter(listener = this) }
	/**
	 * Order sets the screen from the top: spacing, then the points card, then the bookings. The
	 * adapters live as long as the fragment, while the RecyclerView is rebuilt with each view.
	 */
	private val concatAdapter by lazy(LazyThreadSafetyMode.NONE) { ConcatAdapter(spacingLazy.value, headerAdapter, appointmentsAdapter) }

	/**
	 * Looked up once on first use in onViewCreated and then kept for the fragment's life.
	 */
	internal val contract by lazy(LazyThreadSafetyMode.NONE) { FragmentListenerUtils.requireListener(this, AppointmentsContract::class.java) }

	private var _binding: FragmentAppointmentsBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws
	 * NullPointerException because of the !!.
	 */
	internal val binding get() = _binding!!

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.apply {
			recyclerView.adapter = concatAdapter
			(recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
			button.setOnClickListener { onGoToBookingClicked() }
		}

		// These three streams drive the same views: the first two both end in renderCommonContent,
		// so whichever emits last sets the visibility.
		viewModel.firstPageState.observe(viewLifecycleOwner, ::renderPage)
		viewModel.commonContentState.observe(viewLifecycleOwner, ::renderCommonContent)
		viewModel.initialContentState.observe(viewLifecycleOwner, ::renderContent)

		// Collected only while the view is at least STARTED. combine emits once both flows have a
		// value, and again whenever either one changes. launchIn ties the collection to the view's
		// lifecycle scope, so it stops when the view is destroyed.
		viewModel
			.pagingFlow
			.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
			.combine(viewModel.refreshEventsFlow, AppointmentsFragmentSetObserversClosure1x4())
			.onEach(AppointmentsFragmentSetObserversClosure1x5(this))
			.launchIn(viewLifecycleOwner.lifecycleScope)

		// Both banner streams only trigger a redraw of the points card; the banner value itself is
		// not read.
		viewModel.bannerData.observe(viewLifecycleOwner, ::renderBannerData)
		viewModel.bannerDelegate.observe(viewLifecycleOwner, ::renderBannerData)

		viewModel.errorMessage.observe(viewLifecycleOwner, ::showErrorMessage)

		viewModel.appointmentsRefreshEvent.observe(viewLifecycleOwner, ::refreshList)

		viewModel.pointsData.observe(viewLifecycleOwner, ::renderPointsData)

		// Reload signals from the host, handled by renderDoctorAndClinicAppointments.
		contract
			.appointmentsLiveData
			.observe(viewLifecycleOwner, ::renderDoctorAndClinicAppointments)

		// The host's own flow, collected under the same STARTED rule as the paging flow.
		contract
			.appointmentsFlow
			.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
			.onEach(AppointmentsFragmentSetObserversClosure1x11(this))
			.launchIn(viewLifecycleOwner.lifecycleScope)

		// Every scrolling or full-screen view gets navigation-bar inset handling; the list uses a
		// different callback argument from the other four.
		binding.also {
			it.recyclerView.doOnApplyNavigationBarsInsets(NewFeedbackUiCallbacks(2))
			it.errorView.doOnApplyNavigationBarsInsets(NewFeedbackUiCallbacks(5))
			it.skeletonView.doOnApplyNavigationBarsInsets(NewFeedbackUiCallbacks(5))
			it.emptyView.doOnApplyNavigationBarsInsets(NewFeedbackUiCallbacks(5))
			it.button.doOnApplyNavigationBarsInsets(NewFeedbackUiCallbacks(5))
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Uses the fragment's layoutInflater rather than the inflater parameter. attachToRoot is
		// false because the fragment manager adds the returned root itself.
		val newBinding = FragmentAppointmentsBinding.inflate(layoutInflater, container, false)
		_binding = newBinding
		return newBinding.root
	}

	override fun onDestroyView() {
		// Detaching the adapter first lets the RecyclerView release the concat adapter, which
		// outlives the view. _binding is cleared last because binding is still read here.
		binding.recyclerView.adapter = null
		super.onDestroyView()
		_binding = null
	}

	override fun onStatusSelected(status: AppointmentStatus) {
		// Only UNKNOWN reacts; any other status tap does nothing.
		if (status.code == AppointmentStatusCode.UNKNOWN) {
			InfoBottomSheet
				.newInstance(
					title = getString(R.string.info_appointment_unknown_status_title),
					subtitle = getString(R.string.info_appointment_unknown_status),
				)
				.show(childFragmentManager, TAG_INFO_BOTTOM_SHEET)
		}
	}

	override fun onPromotionHighlighted(appointment: Appointment, hasReceipt: Boolean) {
		// An appointment without an id is dropped before any analytics is logged.
		val id = appointment.id ?: return
		val analyticsParams = viewModel.createAttachAnalyticsParams(
			appointment,
			if (hasReceipt) {
				AttachDocType.PHOTO_CHECK
			} else {
				AttachDocType.GALLERY
			},
		)

		viewModel.analyticsLogger.logEvent(BookingCardAnalytics.attachDocumentChoose(analyticsParams))

		// The result comes back through AppointmentsDocumentResultCallback registered on
		// attachLauncher.
		attachLauncher.launch(
			AttachInputFlow.GalleryPickInput(
				id,
				analyticsParams,
				hasReceipt,
				viewModel.createAttachDocumentParams(appointment),
			),
		)
	}

	override fun onAttachDocumentClicked(appointment: Appointment) {
		val id = appointment.id ?: return
		val analyticsParams = viewModel.createAttachAnalyticsParams(appointment, AttachDocType.PDF)

		viewModel.analyticsLogger.logEvent(BookingCardAnalytics.attachDocumentChoose(analyticsParams))

		// The PDF input carries only the id and analytics params, with no receipt flag or document
		// params.
		attachLauncher.launch(AttachInputFlow.PdfPickInput(id, analyticsParams))
	}

	override fun onAppointmentAttached(appointment: Appointment, isReceipt: Boolean) {
		val id = appointment.id ?: return
		val analyticsParams = viewModel.createAttachAnalyticsParams(
			appointment,
			if (isReceipt) {
				AttachDocType.NEW_CHECK
			} else {
				AttachDocType.NEW_PHOTO
			},
		)

		viewModel.analyticsLogger.logEvent(BookingCardAnalytics.attachDocumentChoose(analyticsParams))

		attachLauncher.launch(
			AttachInputFlow.PhotoPickInput(
				id,
				analyticsParams,
				isReceipt,
				viewModel.createAttachDocumentParams(appointment),
			),
		)
	}

	override fun onCommentSubmitted(phone: String, clinic: Clinic?, appointmentId: Int?) {
		// Starts the call through IntentUtils, which logs its own analytics through the view
		// model's logger. The call logger then records it with the clinic id, which is null when
		// no clinic is given.
		IntentUtils.callPhoneWithAnalytics(
			context = requireContext(),
			phone = phone,
			clinic = clinic,
			bookingId = appointmentId,
			activeScreenType = ActiveScreenType.BOOKINGS,
			logEvent = viewModel.analyticsLogger::logEvent,
		)

		callLogger.logPhoneCall(clinic?.clinicId, phone)
	}

	override fun onAppointmentRescheduled(appointment: Appointment) {
		// The start event is logged even for an appointment without an id; only the sheet-open
		// event and the sheet itself need the id.
		val params = viewModel.createAttachAnalyticsParams(appointment, null)
		viewModel.analyticsLogger.logEvent(BookingCardAnalytics.attachDocumentStart(params))

		if (appointment.id == null) return

		val analyticsParams = viewModel.createAttachAnalyticsParams(appointment, null)
		viewModel.analyticsLogger.logEvent(BookingCardAnalytics.attachDocumentOpenBottomsheet(analyticsParams))

		val pointsData = viewModel.pointsData.value
		// All four must hold. Example: points data not loaded gives false; an app-signed booking
		// inside the active period with isAlreadyParticipated null gives true, since null counts
		// as not participated; isWithinActivePeriod on null data gives false.
		val canAttachDocuments = pointsData != null &&
			(appointment.isAppSign || appointment.isCallSign) &&
			(viewModel.pointsData.value?.isWithinActivePeriod(appointment) ?: false) &&
			(viewModel.pointsData.value?.isAlreadyParticipated != true)

		val attachSheet = AttachDocumentBottomSheet.newInstance(appointment, canAttachDocuments)
		// The tag check keeps a double tap from stacking a second sheet; the instance built above
		// is simply dropped then.
		if (childFragmentManager.findFragmentByTag("AttachDocumentBottomSheet") == null) {
			attachSheet.show(childFragmentManager, "AttachDocumentBottomSheet")
		}
	}

	/**
	 * Same sheet as onAppointmentCancelled2, but without the change-time-or-delete analytics
	 * event.
	 */
	override fun onCancelRequested(appointment: Appointment) {
		CancelAppointmentBottomSheet
			.newInstance(appointment, ActiveScreenType.BOOKINGS)
			.show(childFragmentManager, "CancelAppointmentBottomSheet")
	}

	override fun onAppointmentCancelled(appointment: Appointment) {
		// Runs after the cancel sheet reports a cancellation and passes true, while the error
		// retry and the host reload pass false.
		viewModel.refreshAppointments(true)
	}

	override fun onAppointmentCancelled2(appointment: Appointment) {
		viewModel.analyticsLogger.logEvent(BookingCardAnalytics.changeTimeOrDeleteButton(AnalyticsAppointmentParams(appointment, ActiveScreenType.BOOKINGS)))
		CancelAppointmentBottomSheet
			.newInstance(appointment, ActiveScreenType.BOOKINGS)
			.show(childFragmentManager, "CancelAppointmentBottomSheet")
	}

	override fun onAppointmentDetails(appointment: Appointment) {
		// Logged before the id check, so a tap on an id-less appointment is still counted even
		// though no sheet opens.
		viewModel.analyticsLogger.logEvent(BookingCardAnalytics.changeTimeOrDeleteButton(AnalyticsAppointmentParams(appointment, ActiveScreenType.BOOKINGS)))

		if (appointment.id != null) {
			CancelPostponeBottomSheet().apply {
				arguments = bundleOf("appointment" to appointment)
			}.show(childFragmentManager, "CancelPostponeBottomSheet")
		}
	}

	/**
	 * Picks the doctor flow when isDoctorAppointment is true and the doctor and clinic ids exist.
	 * Otherwise it picks the clinic flow when the service and clinic ids exist, with null counting
	 * as not a doctor booking. Example: isDoctorAppointment null, serviceId 4, clinicId 9 starts
	 * the clinic flow; with no clinic id nothing starts and no postpone event is logged.
	 */
	override fun onPostponeRequested(appointment: Appointment) {
		val appointmentId = appointment.id ?: return
		val appointmentDoctor = appointment.doctor
		val appointmentService = appointment.service
		val appointmentClinic = appointment.clinic

		val doctorId = appointmentDoctor?.id
		val serviceId = appointmentService?.id
		val clinicId = appointmentClinic?.clinicId

		if (appointment.isDoctorAppointment == true && doctorId != null && clinicId != null) {
			viewModel.analyticsLogger.logEvent(
				BookingCardAnalytics.postpone(
					AnalyticsAppointmentParams(appointment, ActiveScreenType.BOOKINGS),
					PostponeAction.START,
				),
			)

			// The doctor flow gets the whole service object and the rtaId wrapped in RtaId only
			// when present.
			ADFlowActivity.start(
				context = requireContext(),
				input = ADFlowInput.Postpone(
					doctorId = doctorId,
					appointmentId = appointmentId,
					appointmentTime = appointment.targetTime,
					appointmentPatient = appointment.patient,
					appointmentClinicId = clinicId,
					appointmentService = appointment.service,
					appointmentRtaId = appointment.rtaId?.let(::RtaId),
					appointmentActiveScreen = ActiveScreenType.BOOKINGS,
					appointmentAnalyticsType = appointment.analyticsType,
					startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder().apply {
						startFlow = StartFlow.BOOKINGS
					}.build(),
				),
			)
		} else if (appointment.isDoctorAppointment != true && serviceId != null && clinicId != null) {
			viewModel.analyticsLogger.logEvent(
				BookingCardAnalytics.postpone(
					AnalyticsAppointmentParams(appointment, ActiveScreenType.BOOKINGS),
					PostponeAction.START,
				),
			)

			// The clinic flow needs the service id; the doctor id is optional here.
			ACFlowActivity.start(
				context = requireContext(),
				input = ACFlowInput.Postpone(
					clinicId = clinicId,
					appointmentId = appointmentId,
					appointmentTime = appointment.targetTime,
					appointmentPatient = appointment.patient,
					appointmentRtaId = appointment.rtaId?.let(::RtaId),
					appointmentServiceId = serviceId,
					appointmentDoctorId = appointmentDoctor?.id,
					appointmentActiveScreen = ActiveScreenType.BOOKINGS,
					appointmentAnalyticsType = appointment.analyticsType,
					startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder().apply {
						startFlow = StartFlow.BOOKINGS
					}.build(),
				),
			)
		}
	}

	override fun onCancelBooking(appointment: Appointment) {
		// Without a clinic id nothing starts and nothing is logged; the sign-up-again event
		// follows the launch with isNearest false.
		appointment.clinic?.clinicId?.let { clinicId ->
			ACFlowActivity.start(
				context = requireContext(),
				input = ACFlowInput.Default(
					clinicId = clinicId,
					pushData = null,
					startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder().apply {
						startFlow = StartFlow.BOOKINGS
					}.build(),
				),
			)
			viewModel.analyticsLogger.logEvent(
				SignUpAgainAnalytics.fromAppointmentParams(
					param = AnalyticsAppointmentParams(appointment, ActiveScreenType.BOOKINGS),
					isNearest = false,
				),
			)
		}
	}

	override fun onBookAgain(appointment: Appointment) {
		// Requires a doctor id; the clinic id may be null and is passed as is.
		appointment.doctor?.id?.let { doctorId ->
			ADFlowActivity.start(
				context = requireContext(),
				input = ADFlowInput.Repeat(
					doctorId = doctorId,
					clinicId = appointment.clinic?.clinicId,
					appointmentService = appointment.service,
					appointmentRtaId = appointment.rtaId?.let(::RtaId),
					workplace = null,
					startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder().apply {
						startFlow = StartFlow.BOOKINGS
					}.build(),
				),
			)
			viewModel.analyticsLogger.logEvent(
				SignUpAgainAnalytics.fromAppointmentParams(
					param = AnalyticsAppointmentParams(appointment, ActiveScreenType.BOOKINGS),
					isNearest = false,
				),
			)
		}
	}

	override fun onRepeatBooking(appointment: Appointment, startSource: AnalyticsRepeatBookingSource) {
		// A clinic-only booking goes straight to the clinic flow without the sheet, and
		// startSource is then unused. A booking with a doctor, or with neither, gets the sign-up
		// sheet.
		if (appointment.clinic != null && appointment.doctor == null) {
			onCancelBooking(appointment)
			return
		}

		AppointmentSignUpBottomSheet
			.newInstance(
				appointment = appointment,
				analyticsSource = startSource,
				activeScreenType = ActiveScreenType.BOOKINGS,
			)
			.show(childFragmentManager, "AppointmentSignUpBottomSheet")
	}

	override fun onBonusesChanged(appointmentId: Int?, isScrollToInformer: Boolean) {
		// A null id is passed through to the details screen unchanged.
		AppointmentDetailsActivity.start(
			context = requireContext(),
			bookingId = appointmentId,
			startSource = AnalyticsRepeatBookingSource.ALL_BOOKINGS,
			isScrollToInformer = isScrollToInformer,
		)
	}

	override fun onClinicSelected(clinic: Clinic) {
		ClinicMapActivity.start(
			context = requireContext(),
			clinic = clinic,
		)
	}

	/** The empty list's button: the search, opened from the bookings. */
	private fun onGoToBookingClicked() {
		SearchActivity.start(requireContext(), StartFlowMainSearch.MY_BOOKINGS, null)
	}

	/** The first-appointment points card: its rules screen. */
	private fun onFirstAppointmentCardClick() {
		FirstAppointmentPointsActivity.start(requireContext(), StartFlow.BOOKINGS)
	}

	/** The state of the list's first page: list, empty view, error view or skeleton. */
	private fun renderPage(state: ContentState) {
		// Uses the same visibility rules as the combined state.
		renderCommonContent(state)
	}

	/** The list's state merged with the state of the points and banner load. */
	private fun renderCommonContent(state: ContentState) {
		// The list uses isInvisible, so it keeps its layout size while hidden; it hides on error
		// or loading. Example: loading shows only the skeleton, and an error shows the error view
		// over the hidden list. isEmpty is applied on its own and does not hide the list.
		binding.recyclerView.isInvisible = state.isError || state.isLoading
		binding.errorView.isVisible = state.isError
		binding.emptyView.isVisible = state.isEmpty
		binding.skeletonView.isVisible = state.isLoading
	}

	/** The first-appointment card stays above the list only while the user takes part in the promotion. */
	private fun renderContent(state: ContentState) {
		// Any non-content state clears the card. A content state leaves it as it is, so the card
		// returns only when points data or a banner emits again.
		if (!state.isContent) {
			headerAdapter.submitList(emptyList())
		}
	}

	private fun renderPointsData(data: FirstAppointmentPointsData) {
		headerAdapter.submitList(listOf(data))
	}

	/** A banner arriving or going away redraws the first-appointment card with the latest points data. */
	private fun renderBannerData(banner: StaticBanner?) {
		// Nothing is drawn while no points data has been loaded.
		viewModel.pointsData.value?.let(::renderPointsData)
	}

	private fun showErrorMessage(error: Throwable?) {
		// Null errors are ignored; the retry action reloads through refreshAppointments(false).
		error ?: return
		UniversalErrorHandler.showErrorView(binding.errorView, Event(error)) { viewModel.refreshAppointments(false) }
	}

	/** The list reloads its pages when the view model asks (pull to refresh, a retry, an update event). */
	private fun refreshList(event: Event<Unit>) {
		// Refreshes only when getContentIfNotHandled yields the content, so an event already
		// marked handled does not reload the pages again.
		if (event.getContentIfNotHandled() != null) {
			appointmentsAdapter.refresh()
		}
	}

	/** A reload asked by the tab screen (pull to refresh or a signal): points, banner and then the list. */
	private fun renderDoctorAndClinicAppointments(event: Event<Unit>) {
		// Same handled-once guard as refreshList, but it goes through the view model rather than
		// the adapter.
		if (event.getContentIfNotHandled() != null) {
			viewModel.refreshAppointments(false)
		}
	}
}
