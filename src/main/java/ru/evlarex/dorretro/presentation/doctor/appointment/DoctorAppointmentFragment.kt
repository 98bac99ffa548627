/*
 * Shows a doctor's appointment block: a pager of workplaces, a price list, calendar and time-slot
 * pickers, sign-up buttons and an offline/online tab switch. It reads from its own view model and
 * from two activity-scoped view models, which it observes only while its view lifecycle is at
 * least STARTED. The binding is created in onCreateView, wired up in initView (called from
 * onViewCreated) and cleared in onDestroyView, so every requireBinding call must fall between
 * those points. applyAppointmentMode maps an AppointmentMode to which controls are visible and
 * stores whether RTA_SUCCESS is active in isRtaSuccess.
 */
package ru.evlarex.dorretro.presentation.doctor.appointment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentDoctorAppointmentBinding
import ru.evlarex.dorretro.presentation.appointment.callfeedback.AppointmentByCallFeedbackLogger
import ru.evlarex.dorretro.presentation.appointment.callfeedback.CallFeedbackAnalyticParams
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.common.adapter.PricesAdapter
import ru.evlarex.dorretro.presentation.common.model.AppointmentMode
import ru.evlarex.dorretro.presentation.doctor.DoctorViewModel
import ru.evlarex.dorretro.presentation.main.bonuses.PageOffsetTransformer
import ru.evlarex.dorretro.presentation.schedule.ScheduleViewModel
import ru.evlarex.dorretro.presentation.schedule.calendar.CalendarView
import ru.evlarex.dorretro.presentation.schedule.timeslots.TimeSlotsView
import ru.dorretro.core.ui.compose.component.doctor.model.OfflineAndOnlineTabLayoutState
import ru.dorretro.core.ui.decorators.ServicesDecoration
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.IntentUtils

/**
 * Implements the adapter's listener, so phone and workplace clicks on pager pages come back to
 * onPhoneClicked and onWorkplaceClick.
 */
