/*
 * Hosts the main screen with its bottom navigation and turns callbacks from hosted fragments,
 * sheets and dialogs into activity launches or view model calls. In onCreate it inflates the
 * layout, then collects several view model flows and the app update state, each gated by the
 * lifecycle, so the UI reacts only while the activity is started. The bottom menu is rebuilt from
 * the navigation type, and events such as tab switches or city confirmation arrive afterwards
 * through eventFlow. The socket is opened in onStart and closed in onStop. The companion builds
 * launch intents carrying tab, deep link, landing page, promo code and start-flow extras.
 */
package ru.evlarex.dorretro.presentation.main

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewGroupCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import cloud.mindbox.mobile_sdk.Mindbox
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.analytics.models.events.StoriesStartFlow
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLinkSection
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.domain.settings.AppThemeProvider
import ru.evlarex.domain.stories.model.Story
import ru.evlarex.domain.telemed.model.RateInput
import ru.evlarex.domain.telemed.model.ScrollTo
import ru.evlarex.domain.user.model.BottomNavType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityMainBinding
import ru.evlarex.dorretro.managers.PushListenerService
import ru.evlarex.dorretro.presentation.doc.DocumentsActivity
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackFlowActivity
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsActivity
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsTab
import ru.evlarex.dorretro.presentation.main.appointments.rate.RateAppointmentBottomSheetContract
import ru.evlarex.dorretro.presentation.main.articles.details.ArticleViewer
import ru.evlarex.dorretro.presentation.main.articles.newest.NewestArticlesActivity
import ru.evlarex.dorretro.presentation.main.home.HomeFragmentListener
import ru.evlarex.dorretro.presentation.main.home.stories.StoriesActivity
import ru.evlarex.dorretro.presentation.main.home.stories.StoriesActivityInput
import ru.evlarex.dorretro.presentation.main.profile.ProfileFragment
import ru.evlarex.dorretro.presentation.promotions.details.PromotionsDetailsActivity
import ru.evlarex.dorretro.presentation.search.SearchActivity
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusListener
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusStartDestination
import ru.dorretro.appupdate.AppUpdate
import ru.dorretro.appupdate.AppUpdateState
import ru.dorretro.appupdate.AppUpdateType
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.contracts.ChangeCityCountryContract
import ru.dorretro.core.ui.extensions.setInsetsListener
import ru.dorretro.core.ui.listener.CommonPushListener
import ru.dorretro.core.ui.model.ChangeCityCountryInput
import ru.dorretro.core.ui.model.ChangeCityCountryResult
import ru.dorretro.core.ui.model.DeepLinkData
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.core.ui.utils.SentryNavigationObserver
import timber.log.Timber

/**
 * Implements the listener contracts of its child screens, so those screens reach navigation and
 * the view model through this activity.
 */
