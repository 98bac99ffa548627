/*
 * Lets the user narrow a search by place (metro stations, city districts and, when opened from
 * search, a map) and hands the resulting AllFilters back to the caller. The start destination read
 * from the intent sets the title, the confirm text, whether MapKit is initialized and whether the
 * map tab exists. The pager pages reach the view model through the StationsContract,
 * DistrictContract and SearchMapContract methods implemented here. The activity observes view
 * model LiveData to switch between content, loading and error and to keep the tabs and tags in
 * sync. Each resume walks the location permission and location-enabled checks to pick a
 * WhereFilterStep, and the result stays RESULT_CANCELED until finishWithFilters replaces it with
 * RESULT_OK.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.location.LocationManagerCompat
import androidx.core.view.ViewGroupCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.yandex.mapkit.MapKitFactory
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityWhereFilterBinding
import ru.evlarex.dorretro.presentation.search.details.filter.FilterContract
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterActivityInput
import ru.evlarex.dorretro.presentation.search.details.maps.SearchMapContract
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.DistrictContract
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.StationsContract
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.districts.CityDistrictAdapterData
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.stations.MetroStationAdapterData
import ru.evlarex.dorretro.presentation.search.details.wherefilter.tags.WhereFilterTagAdapter
import ru.evlarex.dorretro.presentation.search.details.wherefilter.tags.WhereFilterTagCallback
import ru.dorretro.core.ui.contracts.WhereFilterContract
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.hasPermissions
import ru.dorretro.core.ui.extensions.setBottomInsetsListener
import ru.dorretro.core.ui.extensions.setInsetsListener
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.managers.AppDialogManager
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.core.ui.utils.combineTripleSkipNull

class WhereFilterActivity :
    AppCompatActivity(),
    SearchMapContract,
    StationsContract,
    WhereFilterTagCallback,
    DistrictContract {

    /**
     * Computed once, on first access, which must come after the intent is attached. The cast
     * throws if the extra is missing or holds another type. NONE thread safety relies on every
     * read happening on the main thread.
     */
    internal val startDestLazy = lazy(LazyThreadSafetyMode.NONE) {
        intent.getSerializableExtra("key.start.dest") as WhereFilterContract.StartDest
    }
    private val startDest by startDestLazy

    // The view model's definition takes one WhereFilterViewModelInput read from the intent.
    internal val viewModel by viewModel<WhereFilterViewModel> {
        // The supplier's result is cast to ParametersHolder, and the lambda runs only when the
        // view model is first created, on the first read of viewModel.
        WhereFilterActivitySupplier(this, 5).invoke() as ParametersHolder
    }

    /**
     * Assigned in onCreate; reading it earlier, for example through setSearchVisible, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityWhereFilterBinding

    /**
     * Receives this activity as its WhereFilterTagCallback, so a tap on the filters tag ends up in
     * onFiltersClicked.
     */
    private val tagAdapter = WhereFilterTagAdapter(this)

    /**
     * Lazy because it is built from this; it is registered on the tab layout in onCreate.
     */
    private val tabsSelectListener by lazy {
        WhereFilterActivityTabsSelectListenerClosure2x1(this)
    }

    private val dialogManager: AppDialogManager by inject()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. A null result is ignored. On a result, the filters are set and
     * RESULT_OK is stored, but the screen stays open, so that RESULT_OK remains even if the user
     * then leaves through back or close, which only call finish.
     */
    private val filterLauncher =
        registerForActivityResult(
            contract = FilterContract(),
            callback = { result ->
                result?.let { filters ->
                    viewModel.setFiltersAndReload(filters)
                    finishWithFilters(viewModel.isSeparated)
                }
            }
        )

    /**
     * checkLocationEnabled runs only when every requested permission is granted; if any is denied,
     * no step is set here. An empty result map also counts as granted, because all() is true on an
     * empty map.
     */
    internal val permissionLauncher =
        registerForActivityResult(
            contract = ActivityResultContracts.RequestMultiplePermissions(),
            callback = { result ->
                if (result.all { it.value }) {
                    checkLocationEnabled()
                }
            }
        )

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is edge to edge before any content is set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        if (startDest == WhereFilterContract.StartDest.SEARCH) {
            // Only SEARCH keeps the map tab, so MapKit is initialized only for that destination.
            MapKitFactory.initialize(this)
        }
        // Default result, so back or close report cancellation unless finishWithFilters has run.
        setResult(Activity.RESULT_CANCELED)
        binding = ActivityWhereFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Replaces the default back handling and does exactly what the close button does: notify
        // the view model, then finish.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackAction()
            finish()
        }
        binding.titleView.text = when (startDest) {
            WhereFilterContract.StartDest.ONBOARDING -> getString(R.string.onboarding_where_filter_title)
            else -> getString(R.string.where_filter_title)
        }
        binding.closeButton.setOnClickListener {
            viewModel.onBackAction()
            finish()
        }
        val confirmTextRes = when (startDest) {
            WhereFilterContract.StartDest.ONBOARDING -> R.string.onboarding_where_filter_continue
            else -> R.string.where_filter_action_apply
        }
        binding.confirmButton.apply {
            text = getString(confirmTextRes)
            setOnClickListener {
                viewModel.applyAndExit()
                // The result is set before finish so the caller receives it.
                finishWithFilters(true)
                finish()
            }
        }
        binding.editSearch.doAfterTextChanged { text ->
            viewModel.searchQueryFlow.value = text.toString()
        }
        binding.resetButton.setOnClickListener {
            viewModel.clearLocationFilters()
        }
        binding.tagsRecyclerView.adapter = tagAdapter
        ((binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as AppBarLayout.Behavior)
            .setDragCallback(
                object : AppBarLayout.Behavior.DragCallback() {
                    // Stops the user from dragging the app bar by its own area; it still collapses
                    // when the code calls setExpanded. The casts above throw if the layout gives
                    // the app bar another behaviour.
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
                }
            )

        // The flag is true for every start destination except SEARCH, which is the same case in
        // which the map tab is removed below.
        val adapter = WhereFragmentOptionsAdapter(this, startDest != WhereFilterContract.StartDest.SEARCH)
        binding.viewPager.apply {
            this.adapter = adapter
            // Swiping is disabled, so pages change only through tab selection or setCurrentItem.
            // One page on each side of the current one is kept alive.
            isUserInputEnabled = false
            offscreenPageLimit = 1
        }

        // The map tab is only available when the screen is opened from search
        if (startDest != WhereFilterContract.StartDest.SEARCH) {
            // Tab positions are indexed by WhereFilterType ordinals. After this removal, every tab
            // that followed the map tab moves down by one position.
            val tabMap = WhereFilterType.MAP.ordinal
            binding.tabLayout.apply {
                removeTabAt(tabMap)
            }
        }
        binding.tabLayout.addOnTabSelectedListener(tabsSelectListener)

        // isLoading is combined but not read. For example, LOADING hides the pager, tabs, bottom
        // container and confirm button and shows only the progress bar.
        combineTripleSkipNull(
            viewModel.contentState,
            viewModel.isLoading,
            viewModel.isCanApply,
        ).observe(this) { (contentState, _, isCanApply) ->
            binding.run {
                viewPager.isVisible = contentState == ContentState.CONTENT
                listOf(
                    ContentState.CONTENT to tabLayout,
                    ContentState.CONTENT to bottomContainer,
                    ContentState.CONTENT to confirmButton,
                    ContentState.LOADING to progressBar,
                    ContentState.ERROR to errorView,
                ).forEach { (state, view) ->
                    view.isVisible = state == contentState
                }
                // A null isCanApply leaves the button disabled, the same as false.
                confirmButton.isEnabled = isCanApply == true
            }
        }
        // The pages read their lists through StationsContract / DistrictContract; a change of the
        // chosen places on the map page collapses the app bar.
        viewModel.combinedData.observe(this) {
            // Compares the pager page, not the selected tab, against the map ordinal.
            if (binding.viewPager.currentItem == WhereFilterType.MAP.ordinal) {
                binding.appBarLayout.setExpanded(false)
            }
        }
        viewModel.tabState.observe(this) {
            // The only tab with results, if exactly one kind has results; otherwise the current one.
            val position = when {
                // For example, stations found but no districts selects the station tab, and found
                // stations and found districts keep the current tab.
                it.hasMetroStations && !it.hasCityDistricts -> WhereFilterType.STATION.ordinal
                it.hasCityDistricts && !it.hasMetroStations -> WhereFilterType.DISTRICT.ordinal
                else -> binding.tabLayout.selectedTabPosition
            }
            // Moves only the tab indicator and never selects a tab, so a tab change coming from
            // the view model does not fire onTabSelected.
            binding.tabLayout.setScrollPosition(position, 0f, false)
            // The pager follows the indicator so the shown page matches it.
            binding.viewPager.setCurrentItem(position, false)
        }
        // Hands the list to the adapter as it arrives from the view model.
        viewModel.filteredTags.observe(this) {
            tagAdapter.submitList(it)
        }

        // Makes inset dispatch to child views behave the same on older API levels, so the
        // listeners below receive insets.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)

        // Each listener below sets the bottom margin to the inset it receives, replacing any
        // margin from the layout rather than adding to it.
        binding.bottomContainer.setInsetsListener { view, insets ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom
            }
        }

        // The root is padded by the navigation bar insets only.
        binding.root.applyInsets(
            types = WindowInsetsCompat.Type.navigationBars(),
            strategy = InsetsApplierStrategy.Padding,
        )

        binding.confirmButton.setBottomInsetsListener { view, insets ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom
            }
        }

        binding.progressBar.setBottomInsetsListener { view, insets ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom
            }
        }

        binding.errorView.setBottomInsetsListener { view, insets ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom
            }
        }
    }

    /**
     * Runs on every resume, including the return from the permission dialog or the system location
     * settings, so the step is re-evaluated each time. ONBOARDING always goes to INIT without
     * asking for anything. Without permissions and without a rationale, the step is INIT and no
     * request is launched.
     */
    override fun onResume() {
        super.onResume()
        if (startDest == WhereFilterContract.StartDest.ONBOARDING) {
            viewModel.setStep(WhereFilterStep.INIT)
        } else if (hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            checkLocationEnabled()
        } else if (viewModel.isPermissionRationaleNeeded()) {
            val message = getString(R.string.where_filter_geolocation_permission_required_rationale)
            // The primary button requests both location permissions, and the answer arrives in
            // permissionLauncher. The secondary button falls back to INIT.
            dialogManager.showMessageDialog(
                context = this,
                message = message,
                primaryButton = {
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                },
                secondaryButton = { viewModel.setStep(WhereFilterStep.INIT) }
            )
        } else {
            viewModel.setStep(WhereFilterStep.INIT)
        }
    }
    //endregion

    //region WhereFilterTagCallback
    override fun onFiltersClicked() {
        // Returns without launching anything when searchRequestInfo, its searchResult, the
        // sourceType or the params are null.
        val sourceType = viewModel.searchRequestInfo?.searchResult?.sourceType ?: return
        val params = viewModel.searchRequestInfo?.searchResult?.params ?: return
        filterLauncher.launch(
            FilterActivityInput(
                sourceType,
                viewModel.hasHigherEducation,
                viewModel.filters.value,
                params,
                AnalyticsSelectionFilterParams(params.selectionId, viewModel.filters.value.sortFilter),
                true
            )
        )
    }
    //endregion

    //region StationsContract
    override fun metroStations(): MutableLiveData<List<MetroStation>> =
        viewModel.stationsData

    override fun selectedStations(): LiveData<Set<MetroStation>> = viewModel.selectedStations

    override fun toggleStation(item: MetroStationAdapterData) {
        // Tracking runs before the toggle, so it records the item's isSelected as it was before
        // the change.
        viewModel.trackPlaceSelection(item.station.name, item.isSelected)
        viewModel.toggleStation(item)
    }

    override fun selectedDistricts(): LiveData<Set<CityDistrict>> = viewModel.selectedDistricts

    /**
     * Does the same as the reset button.
     */
    override fun clearSelection() {
        viewModel.clearLocationFilters()
    }

    // Shared by StationsContract and DistrictContract: a scrolled list drops the keyboard.
    override fun onListScrolled() {
        hideKeyboard()
    }
    //endregion

    //region DistrictContract
    override fun districts(): MutableLiveData<List<CityDistrict>> =
        viewModel.districtsData

    override fun toggleDistrict(item: CityDistrictAdapterData) {
        // Same order as toggleStation: the pre-toggle selection is tracked, then the district is
        // toggled.
        viewModel.trackPlaceSelection(item.district.name, item.isSelected)
        viewModel.toggleDistrict(item)
    }
    //endregion

    //region SearchMapContract
    override fun onBottomSheetDismissed() {
        hideKeyboard()
    }

    override fun onSearchFocusLost() {
        hideKeyboard()
    }
    //endregion

    fun checkLocationEnabled() {
        // With location on, the step is MAP. With location off and settings needed, the settings
        // dialog is shown. With location off otherwise, the step is INIT, unless isFirstLoad is
        // true, in which case no step is set.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            viewModel.setStep(WhereFilterStep.MAP)
        } else {
            if (viewModel.isLocationSettingsNeeded()) {
                // Set before the dialog is shown. For example, after the user returns from
                // settings with location still off and isLocationSettingsNeeded false, this flag
                // keeps the next check from setting any step.
                viewModel.isFirstLoad = true
                // Confirm opens the system location settings, and the next onResume checks again.
                // Cancel moves to SEARCH.
                dialogManager.showConfirmationDialog(
                    context = this,
                    messageRes = R.string.settings_location_popup_dialog_enable_location_title,
                    confirmAction = {
                        startActivity(Intent(ACTION_LOCATION_SOURCE_SETTINGS))
                    },
                    cancelAction = {
                        viewModel.setStep(WhereFilterStep.SEARCH)
                    }
                )
            } else if (!viewModel.isFirstLoad) {
                viewModel.setStep(WhereFilterStep.INIT)
            }
        }
    }

    /**
     * Only sets the result and never finishes. When separated, the place ids are rebuilt from
     * tagsData; for example, tags for district 3 and station 7 give cityDistrictIds {3} and
     * metroStationIds {7}. Tags with neither a district nor a station are dropped, and null
     * tagsData gives empty sets. Both branches throw if filters.value is not an AllFilters.
     */
    private fun finishWithFilters(isSeparated: Boolean) {
        val initialFilter = viewModel.tagsData.value
        val filter = if (isSeparated) {
            (viewModel.filters.value as AllFilters).copy(
                cityDistrictIds = initialFilter?.mapNotNull { it.district?.id }?.toSet() ?: emptySet(),
                metroStationIds = initialFilter?.mapNotNull { it.station?.id }?.toSet() ?: emptySet(),
            )
        } else {
            (viewModel.filters.value as AllFilters)
        }
        val intent = Intent()
        // The result key uses underscores, unlike the dotted keys used at launch.
        intent.putExtra("key_where_filter_result", filter)
        setResult(RESULT_OK, intent)
    }

    /** Shows or hides the search field (hidden on the map tab). */
    fun setSearchVisible(visible: Boolean) {
        // Touches binding, so it must not be called before onCreate.
        binding.editSearch.isVisible = visible
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(this, null)
    }

    companion object {
        const val RESULT_CANCELED_CODE = Activity.RESULT_CANCELED

        /**
         * Builds the launch intent; the extras' keys are the ones WhereFilterActivitySupplier reads.
         */
        fun buildIntent(
            context: Context,
            startDest: WhereFilterContract.StartDest,
            cityId: Int?,
            filters: AllFilters,
            searchRequestInfo: SearchRequestInfo?,
            analyticsParams: AnalyticsSelectionFilterParams?,
            hasHigherEducation: Boolean?
        ): Intent = Intent(context, WhereFilterActivity::class.java).apply {
            // startDest must stay Serializable, because it is read back with getSerializableExtra.
            putExtra("key.start.dest", startDest)
            putExtra("key.all.filters", filters)
            putExtra("key.search.result", searchRequestInfo)
            putExtra("key.selection.analytics", analyticsParams)
            // cityId and hasHigherEducation are put only when non-null, so a null leaves the key
            // absent instead of storing null.
            cityId?.let { putExtra("key.city.id", it) }
            hasHigherEducation?.let { putExtra("key.has.higher.education", it) }
        }
    }
}
