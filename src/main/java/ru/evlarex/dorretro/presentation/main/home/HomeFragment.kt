/*
 * Home screen fragment: it inflates its layout binding, then wires the search header, swipe
 * refresh, list scroll listener and error retry button, and subscribes to the activity's and its
 * own view model's flows and LiveData, all bound to the view lifecycle. Clicks on popular sections
 * and links arrive through PopularLinkListener. Each click logs a MainScreenAnalytics popularClick
 * event whose position is found by matching a PopularSection in homeViewModel.sections, then opens
 * a search screen or routes the link's action through DeepLinkRouter. The binding exists only from
 * onCreateView to the end of onDestroyView, and onViewCreated relies on it being set. Helpers come
 * from HomeLazyProvider and HomeAdapterFactory keyed by an index, with LazyThreadSafetyMode.NONE,
 * so they are meant for main-thread use only.
 */
package ru.evlarex.dorretro.presentation.main.home

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle.State.STARTED
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.click.ClickActionListener as ViewClickListener
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.MainScreenAnalytics
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.appointments.AppointmentByCallLogger
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.popular.model.PopularLinkSection
import ru.evlarex.domain.popular.model.SplitResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentHomeBinding
import ru.evlarex.dorretro.presentation.main.MainActivityViewModel
import ru.evlarex.dorretro.presentation.main.home.adapter.SubscriptionBannerAdapter
import ru.evlarex.dorretro.presentation.main.home.model.HomeFragmentState
import ru.evlarex.dorretro.presentation.main.home.model.PopularSection
import ru.evlarex.dorretro.presentation.main.home.views.SearchView
import ru.evlarex.dorretro.presentation.popular.PopularLinkListener
import ru.evlarex.dorretro.presentation.popular.view.PopularSplitPageSectionView
import ru.evlarex.dorretro.presentation.search.SearchActivity
import ru.evlarex.dorretro.presentation.searchnew.NewSearchActivity
import ru.evlarex.dorretro.presentation.searchnew.SearchActivityInput
import ru.dorretro.core.ui.DeepLinkRouter
import ru.dorretro.core.ui.contracts.ChangeCityCountryContract
import ru.dorretro.core.ui.extensions.setupSwipeRefresh
import ru.dorretro.core.ui.inapp.InAppContract
import ru.dorretro.core.ui.inapp.InAppNavigationManager
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.inapp.StaticBannerNavigator
import ru.dorretro.core.ui.rateapp.RateAppDialogController
import ru.dorretro.core.ui.utils.FragmentListenerUtils

/**
 * The fragment is its own PopularLinkListener, so onSectionClick and onLinkClick are where every
 * popular-section and popular-link click enters.
 */
