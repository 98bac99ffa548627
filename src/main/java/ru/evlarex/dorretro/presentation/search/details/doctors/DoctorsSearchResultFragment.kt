/*
 * Shows doctor search results in a Compose view and connects the screen to its parent search
 * screen, the view model and several bottom sheets. The view model is built from the search result
 * and booking state that the parent contract supplies, plus a flag from the fragment arguments.
 * Once the view exists, the fragment collects view model events and favorite results while
 * started, and it routes the back button to the parent. If the screen was paused for more than ten
 * minutes, resuming shows a refresh sheet, and that sheet's result reloads the view model. The
 * phone sheet's callbacks either start the appointment flow or place a call and log call feedback.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlin.LazyThreadSafetyMode
import kotlin.time.Duration.Companion.minutes
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.dorretro.presentation.appointment.callfeedback.AppointmentByCallFeedbackLogger
import ru.evlarex.dorretro.presentation.appointment.callfeedback.CallFeedbackAnalyticParams
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard
import ru.evlarex.dorretro.presentation.search.details.SearchDetailsContract
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.PhoneForRtaBottomSheet
import ru.dorretro.core.ui.bottomsheet.RefreshBottomSheet
import ru.dorretro.core.ui.inapp.InAppContract
import ru.dorretro.core.ui.inapp.InAppNavigationManager
import ru.dorretro.core.ui.rateapp.RateAppDialogController
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.feature.appointment.doctor.ADFlowActivity

class DoctorsSearchResultFragment : Fragment(), AppointmentByCallFeedbackLogger.Listener, PhoneForRtaBottomSheet.Listener {
    /**
     * Resolved once, on first read. The view model's parameters come from it, so the contract must
     * be reachable when the view model is first created.
     */
    internal val searchDetailsContract: SearchDetailsContract by lazy(LazyThreadSafetyMode.NONE) {
        FragmentListenerUtils.requireListener(this, SearchDetailsContract::class.java)
    }
    /**
     * Both parameters are read when the logger is first used. Because one of them is
     * viewLifecycleOwner, the first use must come after the view exists, or the fragment throws.
     */
    private val callFeedbackLogger: AppointmentByCallFeedbackLogger by inject {
        parametersOf(viewLifecycleOwner, this)
    }
    internal val viewModel: DoctorsSearchResultViewModel by viewModel {
        // A missing arguments bundle falls back to false, so opening booking stays off unless the
        // caller sets the flag.
        parametersOf(searchDetailsContract.getSearchResult(), searchDetailsContract.getBookingState(), arguments?.getBoolean("CAN_OPEN_BOOKING_ARG") ?: false)
    }

    /**
     * Registered during construction because the activity result API needs registration before the
     * fragment starts. The two launchers pass different numbers to their callbacks.
     */
    internal val showDetailsLauncher =
        registerForActivityResult(ShowDetailsCard(), DoctorsSearchResultCallback(this, 0)::onActivityResult)

    internal val inAppNavigationManager by inject<InAppNavigationManager>()
    internal val inAppLauncher =
        registerForActivityResult(get<InAppContract>(), DoctorsSearchResultCallback(this, 1)::onActivityResult)

    // The model listeners, one per kind of list item, each built on first use; the screen takes
    // them all through the one composite listener.
    internal val totalListener by lazy(LazyThreadSafetyMode.NONE) { DoctorsSearchResultFragmentTotalListenerClosure2x1(this) }
    internal val titleListener by lazy(LazyThreadSafetyMode.NONE) { DoctorsSearchResultFragmentTitleListenerClosure2x1(this) }
    internal val subscriptionBannerListener by lazy(LazyThreadSafetyMode.NONE) { DoctorsSearchResultFragmentSubscriptionBannerListenerClosure2x1(this) }
    internal val promotionsListener by lazy(LazyThreadSafetyMode.NONE) { DoctorsSearchResultFragmentPromotionsListenerClosure2x1(this) }
    internal val farDistantPromoListener by lazy(LazyThreadSafetyMode.NONE) { DoctorsSearchResultFragmentFarDistantPromoListenerClosure2x1(this) }
    internal val fiveHundredBannerListener by lazy(LazyThreadSafetyMode.NONE) { DoctorsSearchResultFragmentFiveHundredBannerListenerClosure2x1(this) }
    internal val abandonedCardsListener by lazy(LazyThreadSafetyMode.NONE) { DoctorsSearchResultFragmentAbandonedCardsListenerClosure2x1(this) }
    internal val morePointsPromoBannerListener by lazy(LazyThreadSafetyMode.NONE) { DoctorsSearchResultFragmentMorePointsPromoBannerListenerClosure2x1(this) }
    internal val doctorListener by lazy(LazyThreadSafetyMode.NONE) { DoctorsSearchResultFragmentDoctorListenerClosure2x1(this) }
    internal val subscriptionDoctorListener by lazy(LazyThreadSafetyMode.NONE) { DoctorsSearchResultFragmentSubscriptionDoctorListenerClosure2x1(this) }
    internal val subscriptionComparisonListener by lazy(LazyThreadSafetyMode.NONE) { DoctorsSearchResultFragmentSubscriptionComparisonListenerClosure2x1(this) }
    internal val searchSpecialitiesPromoBlockListener by lazy(LazyThreadSafetyMode.NONE) {
        DoctorsSearchResultFragmentSearchSpecialitiesPromoBlockListenerClosure2x1(this)
    }
    internal val onlineDoctorsBannerListener by lazy(LazyThreadSafetyMode.NONE) {
        DoctorsSearchResultFragmentOnlineDoctorsBannerListenerClosure2x1(this)
    }
    /**
     * This composite listener is the one the screen receives. Reading it creates only this
     * closure; the per-item listeners above are created only when they are first read.
     */
    internal val listener by lazy(LazyThreadSafetyMode.NONE) { DoctorsSearchResultFragmentListenerClosure2x1(this) }
    internal val rateAppDialogController: RateAppDialogController by inject {
        parametersOf(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext())
        .apply {
            // Ties the composition to the fragment's view rather than the fragment, so it is
            // disposed when the view is destroyed while the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(
                composableLambdaInstance(
                    -307361503,
                    true,
                    DoctorsSearchResultFragmentOnCreateViewClosure1x1(this@DoctorsSearchResultFragment),
                ) as @Composable () -> Unit,
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback is bound to the view lifecycle and removed with the view. While it is
        // active, back presses go to the parent contract instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner) {
            searchDetailsContract.handleBackButton()
        }
        // Collection runs only while the view is at least started, and it is cancelled with the
        // view's lifecycle scope.
        val denyOperationFlow = viewModel.eventFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        // The mapNotNull step drops null items, so the handler only sees non-null values.
        DoctorsSearchResultFragmentObserveViewModelInlinedMapNotNullClosure(denyOperationFlow)
            .onEach(DoctorsSearchResultFragmentObserveViewModelClosure2(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Favorite results follow the same lifecycle rules as the events above.
        val launchInAppFlow = viewModel.favoriteActions.getFavoriteResults()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        DoctorsSearchResultFragmentObserveViewModelInlinedMapNotNullClosure2(launchInAppFlow)
            .onEach(DoctorsSearchResultFragmentObserveViewModelClosure4(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // These listeners are set up on each view creation, after the view exists.
        searchSpecialitiesPromoBlockListener.setupResultListener()
        onlineDoctorsBannerListener.setupResultListener()
        // The ktx helper registers on the parent fragment manager, which is the same manager the
        // refresh sheet is shown on in onResume.
        setFragmentResultListener("RefreshBottomSheet_KEY_REQUEST") { requestKey, bundle ->
            viewModel.reload()
        }
    }

    override fun onPause() {
        super.onPause()
        // A monotonic mark is used so changes to the wall clock do not affect the elapsed time.
        lastPauseMark = TimeSource.Monotonic.markNow()
    }

    /**
     * Stays null until the first pause, so the first resume never offers a refresh.
     */
    private var lastPauseMark: TimeSource.Monotonic.ValueTimeMark? = null

    override fun onResume() {
        super.onResume()
        val pauseMark = lastPauseMark
        if (pauseMark != null) {
            // Offer a refresh when the screen was in the background for more than 10 minutes
            val is10MinutesPassed = pauseMark.elapsedNow() > 10.minutes
            if (is10MinutesPassed) {
                val refreshBottomSheet = RefreshBottomSheet.newInstance(StartFlow.SELECTION)
                val fm = parentFragmentManager
                // The tag lookup keeps a second refresh sheet from stacking on one that is already
                // showing.
                if (fm.findFragmentByTag("RefreshBottomSheet") == null) {
                    refreshBottomSheet.show(fm, "RefreshBottomSheet")
                }
            }
        }
    }

    override fun onCallFeedbackClosed() {
        // Closing call feedback is reported to the parent screen.
        searchDetailsContract.onCallFeedbackFinished()
    }

    override fun onAppointmentClicked(input: PhoneForRtaBottomSheet.Input) {
        // Only doctor inputs start a booking. Other input types, and doctors without an id, are
        // ignored silently.
        if (input is PhoneForRtaBottomSheet.Input.Doctor) {
            val doctorId = input.doctor.id
            if (doctorId != null) {
                val doctor = input.doctor
                // Search parameters and filters are read from the view model at click time. No
                // time slot is preselected, and the flow is marked as not coming from the online
                // appointment tab.
                ADFlowActivity.start(
                    requireContext(),
                    ADFlowInput.Rta.Search(
                        doctorId = doctorId,
                        workplace = input.workplace,
                        timeSlot = null,
                        serviceId = viewModel.searchResult.params.serviceId,
                        specialityId = viewModel.searchResult.params.specialtyId,
                        specialityAge = viewModel.searchResult.params.age,
                        approachId = viewModel.searchResult.params.approachId,
                        onlineConsultation = viewModel.getFilters().onlineConsultation,
                        fromOnlineAppointmentTab = false,
                        startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder().apply {
                            // Start flow and selection id come from the view model, while
                            // remoteness and sign type come from the clicked doctor.
                            startFlow = viewModel.getStartFlow()
                            selectionId = viewModel.getSelectionId()
                            remoteness = doctor.remoteness
                            signType = doctor.signType
                        }.build(),
                    ),
                )
            }
        }
    }

    override fun onCallClicked(input: PhoneForRtaBottomSheet.Input) {
        // As with appointments, only doctor inputs lead to a call.
        if (input is PhoneForRtaBottomSheet.Input.Doctor) {
            openDoctorBooking(input.phoneNumber, input.doctor, input.workplace)
        }
    }

    /**
     * Dials the number with card analytics first, then hands the same call to the feedback logger.
     * The feedback step reads the logger and therefore needs the view to exist.
     */
    internal fun openDoctorBooking(phone: String, doctor: Doctor, workplace: Workplace) {
        IntentUtils.callPhoneWithCardAnalytics(
            context = requireContext(),
            phone = phone,
            clinic = workplace.clinic,
            cardType = AnalyticsBookingHelper.cardTypeForWorkplace(workplace),
            selectionId = viewModel.getSelectionId(),
            remoteness = doctor.remoteness,
            activeScreenType = ActiveScreenType.SELECTION,
            logEvent = viewModel.analyticsLogFunction,
        )
        // Clinic id is null when the workplace has no clinic. The doctor id goes both into the
        // analytic params and directly to the logger.
        callFeedbackLogger.logCallFeedback(
            clinicId = workplace.clinic?.id,
            phoneNumber = phone,
            callFeedbackParams = CallFeedbackAnalyticParams(
                activeScreenType = ActiveScreenType.SELECTION,
                doctorId = doctor.id,
                clinicId = workplace.clinic?.id,
                selectionId = viewModel.getSelectionId(),
                listingTrackParams = viewModel.buildListingTrackParams(),
            ),
            doctorId = doctor.id,
        )
    }
}
