/*
 * Shows the details of one promotion: clinic cards in a horizontally snapping list with a dots
 * indicator, a Compose description, a toolbar with back and share, and bottom action buttons. Data
 * moves one way, from the view model's LiveData (observed with the view lifecycle) into the views
 * and the Compose state fields. User actions go back out through the host activity's
 * PromotionListener, the view model's favorite listener, or IntentUtils for calls and sharing. The
 * binding is valid only between onCreateView and onDestroyView, and the tutorial spotlight
 * anchored to the share button is dismissed before the view goes away.
 */
package ru.evlarex.dorretro.presentation.promotions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.PagerSnapHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentPromotionDetailsBinding
import ru.evlarex.dorretro.managers.ScreenshotDelegate
import ru.evlarex.dorretro.presentation.appointment.callfeedback.AppointmentByCallFeedbackLogger
import ru.evlarex.dorretro.presentation.appointment.callfeedback.CallFeedbackAnalyticParams
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.main.profile.IndexedClickAction
import ru.evlarex.dorretro.presentation.points.InsetsApplyingAction
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotHelper
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotViewModel
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.decorators.SimpleEmptySpaceDecoration
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.bundleInt
import ru.dorretro.core.ui.extensions.showSlideMessageWithResource
import ru.dorretro.core.ui.utils.IntentUtils

/**
 * Acts as the clinic adapter's click listener and as the call feedback logger's listener, so the
 * adapter and the logger both call back into this fragment.
 */
