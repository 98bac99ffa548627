/*
 * Shows one doctor's card: a header, a tabbed details pager, booking and call buttons, and a
 * toolbar for sharing and favorites. onCreate first builds the views and listeners in initView,
 * then subscribes to the view-model streams in setObservers. The pager adapter is built only after
 * doctor data and map parameters are both present. From then on, the page-change callback sends
 * the tab position and sub-page analytics back to DoctorViewModel. The workplace selected in
 * ScheduleViewModel is also forwarded to DoctorViewModel. Pause and resume measure the time spent
 * away and offer a refresh sheet after more than 30 minutes; a fragment result under the refresh
 * key reloads the data.
 */
package ru.evlarex.dorretro.presentation.doctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.appointment.callfeedback.CallFeedbackAnalyticParams
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.DoctorSubPage
import ru.evlarex.domain.analytics.models.events.ShareButtonAnalytics
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.domain.favorites.model.TelemedFavoriteBehaviour
import ru.evlarex.domain.settings.AppThemeProvider
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityDoctorBinding
import ru.evlarex.dorretro.managers.ScreenshotDelegate
import ru.evlarex.dorretro.presentation.appointment.callfeedback.AppointmentByCallFeedbackLogger
import ru.evlarex.dorretro.presentation.schedule.ScheduleViewModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.evlarex.dorretro.presentation.tutorial.ScreenshotArgs
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotHelper
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotViewModel
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.bottomsheet.RefreshBottomSheet
import ru.dorretro.core.ui.extensions.getColorFromAttr
import ru.dorretro.core.ui.extensions.observeOnce
import ru.dorretro.core.ui.extensions.onClick
import ru.dorretro.core.ui.extensions.setupSwipeRefresh
import ru.dorretro.core.ui.extensions.showMessage
import ru.dorretro.core.ui.inapp.StaticBannerNavigator
import ru.dorretro.core.ui.utils.IntentUtils
import kotlin.time.Duration.Companion.minutes
import kotlin.time.TimeSource

/**
 * Screen activity that also acts as the call-feedback logger's listener, so closing call feedback
 * shows a confirmation snackbar-style message here.
 */
class DoctorActivity : AppActivity(), AppointmentByCallFeedbackLogger.Listener {

    /**
     * Assigned in initView during onCreate; any access before that throws
     * UninitializedPropertyAccessException, so listeners and observers must be wired after
     * initView.
     */
    lateinit var binding: ActivityDoctorBinding
    /**
     * Null until the first onPause, so the first onResume after creation never offers a refresh.
     */
    var lastPauseMark: TimeSource.Monotonic.ValueTimeMark? = null
    /**
     * Stays null until the first doctorLiveData emission that finds mapLiveData already set; every
     * tab lookup goes through a safe call, so tab jumps requested earlier do nothing.
     */
    var detailsAdapter: DoctorDetailsAdapter? = null

    /**
     * Koin resolves this view model through the activity's view-model store, so it is created on
     * first access and kept across configuration changes.
     */
    val doctorViewModel: DoctorViewModel by viewModel { DoctorActivityLambda(this, 4)() as ParametersHolder }
    private val scheduleViewModel: ScheduleViewModel by viewModel { DoctorActivityLambda(this, 5)() as ParametersHolder }

    /**
     * Registered only once the adapter exists and unregistered in onDestroy.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            doctorViewModel.onCurTabPositionChanged(position)
            // Resets the outer scroll so each newly selected tab starts from its top.
            binding.scrollView.scrollTo(0, 0)

            // If the adapter is missing or the position is out of range, this returns before any
            // analytics are logged, though the tab position and scroll were already updated.
            // Example: with positions [ABOUT, RESPONSES], position 1 maps to RESPONSES and logs
            // DoctorSubPage.RESPONSES.
            val subPage = when (detailsAdapter?.positions?.getOrNull(position) ?: return) {
                DoctorDetailsAdapter.Positions.ABOUT -> DoctorSubPage.INFO
                DoctorDetailsAdapter.Positions.WORK_TIME -> DoctorSubPage.WORK_TIME
                DoctorDetailsAdapter.Positions.RESPONSES -> DoctorSubPage.RESPONSES
                DoctorDetailsAdapter.Positions.APPOINTMENT -> DoctorSubPage.APPOINTMENT
            }
            doctorViewModel.logOpenSubPageAnalytics(subPage)
        }
    }
    private val analyticsLogger: AnalyticsLogger by inject()
    private val staticBannerNavigator: StaticBannerNavigator by inject()
    /**
     * Built with this activity as its parameter; the activity implements the logger's Listener
     * interface.
     */
    private val appointmentLogger: AppointmentByCallFeedbackLogger by inject { parametersOf(this) }

