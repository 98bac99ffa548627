/*
 * Shows one clinic's card as tabbed pages in a ViewPager2 under a collapsing app bar, driven by
 * LiveData from ClinicViewModel. onCreate hides the booking and call buttons, wires click handlers
 * and registers observers. The tab wiring and the start-tab jump wait for the first
 * contentShownEvent, which firstContentObserver handles once. After that, each page change updates
 * the view model's sticky and app bar state, scrolls to the top and logs a clinic card analytics
 * event. Pause and resume times are compared to offer a refresh sheet after a long absence, and
 * share() sends the clinic's share link.
 */
package ru.evlarex.dorretro.presentation.clinic

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.core.view.isGone
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.yandex.mapkit.MapKitFactory
import kotlin.LazyThreadSafetyMode
import kotlin.time.Duration.Companion.minutes
import kotlin.time.TimeSource
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.ClinicCardAnalytics
import ru.evlarex.domain.analytics.models.events.ClinicSubPage
import ru.evlarex.domain.analytics.models.events.ShareButtonAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityClinicBinding
import ru.evlarex.dorretro.managers.ScreenshotDelegate
import ru.evlarex.dorretro.presentation.appointment.callfeedback.AppointmentByCallFeedbackLogger
import ru.evlarex.dorretro.presentation.appointmentdetails.ScreenActionHandler
import ru.evlarex.dorretro.presentation.auth.phone.ParametersProvider
import ru.evlarex.dorretro.presentation.clinic.ClinicDetailsAdapter.Positions
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotHelper
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotViewModel
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.bottomsheet.RefreshBottomSheet
import ru.dorretro.core.ui.insets.doOnApplySystemBarsInsets
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.utils.IntentUtils

/**
 * Also acts as the listener of the call-feedback logger, which is resolved with this activity as
 * its parameter.
 */
