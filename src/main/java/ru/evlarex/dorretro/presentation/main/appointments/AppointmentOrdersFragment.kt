/*
 * Shows the user's appointments as a paged list inside a parent fragment that must implement
 * AppointmentOrdersContract, and turns item actions into booking flows, the details screen, the
 * clinic map or a phone call. onViewCreated connects the view model's LiveData and flows to the
 * binding's views. Paging data, combined with points, is submitted to the adapter. Loading, error,
 * skeleton and empty states switch views on and off. Signals from the parent refresh the adapter
 * or go to AppointmentOrdersFragmentSetObserversClosure1x9. The binding exists only between
 * onCreateView and onDestroyView, so every observer is tied to the view lifecycle owner.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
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
import ru.evlarex.domain.analytics.models.events.SignUpAgainAnalytics
import ru.evlarex.domain.appointments.AppointmentByCallLogger
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.appointments.model.AppointmentStatus
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.databinding.FragmentAppointmentOrdersBinding
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsActivity
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentSignUpBottomSheet
import ru.evlarex.dorretro.presentation.clinic.map.ClinicMapActivity
import ru.evlarex.dorretro.presentation.main.appointments.model.PointsPagedAppointments
import ru.dorretro.core.ui.extensions.doOnApplyWindowInsets
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.core.ui.extensions.showToast
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.paging.PagingInitialPageState
import androidx.paging.PagingData
import ru.dorretro.feature.appointment.clinic.ACFlowActivity
import ru.dorretro.feature.appointment.doctor.ADFlowActivity

/**
 * Acts as the listener for both the adapter items and the sign-up bottom sheet; several of the
 * adapter callbacks below do nothing.
 */