class DoctorAppointmentFragment : Fragment(),
    DoctorAppointmentAdapter.DoctorAppointmentListener {

    internal val appointmentViewModel: DoctorAppointmentViewModel by viewModel()
    /**
     * Activity-scoped through Koin, so this instance and scheduleViewModel are the same objects
     * any other fragment of the host activity gets.
     */
    internal val doctorViewModel: DoctorViewModel by activityViewModel()
    internal val scheduleViewModel: ScheduleViewModel by activityViewModel()
    /**
     * The logger is built by Koin with this fragment passed as its parameter.
     */
    internal val callFeedbackLogger: AppointmentByCallFeedbackLogger by inject { parametersOf(this) }

    /**
     * Non-null only between onCreateView and onDestroyView; views must not be reached outside that
     * window.
     */
    internal var binding: FragmentDoctorAppointmentBinding? = null

    /**
     * Written only by applyAppointmentMode; stays false until the first mode is applied.
     */
    internal var isRtaSuccess = false

    /**
     * These lazies use no synchronization, so they must be touched only from the main thread, as
     * the lifecycle callbacks here are.
     */
    private val dayListener: CalendarView.OnSelectDayListener by lazy(LazyThreadSafetyMode.NONE) { CalendarDaySelectListener(this) }
    private val timeSlotListener: TimeSlotsView.OnSelectTimeSlotListener by lazy(LazyThreadSafetyMode.NONE) { TimeSlotSelectListener(this) }
    /**
     * The several-cities flag is read once, at first access; a null doctor gives false, and later
     * changes to the doctor do not reach the adapter.
     */
    internal val appointmentAdapter by lazy(LazyThreadSafetyMode.NONE) { DoctorAppointmentAdapter(this, doctorViewModel.doctor?.isWorkInSeveralCities ?: false) }
    /**
     * requireContext runs at first access, which happens in initView while the fragment is
     * attached.
     */
    internal val pricesAdapter by lazy(LazyThreadSafetyMode.NONE) { PricesAdapter(ServicesDecoration(requireContext())) }
    private val onPageChangeCallback by lazy(LazyThreadSafetyMode.NONE) {
        DoctorAppointmentFragmentOnPageChangeCallbackClosure2x1(this)
    }
    private val tabLayoutListener: OfflineAndOnlineTabLayout.Listener by lazy(LazyThreadSafetyMode.NONE) { DoctorAppointmentFragmentOfflineAndOnlineTabLayoutListenerClosure2x1(this) }

    /**
     * Throws a NullPointerException if called before onCreateView or after onDestroyView.
     */
    internal fun requireBinding(): FragmentDoctorAppointmentBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_doctor_appointment, container, false)
        FragmentDoctorAppointmentBinding.bind(view).let { resultingBinding ->
            this.binding = resultingBinding
            return resultingBinding.root
        }
    }

    override fun onDestroyView() {
        // Removes the same lazily created callback instance that initView registered, pairing each
        // registration with one removal; the binding is cleared only after super.onDestroyView.
        val binding = requireBinding()
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroyView()
        this.binding = null
    }

    /**
     * The call intent is started before the feedback is logged; a null clinic sends a null
     * clinicId in both places.
     */
    override fun onPhoneClicked(phone: Phone, clinic: Clinic?) {
        makeCall(phone.number, clinic)
        callFeedbackLogger.logCallFeedback(
            clinicId = clinic?.id,
            phoneNumber = phone.number,
            callFeedbackParams = CallFeedbackAnalyticParams(
                activeScreenType = ActiveScreenType.DOCTOR_CARD,
                doctorId = doctorViewModel.doctorId,
                clinicId = clinic?.id,
                listingTrackParams = doctorViewModel.trackParams?.listingTrackParams
            ),
            doctorId = doctorViewModel.doctorId
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        val binding = requireBinding()

        binding.viewPager.apply {
            // ViewPager2's first child is its internal RecyclerView; if the cast fails the line
            // does nothing.
            getChildAt(0).let { it as? RecyclerView }?.overScrollMode = View.OVER_SCROLL_NEVER
            adapter = appointmentAdapter
            // Keeps one page built on each side of the current one, so neighbours stay visible for
            // the offset transformer.
            offscreenPageLimit = 1

            val offsetPx = resources.getDimensionPixelOffset(R.dimen.doctor_appointment_pager_offset)
            val paddingPx = resources.getDimensionPixelOffset(R.dimen.doctor_appointment_pager_padding)
            setPageTransformer(PageOffsetTransformer(offsetPx, paddingPx))
            registerOnPageChangeCallback(onPageChangeCallback)
        }

        binding.recyclerPrices.apply {
            adapter = pricesAdapter
        }

        binding.viewCalendar.apply {
            setCallbackListener(dayListener)
        }

        binding.viewTimeSlots.apply {
            setCallbackListener(timeSlotListener)
            displayType = TimeSlotsView.DisplayType.GRID
        }

        // The cast holds because the lazy always builds a TimeSlotSelectListener; null is passed
        // in place of a chosen time slot.
        binding.btnAllDates.setOnClickListener { (timeSlotListener as TimeSlotSelectListener).openAppointmentFlow(null) }
        // One DoctorAppointmentClickListener class serves three views, told apart by the second
        // argument: 1 and 2 here, 3 for the tooltip.
        binding.btnSignUpWithBonuses.setOnClickListener(DoctorAppointmentClickListener(this, 1))
        binding.btnSignWaiting.setOnClickListener(DoctorAppointmentClickListener(this, 2))

        // This phrase is looked up inside the longer info string to find the part that becomes a
        // link.
        val registerOnSiteText = getString(R.string.doctor_appointment_register_on_site)

        binding.textReportInaccuracy.apply {
            // Without LinkMovementMethod the clickable span would not receive taps.
            movementMethod = LinkMovementMethod()
            text = SpannableStringBuilder().apply {

                append(getString(R.string.doctor_appointment_register_on_site_info))

                val accentColor = requireContext().resolveAttributeData(R.attr.contentAccent)
                // If the info string does not contain the phrase, indexOf returns -1 and the text
                // is shown with no link.
                val startIndex = indexOf(registerOnSiteText)

                // Highlights the link part of the text and makes it clickable
                if (startIndex >= 0) {
                    // End is exclusive: a phrase starting at 10 with length 5 gets spans over
                    // indices 10 through 14.
                    val endIndex = startIndex + registerOnSiteText.length
                    setSpan(
                        DoctorAppointmentFragmentInitViewLambdaLambdaInlinedClickableDefaultClosure23x19x1(
                            this@DoctorAppointmentFragment,
                            binding
                        ),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The colour, style and underline spans cover exactly the range of the
                    // clickable span.
                    setSpan(ForegroundColorSpan(accentColor), startIndex, endIndex, 0)
                    setSpan(StyleSpan(Typeface.NORMAL), startIndex, endIndex, 0)
                    setSpan(UnderlineSpan(), startIndex, endIndex, 0)
                }
            }.let(::SpannedString)
        }

        binding.textOnlineConsultationTooltip.setOnClickListener(DoctorAppointmentClickListener(this, 3))

        binding.layoutTabsOfflineAndOnline.listener = tabLayoutListener

        binding.viewComposeBanner.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, that is
            // with the fragment's view and not the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(DoctorAppointmentFragmentInitViewClosure1x7x1(this@DoctorAppointmentFragment))
        }

        binding.viewFirstAppointmentLabel.setOnClickListener { provider(3)() }

        // Only an explicit true picks the doctor title; a null doctor or null flag falls back to
        // the specialist title.
        binding.textAppointmentTitle.text = getString(
            if (doctorViewModel.doctor?.hasHigherEducation == true) {
                R.string.doctor_appointment_title_doctor
            } else {
                R.string.doctor_appointment_title_specialist
            }
        )

        binding.dotsIndicator.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setObservers()
    }

    private fun setObservers() {
        val doctorModel = doctorViewModel

        // Collection pauses below STARTED and restarts on return; it runs in the view lifecycle
        // scope, so it is cancelled when the view is destroyed.
        doctorModel.contentState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(DoctorAppointmentFragmentSetObserversClosure1x1(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        doctorModel.subscriptionLiveData.observe(viewLifecycleOwner) { handler(1)(it) }
        doctorModel.bannersLiveData.observe(viewLifecycleOwner) { requireBinding().viewFirstAppointmentLabel.isVisible = it }
        // Any non-null error shows the full-screen error; null hides it.
        doctorModel.errorLiveData.observe(viewLifecycleOwner) { requireBinding().fullScreenError.isVisible = it != null }
        doctorModel.scheduleLiveData.observe(viewLifecycleOwner) { handler(3)(it) }

        scheduleViewModel.apply {
            // The event days are handed over as a list built from the received collection.
            datesLiveData.observe(viewLifecycleOwner) { requireBinding().viewCalendar.setEventDays(it.toList()) }
            selectedDateLiveData.observe(viewLifecycleOwner) { requireBinding().viewTimeSlots.setSlots(it) }

            uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(DoctorAppointmentFragmentSetObserversClosure1x6x3(this@DoctorAppointmentFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Results arrive only if the sender uses exactly this request key.
        setFragmentResultListener("ChooseServiceBottomSheet_REQUEST_KEY", actions())
    }

    override fun onWorkplaceClick(clinicId: Int?) {
        ClinicActivity.start(requireContext(), clinicId)
    }

    /**
     * Returns false when the tab layout has no state yet.
     */
    fun isOnlineTabSelected(): Boolean {
        val binding = requireBinding()
        val state: OfflineAndOnlineTabLayoutState? = binding.layoutTabsOfflineAndOnline.state
        return state != null && state.isOnlineSelected()
    }

    internal fun makeCall(phoneNumber: String, clinic: Clinic?) {
        // The three nulls fill unused parameters; analytics events from the call go to
        // appointmentViewModel.logEvent.
        IntentUtils.callPhoneWithAnalytics(
            requireContext(),
            phoneNumber,
            clinic,
            null,
            null,
            null,
            ActiveScreenType.DOCTOR_CARD,
            appointmentViewModel::logEvent
        )
    }

    /**
     * Each visibility is set on every call, so applying a new mode fully replaces what the
     * previous one showed.
     */
    fun applyAppointmentMode(mode: AppointmentMode) {
        val binding = requireBinding()
        val workplace = scheduleViewModel.workplace
        val rtaSuccess = mode == AppointmentMode.RTA_SUCCESS
        val signUp = mode == AppointmentMode.BTN_SIGN
        val rtaLoading = mode == AppointmentMode.RTA_LOADING

        // Offline/online tabs are shown only when the workplace also has online consultation prices
        val showTabs = (rtaSuccess || signUp) && !workplace?.onlineConsultationPrices.isNullOrEmpty()

        binding.viewDivider.isVisible = showTabs
        binding.layoutTabsOfflineAndOnline.isVisible = showTabs
        binding.viewCalendar.isVisible = rtaSuccess
        binding.viewTimeSlots.isVisible = rtaSuccess
        binding.viewRtaType.isVisible = rtaSuccess
        isRtaSuccess = rtaSuccess
        binding.btnSignUpWithBonuses.isVisible = signUp
        // The two button modes, BTN_WAITING_LIST and BTN_CALL, each show only their own button.
        binding.btnSignWaiting.isVisible = mode == AppointmentMode.BTN_WAITING_LIST
        binding.btnCallOnly.isVisible = mode == AppointmentMode.BTN_CALL
        binding.progressSlots.isVisible = rtaLoading
        binding.spaceLoadingStub.isVisible = rtaLoading
        binding.groupError.isVisible = mode == AppointmentMode.RTA_ERROR
        // The register-on-site text appears only in NOTHING mode.
        binding.textReportInaccuracy.isVisible = mode == AppointmentMode.NOTHING
    }

    companion object
}