class ClinicActivity :
    AppActivity(),
    AppointmentByCallFeedbackLogger.Listener {

    companion object {
        /** The tab the screen opens on when no start tab is requested. */
        const val DEFAULT_INDEX = 0

        /**
         * Builds the launch intent. Every argument is optional, and a null value is still put as
         * an extra. Nullable Ints and the Positions enum go in through the Serializable overload
         * of putExtra, which is why the readers below use getSerializableExtra.
         */
        fun createIntent(
            context: Context,
            clinicId: Int?,
            startWithTab: Positions? = null,
            initialParams: ClinicActivityInitialParams? = null,
            selectionCardPosition: Int? = null,
            startFlowParams: StartFlowAnalyticsParams? = null,
        ): Intent {
            return Intent(context, ClinicActivity::class.java)
                .also { it.putExtra("KEY_CLINIC_ID", clinicId) }
                .also { it.putExtra("KEY_START_TAB", startWithTab) }
                .also { it.putExtra("KEY_CLINIC_INITIAL_PARAMS", initialParams) }
                .also { it.putExtra("KEY_SELECTION_CARD_POSITION", selectionCardPosition) }
                .also { it.putExtra("KEY_START_FLOW_ANALYTICS_PARAMS", startFlowParams) }
        }

        /**
         * Shortcut that starts the screen without initial params, a card position or start-flow
         * params.
         */
        fun start(context: Context, clinicId: Int?, startWithPosition: Positions? = null) {
            context.startActivity(createIntent(context, clinicId, startWithPosition))
        }
    }

    lateinit var binding: ActivityClinicBinding
    val viewModel by viewModel<ClinicViewModel> {
        // The clinic id, initial params and start-flow params of the intent, in the definition's order.
        ClinicDependencyProvider(this, 2)() as ParametersHolder
    }
    /**
     * Set outside this class. The page callback and the start-tab lookup read its positions list,
     * and both back off while it is null.
     */
    var clinicAdapter: ClinicDetailsAdapter? = null
    /**
     * Monotonic mark of the last onPause, null until the first pause; onResume measures the
     * absence from it.
     */
    var lastPauseMark: TimeSource.Monotonic.ValueTimeMark? = null

    /**
     * Null when the intent has no extras, and -1 when the extra is missing. It is used only as the
     * selection_cards_number analytics value, after incrementOrNull.
     */
    val selectionCards by lazy { intent.extras?.getInt("KEY_SELECTION_CARD_POSITION", -1) }

    /**
     * Registered only once content has first been shown, and removed in onDestroy.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The copies keep the sticky and app bar state in step with the page; while either has
            // no value yet, it stays unset.
            viewModel.stickyState.value?.let {
                viewModel.stickyState.value = it.copy(page = position)
            }
            viewModel.appbarParams.value?.let {
                viewModel.appbarParams.value = it.copy(pageIndex = position)
            }
            // Each page starts at the top of the shared scroll view.
            binding.scrollView.scrollTo(0, 0)
            val clinic = viewModel.getClinic()
            clinic ?: return
            // The flag is read and then cleared, so a pending refresh is reported on one page
            // change only. It is sent as after_response_info_click only when that page is
            // RESPONSES; on other pages the field is null.
            val isRefreshRequired = viewModel.isRefreshRequired
            viewModel.isRefreshRequired = false
            // Maps the adapter's position list to analytics sub-pages. Without an adapter, or with
            // a position outside the list, no event is logged.
            val subPage = clinicAdapter?.positions?.getOrNull(position)?.let {
                when (it) {
                    Positions.POSITION_PRICES -> ClinicSubPage.PRICES
                    Positions.POSITION_RESPONSES -> ClinicSubPage.RESPONSES
                    Positions.POSITION_INFO -> ClinicSubPage.INFO
                    Positions.POSITION_PROMOTIONS -> ClinicSubPage.PROMOS
                    Positions.POSITION_DOCTORS -> ClinicSubPage.DOCTORS
                }
            } ?: return
            val flow = selectionCards.incrementOrNull()
            val afterResponseInfoClick = isRefreshRequired.takeIf { subPage == ClinicSubPage.RESPONSES }

            // Remoteness from the start-flow params wins, and the clinic's own remoteness is the
            // fallback.
            val card_group: String? = viewModel.startFlowParams?.remoteness?.analyticsName ?: clinic.remoteness?.analyticsName
            val start_flow = viewModel.startFlowParams?.startFlow?.value
            val analytics = ClinicCardAnalytics(
                mapOf(
                    "eventaction" to "open",
                    "flow" to "clinic_card",
                    "card_type" to AnalyticsBookingHelper.cardTypeForClinic(clinic).value,
                    "clinic_id" to clinic.id.positiveOrNull(),
                    "clinic_card_subpage" to subPage.value,
                    "share_link" to clinic.shareLink,
                    "share_link_title" to clinic.name,
                    "selection_cards_number" to flow,
                    "after_response_info_click" to afterResponseInfoClick,
                    "card_group" to card_group,
                    "start_flow" to start_flow,
                )
            )
            analyticsLoggerLazy.value.logEvent(analytics)
        }
    }

    /**
     * Reads the id back as a boxed Int and yields null when the extra is absent or of another
     * type.
     */
    val lazyClinicId = lazy {
        intent.getSerializableExtra("KEY_CLINIC_ID") as? Int
    }

    /**
     * One-shot: the first unhandled event wires the tabs and the start page, then the observer
     * detaches, so this setup never runs twice.
     */
    val firstContentObserver = object : Observer<Event<Unit>> {
        override fun onChanged(value: Event<Unit>) {
            value.getContentIfNotHandled() ?: return
            viewModel.contentShownEvent.removeObserver(this)

            binding.viewPager.also {
                // Swiping is off, so pages change only through the tabs or setCurrentItem.
                it.isUserInputEnabled = false
                // Registered before the start tab is applied, so that the jump to it passes
                // through onPageSelected.
                it.registerOnPageChangeCallback(pageChangeCallback)
            }
            TabLayoutMediator(binding.tabLayout, binding.viewPager, ClinicTabListener(this@ClinicActivity)).attach()
            binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)

            // The class-typed getSerializableExtra exists from API 33; older versions fall back to
            // the untyped call and a safe cast.
            val startTab = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("KEY_START_TAB", Positions::class.java)
            } else {
                intent.getSerializableExtra("KEY_START_TAB") as? Positions
            }
            // No start tab means POSITION_INFO, and only prices and responses move the pager; the
            // other tabs stay on the current page. For example, RESPONSES at index 2 of the
            // adapter's list gives setCurrentItem(2) and a collapsed app bar. A tab missing from
            // the list gives index -1, which falls back to 0.
            when (val fromIntent = startTab ?: Positions.POSITION_INFO) {
                Positions.POSITION_PRICES,
                Positions.POSITION_RESPONSES,
                -> {
                    val newPosition = clinicAdapter?.positions?.indexOf(fromIntent)?.takeIf { it >= 0 } ?: 0
                    binding.viewPager.setCurrentItem(newPosition, false)
                    if (fromIntent == Positions.POSITION_RESPONSES) {
                        binding.appBar.setExpanded(false)
                    }
                }

                Positions.POSITION_INFO,
                Positions.POSITION_DOCTORS,
                Positions.POSITION_PROMOTIONS,
                -> {
                    /* noop */
                }
            }

            // Sticky state is observed only after the content has been shown.
            viewModel.stickyState.observe(
                this@ClinicActivity,
                ClinicActivitySamAndroidxLifecycleObserverClosure0(ClinicActionHandler(this@ClinicActivity, 3)),
            )
        }
    }
    /**
     * Koin lookups resolved on first access under a lock. The feedback logger gets this activity,
     * the screenshot delegate gets its lifecycle and the tutorial helper gets the tutorial view
     * model.
     */
    val analyticsLoggerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<AnalyticsLogger>()
    }
    val callFeedbackLoggerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<AppointmentByCallFeedbackLogger> { parametersOf(this) }
    }

    /**
     * Selecting or reselecting any tab collapses the app bar.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            binding.appBar.setExpanded(false)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) {
            binding.appBar.setExpanded(false)
        }
    }

    val screenshotDelegateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ScreenshotDelegate> { parametersOf(lifecycle) }
    }

    val tutorialViewModelLazy = viewModel<TutorialScreenshotViewModel>(parameters = ParametersProvider(1))

    val tutorialHelperLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<TutorialScreenshotHelper> { parametersOf(tutorialViewModelLazy.value) }
    }

    /**
     * Does nothing when the clinic is not loaded or its link is blank. Otherwise it logs through
     * the view model's logger, then hands the link to IntentUtils.shareText.
     */
    fun share() {
        val clinic = viewModel.getClinic()
        val link = clinic?.shareLink.orEmpty()
        if (link.isNotBlank()) {
            val clinicId = viewModel.clinicId
            val analytics = ShareButtonAnalytics(
                mapOf(
                    "eventaction" to "click",
                    "eventlabel" to "clinic",
                    "share_type_content" to "clinic",
                    "clinic_id" to clinicId.positiveOrNull(),
                )
            )
            viewModel.analyticsLogger.logEvent(analytics)
            IntentUtils.shareText(this, link, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, and MapKit is initialized before the
        // layout is inflated.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        MapKitFactory.initialize(this)
        binding = ActivityClinicBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        onBackPressedDispatcher.addCallback(this, onBackPressed = ClinicActionHandler(this, 0))

        // All four booking and call buttons start hidden, and both sign-up buttons are set to show
        // bonuses.
        binding.btnSignUpWithBonusesMain.isGone = true
        binding.btnSignUpWithBonuses.isGone = true
        binding.btnCallOnlyMain.isGone = true
        binding.btnCallOnly.isGone = true
        binding.btnSignUpWithBonusesMain.showBonuses = true
        binding.btnSignUpWithBonuses.showBonuses = true

        binding.appBar.addOnOffsetChangedListener(ClinicAppBarOffsetListener(this))
        binding.toolbarShareFavorite.rootLayout.setOnClickListener(ClinicClickHandler(this, 0))
        binding.toolbarShareFavorite.menuImage.setOnClickListener(ClinicClickHandler(this, 1))
        binding.toolbarShareFavorite.favoriteImage.setOnClickListener(ClinicClickHandler(this, 2))

        // Screenshot content changes are forwarded to the tutorial helper, which below also
        // receives the menu image and share() for its tutorial events.
        screenshotDelegateLazy.value.contentChangedLIstener = { tutorialHelperLazy.value.trackScreenshotCompleted() }
        binding.clinicHeader.setOnRateElementClickListener(ClinicRateClickListener(this, binding))

        viewModel.contentState.observe(
            this,
            ClinicActivitySamAndroidxLifecycleObserverClosure0(ClinicViewStateBinder(binding, 2)),
        )
        viewModel.favoriteMediator.observe(
            this,
            ClinicActivitySamAndroidxLifecycleObserverClosure0(ClinicViewStateBinder(binding, 0)),
        )
        viewModel.viewPagerParams.observe(
            this,
            ClinicActivitySamAndroidxLifecycleObserverClosure0(ClinicEventObserver(this, binding, 1)),
        )
        viewModel.clinicMediator.observe(
            this,
            ClinicActivitySamAndroidxLifecycleObserverClosure0(ClinicEventObserver(binding, this, 2)),
        )
        viewModel.errorState.observe(
            this,
            ClinicActivitySamAndroidxLifecycleObserverClosure0(ClinicEventObserver(binding, this, 0)),
        )
        viewModel.favoriteActionsLiveData.observe(
            this,
            ClinicActivitySamAndroidxLifecycleObserverClosure0(ClinicEventObserver(this, binding, 3)),
        )
        // Setup that depends on loaded content runs from this observer, not from onCreate.
        viewModel.contentShownEvent.observe(this, firstContentObserver)
        // The info tab's appointment button: the same action as the sticky booking button.
        viewModel.callFeedbackEvent.observe(this) { event ->
            event.getContentIfNotHandled() ?: return@observe
            // Nothing happens until the sticky state holds a clinic sticky state.
            val stickyState = viewModel.stickyState.value?.clinicStickyState ?: return@observe
            ClinicAppointmentClickListener(this, stickyState).onClick(binding.root)
        }
        viewModel.pointsLiveData.observe(
            this,
            ClinicActivitySamAndroidxLifecycleObserverClosure0(ClinicViewStateBinder(binding, 1)),
        )
        viewModel.appbarParams.distinctUntilChanged().observe(
            this,
            ClinicActivitySamAndroidxLifecycleObserverClosure0(ClinicEventObserver(binding, this, 4)),
        )
        tutorialHelperLazy.value.observeTutorialEvents(
            this,
            this,
            binding.toolbarShareFavorite.menuImage,
            ClinicActivitySetObserversClosure1x9(0, this, ClinicActivity::class.java, "share", "share()V", 0),
        )

        // Receives results from the refresh sheet that onResume shows.
        supportFragmentManager.setFragmentResultListener(
            "RefreshBottomSheet_KEY_REQUEST",
            this,
            ClinicTabListener(this),
        )

        // Installs compat insets dispatch on the decor view before the coordinator layout gets its
        // system bar insets handler.
        window.decorView.apply { ViewGroupCompat.installCompatInsetsDispatch(this) }
        binding.coordinatorLayout.doOnApplySystemBarsInsets(ScreenActionHandler(17))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the tutorial spotlight and the two listeners that firstContentObserver added;
        // removing a listener that was never added does nothing.
        tutorialHelperLazy.value.dismissSpotlight()
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPause() {
        super.onPause()
        lastPauseMark = TimeSource.Monotonic.markNow()
    }

    override fun onResume() {
        super.onResume()
        // Offer a refresh when the screen comes back after more than 30 minutes
        lastPauseMark?.also {
            // For example, a pause mark 31 minutes old shows the sheet, while exactly 30 minutes
            // does not. The first resume has no mark and skips the check.
            if (it.elapsedNow() > 30.minutes) {
                val sheet = RefreshBottomSheet.newInstance(StartFlow.DETAIL)
                // The tag lookup keeps a second sheet from being shown while one is already
                // attached.
                supportFragmentManager.findFragmentByTag("RefreshBottomSheet")
                    ?: sheet.show(supportFragmentManager, "RefreshBottomSheet")
            }
        }
    }

    /**
     * Called when the call-feedback flow closes; confirms success with a snackbar on the
     * coordinator layout.
     */
    override fun onCallFeedbackClosed() {
        showSnackbar(getString(R.string.clinic_feedback_success), binding.coordinatorLayout)
    }
}