class AppointmentOrdersFragment :
    Fragment(),
    AppointmentsAdapter.AppointmentItemListener,
    AppointmentSignUpBottomSheet.Listener {
    internal val viewModel: AppointmentOrdersViewModel by viewModel()
    /**
     * Non-null only while the view exists: it is assigned in onCreateView and cleared in
     * onDestroyView.
     */
    internal var binding: FragmentAppointmentOrdersBinding? = null
    private val appointmentsAdapter: AppointmentsAdapter by lazy {
        AppointmentsAdapter(listener = this)
    }
    /**
     * With view type isolation off, ConcatAdapter assumes child adapters use the same view type
     * ids for the same layouts, so they can share one view pool.
     */
    private val concatAdapterConfig: ConcatAdapter.Config by lazy {
        ConcatAdapter.Config.Builder().apply { setIsolateViewTypes(false) }.build()
    }
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            concatAdapterConfig,
            appointmentsAdapter,
        )
    }
    /**
     * Koin resolves the logger with this fragment passed as its parameter.
     */
    private val appointmentByCallLogger: AppointmentByCallLogger by inject { parametersOf(this) }
    /**
     * Resolved on first use, in onViewCreated; it throws if there is no parent fragment or if the
     * parent does not implement AppointmentOrdersContract.
     */
    private val ordersContract: AppointmentOrdersContract by lazy {
        requireParentFragment() as AppointmentOrdersContract
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentAppointmentOrdersBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    public override fun onDestroyView() {
        // The lazy adapter outlives the view, so it is detached first; the RecyclerView then
        // unregisters from it and the destroyed view hierarchy is not kept reachable.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
        binding = null
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView assigns the binding just before this runs, so this check fails only if that
        // step did not happen.
        val binding = checkNotNull(this.binding)
        binding.recyclerView.adapter = concatAdapter
        // Loaded hides the empty view and Error shows it; any other state leaves its visibility as
        // it was.
        viewModel.pagingLiveData.observe(viewLifecycleOwner) { data ->
            when (data) {
                is PagingInitialPageState.Loaded -> binding.emptyView.visibility = View.GONE
                is PagingInitialPageState.Error -> binding.emptyView.visibility = View.VISIBLE
                else -> Unit
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits once both flows have produced a value, then again on each new value
            // from either. Only the paging flow is paused below STARTED, so a new points value
            // re-submits the latest page data.
            combine(
                viewModel.pagingFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED),
                viewModel.pointsFlow,
            ) { pagingData, points ->
                PointsPagedAppointments(pagingData, points)
            }.collectLatest { pointsPaged ->
                appointmentsAdapter.points = pointsPaged.points
                // submitData suspends until the next emission, which cancels it so a new page
                // replaces the previous one.
                @Suppress("UNCHECKED_CAST")
                appointmentsAdapter.submitData(pointsPaged.pagingData as PagingData<Appointment>)
            }
        }
        // A true value shows the list; false hides it.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { showContent -> binding.recyclerView.isVisible = showContent }
        viewModel.skeletonLiveData.observe(viewLifecycleOwner) { show ->
            binding.skeletonView.isVisible = show
        }
        // While the list is visible an error is only a toast; otherwise the full-screen error view
        // shows the message, using an empty string when the message is null.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            if (binding.recyclerView.isVisible) {
                requireActivity().showToast(error.message)
            } else {
                binding.errorView.isVisible = true
                binding.errorView.setDescriptionOnlyError(error.message.orEmpty())
            }
        }
        // The list stays disabled while loading is true.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading -> binding.recyclerView.isEnabled = !loading }
        // The emitted value is ignored; any emission makes the adapter reload from its paging
        // source.
        ordersContract.ordersLiveData.observe(viewLifecycleOwner) {
            appointmentsAdapter.refresh()
        }
        // Collected only while the view is at least STARTED, and cancelled with the view's
        // lifecycle scope.
        ordersContract.ordersFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(AppointmentOrdersFragmentSetObserversClosure1x9(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each of the four state views gets the navigation bar's bottom inset as its bottom
        // padding, so its content ends above the navigation bar.
        binding.recyclerView.doOnApplyWindowInsets { target, insets ->
            target.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        }
        binding.errorView.doOnApplyWindowInsets { target, insets ->
            target.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        }
        binding.emptyView.doOnApplyWindowInsets { target, insets ->
            target.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        }
        binding.skeletonView.doOnApplyWindowInsets { target, insets ->
            target.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        }
    }

    /**
     * The cancel, details, reschedule and status callbacks from the adapter have no effect on this
     * screen.
     */
    public override fun onAppointmentCancelled(appointment: Appointment): Unit = Unit

    public override fun onAppointmentCancelled2(appointment: Appointment): Unit = Unit

    public override fun onAppointmentDetails(appointment: Appointment) = Unit

    public override fun onAppointmentRescheduled(appointment: Appointment): Unit = Unit

    /**
     * The appointment id is passed on as is, even when null, and the source is always
     * ALL_BOOKINGS.
     */
    public override fun onBonusesChanged(appointmentId: Int?, isScrollToInformer: Boolean) {
        AppointmentDetailsActivity.start(
            requireContext(),
            appointmentId,
            startSource = AnalyticsRepeatBookingSource.ALL_BOOKINGS,
            isScrollToInformer = isScrollToInformer,
        )
    }

    /**
     * Without a doctor id nothing happens, not even the analytics event. The clinic id, service
     * and wrapped RTA id may each be null, and the fifth argument is always null.
     */
    public override fun onBookAgain(appointment: Appointment) {
        val doctorId = appointment.doctor?.id ?: return
        ADFlowActivity.start(
            requireContext(),
            ADFlowInput.Repeat(
                doctorId,
                appointment.clinic?.clinicId,
                appointment.service,
                appointment.rtaId?.let(::RtaId),
                null,
                StartFlowAnalyticsParams
                    .Builder()
                    .apply { startFlow = StartFlow.BOOKINGS }
                    .build(),
            ),
        )
        // Logged only after the flow has been started, with the second argument set to false.
        viewModel.analyticsLogger.logEvent(
            SignUpAgainAnalytics.fromAppointmentParams(AnalyticsAppointmentParams(appointment, ActiveScreenType.BOOKINGS), false),
        )
    }

    /**
     * Starts the clinic-based booking flow for the appointment's clinic; without a clinic id it
     * returns before starting anything or logging.
     */
    public override fun onCancelBooking(appointment: Appointment) {
        val clinicId = appointment.clinic?.clinicId ?: return
        ACFlowActivity.start(
            requireContext(),
            input = ACFlowInput.Default(
                clinicId,
                null,
                StartFlowAnalyticsParams
                    .Builder()
                    .apply { startFlow = StartFlow.BOOKINGS }
                    .build(),
            ),
        )
        viewModel.analyticsLogger.logEvent(
            SignUpAgainAnalytics.fromAppointmentParams(AnalyticsAppointmentParams(appointment, ActiveScreenType.BOOKINGS), false),
        )
    }

    public override fun onClinicSelected(clinic: Clinic) {
        ClinicMapActivity.start(requireContext(), clinic)
    }

    public override fun onCommentSubmitted(
        phone: String,
        clinic: Clinic?,
        appointmentId: Int?,
    ) {
        // Places the call and logs analytics through the view model's logger. The separate call
        // log below receives a null clinic id when no clinic was given.
        IntentUtils.callPhoneWithAnalytics(
            requireContext(),
            phone,
            clinic,
            appointmentId,
            activeScreenType = ActiveScreenType.BOOKINGS,
            logEvent = viewModel.analyticsLogger::logEvent,
        )
        appointmentByCallLogger.logPhoneCall(
            clinic?.clinicId,
            phone,
        )
    }

    public override fun onRepeatBooking(
        appointment: Appointment,
        startSource: AnalyticsRepeatBookingSource,
    ) {
        // For example, clinic set and doctor null opens the clinic flow through onCancelBooking;
        // any other combination, including both null, opens the sign-up bottom sheet.
        if (appointment.clinic != null && appointment.doctor == null) {
            onCancelBooking(appointment)
        } else {
            // The bottom sheet is shown in the child fragment manager, so its Listener callbacks
            // come back to this fragment.
            AppointmentSignUpBottomSheet
                .newInstance(appointment, startSource, ActiveScreenType.BOOKINGS)
                .show(childFragmentManager, "AppointmentSignUpBottomSheet")
        }
    }

    public override fun onStatusSelected(status: AppointmentStatus): Unit = Unit

    companion object
}