class HomeFragment :
    Fragment(), PopularLinkListener {

    internal var gradientDrawable: GradientDrawable? = null

    private var subscriptionBannerAdapter: SubscriptionBannerAdapter? = null

    /**
     * Set in onCreateView and nulled as the last step of onDestroyView; the !! uses assume a live
     * view, while updateAppBar uses a safe call instead.
     */
    internal var binding: FragmentHomeBinding? = null

    /**
     * Shared with the host activity, so its state and in-app events outlive this fragment's view;
     * onDestroyView writes appBarShown back into it.
     */
    internal val mainActivityViewModel: MainActivityViewModel by activityViewModel()

    val homeViewModel: HomeViewModel by viewModel()

    /**
     * Looked up on first use rather than at attach, so a missing host listener only matters when a
     * mock link click reaches it.
     */
    internal val homeFragmentListener: HomeFragmentListener by lazy(LazyThreadSafetyMode.NONE) {
        with(FragmentListenerUtils) { requireListener(HomeFragmentListener::class.java) }
    }

    /**
     * Used only in onLinkClick, to open the action of a link that is not a mock.
     */
    internal val deepLinkRouter: DeepLinkRouter by inject()

    /**
     * Koin resolves the logger with parameters produced by HomeLazyProvider index 20; the cast to
     * ParametersHolder throws at resolution if that provider returns another type.
     */
    internal val appointmentByCallLogger: Lazy<AppointmentByCallLogger> =
        inject(parameters = { HomeLazyProvider(this, 20).invoke() as ParametersHolder })

    internal val inAppNavigationManager: Lazy<InAppNavigationManager> = inject()

    // Lazily built values; the index passed to the initializer selects what is created
    internal val sectionsLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 10))
    /**
     * This uses HomeAdapterFactory index 21, while splitLazy uses HomeLazyProvider index 21; the
     * two factories are separate, so equal indexes do not mean equal values.
     */
    internal val popularSectionsLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 21))
    internal val searchLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeLazyProvider(this, 1))
    internal val bannerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 2))
    internal val retryLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeLazyProvider(this, 11))
    internal val errorLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeLazyProvider(this, 12))
    internal val skeletonLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeLazyProvider(this, 13))
    internal val appBarLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeLazyProvider(this, 14))
    internal val scrollLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeLazyProvider(this, 15))
    internal val splitLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeLazyProvider(this, 21))
    internal val pagesLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeLazyProvider(this, 22))
    internal val sectionItemLazy1: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 3))
    internal val sectionItemLazy2: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 4))
    internal val sectionItemLazy3: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 5))
    internal val sectionItemLazy4: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 6))
    internal val sectionItemLazy5: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 7))
    internal val sectionItemLazy6: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 0))
    internal val sectionItemLazy7: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 8))
    internal val sectionItemLazy8: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 9))
    internal val sectionItemLazy9: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 11))
    internal val sectionItemLazy10: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 12))
    internal val sectionItemLazy11: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 13))
    internal val sectionItemLazy12: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 14))
    internal val sectionItemLazy13: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 15))
    internal val sectionItemLazy14: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 16))
    internal val sectionItemLazy15: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 17))
    internal val sectionItemLazy16: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 18))
    internal val sectionItemLazy17: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 19))
    internal val sectionItemLazy18: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 20))
    internal val sectionItemLazy19: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 22))

    private val changeCityCountryContract: ChangeCityCountryContract by inject()
    /**
     * Registered during construction, as registerForActivityResult must be called before the
     * fragment is created; reading changeCityCountryContract here resolves its injection at that
     * moment.
     */
    internal val changeCityLauncher =
        registerForActivityResult(changeCityCountryContract, ChangeCityCountryCallback())
    /**
     * The cast to SearchView.Listener happens on first access in onViewCreated, so a wrong type
     * from index 23 fails there with ClassCastException.
     */
    private val searchListenerLazy: Lazy<SearchView.Listener> = lazy(LazyThreadSafetyMode.NONE) { HomeAdapterFactory(this, 23).invoke() as SearchView.Listener }
    internal val stateLazy1: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 24))
    internal val stateLazy2: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 25))
    internal val stateLazy3: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 26))
    internal val stateLazy4: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 27))
    internal val stateLazy5: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 28))
    internal val stateLazy6: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeAdapterFactory(this, 29))
    internal val pagesLazy2: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeLazyProvider(this, 0))
    internal val pagesLazy3: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeLazyProvider(this, 2))
    /**
     * One instance is built and reused, so every consumer of this listener shares the same object.
     */
    internal val pageScrollListener: PopularSplitPageSectionView.PageScrollListener
        by lazy(LazyThreadSafetyMode.NONE) { HomeLazyProvider(this, 3).invoke() as PopularSplitPageSectionView.PageScrollListener }
    internal val pagesLazy4: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeLazyProvider(this, 4))
    internal val pagesLazy5: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeLazyProvider(this, 5))
    internal val pagesLazy6: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeLazyProvider(this, 6))
    internal val pagesLazy7: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeLazyProvider(this, 7))
    internal val pagesLazy8: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeLazyProvider(this, 8))
    internal val pagesLazy9: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeLazyProvider(this, 9))

    /**
     * Held by the fragment, not the view, so the instance added in onViewCreated is the same one
     * removed in onDestroyView, even across view recreation.
     */
    private val homeScrollListener: HomeScrollListener
        by lazy(LazyThreadSafetyMode.NONE) { HomeAdapterFactory(this, 1).invoke() as HomeScrollListener }

    /**
     * get<InAppContract>() resolves eagerly because the contract must exist at registration time;
     * results go to HomePromocodeResultCallback.
     */
    internal val inAppLauncher =
        registerForActivityResult(get<InAppContract>(), HomePromocodeResultCallback(this))

    internal val staticBannerNavigator: Lazy<StaticBannerNavigator> = inject()

    /**
     * Same parameter pattern as appointmentByCallLogger, using HomeLazyProvider index 10.
     */
    internal val rateAppDialogController: Lazy<RateAppDialogController> =
        inject(parameters = { HomeLazyProvider(this, 10).invoke() as ParametersHolder })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        val coordinatorResultOkCallback = FragmentHomeBinding.inflate(inflater, container, false)
        binding = coordinatorResultOkCallback
        return coordinatorResultOkCallback.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is still set here because it is cleared only at the end of this method.
        with(binding!!) {
            // Removing the listener and the adapter drops the links from the dying RecyclerView to
            // objects the fragment keeps after its view is gone.
            recyclerView.removeOnScrollListener(homeScrollListener)
            recyclerView.adapter = null
        }
        // appBarShown is reset to false only when the activity state exists, has an app bar state,
        // and the bar is shown; in every other case it is left unchanged.
        val value = mainActivityViewModel.homeFragmentState.value
        if (value != null) {
            val appBarState = value.appBarState
            if (appBarState != null && mainActivityViewModel.appBarShown.value) {
                mainActivityViewModel.appBarShown.value = false
            }
        }
        // Cleared last so the steps above can still reach the views.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from screens started here, so in-app content and
        // the phone bottom sheet are requested again each time.
        homeViewModel.loadInApp()
        homeViewModel.loadMobilePhoneBottomSheet()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            // The listener is attached before any state is collected, so the header can react from
            // the first update.
            searchView.listener = searchListenerLazy.value
            // Each new view starts with this tag set to false.
            searchView.setTag(R.id.is_bottom_scroll_flag, false)
            swipeRefreshLayout.setOnRefreshListener(HomeRefreshListener(this@HomeFragment))
            swipeRefreshLayout.setupSwipeRefresh()
            recyclerView.addOnScrollListener(homeScrollListener)
            // Turning off change animations makes updated items rebind in place instead of
            // cross-fading between old and new holders.
            recyclerView.itemAnimator?.let {
                (it as? SimpleItemAnimator)?.supportsChangeAnimations = false
            }
            // The retry action is bound as a function reference and passed to ViewClickListener
            // together with the error view.
            val retryAction = homeViewModel::retry
            val errorBinding = errorView.binding
            // The shared error view's action button is made visible and labelled as retry here, so
            // this screen's error always offers a retry.
            errorBinding.btnAction.visibility = View.VISIBLE
            errorBinding.btnAction.setOnClickListener(ViewClickListener(23, errorView, retryAction))
            errorBinding.btnAction.setText(R.string.retry)
        }
        // distinctUntilChanged sits downstream of flowWithLifecycle in a single collection, so a
        // state equal to the last one delivered is skipped even after a stop and restart, and
        // filterNotNull keeps null away from updateAppBar.
        mainActivityViewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, STARTED)
            .distinctUntilChanged()
            .filterNotNull()
            .onEach(this::updateAppBar)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        with(homeViewModel) {
            // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
            // recreated view registers fresh ones without stacking duplicates.
            isRefreshing.asLiveData().observe(
                viewLifecycleOwner,
                HomeFragmentSamAndroidxLifecycleObserverClosure0(HomeFragmentObserver(this@HomeFragment, 1))
            )
            contentState.asLiveData().observe(
                viewLifecycleOwner,
                HomeFragmentSamAndroidxLifecycleObserverClosure0(HomeFragmentObserver(this@HomeFragment, 0))
            )

            // HomeCallbackDispatcher receives the current binding directly, so each observer
            // writes into the view it was created with and is dropped along with it.
            sectionsError.observe(
                viewLifecycleOwner,
                HomeFragmentSamAndroidxLifecycleObserverClosure0(HomeCallbackDispatcher(0, binding!!))
            )

            sectionsLiveData.observe(
                viewLifecycleOwner,
                HomeFragmentSamAndroidxLifecycleObserverClosure0(HomeFragmentObserver(this@HomeFragment, 3))
            )
        }

        // The in-app events of both the fragment's and the activity's view model pass through the
        // same handling, which only runs while the view is at least STARTED.
        handleInApp(homeViewModel.inAppEvents)
        handleInApp(mainActivityViewModel.inAppEvents)
        // This listener is tied to the fragment, not the view; registering it again on a new view
        // replaces the earlier one for the same key.
        setFragmentResultListener("KEY_REQUEST_ON_BUTTON_CLICK", HomeButtonResultListener(this))
        // Only emissions collected while the view is STARTED reach
        // HomeFragmentSetObserversClosure1x12.
        homeViewModel.mobilePhoneBottomSheetFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, STARTED)
            .onEach(HomeFragmentSetObserversClosure1x12(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** The search header shows the city and the city suggestion of the activity's state. */
    private fun updateAppBar(state: HomeFragmentState) {
        // The safe calls ignore a state that arrives after the binding has been cleared.
        binding?.searchView?.uiState = state.appBarState
    }

    private fun handleInApp(flow: Flow<Event<InAppUiModel>>) {
        // flowWithLifecycle collects its upstream only while STARTED, so the first onEach step
        // also runs only in that window, not for events emitted while stopped.
        val lifecycleFlow = flow
            .onEach(HomeFragmentHandleInAppClosure())
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, STARTED)
        // HomeFragmentHandleInAppInlinedMapNotNullClosure wraps the lifecycle-bound flow, and its
        // output goes to HomeFragmentHandleInAppClosure3 with this fragment.
        HomeFragmentHandleInAppInlinedMapNotNullClosure(lifecycleFlow)
            .onEach(HomeFragmentHandleInAppClosure3(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onSectionClick(section: PopularLinkSection) {
        val popularCode = section.code
        val analytics = homeViewModel.isNonResidentialUser()
        // A section click opens the search; the block position is that of the popular section of
        // this code among all sections.
        val sections = homeViewModel.sections.value
        // Only the first link section of each PopularSection is compared, and the index is taken
        // in the full list, so for [banner, popular A, popular B] a click on B's code gives 2; a
        // code matched by no first link section gives null.
        val popularSection = sections.filterIsInstance<PopularSection>()
            .find { it.linkSections().firstOrNull()?.code == popularCode }
        // The third argument is true here and for mock links, and false for real links in
        // onLinkClick.
        val popularClick = MainScreenAnalytics.popularClick(
            analytics,
            popularCode,
            true,
            null,
            section.total,
            popularSection?.let { sections.indexOf(it) },
            null,
            null
        )
        homeViewModel.analytics.logEvent(popularClick)
        // Online consultations open NewSearchActivity; every other code opens SearchActivity with
        // the MAIN_SCREEN flow.
        when (popularCode) {
            PopularCode.SECTION_ONLINE_CONSULTATIONS -> NewSearchActivity.start(
                requireContext(),
                SearchActivityInput(section)
            )

            else -> SearchActivity.start(
                requireContext(),
                StartFlowMainSearch.MAIN_SCREEN,
                section
            )
        }
    }

    override fun onLinkClick(
        popularLink: PopularLink,
        popularCode: PopularCode,
        i: Int,
        section: PopularLinkSection?
    ) {
        val console = popularLink.action
        // There are three cases: a mock link logs an event with no position data, a real link with
        // a null action logs nothing and later navigates nowhere, and any other link logs a full
        // event.
        val popularSectionAnalytics = if (popularLink.isMock) {
            MainScreenAnalytics.popularClick(
                homeViewModel.isNonResidentialUser(),
                popularCode,
                true,
                null, null, null, null, null
            )
        } else if (console == null) {
            null
        } else {
            val sections = homeViewModel.sections.value.filterIsInstance<PopularSection>()
            val sectionDataUiModel = sections.find {
                val popularLinkSection = it.linkSections().firstOrNull()
                popularLinkSection?.code == popularCode
            }
            // The position is taken in the full sections list, as in onSectionClick, so
            // non-popular sections before it count too.
            val indexOf = sectionDataUiModel?.let { homeViewModel.sections.value.indexOf(it) }
            MainScreenAnalytics.popularClick(
                homeViewModel.isNonResidentialUser(),
                popularCode,
                false,
                popularLink.resolveServiceId(),
                sectionDataUiModel?.size,
                indexOf,
                when (val sectionResult = section?.result) {
                    is SplitResult.Elements<*> -> i
                    is SplitResult.SplitPages<*> -> {
                        HomeViewModel.pageIndexOf(
                            sectionResult,
                            popularLink
                        ) * sectionResult.pageSize + i
                    }
                    else -> null
                },
                when(popularCode) {
                    // Only telemedicine links send the link name; every other code sends null.
                    PopularCode.SECTION_TELEMED -> popularLink.name
                    else -> null
                },
            )
        }
        if (popularSectionAnalytics != null) {
            homeViewModel.analytics.logEvent(popularSectionAnalytics)
        }

        // A mock link navigates here only when a section is given; a mock link with a null section
        // falls through to the action routing below.
        if (popularLink.isMock && section != null) {
            when(popularCode) {
                PopularCode.SECTION_ONLINE_CONSULTATIONS -> NewSearchActivity.start(
                    requireContext(),
                    SearchActivityInput(section)
                )
                else -> homeFragmentListener.onPopularLinkClick(section, popularCode)
            }
            return
        }
        console?.let {
            val activity: Activity = requireActivity()
            // The action is routed together with the link's parameters, and isTaskRoot tells the
            // router whether this activity is the root of its task.
            val parsedLink = ParsedLink(it, popularLink.parameters)
            deepLinkRouter.route(
                activity,
                activity.isTaskRoot,
                parsedLink,
                StartFlow.MAIN_SCREEN
            )
        }
    }

    /**
     * The static banner navigator's "close screen": home stays open as a tab, so it reloads its
     * sections, and the banner acted on is shown as the server now has it.
     */
    internal fun onStaticBannerNavigationEvent() {
        // This only asks the view model to refresh and touches no views, so it runs the same
        // whether or not a binding exists.
        homeViewModel.refresh()
    }
}
