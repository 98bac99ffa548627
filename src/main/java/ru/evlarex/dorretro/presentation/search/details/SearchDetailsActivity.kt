/*
 * Runs the search details screen. It builds the view from a binding plus a Compose view, then
 * watches two view-model flows while the lifecycle allows: the UI state decides whether the
 * listing container shows and which listing fragment goes in it, and the filters decide the map
 * action and the filter indicators. The class also serves the contract and sort-sheet callbacks
 * for sorting, sharing, back, favourites and service selection, mostly by passing them to the view
 * model. Several callbacks write straight into the view model's saved-state handle under the keys
 * "KEY_FILTERS_STATE_FLOW" and "KEY_UI_STATE_FLOW". Sorting by distance goes through three steps:
 * location permission, then location services, then the sort change.
 */
package ru.evlarex.dorretro.presentation.search.details

import ru.evlarex.domain.search.model.FunctionalListingFilter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewGroupCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.BackClickAnalytics
import ru.evlarex.domain.analytics.models.events.GpsPopupAnalytics
import ru.evlarex.domain.analytics.models.events.ShareButtonAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.common.model.Filters
import ru.evlarex.domain.common.model.PlaceFilters
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.domain.paging.CollectionSharedLink
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchParams
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.services.model.NestedService
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivitySearchDetailsBinding
import ru.evlarex.dorretro.managers.ScreenshotDelegate
import ru.evlarex.dorretro.presentation.search.details.clinics.ClinicsSearchResultFragment
import ru.evlarex.dorretro.presentation.search.details.doctors.DoctorsSearchResultFragment
import ru.evlarex.dorretro.presentation.search.details.filter.FilterContract
import ru.evlarex.dorretro.presentation.search.details.sorting.SortFilterBottomSheet
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionHelper
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionViewModel
import ru.evlarex.dorretro.presentation.tutorial.ScreenshotArgs
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotHelper
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotViewModel
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.contracts.WhereFilterContract
import ru.dorretro.core.ui.extensions.applyBottomInsets
import ru.dorretro.core.ui.extensions.setInsetsListener
import ru.dorretro.core.ui.extensions.hasPermissions
import ru.dorretro.core.ui.extensions.showFavoriteMessage
import ru.dorretro.core.ui.extensions.showMessage
import ru.dorretro.core.ui.extensions.showMessageWithGravity
import ru.dorretro.core.ui.managers.AppDialogManager
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.core.ui.utils.setSafeClickListener
import ru.dorretro.core.ui.view.slide.SlideMessage