internal class MainActivity :
    AppActivity(),
    HomeFragmentListener,
    ProfileFragment.ProfileListener,
    RateAppointmentBottomSheetContract,
    CityConfirmBottomSheetDialog.CityConfirmCallback,
    CommonPushListener,
    DorretroPlusListener {

    /**
     * Koin creates the view model with the parameters held in input, so input is built on the view
     * model's first access.
     */
    internal val vm by viewModel<MainActivityViewModel> { input }

    /**
     * Built once, on first access, and reused as the view model's Koin parameters.
     */
    private val input by lazy { MainInputFactory(this, 2).invoke() as ParametersHolder }
    /**
     * This and the following listener properties are read from the view model's input on every
     * access, with no copy kept here.
     */
    override val deepLinkData: DeepLinkData?
        get() = vm.input.deepLinkData
    override val isAutoStartEnabled: Boolean
        get() = vm.input.getInApp
    override val startFlow: StartFlow
        get() = vm.input.startFlow
    override val sourceName: String?
        get() = vm.input.startFlowAnalyticName
    private var job: Job? = null
    private var isCreated = false
    internal lateinit var binding: ActivityMainBinding

    private val changeCityContract: ChangeCityCountryContract by inject()
    /**
     * Injected with the flexible update type; its state flow is collected in onCreate.
     */
    val appUpdate: AppUpdate by inject<AppUpdate> { parametersOf(AppUpdateType.FLEXIBLE) }

    internal val cityChangeLauncher = registerForActivityResult(changeCityContract) {
        Timber.d("cityChangeLauncher result: $it")
        // A city chosen ends the session's city request, as a confirmed one does.
        if (it is ChangeCityCountryResult.City) vm.resetSessionUpdate()
    }
    /**
     * Stories are opened through this launcher; the result is only logged.
     */
    private val storiesLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                Timber.d("storiesLauncher result: $result")
            },
        )

    /**
     * Sends a profile analytics event before opening the default city and country picker; the
     * picked result is handled by cityChangeLauncher.
     */
    override fun requestCityChange() {
        vm.addProfileInformation(
            mapOf(
                "eventaction" to "request_city_list_open",
                "eventlabel" to "city_change",
                "flow" to "user_profile",
            ),
        )
        cityChangeLauncher.launch(ChangeCityCountryInput.Default)
    }

    override fun changeCity(city: CityResult) {
        vm.setCity(city)
    }

    override fun onPopularLinkClick(section: PopularLinkSection, popularCode: PopularCode) {
        SearchActivity.start(this, StartFlowMainSearch.LAST_CARD, section)
    }

    override val scrollTo: ScrollTo?
        get() = vm.scrollTo

    override val startDestination: DorretroPlusStartDestination
        get() = DorretroPlusStartDestination.DEFAULT
    override val promocodeArg: PromocodeArg?
        get() = vm.promocodeArg

    override fun onAllAdvicesClick() {
        startActivity(Intent(this, NewestArticlesActivity::class.java))
    }

    override fun onArticleClick(item: Article) {
        ArticleViewer.openViewer(
            this,
            item.viewLink,
            item.name,
            LibraryCardParams(activeScreenType = ActiveScreenType.MAIN_SCREEN),
        )
    }

    /**
     * Only the first story decides the path. A standalone story opens alone. Otherwise the
     * non-standalone stories are opened together, starting at the first one's position. Example:
     * stories [A, B(standalone), C] give storyIds [A, C] and startPosition 0.
     */
    fun openStories(stories: List<Story>, isFromDeeplink: Boolean) {
        val clickedStory = stories[0]
        if (clickedStory.isStandalone) {
            storiesLauncher.launch(
                StoriesActivity.createIntent(
                    this,
                    StoriesActivityInput(
                        storyIds = listOf(clickedStory.id),
                        isFromPush = isFromDeeplink,
                        startFlow = StoriesStartFlow.MAIN_SCREEN,
                    ),
                ),
            )
        } else {
            val regularStories = stories.filter { !it.isStandalone }
            val storyIds = regularStories.map { it.id }
            val index = regularStories.indexOf(clickedStory)
            if (index >= 0) {
                storiesLauncher.launch(
                    StoriesActivity.createIntent(
                        this,
                        StoriesActivityInput(
                            storyIds = storyIds,
                            startPosition = index,
                            isFromPush = isFromDeeplink,
                            startFlow = StoriesStartFlow.MAIN_SCREEN,
                        ),
                    ),
                )
            } else {
                // Logged only, without opening anything, when the first story is not among the
                // filtered ones.
                Timber.e("Illegal $index, how is it possible?")
            }
        }
    }

    override fun onClose() {
        // No story items are available on this path
        openStories(
            stories = null!!,
            isFromDeeplink = false,
        )
    }

    /**
     * Maps a tab type to a bottom menu item by comparing its layoutId with each item id. If no
     * item matches, the first item is selected; if several match, the last one wins. Setting
     * selectedItemId triggers the navigation bound in prepareBottomNavigation.
     */
    fun selectTab(tabType: MainTabType) {
        with(binding) {
            // The selection is tracked even when the tab is not in the current menu.
            vm.trackTabSelected(tabType.layoutId)

            // Needs a menu with at least one item, so prepareBottomNavigation must already have
            // inflated one.
            var selectedItemId = navigationView.menu.getItem(0).itemId
            for (i in 0 until navigationView.menu.size()) {
                val menuItem = navigationView.menu.getItem(i)
                if (tabType.layoutId == menuItem.itemId) {
                    selectedItemId = menuItem.itemId
                }
            }
            navigationView.selectedItemId = selectedItemId
        }
    }

    // MARK: - Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is read once per creation; a theme change takes effect only when the activity
        // is recreated.
        val systemBarStyle =
            if (get<AppThemeProvider>().isDarkTheme()) SystemBarStyle.dark(Color.TRANSPARENT) else SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)

        // Must run before super.onCreate so that the window is set up for edge-to-edge drawing
        // before content is attached.
        enableEdgeToEdge(navigationBarStyle = systemBarStyle)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs once per creation, after the layout is set.
        vm.checkNotification(this)
        KeyboardUtils.attach(binding.root)

        setupResponseOfferTimerView()
        setupVpnInformer()

        // distinctUntilChanged sits below flowWithLifecycle, so it survives stop and start: the
        // menu is cleared and re-inflated only when the type really changes, not when the same
        // value is collected again after a restart.
        vm.bottomNavTypeFlow
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach(::prepareBottomNavigation)
            .launchIn(lifecycleScope)

        // Collection runs only while the activity is at least STARTED and resumes on the next
        // start; it starts after the menu's, so a tab it selects is in the menu.
        vm.eventFlow
            .flowWithLifecycle(lifecycle)
            .onEach(::setObservers)
            .launchIn(lifecycleScope)

        // The city request of a new session (choose, confirm, or its error) arrives through
        // LiveData, which likewise delivers only to an active observer.
        vm.legacyTabLiveData.observe(this, CityRequestObserver(this))

        // Each timer state is passed straight to the view.
        vm.responseOfferState
            .flowWithLifecycle(lifecycle)
            .onEach(binding.viewTimerHideResponseOffer::setActionTimer)
            .launchIn(lifecycleScope)

        // Null emissions are dropped; every list that is not null opens stories as if it came from
        // a deep link.
        vm.deepLinkStoriesFlow
            .flowWithLifecycle(lifecycle)
            .mapNotNull { it }
            .onEach { stories -> openStories(stories, isFromDeeplink = true) }
            .launchIn(lifecycleScope)

        // Collected through the AppUpdateState overload of setObservers.
        appUpdate.state
            .flowWithLifecycle(lifecycle)
            .onEach(::setObservers)
            .launchIn(lifecycleScope)

        // The observer is given the main nav host's controller, looked up lazily.
        lifecycle.addObserver(SentryNavigationObserver { MainInputFactory(this, 0).invoke() as NavController })

        // Drives the informer's shown flag; its close click goes back to the view model through
        // setupVpnInformer.
        vm.vpnInformerVisibility
            .flowWithLifecycle(lifecycle)
            .onEach { isVisible -> binding.vpnInformer.shown = isVisible }
            .launchIn(lifecycleScope)

        // Dispatches window insets to child views the same way on all API levels
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
        // Pads only the bottom by the inset, so content stays above the navigation bar while the
        // top keeps drawing edge to edge.
        binding.contentContainer.setInsetsListener { view, insets ->
            view.updatePadding(bottom = insets.bottom)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with closeSocket in onStop, so the connection is open only while the activity is
        // visible.
        vm.connectToSocket()
    }

    override fun onStop() {
        super.onStop()
        vm.closeSocket()
    }

    /**
     * Called when an intent reaches an existing instance; it is forwarded to Mindbox so that its
     * SDK can handle it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Mindbox.onNewIntent(intent)
    }

    /**
     * Marks the timer view as not activated through a view tag; a click asks the view model to
     * cancel hiding the response offer.
     */
    private fun setupResponseOfferTimerView() {
        binding.viewTimerHideResponseOffer.apply {
            setTag(R.id.activated, false)
            onClick = { vm.cancelHideResponseOffer() }
        }
    }

    private fun setupVpnInformer() {
        binding.vpnInformer.apply {
            // Keeps the Compose content alive until the view tree's lifecycle is destroyed, not
            // just until the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            onClick = vm::onCloseVpnInformerClick
        }
    }

    /**
     * Starts the feedback flow from the main screen. isSubscription is set to true only for a
     * subscription action; otherwise it stays null, not false.
     */
    override fun onBooleanAction(isSubscriptionAction: Boolean) {
        NewFeedbackFlowActivity.start(
            this,
            FeedbackFlowSource.MAIN_SCREEN,
            StartFlowAnalyticsParams.Builder().apply {
                startFlow = StartFlow.MAIN_PAGE
                isSubscription = if (isSubscriptionAction) true else null
            }.build(),
        )
    }

    override fun onSettingsRequested() {
        AppointmentsActivity.start(
            this,
            AppointmentsTab.APPOINTMENTS,
        )
    }

    override fun onDocsClicked() {
        DocumentsActivity.start(this)
    }

    /**
     * On logout request the DORRETRO_PLUS tab is selected.
     */
    override fun onLogoutRequested() {
        selectTab(MainTabType.DORRETRO_PLUS)
    }

    /**
     * A promotion without an id is ignored. The hasNewPromotions value is passed on as the
     * promotion count and index as the position.
     */
    override fun onPromotionClick(promotion: PromotionResult, hasNewPromotions: Int, index: Int) {
        val promotionId = promotion.id ?: return
        PromotionsDetailsActivity.start(
            this,
            promotionId = promotionId,
            position = index,
            promotionCount = hasNewPromotions,
        )
    }

    /**
     * Forwards the rating and the contact flag to the view model when the sheet is dismissed.
     */
    override fun submitRating(input: RateInput, showContact: Boolean) {
        vm.onRateAppointmentBottomSheetDismissed(input, showContact)
    }

    // MARK: - Observers
    private fun setObservers(event: MainEvent) {
        // Only tab switches and city confirmation are handled here; any other MainEvent is
        // ignored.
        when (event) {
            is MainEvent.OpenTab -> {
                selectTab(event.tab)
            }

            is MainEvent.RequireCitySelection -> {
                // Shown under a fixed tag; the choice comes back through changeCity, which sets
                // the city in the view model.
                val cityConfirmDialog = CityConfirmBottomSheetDialog.newInstance(event.cityResult)
                cityConfirmDialog.show(supportFragmentManager, CityConfirmBottomSheetDialog.CONFIRM_CITY_DIALOG)
            }

            else -> Unit
        }
    }

    /**
     * Each navigation type has its own menu resource. The old items are cleared first, otherwise
     * inflateMenu would append to them. The view is then bound to the main nav controller again so
     * that item clicks navigate.
     */
    private fun prepareBottomNavigation(type: BottomNavType) {
        val menuId = when (type) {
            BottomNavType.COMMERCIAL -> R.menu.main_bottom_navigation
            BottomNavType.NON_COMMERCIAL -> R.menu.main_bottom_navigation_non_commercial
            BottomNavType.NON_RESIDENTIAL -> R.menu.main_bottom_navigation_non_residential
        }
        with(binding) {
            navigationView.menu.clear()
            navigationView.inflateMenu(menuId)
            NavigationUI.setupWithNavController(navigationView, MainInputFactory(this@MainActivity, 0).invoke() as NavController)
        }
    }

    /**
     * Only a failed download shows a long snackbar; null and other states are ignored.
     */
    private fun setObservers(state: AppUpdateState?) {
        if (state is AppUpdateState.DownloadingFailed) {
            Snackbar
                .make(
                    binding.root,
                    "Ошибка обновления приложения",
                    Snackbar.LENGTH_LONG,
                ).show()
        }
    }

    companion object {
        /**
         * Every extra is written even when null or default, so a reader gets the default values on
         * plain launches. NEW_TASK allows a launch from a non-activity context, and CLEAR_TOP
         * removes activities above an existing instance in the task.
         */
        fun createIntent(
            context: Context,
            tabType: MainTabType = MainTabType.DEFAULT,
            deeplinkData: DeepLinkData? = null,
            page: LandingPage? = null,
            autoStart: Boolean = true,
            promocodeArg: PromocodeArg? = null,
            doctorId: Int? = null,
            clinicId: Int? = null,
            scrollTo: ScrollTo? = null,
            startFlow: StartFlow = StartFlow.NONE,
            sourceName: String? = null,
        ): Intent =
            Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("KEY_TAB_POSITION", tabType)
                .putExtra("KEY_DEEPLINK_DATA", deeplinkData)
                .putExtra("KEY_LANDING_PAGE", page)
                .putExtra("KEY_PROMOCODE_ARG", promocodeArg)
                .putExtra("KEY_DOCTOR_ID", doctorId)
                .putExtra("KEY_CLINIC_ID", clinicId)
                .putExtra("KEY_SCROLL_TO", scrollTo)
                .putExtra("KEY_GET_IN_APP", autoStart)
                .putExtra("KEY_START_FLOW", startFlow)
                .putExtra("KEY_START_FLOW_ANALYTIC_NAME", sourceName)

        /**
         * Opens the main screen with only the landing page set; the other arguments keep their
         * defaults.
         */
        fun startLanding(
            context: Context,
            page: LandingPage?,
        ) {
            context.startActivity(createIntent(context, page = page))
        }

        fun startWithTab(
            context: Context,
            tabType: MainTabType,
            promocodeArg: PromocodeArg? = null,
            startFlow: StartFlow = StartFlow.NONE,
            sourceName: String? = null,
        ) = context.startActivity(
            createIntent(context, tabType = tabType, promocodeArg = promocodeArg, startFlow = startFlow, sourceName = sourceName),
        )

        /**
         * Reuses createIntent and adds the push status data and the "af" extra taken from it. The
         * PendingIntent uses request code 0, can be sent only once because of FLAG_ONE_SHOT, and
         * cannot be changed by the sender because of FLAG_IMMUTABLE.
         */
        fun createPushIntent(
            context: PushListenerService,
            tabType: MainTabType,
            data: SendPushStatusData,
            promocodeArg: PromocodeArg?,
        ): PendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                createIntent(context, tabType = tabType, promocodeArg = promocodeArg)
                    .putExtra("KEY_PUSH_DATA", data)
                    .putExtra("af", data.afData),
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
            )
    }
}