    private val state by lazy { State(
        isFavorite = doctorViewModel.isFavoriteFlow,
        isLoading = doctorViewModel.loadingState,
        eventFlow = doctorViewModel.eventFlow
    ) }

    /**
     * Collapses the app bar on both select and reselect so tab content gets more room; unselect
     * needs no action.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            binding.appBar.setExpanded(false)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            binding.appBar.setExpanded(false)
        }
    }

    internal val tutorialViewModel: TutorialScreenshotViewModel by viewModel { parametersOf(ScreenshotArgs.DoctorArgs) }
    /**
     * The helper receives the same tutorial view model instance this activity holds, so both share
     * tutorial state.
     */
    private val tutorialHelper: TutorialScreenshotHelper by inject { parametersOf(tutorialViewModel) }
    private val screenshotDelegate: ScreenshotDelegate by inject { DoctorActivityLambda(this, 8)() as ParametersHolder }

    private val appThemeProvider: AppThemeProvider by inject()

    override fun onCallFeedbackClosed() {
        showMessage(
            root = binding.root,
            textRes = R.string.activity_doctor_feedback_about_call_success
        )
    }

    /**
     * Both booking buttons get the same bonus flag, text and listener. Text rules: shouldScroll
     * wins; with no appointmentButton or a null text, the common text is used. Example:
     * shouldScroll false and appointmentButton.text null gives common_appointment_button_text.
     */
    fun setupBookingButtons(clickListener: View.OnClickListener, shouldScroll: Boolean) {
        binding.apply {
            val menuParams = doctorViewModel.doctor?.appointmentButton
            // A null appointmentButton counts as false here, which overrides the showBonuses =
            // true set in initView.
            val shouldShowPointsOnBuyButton = menuParams?.shouldShowPoints == true
            val buttonText = when {
                shouldScroll -> getString(R.string.doctor_activity_appointment_button_text)
                menuParams == null -> getString(R.string.common_appointment_button_text)
                else -> menuParams.text ?: getString(R.string.common_appointment_button_text)
            }
            with(btnSignUpWithBonuses) {
                showBonuses = shouldShowPointsOnBuyButton
                text = buttonText
                setOnClickListener(clickListener)
            }
            with(btnSignUpWithBonusesMain) {
                showBonuses = shouldShowPointsOnBuyButton
                text = buttonText
                setOnClickListener(clickListener)
            }
        }
    }

    /**
     * Reads the link from the current doctor value; with no doctor or a blank link, nothing is
     * logged and no share sheet opens. Analytics are logged before the share intent is launched.
     */
    fun share() {
        val shareLink = doctorViewModel.doctorLiveData.value?.shareLink.orEmpty()
        if (shareLink.isNotBlank()) {
            val analyticsData = ShareButtonAnalytics(
                mapOf(
                    "eventaction" to "click",
                    "eventlabel" to "doctor",
                    "share_type_content" to "doctor",
                    "doctor_id" to doctorViewModel.doctorId.positiveOrNull(),
                )
            )
            doctorViewModel.analyticsLogger.logEvent(analyticsData)

            IntentUtils.shareText(this, shareLink, null)
        }
    }

    /**
     * enableEdgeToEdge runs before super.onCreate. initView must precede setObservers, because the
     * observers touch binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        initView()
        setObservers()
        // Any fragment result posted under this key reloads the doctor data; the listener is tied
        // to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener("RefreshBottomSheet_KEY_REQUEST", this) { _, _ ->
            doctorViewModel.loadData()
        }

        // Installs compat inset dispatching on the decor view, so window insets reach child views
        // the same way on older API levels.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)

        // The scroll-to-top control moves the outer scroll view, not the pager.
        binding.scrollTop.onClick { binding.scrollView.scrollTo(0, 0) }
    }

    /**
     * Both booking buttons and both call buttons start hidden; the availability observers in
     * setObservers are the only code here that shows them.
     */
    private fun initView() {
        binding = ActivityDoctorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back press finishes the activity directly, with no further handling.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        binding.btnSignUpWithBonusesMain.apply {
            showBonuses = true
            visibility = View.GONE
        }
        binding.btnSignUpWithBonuses.apply {
            showBonuses = true
            visibility = View.GONE
        }

        binding.btnCallOnlyMain.visibility = View.GONE
        binding.btnCallOnly.visibility = View.GONE

        // Pull-to-refresh works only while the app bar is fully expanded. An offset of 0 enables
        // it; for example, -40 while collapsing disables it, so the gesture does not fight the
        // scroll.
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            binding.swipeRefresh.isEnabled = verticalOffset == 0
        }

