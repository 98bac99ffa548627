/*
 * Shows the paged doctors of one clinic as a header plus a doctor list inside the host activity's
 * scroll view, and turns doctor-card actions into navigation. The list adapter, the pagination
 * scroll listener and the binding live only as long as one view: onViewCreated builds and wires
 * them, then starts observing the doctors view model, and onDestroyView detaches the listener,
 * drops the binding and replaces the adapter's lazy. Doctor pages, screen state and events come
 * from ClinicDoctorsViewModel, while the start-flow analytics for booking come from the
 * activity-scoped ClinicViewModel. Booking actions start ADFlowActivity, either directly or after
 * the choose-service sheet posts its result; other taps open doctor, map or promotion screens or
 * tooltip sheets.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors

import android.os.Bundle
import java.io.IOException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.button.MaterialButton
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.ConsultationTopic
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentClinicDoctorsBinding
import ru.evlarex.dorretro.presentation.appointment.callfeedback.AppointmentByCallFeedbackLogger
import ru.evlarex.dorretro.presentation.appointment.callfeedback.CallFeedbackAnalyticParams
import ru.evlarex.dorretro.presentation.clinic.ClinicViewModel
import ru.evlarex.dorretro.presentation.clinic.map.ClinicMapActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter
import ru.evlarex.dorretro.presentation.promotions.details.PromotionsDetailsActivity
import ru.evlarex.dorretro.presentation.schedule.ChooseServiceBottomSheet
import ru.evlarex.dorretro.presentation.schedule.mapToADFlowInput
import ru.evlarex.dorretro.presentation.schedule.ChooseServiceBottomSheetInput
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ApproachesTooltipBottomSheet
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ConsultationTopicsTooltipBottomSheet
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.OnlineConsultationTooltipBottomSheet
import ru.dorretro.core.ui.NestedPaginationScrollListener
import ru.dorretro.core.ui.decorators.SimpleEmptySpaceDecoration
import ru.dorretro.core.ui.extensions.getIntOrNull
import ru.dorretro.core.ui.listener.FavoriteListener
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.feature.appointment.doctor.ADFlowActivity

class ClinicDoctorsFragment : Fragment(), DoctorItemView.Listener {

    /**
     * Held in a var so onDestroyView can swap in a fresh, unresolved lazy; the next view then
     * builds a new adapter tied to its own viewLifecycleOwner instead of reusing one bound to a
     * destroyed view.
     */
    private var doctorsAdapterLazy: Lazy<ClinicDoctorsAdapter> = newDoctorsAdapterLazy()

    /**
     * NONE thread safety is enough because the value is only read on the main thread, from
     * setUpDoctorsRecyclerView and the list observer.
     */
    private fun newDoctorsAdapterLazy(): Lazy<ClinicDoctorsAdapter> = lazy(LazyThreadSafetyMode.NONE) {
        // Built on first access, which is in onViewCreated, so viewLifecycleOwner already exists;
        // reading it before the view is created would throw. Bundle.getBoolean gives false for an
        // absent key, so arguments without the flag also hide the actions; only a null arguments
        // bundle yields null and keeps them. The last argument is a function the cards call with a
        // workplace and service to get the view model's appointment-mode flow.
        ClinicDoctorsAdapter(
            this,
            viewLifecycleOwner,
            // Cards hide their actions only when the arguments say the clinic has no affiliated
            // or daughter clinics.
            arguments?.getBoolean("KEY_HAS_AFFILIATED_OR_DAUGHTER") == false,
            ClinicDoctorsFragmentDoctorsAdapterClosure2x1(
                2,
                doctorsViewModel,
                ClinicDoctorsViewModel::class.java,
                "getAppointmentModeFlow",
                "getAppointmentModeFlow(Lru/evlarex/domain/common/model/Workplace;Lru/evlarex/domain/workplace/model/WorkplaceService;)Lkotlinx/coroutines/flow/Flow;",
                0
            )
        )
    }
    // The header opens the doctor search inside this clinic (and its affiliated clinics).
    private val headerAdapter = ClinicDoctorsHeaderAdapter(DoctorsClickListener(this, 1))
    /**
     * The doctors view model is scoped to this fragment and pages the doctors of the clinic whose
     * id the arguments carry; the clinic state itself is shared through the activity-scoped
     * ClinicViewModel.
     */
    private val doctorsViewModelLazy: Lazy<ClinicDoctorsViewModel> = viewModel {
        // The clinic id is read once, when the view model is first created; with no arguments
        // bundle the view model receives null.
        parametersOf(arguments?.getIntOrNull("KEY_CLINIC_ID"))
    }

    /**
     * Scoped to the host activity, so its startFlowParams are the activity's and outlive this
     * fragment's view.
     */
    private val clinicViewModelLazy: Lazy<ClinicViewModel> = activityViewModel()
    /**
     * Built for each view, since it watches that view's list; it asks the pagination helper for the
     * next page as the activity's scroll view nears the list's end.
     */
    private var paginationScrollListener: NestedPaginationScrollListener? = null
    /**
     * Resolved on first use, with the clinic-card screen type passed in as its parameter.
     */
    private val callFeedbackLoggerLazy =
        inject<AppointmentByCallFeedbackLogger>(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            parametersOf(
                ActiveScreenType.CLINIC_CARD
            )
        }

    /**
     * Belongs to the activity's layout, not to this fragment's view; kept so onDestroyView can
     * detach the pagination listener from it.
     */
    private var scrollView: NestedScrollView? = null
    internal val doctorsViewModel: ClinicDoctorsViewModel by doctorsViewModelLazy
    internal val clinicViewModel: ClinicViewModel by clinicViewModelLazy
    private val callFeedbackLogger: AppointmentByCallFeedbackLogger by callFeedbackLoggerLazy

    private var _binding: FragmentClinicDoctorsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding: FragmentClinicDoctorsBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The root is not attached here because the fragment manager adds it to the container
        // itself.
        _binding = FragmentClinicDoctorsBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The recycler view gets its adapters before the observers start, so the first delivered
        // list has somewhere to go, and before the pagination listener, which holds this recycler
        // view.
        setUpDoctorsRecyclerView()
        setUpRetryButton()
        // Activity.findViewById returns null when the layout has no such view; then no scroll
        // listener is set and pages are not requested by scrolling.
        scrollView = requireActivity().findViewById(R.id.scroll_view)
        // A new listener before attaching makes the first scroll event count from the start again,
        // so pagination on a recreated view does not continue from a stale page of an earlier view.
        paginationScrollListener = NestedPaginationScrollListener(
            doctorsViewModel.paginationHelper,
            binding.recyclerView,
            null,
            null
        )
        scrollView?.setOnScrollChangeListener(paginationScrollListener)
        observeViewModelUpdates()
        subscribeDialogs()
    }

    override fun onResume() {
        super.onResume()
        // A NestedScrollView keeps a single scroll listener, so setting it again on resume puts
        // this fragment's listener back if another was set on the shared scroll view meanwhile.
        scrollView?.setOnScrollChangeListener(paginationScrollListener)
    }

    private fun setUpDoctorsRecyclerView() {
        val offset = resources.getDimensionPixelOffset(R.dimen.spacing16)
        // excludedPositions refers to the first position of the ConcatAdapter, which is the header
        // item whenever there are doctors.
        val decoration = SimpleEmptySpaceDecoration(
            offset,
            offset,
            offset,
            false,
            needToAddSpaceForLastItem = true,
            excludedPositions = listOf(0)
        )
        // Header first, then doctors; reading doctorsAdapterLazy.value here creates the adapter
        // for this view.
        binding.recyclerView.adapter = ConcatAdapter(headerAdapter, doctorsAdapterLazy.value)
        binding.recyclerView.addItemDecoration(decoration)
    }

    private fun setUpRetryButton() {
        // Reloads the doctors from the first page, showing the loader meanwhile.
        binding.root.requireViewById<MaterialButton>(R.id.btnRetry).setOnClickListener(DoctorsClickListener(this, 0))
    }

    private fun observeViewModelUpdates() {
        // Every new page list updates both adapters, so the header appears and disappears with the
        // doctors.
        doctorsViewModel.paginationHelper.itemsLiveData.observe(viewLifecycleOwner) { doctors: List<Doctor>? ->
            updateDoctorsAdapter(doctors)
            updateDoctorsHeader(doctors)
        }
        doctorsViewModel.contentState.observe(viewLifecycleOwner) {
            updateScreenState(
                it
            )
        }
        // Events are routed to onClinicEvent, which opens the matching tooltip sheet.
        doctorsViewModel.events.observe(viewLifecycleOwner) {
            onClinicEvent(it)
        }
    }

    override fun onDestroyView() {
        // The scroll view outlives this view, and the listener holds the old recycler view, so it
        // is detached before the view goes away; the cast picks the listener overload of
        // setOnScrollChangeListener.
        scrollView?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        super.onDestroyView()
        _binding = null
        // Resetting the lazy here keeps the old adapter from being attached to the next view.
        doctorsAdapterLazy = newDoctorsAdapterLazy()
    }

    private fun onClinicEvent(event: ClinicEvent) {
        // Only the topics, approaches and online-consultation events show something; all other
        // events are ignored.
        when (event) {
            is ClinicEvent.ShowTopics -> {
                onConsultationTopicsClick(event.topics)
            }
            is ClinicEvent.ShowApproaches -> {
                onApproachesClick(event.approaches)
            }
            ClinicEvent.ShowOnlineConsultationTooltip -> {
                onOnlineConsultationClick()
            }
            else -> {}
        }
    }

    private fun updateDoctorsAdapter(doctors: List<Doctor>?) {
        doctorsAdapterLazy.value.submitList(doctors)
    }

    private fun updateDoctorsHeader(doctors: List<Doctor>?) {
        // The header is wrapped in a one-item list so it can go through the same list-diffing
        // submit path as the doctors; with no doctor there is no header.
        headerAdapter.submitList(if (doctors.isNullOrEmpty()) emptyList() else listOf(Unit))
    }

    /**
     * Each view's visibility is set from its own flag of the state, so they change independently.
     */
    private fun updateScreenState(contentState: ContentState) {
        with(binding) {
            // The list stays visible in the empty state too.
            recyclerView.isVisible = contentState.isContentOrEmpty()
            progressBar.isVisible = contentState.isLoading
            val isError = contentState.isError
            errorLayout.root.isVisible = isError
            if (isError) {
                // The paging error posted with the state tells a lost connection from other
                // failures.
                val isGeneralOrNetworkError = doctorsViewModel.errorEvent.value?.content is IOException
                // When there is no error event, content is null and so not an IOException: the
                // title is then flags_error_message and the subtitle is hidden.
                val titleRes = if (isGeneralOrNetworkError) R.string.error_no_connection else R.string.flags_error_message
                errorLayout.tvTitle.setText(titleRes)
                // Other failures show the title alone.
                errorLayout.tvSubtitle.isVisible = isGeneralOrNetworkError
                if (isGeneralOrNetworkError) errorLayout.tvSubtitle.setText(R.string.error_recommendations)
            }
        }
    }

    /**
     * Builds fresh params: the start flow is always the clinic card, and only the listing track
     * params are carried over; a null source gives null track params.
     */
    private fun buildStartFlowParams(sourceParams: StartFlowAnalyticsParams?): StartFlowAnalyticsParams =
        StartFlowAnalyticsParams.Builder().apply {
            startFlow = StartFlow.CLINIC_CARD
            listingTrackParams = sourceParams?.listingTrackParams
        }.build()

    /**
     * Starts the Rta booking flow with the tapped time slot and service; a doctor without an id
     * starts nothing.
     */
    override fun onRtaClick(
        doctor: Doctor,
        workplace: Workplace,
        timeSlot: TimeSlot?,
        service: WorkplaceService?,
    ) {
        val doctorId = doctor.id
        if (doctorId != null && workplace != null) {
            ADFlowActivity.start(
                requireContext(),
                ADFlowInput.Rta.ClinicDetailsDoctors(
                    doctorId,
                    workplace,
                    timeSlot,
                    service?.id,
                    buildStartFlowParams(clinicViewModel.startFlowParams)
                )
            )
        }
    }

    /**
     * Same booking flow as onRtaClick but without a time slot, since the user picked a service
     * instead.
     */
    override fun onServiceChosen(
        doctor: Doctor,
        workplace: Workplace,
        service: WorkplaceService,
    ) {
        val doctorId = doctor.id
        if (doctorId != null && workplace != null) {
            ADFlowActivity.start(
                requireContext(),
                ADFlowInput.Rta.ClinicDetailsDoctors(
                    doctorId,
                    workplace,
                    null,
                    service?.id,
                    buildStartFlowParams(clinicViewModel.startFlowParams)
                )
            )
        }
    }

    /**
     * Starts the Btn booking flow, passing skipWaitingModeCheck through unchanged; returns without
     * action when the doctor has no id.
     */
    override fun onBtnClick(
        doctor: Doctor,
        workplace: Workplace,
        skipWaitingModeCheck: Boolean,
        service: WorkplaceService?,
    ) {
        val doctorId = doctor.id ?: return
        if (workplace == null) return

        ADFlowActivity.start(
            requireContext(),
            ADFlowInput.Btn.ClinicDetailsDoctors(
                doctorId,
                workplace,
                skipWaitingModeCheck,
                service?.id,
                buildStartFlowParams(clinicViewModel.startFlowParams)
            )
        )
    }

    private fun subscribeDialogs() {
        // This extension registers on parentFragmentManager, the same manager onChooseServiceClick
        // shows the sheet on, so the sheet's result reaches here; a bundle that fromBundle cannot
        // read is ignored.
        setFragmentResultListener("ChooseServiceBottomSheet_REQUEST_KEY") { _, bundle ->
            ChooseServiceBottomSheet.Output.fromBundle(bundle)?.let { result ->
                ADFlowActivity.start(
                    requireContext(),
                    result.mapToADFlowInput(buildStartFlowParams(clinicViewModel.startFlowParams))
                )
            }
        }
    }

    /**
     * Opens the doctor screen directly on the responses sub-tab.
     */
    override fun onDoctorOpened(doctor: Doctor) {
        DoctorActivity.start(
            context = requireContext(),
            doctorId = doctor.id,
            destinationSubTabPosition = DoctorDetailsAdapter.Positions.RESPONSES
        )
    }

    /**
     * Passes the doctor's remoteness along with the id to the doctor screen.
     */
    override fun onDoctorSelected(doctor: Doctor) {
        DoctorActivity.start(context = requireContext(), doctorId = doctor.id, remoteness = doctor.remoteness)
    }

    override fun onPlaceClick(
        doctor: Doctor,
        clinic: Clinic,
    ) {
        // Opens the map for the clinic given by the card; the doctor is not used.
        ClinicMapActivity.start(requireContext(), clinic)
    }

    override fun onPromotionClick(promotion: ClinicPromotion) {
        PromotionsDetailsActivity.start(context = requireContext(), promotionId = promotion.id)
    }

    override fun onApproachesClick(approaches: List<IdWithName>) {
        val sheet = ApproachesTooltipBottomSheet.newInstance(approaches)
        val manager = childFragmentManager
        // A sheet with this tag already in childFragmentManager means one is showing, so repeated
        // taps do not stack copies.
        if (manager.findFragmentByTag("ApproachesTooltipBottomSheet") != null) {
            return
        }
        sheet.show(manager, "ApproachesTooltipBottomSheet")
    }

    override fun onConsultationTopicsClick(topics: List<ConsultationTopic>) {
        val sheet = ConsultationTopicsTooltipBottomSheet.newInstance(topics)
        val manager = childFragmentManager
        if (manager.findFragmentByTag("ConsultationTopicsTooltipBottomSheet") != null) {
            return
        }
        sheet.show(manager, "ConsultationTopicsTooltipBottomSheet")
    }

    /**
     * A getter, so each read goes to the view model's current listener.
     */
    override val favoriteListener: FavoriteListener
        get() = doctorsViewModel.favoriteListener

    override fun onChooseServiceClick(
        doctor: Doctor,
        workplace: Workplace?,
        service: WorkplaceService?,
    ) {
        // Workplace and service may be null here, unlike the booking callbacks; only a missing
        // doctor id stops the sheet.
        val doctorId = doctor.id ?: return
        val input = ChooseServiceBottomSheetInput(doctorId, workplace, service)
        val sheet = ChooseServiceBottomSheet()
        sheet.arguments = bundleOf("ChooseServiceBottomSheet_KEY_INPUT" to input)
        // Shown on parentFragmentManager rather than childFragmentManager so its result goes to
        // the listener set in subscribeDialogs.
        val manager = parentFragmentManager
        if (manager.findFragmentByTag("ChooseServiceBottomSheet") == null) {
            sheet.show(manager, "ChooseServiceBottomSheet")
        }
    }

    override fun onOnlineConsultationClick() {
        val sheet = OnlineConsultationTooltipBottomSheet()
        val manager = childFragmentManager
        if (manager.findFragmentByTag("OnlineConsultationTooltipBottomSheet") != null) {
            return
        }
        sheet.show(manager, "OnlineConsultationTooltipBottomSheet")
    }

    override fun onPhoneClick(
        phone: String,
        doctor: Doctor,
        workplace: Workplace,
    ) {
        // The call is started with analytics first, then the call-feedback log, both tagged with
        // the clinic-card screen; clinic ids come from the workplace's clinic.
        IntentUtils.callPhoneWithAnalytics(
            context = requireContext(),
            phone = phone,
            clinic = workplace?.clinic,
            activeScreenType = ActiveScreenType.CLINIC_CARD,
            logEvent = doctorsViewModel.analyticsLogger::logEvent,
        )
        callFeedbackLogger.logCallFeedback(
            clinicId = workplace?.clinic?.id,
            phoneNumber = phone,
            callFeedbackParams = CallFeedbackAnalyticParams(
                activeScreenType = ActiveScreenType.CLINIC_CARD,
                doctorId = doctor.id,
                clinicId = workplace?.clinic?.id,
                listingTrackParams = clinicViewModel.startFlowParams?.listingTrackParams,
            ),
            doctorId = doctor.id,
        )
    }

    override fun onServiceBooked(
        doctor: Doctor,
        workplace: Workplace,
        service: WorkplaceService,
    ) {
        // A booked service opens the same booking flow as a chosen one.
        onServiceChosen(doctor, workplace, service)
    }

    override fun onTopicsChanged(topics: List<ConsultationTopic>) {
        // A topics change shows the topics sheet, as tapping the topics does.
        onConsultationTopicsClick(topics)
    }

    // The cards load and show their own time slots; the list keeps none of them.
    override fun onSlotsChanged(result: List<TimeSlot>) = Unit

    // Reloads the doctors from the first page, as the retry button does.
    override fun onRefresh() {
        DoctorsClickListener(this, 0).onClick(null)
    }

    companion object
}