class SearchDetailsActivity :
    AppActivity(),
    SearchDetailsContract,
    SortFilterBottomSheet.Listener {

    companion object {
        /**
         * Packs the request under "KEY_PARAMETERS"; whatever reads it back has to use the same key
         * string.
         */
        fun createIntent(context: Context, parameters: SearchRequestInfo): Intent =
            Intent(context, SearchDetailsActivity::class.java).apply {
                putExtra("KEY_PARAMETERS", parameters)
            }

        /**
         * Besides outside callers, onServiceSelected uses this to open a second copy of this
         * screen on top of the current one.
         */
        fun start(context: Context, parameters: SearchRequestInfo) {
            context.startActivity(createIntent(context, parameters))
        }
    }

    /**
     * The view model receives the SearchRequestInfo put in by createIntent.
     */
    internal val viewModel: SearchDetailsViewModel by viewModel { SearchDetailsAction(4, this).invoke() as ParametersHolder }
    /**
     * Assigned only in initViews during onCreate, so any callback that reaches binding before then
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivitySearchDetailsBinding
    internal val appDialogManager: AppDialogManager by inject()

    /**
     * The delegate gets this activity's lifecycle as its Koin parameter.
     */
    private val screenshotDelegate: ScreenshotDelegate by inject { parametersOf(lifecycle) }

    /**
     * Screenshot tutorial state for a regular selection, with isPromoSelection set to false.
     */
    internal val tutorialScreenshotViewModel: TutorialScreenshotViewModel by viewModel { parametersOf(ScreenshotArgs.SelectionArgs(isPromoSelection = false)) }

    internal val tutorialScreenshotHelper: TutorialScreenshotHelper by inject { SearchDetailsAction(6, this).invoke() as ParametersHolder }

    internal val tutorialSelectionViewModel: TutorialSelectionViewModel by viewModel()

    internal val tutorialSelectionHelper: TutorialSelectionHelper by inject { SearchDetailsAction(7, this).invoke() as ParametersHolder }

    /**
     * Registered in a field initializer because registerForActivityResult has to be called before
     * the activity is started. A null result applies nothing. Non-null filters go to showBookings
     * with an empty applied-filter list and no loading message.
     */
    internal val filterLauncher =
        registerForActivityResult(FilterContract()) { filters ->
            if (filters != null) showBookings(filters, emptyList(), false)
        }

    /**
     * The lazy delegate has to be declared above whereFilterLauncher. Delegates are set up in
     * declaration order, and the launcher reads this contract while the activity is being
     * constructed, which also makes the Koin lookup happen at that point.
     */
    private val whereFilterContract: WhereFilterContract by inject()

    /**
     * The result from the where-filter screen is passed to the view model as it arrives, with no
     * check here.
     */
    internal val whereFilterLauncher =
        registerForActivityResult(whereFilterContract) { whereFilter ->
            viewModel.applyWhereFilter(whereFilter)
        }

    // Sorting by distance continues only once any location permission is granted
    internal val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            if (grants.values.any { it }) checkGPSAvailable()
        }

    /**
     * The share icon shows only for a non-blank link; share() checks the link again before it uses
     * it.
     */
    override fun onSharedLinkClick(data: CollectionSharedLink) {
        binding.layoutToolbar.imgShare.isVisible = data.link.isNotBlank()
        viewModel.handleCollectionSharedLink(data)
    }

    /**
     * A refresh always returns the listing to the CLOSEST sort, whatever sort was set before.
     */
    override fun onRefresh() {
        viewModel.changeSort(SortOptions.CLOSEST)
    }

    /**
     * Only BY_DISTANCE needs location, so only it is gated. For example, if hasPermissions reports
     * false, a confirmation dialog appears; confirming requests the permissions, and a grant leads
     * through permissionsLauncher to checkGPSAvailable and then to changeSort(BY_DISTANCE). Every
     * other option is applied at once.
     */
    override fun onSortOptionSelected(sortOption: SortOptions) {
        when (sortOption) {
            SortOptions.BY_DISTANCE -> {
                when (
                    hasPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    // Having the permission is not enough on its own, because location services
                    // must also be switched on.
                    true -> checkGPSAvailable()
                    else -> appDialogManager.showDefaultConfirmationDialog(
                        this,
                        R.string.dialog_need_location,
                        {
                            // Both permissions are requested together, and the launcher goes on if
                            // either one is granted, so approximate location is enough.
                            permissionsLauncher.launch(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            )
                        }
                    )
                }
            }

            else -> viewModel.changeSort(sortOption)
        }
    }

    override fun onTutorialShouldShown(sourceType: SourceType) {
        // This waits for the next pre-draw so the tutorial is anchored to a view that has been
        // laid out; TutorialStepsPreDrawRunnable builds the steps and starts the spotlight.
        binding.layoutScroll.doOnPreDraw { TutorialStepsPreDrawRunnable(it, this, sourceType, binding).run() }
    }

    /**
     * Shows the outcome message for a favourite change on the root view.
     */
    override fun onFavoriteChanged(result: FavoriteResult) = showFavoriteMessage(binding.root, result)

    /**
     * Writes a copy of the current filters with withAppointment forced to false, under the same
     * key that showBookings writes. The map action is shown only when that flag is exactly true.
     */
    override fun onMapClick() {
        viewModel.savedStateHandle["KEY_FILTERS_STATE_FLOW"] =
            viewModel.filtersStateFlow.value.copy(withAppointment = false)
    }

    /**
     * Every path through this method finishes the activity. It first saves the searched item
     * through the view model. With a count it also logs a back-click event whose selection_id goes
     * through positiveOrNull. The back callbacks pass null, so a back press logs no event here.
     */
    override fun setBookingCount(count: Int?) {
        viewModel.addOrUpdateSearchedItemInfo()
        count?.let {
            viewModel.analyticsLogger.logEvent(
                BackClickAnalytics(
                    mapOf(
                        "eventlabel" to "selection",
                        "selection_id" to it.positiveOrNull()
                    )
                )
            )
        }
        finish()
    }

    /**
     * Suspends until the view model decides whether these filters can be loaded.
     */
    override suspend fun loadBookings(filters: AllFilters): Boolean {
        return viewModel.canProceedWith(filters)
    }

    /**
     * Builds a fresh request for the chosen service and opens it on top; this screen stays open.
     * The new filters copy the current ones except onlineConsultation, which comes from the
     * service: current false and a service with true opens the new screen with true. The place
     * filters carry over only the metro stations and city districts from toWhereFilter.
     */
    override fun onServiceSelected(service: NestedService) {
        val parameters = viewModel.filtersStateFlow.value
        SearchDetailsActivity.start(
            this,
            SearchRequestInfo(
                searchResult = SearchResult(
                    service.name,
                    "",
                    SearchParams(
                        null, null, null, service.id, null, null, null, null, null, null, null, null,
                        service.onlineConsultation, null, emptyList(), null, null
                    ),
                    "",
                    emptyList(),
                    service.source,
                    SearchSectionType.SERVICE,
                    startFlow = StartFlow.SELECTION
                ),
                filters = Filters(
                    parameters.clinicOwnType,
                    parameters.doctorGender,
                    parameters.withAppointment,
                    parameters.isAllDay,
                    parameters.onlyHighRating,
                    parameters.onlineConsultation
                ).copy(onlineConsultation = service.onlineConsultation),
                whenFilter = parameters.whenFilter,
                placeFilters = parameters.toWhereFilter().let { whereFilter ->
                    PlaceFilters(whereFilter.metroStations, whereFilter.cityDistricts)
                },
                sorts = parameters.sortFilter,
            )
        )
    }

    /**
     * Returns the live flow itself rather than a snapshot, so callers see later changes.
     */
    override fun getBookingState(): StateFlow<AllFilters> = viewModel.filtersStateFlow

    /**
     * Reached either with a location permission already held or after a grant. When location is
     * on, the sort becomes BY_DISTANCE at once. When it is off, a show event is logged and a
     * dialog offers the system location settings; this method does not change the sort on that
     * path.
     */
    fun checkGPSAvailable() {
        val locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        when (LocationManagerCompat.isLocationEnabled(locationManager)) {
            true ->
                viewModel.changeSort(SortOptions.BY_DISTANCE)

            else -> {
                viewModel.analyticsLogger.logEvent(
                    GpsPopupAnalytics(
                        mapOf(
                            "eventaction" to "show",
                            "flow" to "general"
                        )
                    )
                )
                appDialogManager.showConfirmationDialog(
                    this,
                    R.string.settings_location_popup_dialog_enable_location_title,
                    confirmAction = {
                        viewModel.logGpsPopupSubmit()
                        startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    },
                    cancelAction = {}
                )
            }
        }
    }

    /**
     * Edge-to-edge is turned on before super.onCreate, and the views are built afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        initViews()
    }

    /**
     * Called once from onCreate. Everything that depends on binding has to happen after the
     * inflate at its top.
     */
    private fun initViews() {
        binding = ActivitySearchDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The system back gesture, the toolbar back icon and handleBackButton all end in
        // setBookingCount(null).
        onBackPressedDispatcher.addCallback(this) { setBookingCount(null) }
        binding.viewCompose.apply {
            // The composition is released when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SearchDetailsActivityInitViewsClosure1x1x1(this@SearchDetailsActivity)()
            }
        }
        with(binding.layoutToolbar) {
            imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            imgShare.setSafeClickListener { share() }
            // The toolbar's filter group is always hidden on this screen.
            groupFilter.visibility = View.GONE
        }
        val mapButtonClickListener = View.OnClickListener { onMapClick() }

        binding.textAction.apply {
            setOnClickListener(mapButtonClickListener)

            // Both sizes come from DimensUtils, and the comparison is made in whatever unit those
            // two calls return.
            val screenWidth = DimensUtils.getScreenWidth(this@SearchDetailsActivity)
            val compactWidthThresholdPx = DimensUtils.dpToPx(this@SearchDetailsActivity, 350f)
            val filterButton = binding.viewWhereFilters
            val filterButtonWithCounter = binding.viewTextFilters

            // For example, if the screen width comes back as 640 and the threshold as 700, all
            // three icons are removed. At 720 or more they are left as they are.
            when {
                // Compact mode for screens narrower than threshold
                screenWidth < compactWidthThresholdPx -> {
                    filterButton.icon = null
                    filterButtonWithCounter.icon = null
                    this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }

        binding.viewWhereFilters.setSafeClickListener {
            SearchDetailsAction(1, this@SearchDetailsActivity).invoke()
        }
        binding.viewTextFilters.setSafeClickListener { SearchDetailsAction(2, this@SearchDetailsActivity).invoke() }

        screenshotDelegate.contentChangedLIstener = { SearchDetailsAction(3, this).invoke() }

        // The fragment container is visible only while the state is Selection. The listing of the
        // search's source type is put in it once loading starts: its first page moves the state on.
        viewModel
            .uiStateFlow
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                binding.fragmentContainer.isVisible = state is SearchDetailsUiState.Selection
                // A new listing is added only while loading and only when the container is empty.
                // After recreation the fragment manager restores the earlier listing, so a
                // repeated LoadingSelection emission does not add a second one.
                if (state is SearchDetailsUiState.LoadingSelection && supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
                    // CLINICS gets the clinics listing. Every other source type gets the doctors
                    // listing.
                    val listing = if (state.sourceType == SourceType.CLINICS) ClinicsSearchResultFragment() else DoctorsSearchResultFragment()
                    // Tells the listing whether it may open a booking, under the key
                    // "CAN_OPEN_BOOKING_ARG".
                    listing.arguments = bundleOf("CAN_OPEN_BOOKING_ARG" to state.canOpenBooking)
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, listing).commit()
                }
            }
            .launchIn(lifecycleScope)

        // The map action is shown only when withAppointment is exactly true. A null value hides it
        // as well. The title and the filter counters follow the filters too.
        viewModel
            .filtersStateFlow
            .flowWithLifecycle(lifecycle)
            .onEach { filters ->
                binding.textAction.isVisible = filters.withAppointment == true
                updateFilterIndicators(filters)
            }
            .launchIn(lifecycleScope)

        //Tutorial
        tutorialScreenshotHelper.observeTutorialEvents(
            this,
            this,
            binding.layoutToolbar.imgShare,
            ::share
        )

        // Makes window insets reach sibling views on older API levels the same way they do on
        // newer ones, so the two inset listeners below both receive them.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)

        // With edge-to-edge on, the app bar is padded by the top inset and the progress container
        // below by the bottom inset.
        binding.layoutAppBar.setInsetsListener { view, insets -> view.updatePadding(top = insets.top) }

        binding.progressContainer.applyBottomInsets { view, insets ->
            view.updatePadding(bottom = insets.bottom)
        }
    }

    /**
     * Runs on every destroy, including configuration changes, so the home recommendations update
     * event is posted each time. The tutorial spotlight is dismissed after super.onDestroy.
     */
    override fun onDestroy() {
        viewModel.createAppEventsUseCase.createEvent(AppEvent.Home.RecommendationsUpdate)
        super.onDestroy()
        tutorialScreenshotHelper.dismissSpotlight()
    }

    /**
     * Comes from the request the view model was created with.
     */
    override fun getSearchResult(): SearchResult = viewModel.searchRequestInfo.searchResult

    /**
     * Same path as a back press: save the item, log nothing, finish.
     */
    override fun handleBackButton() = setBookingCount(null)

    /**
     * No call is placed from this screen; the user only sees a message.
     */
    override fun onCallClick() {
        showMessage(binding.root, R.string.unable_to_make_call_message)
    }

    // As the other screens with call feedback do once it closes.
    override fun onCallFeedbackFinished() {
        showMessage(binding.root, R.string.callfeedback_close_info)
    }

    /**
     * Without the user's location the listing cannot be sorted by distance, so the sort falls back
     * to CLOSEST, the one a refresh uses; the listing itself tells the user.
     */
    override fun onLocationError() {
        viewModel.changeSort(SortOptions.CLOSEST)
    }

    /**
     * Does nothing when there is no shared link or the link is blank. Otherwise it logs the share
     * event, with selection_id passed through positiveOrNull, before opening the share sheet.
     */
    internal fun share() {
        viewModel.sharedLink.value?.link?.also { link ->
            if (link.isNotBlank()) {
                val params = viewModel.buildAnalyticsFilterParams()
                viewModel.analyticsLogger.logEvent(
                    ShareButtonAnalytics(
                        mapOf(
                            "eventaction" to "click",
                            "eventlabel" to "selection",
                            "share_type_content" to "selection",
                            "selection_id" to params.selectionId.positiveOrNull()
                        )
                    )
                )
                IntentUtils.shareText(this, link, null)
            }
        }
    }

    /**
     * Applies the filters and switches the screen to the selection listing.
     */
    override fun showBookings(
        filters: AllFilters,
        appliedFilters: List<FunctionalListingFilter>,
        isLoading: Boolean
    ) {
        // Read before the new filters are stored so the two can be compared below.
        val oldFilters = viewModel.filtersStateFlow.value
        val uiState = viewModel.uiStateFlow.value
        // Keeps the booking input only if the screen is currently in BookingCopilot. In any other
        // state bookingInput is set to null.
        viewModel.bookingInput = (uiState as? SearchDetailsUiState.BookingCopilot)?.input

        viewModel.savedStateHandle["KEY_FILTERS_STATE_FLOW"] = filters
        // Selection analytics are sent only when the filters did not change. Re-applying identical
        // filters sends them; changed filters do not send them from here.
        if (oldFilters == filters) {
            viewModel.sendSelectionAnalytics(viewModel.sharedLinkState.value)
        }
        // The search result's sourceType must not be null at this point, because !! throws a
        // NullPointerException if it is.
        viewModel.savedStateHandle["KEY_UI_STATE_FLOW"] =
            SearchDetailsUiState.Selection(
                viewModel.searchRequestInfo.searchResult.sourceType!!
            )

        // The top slide message appears only when the caller passes isLoading; the filter launcher
        // always passes false.
        if (isLoading) {
            showMessageWithGravity(
                binding.root,
                getString(R.string.loading_due_to_filters_change),
                SlideMessage.SlideMessageGravity.TOP
            )
        }
    }
}