        binding.apply {
            toolbarShareFavorite.apply {
                shareImage.setOnClickListener {
                    share()
                }
                imgShare.apply {
                    setOnClickListener {
                        share()
                    }
                    // Only the imgShare icon is hidden for telemed; shareImage always keeps its
                    // share listener.
                    isVisible = doctorViewModel.isTelemed.not()
                }
                favoriteImage.apply {
                    setOnClickListener { doctorViewModel.onFavoriteClick() }

                    // In dark theme the favorite icon is tinted with colorOnSurface; in light
                    // theme its own colors stay.
                    if (appThemeProvider.isDarkTheme()) {
                        setColorFilter(this@DoctorActivity.getColorFromAttr(R.attr.colorOnSurface))
                    }
                }
            }
            // Screenshot completion goes to the tutorial helper only for non-telemed doctors;
            // otherwise the listener is cleared.
            screenshotDelegate.contentChangedLIstener =
                if (doctorViewModel.isTelemed.not()) tutorialHelper::trackScreenshotCompleted else null

            swipeRefresh.apply {
                setOnRefreshListener { doctorViewModel.loadData() }
                setupSwipeRefresh()
            }
            // Jumps to the RESPONSES tab when the adapter has one; indexOf returns -1 when it is
            // absent, and takeIf drops that.
            headerView.setOnRateElementClickListener {
                detailsAdapter?.positions?.indexOf(DoctorDetailsAdapter.Positions.RESPONSES)
                    ?.takeIf { it >= 0 }
                    ?.let { viewPager.currentItem = it }
            }
            // Same RESPONSES jump as the rating click, triggered from the tabs banner.
            tabsBanner.onClick = {
                detailsAdapter?.positions?.indexOf(DoctorDetailsAdapter.Positions.RESPONSES)
                    ?.takeIf { it >= 0 }
                    ?.let { binding.viewPager.currentItem = it }
            }
        }
    }

    private fun setObservers() {
        binding.apply {
            // The progress bar follows the loading state, collected only while the activity is at
            // least STARTED.
            doctorViewModel.loadingState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach { progressBar.isVisible = it }
                .launchIn(lifecycleScope)

            doctorViewModel.errorLiveData.observe(this@DoctorActivity) { error ->
                val isError = error != null
                // Error view and content are mutually exclusive: any non-null error hides the
                // swipe-refresh content.
                errorView.isVisible = isError
                swipeRefresh.isVisible = !isError
            }
            doctorViewModel.isAppointmentAvailableLiveData.observe(this@DoctorActivity) { isAvailable ->
                btnSignUpWithBonuses.isVisible = isAvailable
                btnSignUpWithBonusesMain.isVisible = isAvailable
                // Rebinds the button text and listener on each availability change, always with
                // shouldScroll false.
                setupBookingButtons({ doctorViewModel.onAppointmentClick() }, false)
            }
            doctorViewModel.doctorLiveData.observe(this@DoctorActivity) {
                if (detailsAdapter == null) {
                    // If map parameters are not yet present, this emission is skipped and the
                    // adapter is built on a later doctor emission.
                    val initParams = doctorViewModel.mapLiveData.value ?: return@observe
                    detailsAdapter = DoctorDetailsAdapter(this@DoctorActivity, initParams).also { viewPager.adapter = it }
                    // Page and tab listeners are added only here, once, alongside the single
                    // adapter creation.
                    viewPager.registerOnPageChangeCallback(pageChangeCallback)
                    tabLayout.addOnTabSelectedListener(tabSelectedListener)
                } else {
                    // Later doctor emissions restore the sticky page without animation, so the
                    // reloaded pager keeps the user's tab.
                    doctorViewModel.stickyStateLiveData.value?.page?.let {
                        viewPager.setCurrentItem(it, false)
                    }
                }
            }
            doctorViewModel.stickyLiveData.observe(
                this@DoctorActivity,
                DoctorActivitySetObserversLambdaInlinedObserveOnceClosure42x1(doctorViewModel.stickyLiveData, this@DoctorActivity, binding),
            )
            // combine emits only after both flows have produced a non-null value. It runs in
            // lifecycleScope without flowWithLifecycle, so it keeps collecting until destroy.
            combine(
                doctorViewModel.favoriteBehaviourFlow.filterNotNull(),
                doctorViewModel.isFavoriteFlow.filterNotNull(),
            ) { behaviour, isFavorite ->
                toolbarShareFavorite.favoriteImage.isVisible = when (behaviour) {
                    TelemedFavoriteBehaviour.ACTION_AVAILABLE -> true
                    // Opening a landing still shows the icon; only UNAVAILABLE hides it.
                    TelemedFavoriteBehaviour.OPEN_LANDING -> true
                    TelemedFavoriteBehaviour.UNAVAILABLE -> false
                }
                toolbarShareFavorite.favoriteImage.isSelected = isFavorite
            }.launchIn(lifecycleScope)
            // Both call buttons get the same click listener, and their visibility follows the
            // same flag.
            doctorViewModel.isCallAvailableLiveData.observe(this@DoctorActivity) { isAvailable ->
                btnCallOnly.isVisible = isAvailable
                btnCallOnlyMain.isVisible = isAvailable
                btnCallOnly.setOnClickListener { doctorViewModel.onCallClick() }
                btnCallOnlyMain.setOnClickListener { doctorViewModel.onCallClick() }
            }
            // Work-time updates refresh the header status, always shown rather than hidden.
            doctorViewModel.workTimeFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach { headerView.updateStatus(it, isHidden = false) }
                .launchIn(lifecycleScope)
            doctorViewModel.inAppBannerLiveData.observe(this@DoctorActivity) {
                // Navigation suspends, so it is launched in lifecycleScope; finish is passed for
                // the navigator to use.
                lifecycleScope.launch { staticBannerNavigator.navigate(this@DoctorActivity, it, ::finish) }
            }
            doctorViewModel.callStartedLiveData.observe(this@DoctorActivity) { event ->
                val workplace = event.getContentIfNotHandled() ?: return@observe
                val clinic = workplace.clinic
                // Only the clinic's first phone is used; with no clinic or no phones, neither the
                // call nor the feedback logging happens.
                val phone = clinic?.phones?.firstOrNull() ?: return@observe
                IntentUtils.callPhoneWithAnalytics(
                    this@DoctorActivity, phone.number, clinic, null, null, null,
                    ActiveScreenType.DOCTOR_CARD, analyticsLogger::logEvent,
                )
                // Feedback logging follows the call intent. Its later closing reaches
                // onCallFeedbackClosed through this activity acting as listener.
                appointmentLogger.logCallFeedback(
                    clinicId = clinic.id,
                    phoneNumber = phone.number,
                    callFeedbackParams = CallFeedbackAnalyticParams(
                        activeScreenType = ActiveScreenType.DOCTOR_CARD,
                        doctorId = doctorViewModel.doctorId,
                        clinicId = clinic.id,
                        listingTrackParams = doctorViewModel.trackParams?.listingTrackParams,
                    ),
                    doctorId = doctorViewModel.doctorId,
                )
            }
            // The workplace chosen in the schedule view model is forwarded to the doctor view
            // model while the activity is STARTED.
            scheduleViewModel.workplaceState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach(doctorViewModel::onWorkplaceSelected)
                .launchIn(lifecycleScope)
            doctorViewModel.destinationTabLiveData.observeOnce(this@DoctorActivity) { destination ->
                val position = detailsAdapter?.positions?.indexOf(destination) ?: return@observeOnce
                if (position >= 0) viewPager.setCurrentItem(position, false)
            }
            doctorViewModel.headerLiveData.observe(this@DoctorActivity) { doctor ->
                doctor ?: return@observe
                // Binds the header with telemed and first-load flags plus the tooltip launchers
                // built for this doctor.
                headerView.bind(
                    doctor,
                    doctorViewModel.isTelemed,
                    doctorViewModel.isFirstLoad,
                    { DoctorActivityLambda(this@DoctorActivity, 1).invoke() },
                    DoctorTooltipLauncher(doctor, this@DoctorActivity, 0),
                    DoctorTooltipLauncher(doctor, this@DoctorActivity, 1),
                )
            }
            // distinctUntilChanged drops repeated equal params, so the app bar moves only on real
            // changes and stays expanded until the offset threshold is passed.
            doctorViewModel.appbarParamsLiveData.distinctUntilChanged().observe(this@DoctorActivity) {
                appBar.setExpanded(!it.offsetThresholdPassed)
            }
            doctorViewModel.isBannerVisibleFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach { tabsBanner.isVisible = it }
                .launchIn(lifecycleScope)
            // Tutorial spotlight events anchor to the share icon, and its action runs share.
            tutorialHelper.observeTutorialEvents(
                owner = this@DoctorActivity,
                activity = this@DoctorActivity,
                view = toolbarShareFavorite.imgShare,
                onActionClick = ::share,
            )
        }
    }

    /**
     * Dismisses the tutorial spotlight and detaches the tab and page listeners added in
     * setObservers.
     */
    override fun onDestroy() {
        super.onDestroy()
        tutorialHelper.dismissSpotlight()
        binding.apply {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener)
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        }
    }

    override fun onPause() {
        super.onPause()
        // A monotonic mark is not affected by wall-clock changes, so the away time stays correct
        // if the user changes the system time.
        lastPauseMark = TimeSource.Monotonic.markNow()
    }

    override fun onResume() {
        super.onResume()
        val pauseMark = lastPauseMark
        // Example: paused, then resumed 31 minutes later, shows the sheet; exactly 30 minutes does
        // not, because the check is strictly greater.
        if (pauseMark != null && pauseMark.elapsedNow() > 30.minutes) {
            val dialog = RefreshBottomSheet.newInstance(StartFlow.DETAIL)
            val fragmentManager = supportFragmentManager
            // The tag check keeps repeated resumes from stacking a second refresh sheet.
            if (fragmentManager.findFragmentByTag("RefreshBottomSheet") == null) {
                dialog.show(fragmentManager, "RefreshBottomSheet")
            }
        }
    }

    /** The screen's observable state in one place: favorite, loading and the banner event. */
    private class State(
        val isFavorite: Flow<Boolean?>,
        val isLoading: StateFlow<Boolean>,
        val eventFlow: SharedFlow<StaticBanner?>,
    )

    companion object {

        /**
         * Launches the screen through createIntent, always without an online consultation.
         */
        fun start(
            context: Context,
            doctorId: Int?,
            remoteness: Remoteness? = null,
            doctorActivityInitialParams: DoctorActivityInitialParams? = null,
            selectionPosition: Int? = null,
            destinationSubTabPosition: DoctorDetailsAdapter.Positions? = null,
            startFlow: StartFlowAnalyticsParams? = null,
            patientStartDestination: PatientStartDestination = PatientStartDestination.DEFAULT,
            isFromVeterinarianInformer: Boolean = false,
        ) {
            context.startActivity(
                createIntent(
                    context = context,
                    doctorId = doctorId,
                    remoteness = remoteness,
                    doctorActivityInitialParams = doctorActivityInitialParams,
                    selectionPosition = selectionPosition,
                    destinationSubTabPosition = destinationSubTabPosition,
                    startFlow = startFlow,
                    patientStartDestination = patientStartDestination,
                    consultation = null,
                    isFromVeterinarianInformer = isFromVeterinarianInformer,
                ),
            )
        }

        /**
         * Puts each argument under its own string key, including null values; renaming any key
         * changes what a reader of these extras finds.
         */
        fun createIntent(
            context: Context,
            doctorId: Int?,
            remoteness: Remoteness? = null,
            doctorActivityInitialParams: DoctorActivityInitialParams? = null,
            selectionPosition: Int? = null,
            consultation: OnlineConsultation? = null,
            destinationSubTabPosition: DoctorDetailsAdapter.Positions? = null,
            startFlow: StartFlowAnalyticsParams? = null,
            patientStartDestination: PatientStartDestination = PatientStartDestination.DEFAULT,
            isFromVeterinarianInformer: Boolean = false,
        ): Intent {
            return Intent(context, DoctorActivity::class.java)
                .putExtra("key.doctor.id", doctorId)
                .putExtra("key.doctor.remoteness", remoteness)
                .putExtra("KEY_DOCTOR_INITIAL_PARAMS", doctorActivityInitialParams)
                .putExtra("key.card.selection.position", selectionPosition)
                .putExtra("key_online_consultation", consultation)
                .putExtra("KEY_START_FLOW_PARAMS", startFlow)
                .putExtra("key_patient_start_destination", patientStartDestination)
                .putExtra("key.destination.tab", destinationSubTabPosition)
                .putExtra("key.is.from.vet", isFromVeterinarianInformer)
        }
    }
}
