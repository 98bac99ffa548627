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
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.click.ClickActionListener as ViewClickListener
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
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
import ru.dorretro.core.ui.inapp.StaticBannerNavigator
import ru.dorretro.core.ui.rateapp.RateAppDialogController
import ru.dorretro.core.ui.utils.FragmentListenerUtils

class HomeFragment :
    Fragment(), PopularLinkListener {

    private var gradientDrawable: GradientDrawable? = null

    private var subscriptionBannerAdapter: SubscriptionBannerAdapter? = null

    private var binding: FragmentHomeBinding? = null

    private val mainActivityViewModel: MainActivityViewModel by activityViewModel()

    private val homeViewModel: HomeViewModel by viewModel()

    /**
     * NONE thread safety is used because the listener is read only on the main thread;
     * requireListener fails if no host provides HomeFragmentListener.
     */
    private val homeFragmentListener: HomeFragmentListener by lazy(LazyThreadSafetyMode.NONE) {
        FragmentListenerUtils.requireListener(this, HomeFragmentListener::class.java)
    }

    private val deepLinkRouter: DeepLinkRouter by inject()

    private val appointmentByCallLogger: AppointmentByCallLogger
            by inject(parameters = HomeFragmentValueProvider(this, 20))

    private val inAppNavigationManager: InAppNavigationManager by inject()

    // Lazily built values; the index passed to the initializer selects what is created
    private val sectionsLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 10))
    private val popularSectionsLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 21))
    private val searchLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentValueProvider(this, 1))
    private val bannerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 2))
    private val retryLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentValueProvider(this, 11))
    private val errorLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentValueProvider(this, 12))
    private val skeletonLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentValueProvider(this, 13))
    private val appBarLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentValueProvider(this, 14))
    private val scrollLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentValueProvider(this, 15))
    private val splitLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentValueProvider(this, 21))
    private val pagesLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentValueProvider(this, 22))
    private val sectionItemLazy1: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 3))
    private val sectionItemLazy2: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 4))
    private val sectionItemLazy3: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 5))
    private val sectionItemLazy4: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 6))
    private val sectionItemLazy5: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 7))
    private val sectionItemLazy6: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 0))
    private val sectionItemLazy7: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 8))
    private val sectionItemLazy8: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 9))
    private val sectionItemLazy9: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 11))
    private val sectionItemLazy10: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 12))
    private val sectionItemLazy11: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 13))
    private val sectionItemLazy12: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 14))
    private val sectionItemLazy13: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 15))
    private val sectionItemLazy14: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 16))
    private val sectionItemLazy15: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 17))
    private val sectionItemLazy16: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 18))
    private val sectionItemLazy17: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 19))
    private val sectionItemLazy18: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 20))
    private val sectionItemLazy19: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 22))

    private val changeCityCountryContract: ChangeCityCountryContract by inject()
    /**
     * Activity result launchers are registered while the fragment is being constructed, as the
     * result API requires registration before the fragment is created.
     */
    private val changeCityLauncher =
        registerForActivityResult(changeCityCountryContract, ChangeCityCountryCallback())
    private val searchListenerLazy: Lazy<SearchView.Listener> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 23))
    private val stateLazy1: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 24))
    private val stateLazy2: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 25))
    private val stateLazy3: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 26))
    private val stateLazy4: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 27))
    private val stateLazy5: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 28))
    private val stateLazy6: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 29))
    private val pagesLazy2: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentValueProvider(this, 0))
    private val pagesLazy3: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentValueProvider(this, 2))
    private val pageScrollListener: PopularSplitPageSectionView.PageScrollListener
        by lazy(LazyThreadSafetyMode.NONE, HomeFragmentValueProvider(this, 3))
    private val pagesLazy4: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentValueProvider(this, 4))
    private val pagesLazy5: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentValueProvider(this, 5))
    private val pagesLazy6: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentValueProvider(this, 6))
    private val pagesLazy7: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentValueProvider(this, 7))
    private val pagesLazy8: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentValueProvider(this, 8))
    private val pagesLazy9: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, HomeFragmentValueProvider(this, 9))

    private val homeScrollListener: HomeScrollListener
        by lazy(LazyThreadSafetyMode.NONE, HomeFragmentLazyInitializer(this, 1))

    /**
     * The in-app contract is resolved eagerly from Koin during construction, because registration
     * cannot be deferred.
     */
    private val inAppLauncher =
        registerForActivityResult(get<InAppContract>(), HomePromocodeResultCallback(this))

    private val staticBannerNavigator: StaticBannerNavigator by inject()

    private val rateAppDialogController: RateAppDialogController
        by inject(parameters = HomeFragmentValueProvider(this, 10))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val coordinatorResultOkCallback = FragmentHomeBinding.inflate(inflater, container, false)
        binding = coordinatorResultOkCallback
        return coordinatorResultOkCallback.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners and the adapter are detached before the binding is dropped, so the
        // RecyclerView does not keep the scroll listener or adapter alive past the view. binding
        // must still be set here; onDestroyView runs before it is cleared below.
        with(binding!!) {
            recyclerView.removeOnScrollListener(homeScrollListener)
            recyclerView.adapter = null
        }
        val value = mainActivityViewModel.homeFragmentState.value
        if (value != null) {
            val appBarState = value.appBarState
            // The shared app bar flag is reset only if the stored state says the bar is shown, so
            // leaving the view does not leave the activity believing the home app bar is visible.
            if (appBarState != null && appBarState.isShown) {
                mainActivityViewModel.appBarShown.value = false
            }
        }
        // Cleared last because the steps above still read it; every later use of binding!! before
        // the next onCreateView would throw.
        binding = null
    }

    /**
     * In-app content and the mobile phone bottom sheet are requested again on every resume, not
     * only on first creation.
     */
    override fun onResume() {
        super.onResume()
        homeViewModel.loadInApp()
        homeViewModel.loadMobilePhoneBottomSheet()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // binding was set in onCreateView, which runs before onViewCreated.
        with(binding!!) {
            searchView.setListener(searchListenerLazy.value)
            // The bottom-scroll flag starts false on each new view; it is stored as a view tag so
            // it lives and dies with the view.
            searchView.setTag(R.id.is_bottom_scroll_flag, false)
            swipeRefreshLayout.setOnRefreshListener(HomeRefreshListener(this@HomeFragment))
            swipeRefreshLayout.setupSwipeRefresh()
            recyclerView.addOnScrollListener(homeScrollListener)
            // Change animations are turned off only when the animator is a SimpleItemAnimator;
            // other animators are left as they are.
            recyclerView.itemAnimator?.let {
                (it as? SimpleItemAnimator)?.supportsChangeAnimations = false
            }
            val retryAction = homeViewModel::retry
            val errorBinding = errorView.binding
            // The error view's action button is always shown and wired to retry, so the error
            // state offers a retry.
            errorBinding.btnAction.visibility = View.VISIBLE
            errorBinding.btnAction.setOnClickListener(ViewClickListener(23, errorView, retryAction))
            errorBinding.btnAction.setText(2132017840)
        }
        // Bottom sheet state, scrolling and activity visibility are combined so visibility is
        // recomputed whenever any of them changes. combine waits until each source has emitted
        // once.
        combine(
            homeViewModel.stateHomeBottomSheet,
            homeViewModel.scrolling,
            mainActivityViewModel.visibility,
            ::Triple
        )
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, STARTED)
            .onEach(this::setVisibility)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // distinctUntilChanged comes before filterNotNull, so a null between two equal states
        // still lets the second one through to updateAppBar.
        mainActivityViewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, STARTED)
            .distinctUntilChanged()
            .filterNotNull()
            .onEach(this::updateAppBar)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        with(homeViewModel) {
            appointmentAlertsLiveData.observe(
                viewLifecycleOwner,
                HomeFragmentSamAndroidxLifecycleObserverClosure0(HomeFragmentObserverCallback(this@HomeFragment, 1))
            )
            isTelemedCalls.observe(
                viewLifecycleOwner,
                HomeFragmentSamAndroidxLifecycleObserverClosure0(HomeFragmentObserverCallback(this@HomeFragment, 0))
            )
            notifySeasonalPredicate.observe(
                viewLifecycleOwner,
                HomeFragmentSamAndroidxLifecycleObserverClosure0(HomeFragmentObserverCallback(this@HomeFragment, 2))
            )

            // This observer holds the binding captured now; it is tied to viewLifecycleOwner, so
            // it is removed together with the view whose binding it holds.
            uiData.observe(
                viewLifecycleOwner,
                HomeFragmentSamAndroidxLifecycleObserverClosure0(HomeBindingObserverCallback(0, binding!!))
            )

            sections.observe(
                viewLifecycleOwner,
                HomeFragmentSamAndroidxLifecycleObserverClosure0(HomeFragmentObserverCallback(this@HomeFragment, 3))
            )
        }

        // In-app events come from both the fragment's view model and the activity's shared view
        // model, and both go through the same handling.
        handleInApp(homeViewModel.state)
        handleInApp(mainActivityViewModel.inAppEvents)
        setFragmentResultListener("KEY_REQUEST_ON_BUTTON_CLICK", HomeButtonResultListener(this))
        homeViewModel.notifyNoPermission
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, STARTED)
            .onEach(HomeFragmentSetObserversClosure1x12(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The first onEach runs before flowWithLifecycle, so it sees every emission even while the
     * view is below STARTED. The second runs only while the view is started.
     */
    private fun handleInApp(flow: SharedFlow<*>) {
        val lifecycleFlow = flow
            .onEach(HomeFragmentHandleInAppClosure())
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, STARTED)
        HomeFragmentHandleInAppInlinedMapNotNullClosure(lifecycleFlow)
            .onEach(HomeFragmentHandleInAppClosure3(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The click is tracked before navigating. Online consultations open the new search screen;
     * every other code opens the older search screen with the main-screen start flow.
     */
    override fun onSectionClick(section: PopularLinkSection) {
        val popularCode = section.code
        val analytics = homeViewModel.isAuthorized()
        val popularClick = MainScreenAnalytics.popularClick(popularCode.value, analytics)
        homeViewModel.analytics.trackEvent(popularClick)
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

    override fun onPopularLinkClick(
        popularLink: PopularLink,
        popularCode: PopularCode,
        i: Int,
        section: PopularLinkSection?
    ) {
        val console = popularLink.linkType
        // A "show all" link is tracked without path, section or position details. A link with no
        // link type and not "show all" is tracked by nothing.
        val popularSectionAnalytics = if (popularLink.isShowAll) {
            MainScreenAnalytics.popularLinkClick(
                homeViewModel.isAuthorized(),
                popularCode,
                true,
                null, null, null, null, null
            )
        } else if (console == null) {
            null
        } else {
            val sections = homeViewModel.sectionsState.value.filterIsInstance<PopularSection>()
            val sectionDataUiModel = sections.find {
                // A section is matched by the code of its first link section only; sections whose
                // first link section has another code, or that have none, never match.
                val popularLinkSection = it.linkSections().firstOrNull()
                popularLinkSection?.code == popularCode
            }
            // This is the position of the matching section in the full sections list, not among
            // popular sections only, so non-popular items before it count toward the index. It
            // stays null when no popular section's first link section has this code.
            val indexOf = sectionDataUiModel?.let { homeViewModel.sectionsState.value.indexOf(it) }
            MainScreenAnalytics.popularLinkClick(
                homeViewModel.isAuthorized(),
                popularCode,
                false,
                popularLink.path(),
                sectionDataUiModel?.sectionId(),
                indexOf,
                when (val sectionResult = section?.splitResult) {
                    is SplitResult.Elements -> i
                    is SplitResult.SplitPages -> {
                        // For split pages the reported position is global across pages: page index
                        // times page size plus the position within the page, e.g. page 2 with
                        // pageSize 4 and i = 1 gives 9. Plain element lists report i directly; any
                        // other split result reports null.
                        HomeViewModel.pageIndexOf(
                            sectionResult,
                            popularLink
                        ) * sectionResult.pageSize + i
                    }
                    else -> null
                },
                when(popularCode) {
                    PopularCode.SECTION_TELEMED -> popularLink.title
                    else -> null
                },
            )
        }
        if (popularSectionAnalytics != null) {
            homeViewModel.analytics.trackEvent(popularSectionAnalytics)
        }

        // A "show all" link with a section stops here and never reaches deep link routing. Without
        // a section it falls through, and routes only if it has a link type.
        if (popularLink.isShowAll && section != null) {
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
            val parsedLink = ParsedLink(it, popularLink.params)
            // isTaskRoot is passed so the router can tell whether this activity is the only one in
            // its task.
            deepLinkRouter.route(
                activity,
                activity.isTaskRoot,
                parsedLink,
                StartFlow.MAIN_SCREEN
            )
        }
    }
}