internal class PromotionDetailsFragment : Fragment(),
    PromotionClinicsAdapter.PromotionClinicListener,
    AppointmentByCallFeedbackLogger.Listener {

    /**
     * The definition reads five values in PromotionsDetailsActivity's order: the promotion id, the
     * card's position and the cards' count, the service id (null when absent) and the clinic ids.
     */
    internal val viewModel: PromotionDetailsViewModel by viewModel {
        // When the fragment has no arguments, every safe call yields null. The service id is read
        // with a nullable cast, so a missing key gives null rather than a default int.
        parametersOf(
            arguments?.bundleInt(KEY_PROMOTION_ID),
            arguments?.bundleInt("KEY_PROMOTION_POS"),
            arguments?.bundleInt("KEY_PROMOTION_COUNT"),
            arguments?.get("KEY_SERVICE_ID") as Int?,
            arguments?.getIntegerArrayList("KEY_GEO_LIST"),
        )
    }
    private val promotionListener: PromotionListener by lazy {
        // Resolved lazily on first use; this fragment must be hosted by an activity implementing
        // PromotionListener, or the cast throws.
        requireActivity() as PromotionListener
    }

    /**
     * Non-null only while the view exists; binding throws if it is read before onCreateView or
     * after onDestroyView.
     */
    private var _binding: FragmentPromotionDetailsBinding? = null
    internal val binding get() = _binding!!
    /**
     * Created once per fragment instance with this fragment as listener, and reattached to each
     * new RecyclerView in onViewCreated.
     */
    internal val clinicsAdapter = PromotionClinicsAdapter(this)

    internal val analyticsLogger: AnalyticsLogger by inject()
    /**
     * Receives this fragment as its Listener, which is how onCallFeedbackClosed gets called.
     */
    private val callFeedbackLogger: AppointmentByCallFeedbackLogger by inject { parametersOf(this) }

    /**
     * Compose-observable description text, filled by the description observer in onViewCreated.
     */
    internal val text = mutableStateOf("")

    /**
     * Set once the first layout of the description has decided whether the expand control shows,
     * so later layouts (after expanding) leave it as it is.
     */
    internal var descriptionIsAlreadySet = false
    /**
     * Integer Compose state starting at 10. It is internal, so other code in the module can read
     * and change it.
     */
    internal val count = mutableIntStateOf(10)

    /**
     * Enabled from construction and does the same as the toolbar back button: it logs analytics,
     * then hands control to the host. It is registered with the view lifecycle, so it is removed
     * when the view is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            with(viewModel) {
                logBackButtonClickAnalytics()
            }
            promotionListener.onActionClick()
        }
    }

    internal val customTabsManager: CustomTabsManager by inject()

    private var pendingScreenshot = false
    /**
     * Bound to the fragment's lifecycle, not the view's, so it outlives a single view instance.
     */
    private val screenshotDelegate: ScreenshotDelegate by inject { parametersOf(lifecycle) }
    private val tutorialViewModel: TutorialScreenshotViewModel by viewModel(parameters = IndexedClickAction(14))
    /**
     * Resolving this helper also creates tutorialViewModel, because it is passed as its parameter.
     */
    private val tutorialScreenshotHelper: TutorialScreenshotHelper by inject { parametersOf(tutorialViewModel) }
    private val promotionIdArgument: Int? by lazy { arguments?.bundleInt(KEY_PROMOTION_ID) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        val binding = FragmentPromotionDetailsBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super and before the binding is cleared, because the spotlight is anchored
        // to the share button of this view.
        tutorialScreenshotHelper.dismissSpotlight()
        super.onDestroyView()
        _binding = null
    }

    override fun onPhoneClicked(phone: Phone, clinic: Clinic?) {
        callClinic(phone.number, clinic)
    }

    /**
     * The clinic id is passed on as it is, including when it is null.
     */
    override fun clinicClicked(clinic: Clinic) {
        ClinicActivity.start(requireContext(), clinic.clinicId)
    }

    /**
     * [favorite] is the clinic's current state; the click asks for the opposite. Without a clinic
     * id nothing happens.
     */
    override fun clinicFavoriteClicked(v: View, clinic: Clinic, favorite: Boolean) {
        clinic.clinicId?.let { clinicId ->
            viewModel.favoriteListener.onFavoriteClicked(clinicId, isFavorite = !favorite)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tying the callback to viewLifecycleOwner keeps a recreated view from registering a
        // second live callback.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        binding.buttonWithBonuses.text = getString(R.string.promotion_details_appointment_button)
        with(binding.recyclerView) {
            adapter = clinicsAdapter
            // The one snap helper is shared by the scroll listener and the dots indicator, so both
            // follow the same snapped card.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(
                PromotionDetailsFragmentInitViewsLambdaLambdaInlinedAttachAndListenToPositionOfDefaultClosure15x8x1(
                    snapHelper,
                    this@PromotionDetailsFragment
                )
            )

            binding.dotsIndicator.attachToRecyclerView(
                this,
                snapHelper
            )

            // The same large spacing is used for every side of the cards.
            val space = resources.getDimensionPixelOffset(R.dimen.spacing_large)
            addItemDecoration(SimpleEmptySpaceDecoration(space, space, space, true, true, true))
        }

        with(binding.toolbarShare) {
            backButton.setOnClickListener {
                with(viewModel) {
                    logBackButtonClickAnalytics()
                }
                promotionListener.onActionClick()
            }
            shareButton.setOnClickListener {
                share()
            }
        }

        with(binding.composeView) {
            // Disposes the composition with the view tree's lifecycle, which is the fragment's
            // view lifecycle rather than the fragment's own.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(PromotionDetailsFragmentInitViewsClosure1x3x1(this@PromotionDetailsFragment, binding, this))
        }

        binding.bottomButton.setOnClickListener {
            // Pre-signing always targets the first clinic of the promotion. With no result or an
            // empty clinic list, the click does nothing.
            viewModel.promotionResult.value?.clinics?.firstOrNull()?.let { clinic ->
                promotionListener.onPreSignClick(clinic)
            }
        }

        // Each completed content change reported by the screenshot delegate counts as a finished
        // tutorial screenshot.
        screenshotDelegate.contentChangedLIstener = {
            tutorialScreenshotHelper.trackScreenshotCompleted()
        }
        binding.dotsIndicator.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        viewModel.loadingState.observe(
            viewLifecycleOwner,
            PromotionDetailsFragmentSamAndroidxLifecycleObserverClosure0 { isLoading: Boolean ->
                binding.progressBar.isVisible = isLoading
            }
        )
        viewModel.promotionResult.observe(
            viewLifecycleOwner,
            PromotionDetailsFragmentSamAndroidxLifecycleObserverClosure0 { result: PromotionResult? ->
                binding.toolbarShare.shareButton.isVisible = !result?.shareLink.isNullOrBlank()
            }
        )
        viewModel.clinics.observe(
            viewLifecycleOwner,
            PromotionDetailsFragmentSamAndroidxLifecycleObserverClosure0 { clinics: List<Clinic> ->
                clinicsAdapter.submitList(clinics)
            }
        )
        viewModel.errorState.observe(
            viewLifecycleOwner,
            PromotionDetailsFragmentSamAndroidxLifecycleObserverClosure0 { isError: Boolean ->
                binding.errorView.isVisible = isError
            }
        )
        // True shows only the call button and false shows only the bonuses button. The other flag
        // keeps its false default, so the two are never visible together.
        viewModel.buttonsState.observe(
            viewLifecycleOwner,
            PromotionDetailsFragmentSamAndroidxLifecycleObserverClosure0 { isCallOnly: Boolean ->
                if (isCallOnly) {
                    updateButtonsVisibility(callOnlyVisible = true)
                } else {
                    updateButtonsVisibility(buttonWithBonusesVisible = true)
                }
            }
        )
        viewModel.description.observe(
            viewLifecycleOwner,
            PromotionDetailsFragmentSamAndroidxLifecycleObserverClosure0 { description: String ->
                text.value = description
            }
        )

        // Anchors the tutorial to the share button, and the tutorial's action runs share().
        tutorialScreenshotHelper.observeTutorialEvents(
            activity = requireActivity(),
            owner = viewLifecycleOwner,
            view = binding.toolbarShare.shareButton,
            onActionClick = PromotionDetailsFragmentObserveViewModelClosure1x7(
                0,
                this,
                PromotionDetailsFragment::class.java,
                "share",
                "share()V",
                0
            ),
        )

        // Insets are applied separately to the bottom buttons, the progress bar and the error
        // view.
        binding.buttonsContainer.applyInsets(InsetsApplyingAction(17))
        binding.progressBar.applyInsets(InsetsApplyingAction(18))
        binding.errorView.applyInsets(InsetsApplyingAction(19))
    }

    /**
     * Both flags default to false, so a caller names only the button that should show and the
     * other is hidden.
     */
    private fun updateButtonsVisibility(
        buttonWithBonusesVisible: Boolean = false,
        callOnlyVisible: Boolean = false
    ) = with(binding) {
        buttonWithBonuses.isVisible = buttonWithBonusesVisible
        btnCallOnly.isVisible = callOnlyVisible
    }

    internal fun callClinic(phoneNumber: String, clinic: Clinic?) {
        // The promo card id comes straight from the arguments, while the feedback parameters below
        // use the view model's promotionId.
        val promotionResult = arguments?.bundleInt(KEY_PROMOTION_ID)
        // The logEvent callback logs the event from IntentUtils and then the view model's own call
        // analytics, so one call yields both records.
        IntentUtils.callPhoneWithAnalytics(
            context = requireContext(),
            phone = phoneNumber,
            clinic = clinic,
            promoCardId = promotionResult,
            activeScreenType = ActiveScreenType.PROMOTION,
            logEvent = { event ->
                analyticsLogger.logEvent(event)
                with(viewModel) {
                    logCallClinicByPromotionAnalytics()
                }
            }
        )

        // Call feedback is logged after the call intent is started; a null clinic gives null
        // clinic ids.
        callFeedbackLogger.logCallFeedback(
            clinicId = clinic?.clinicId,
            phoneNumber = phoneNumber,
            callFeedbackParams = CallFeedbackAnalyticParams(
                activeScreenType = ActiveScreenType.PROMOTION,
                clinicId = clinic?.clinicId,
                promoId = viewModel.promotionId
            )
        )
    }

    internal fun share() {
        // Empty when there is no result or no link. A blank link skips both the analytics and the
        // share sheet.
        val link = viewModel.promotionResult.value?.shareLink.orEmpty()

        if (link.isNotBlank()) {
            with(viewModel) {
                logShareClickAnalytics()
            }
            IntentUtils.shareText(requireContext(), link, null)
        }
    }

    override fun onCallFeedbackClosed() {
        // Uses the binding, so this callback must arrive while the view exists.
        showSlideMessageWithResource(binding.coordinatorLayout, R.string.callfeedback_close_info)
    }

    companion object {
        /**
         * The key for the promotion id, read by the view model parameters and by callClinic.
         */
        private const val KEY_PROMOTION_ID = "KEY_PROMOTION_ID"
    }
}
