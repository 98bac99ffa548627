/*
 * Hosts the clinic search results screen as a Compose view and routes user actions and view model
 * output between the screen, the host contract and other screens. The view model is built from the
 * host's search result and booking state plus the "CAN_OPEN_BOOKING_ARG" argument. While the view
 * is at least started, one-shot events from the view model and its favorite actions are consumed
 * once and handed to observer closures. Lazily built per-item listeners feed one composite
 * listener for the list. onPause stores a monotonic time mark that onResume reads to decide
 * whether to offer a refresh.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.extensions.launchWhen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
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
import ru.dorretro.feature.appointment.clinic.ACFlowActivity
import kotlin.time.Duration.Companion.minutes
import kotlin.time.TimeSource

class ClinicsSearchResultFragment :
  Fragment(),
  AppointmentByCallFeedbackLogger.Listener,
  PhoneForRtaBottomSheet.Listener {

  /**
   * Resolved on first read through FragmentListenerUtils.requireListener, so it must not be read
   * before the fragment is attached; LazyThreadSafetyMode.NONE skips locking, so reads belong on
   * one thread.
   */
  internal val searchDetailsContract by lazy(LazyThreadSafetyMode.NONE) {
    FragmentListenerUtils.requireListener(this, SearchDetailsContract::class.java)
  }
  private val callFeedbackLogger: AppointmentByCallFeedbackLogger by inject { parametersOf(this) }

  /**
   * Built on first access, which reads searchDetailsContract; with no arguments, or no such key,
   * the booking flag falls back to false.
   */
  internal val viewModel by viewModel<ClinicsSearchResultViewModel> {
    parametersOf(searchDetailsContract.getSearchResult(), searchDetailsContract.getBookingState(), arguments?.getBoolean("CAN_OPEN_BOOKING_ARG") ?: false)
  }

  /**
   * Launchers are registered in property initializers, which run during construction, before the
   * fragment is created as registerForActivityResult requires; the same callback class serves both
   * launchers, told apart by 1 here and 0 below.
   */
  internal val showDetailsLauncher = registerForActivityResult(ShowDetailsCard(), ClinicsSearchResultCallback(this, 1)::onActivityResult)
  internal val inAppNavigationManager: InAppNavigationManager by inject()
  internal val inAppLauncher = registerForActivityResult(
    get<InAppContract>(),
    ClinicsSearchResultCallback(this, 0)::onActivityResult
  )
  internal val rateAppDialogController: RateAppDialogController by inject { parametersOf(this) }

  // The model listeners, one per kind of list item (ClinicsSearchResultProvider cases 0..10 give
  // their order), each built on first use; the screen takes them all through the one composite
  // listener, which reads them from these holders.
  internal val totalListenerLazy = lazy(LazyThreadSafetyMode.NONE) { ClinicsSearchResultFragmentTotalListenerClosure2x1(this) }
  internal val titleListenerLazy = lazy(LazyThreadSafetyMode.NONE) { ClinicsSearchResultFragmentTitleListenerClosure2x1(this) }
  internal val subscriptionBannerListenerLazy = lazy(LazyThreadSafetyMode.NONE) {
    ClinicsSearchResultFragmentSubscriptionBannerListenerClosure2x1(this)
  }
  internal val promotionsListenerLazy = lazy(LazyThreadSafetyMode.NONE) { ClinicsSearchResultFragmentPromotionsListenerClosure2x1(this) }
  internal val farDistantPromoListenerLazy = lazy(LazyThreadSafetyMode.NONE) {
    ClinicsSearchResultFragmentFarDistantPromoListenerClosure2x1(this)
  }
  internal val fiveHundredBannerListenerLazy = lazy(LazyThreadSafetyMode.NONE) {
    ClinicsSearchResultFragmentFiveHundredBannerListenerClosure2x1(this)
  }
  internal val abandonedCardsListenerLazy = lazy(LazyThreadSafetyMode.NONE) {
    ClinicsSearchResultFragmentAbandonedCardsListenerClosure2x1(this)
  }
  internal val morePointsPromoBannerListenerLazy = lazy(LazyThreadSafetyMode.NONE) {
    ClinicsSearchResultFragmentMorePointsPromoBannerListenerClosure2x1(this)
  }
  internal val onlineDoctorsBannerLazy = lazy(LazyThreadSafetyMode.NONE) { ClinicsSearchResultFragmentOnlineDoctorsBannerListener(this) }
  internal val clinicListenerLazy = lazy(LazyThreadSafetyMode.NONE) { ClinicsSearchResultFragmentClinicListenerClosure2x1(this) }
  internal val searchResultListener by lazy(LazyThreadSafetyMode.NONE) { ClinicsSearchResultFragmentListenerClosure2x1(this) }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The composition is disposed when the view tree's lifecycle is destroyed, so it follows the
    // view lifecycle rather than the fragment's.
    return ComposeView(requireContext()).apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // The theme helper returns a composable function that the trailing () invokes at once.
        ClinicsSearchResultFragmentOnCreateViewTheme(
          fragment = this@ClinicsSearchResultFragment
        )()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Bound to viewLifecycleOwner, so the callback is removed with the view; every back press is
    // handed to the host.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      searchDetailsContract.handleBackButton()
    }
    // Collection pauses below STARTED; mapNotNull drops null results of getContentIfNotHandled, so
    // an event already consumed is not dispatched again when the view returns.
    viewModel.eventFlow
      .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
      .mapNotNull { it.getContentIfNotHandled() }
      .onEach { ClinicsSearchResultFragmentObserveViewModel2(this@ClinicsSearchResultFragment)(it) }
      .launchIn(viewLifecycleOwner.lifecycleScope)

    viewModel.favoriteActions.getFavoriteResults()
      .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
      .mapNotNull { it.getContentIfNotHandled() }
      .onEach { ClinicsSearchResultFragmentObserveViewModel4(this@ClinicsSearchResultFragment)(it) }
      .launchIn(viewLifecycleOwner.lifecycleScope)
    // These keys must match the ones the sending sheets use, or the results never arrive here.
    setFragmentResultListener("KEY_REQUEST_ON_BUTTON_CLICK", ButtonClickBundleHandler())
    // Sent by the RefreshBottomSheet shown in onResume; the bundle is ignored and the list
    // reloads.
    setFragmentResultListener("RefreshBottomSheet_KEY_REQUEST") { _, _ ->
      viewModel.refresh()
    }
  }

  override fun onPause() {
    super.onPause()
    // A monotonic mark is not affected by changes to the device clock.
    pausedAt = TimeSource.Monotonic.markNow()
  }

  /**
   * Stays null until the first pause, so the first onResume never offers a refresh; it is never
   * cleared, so each resume compares against the latest pause.
   */
  private var pausedAt: TimeSource.Monotonic.ValueTimeMark? = null

  // Offers a refresh when the screen comes back after a long pause
  override fun onResume() {
    super.onResume()
    // Example: after a 12-minute pause elapsedNow exceeds 10 minutes and the sheet is offered;
    // after exactly 10 minutes it is not.
    pausedAt?.let { mark ->
      if (mark.elapsedNow() > 10.minutes) {

        val bottomSheet = RefreshBottomSheet.newInstance(StartFlow.SELECTION)
        val fragmentManager = parentFragmentManager
        // The tag lookup keeps a second sheet from stacking on one already shown by an earlier
        // resume.
        if (fragmentManager.findFragmentByTag("RefreshBottomSheet") == null) {
          bottomSheet.show(fragmentManager, "RefreshBottomSheet")
        }
      }
    }
  }

  /**
   * Starts the call with analytics, then registers call feedback for the same number; a null
   * clinic passes a null clinicId to both.
   */
  fun dialClinicPhone(
    phoneForSale: Phone,
    clinic: Clinic?
  ) {
    IntentUtils.callPhoneWithAnalytics(
      requireContext(),
      phone = phoneForSale.number,
      clinic = clinic,
      selectionId = viewModel.selectionId(),
      activeScreenType = ActiveScreenType.SELECTION,
      logEvent = viewModel.logEvent
    )

    callFeedbackLogger.logCallFeedback(
      clinicId = clinic?.clinicId,
      phoneNumber = phoneForSale.number,
      callFeedbackParams = CallFeedbackAnalyticParams(
        activeScreenType = ActiveScreenType.SELECTION,
        clinicId = clinic?.clinicId,
        selectionId = viewModel.selectionId(),
        listingTrackParams = viewModel.listingTrackParams()
      )
    )
  }

  /** Shows the in-app once the view is resumed, as the doctors listing does. */
  fun startInApp(inApp: InAppUiModel) {
    // launchWhen defers the closure until the view lifecycle reaches RESUMED.
    viewLifecycleOwner.launchWhen(Lifecycle.State.RESUMED, ClinicsSearchResultFragmentStartInAppClosure(inApp, this))
  }

  /**
   * The feedback sheet's close is forwarded to the host contract.
   */
  override fun onCallFeedbackClosed() = searchDetailsContract.onCallFeedbackFinished()

  override fun onAppointmentClicked(input: PhoneForRtaBottomSheet.Input) {
    if (input is PhoneForRtaBottomSheet.Input.Clinic) {
      // Inputs other than Clinic are ignored, and a clinic without an id returns before any flow
      // starts.
      val clinicId = input.clinic.clinicId ?: return
      val context = requireContext()
      val specialityId = viewModel.searchResult.params.serviceId
      val clinic = input.clinic
      // Collects the start flow, selection id and the clinic's remoteness and sign type for the
      // booking flow's analytics.
      val analyticsParams = StartFlowAnalyticsParams.Builder().apply {
        startFlow = viewModel.startFlow()
        selectionId = viewModel.selectionId()
        remoteness = clinic.remoteness
        signType = clinic.signType
      }.build()
      // Opens the booking activity for this clinic, passing the search's service id and the
      // clinic's services.
      ACFlowActivity.start(
        context,
        ACFlowInput.Rta.Search(clinicId, null, specialityId, clinic.services, analyticsParams)
      )
    }
  }

  override fun onCallClicked(input: PhoneForRtaBottomSheet.Input) {
    // Only Clinic inputs dial; other inputs do nothing.
    if (input is PhoneForRtaBottomSheet.Input.Clinic) dialClinicPhone(input.phone, input.clinic)
  }
}
