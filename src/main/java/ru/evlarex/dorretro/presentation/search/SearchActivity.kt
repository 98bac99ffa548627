/*
 * Runs the search screen. It wires a text field, a result list made of several adapters, a pager
 * of result sections and a composed category strip to a view model, then routes a picked result to
 * the matching screen. onCreate builds the views, observes each view-model LiveData and collects
 * one-shot view-model events only while the screen is started. handleResultClick records analytics
 * first, then either handles a params action and returns, or dispatches on the result's section
 * type. The companion builds the launching intent, with the start flow and an optional popular
 * section as extras.
 */
package ru.evlarex.dorretro.presentation.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.analytics.models.events.SearchSuggestionType
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.popular.model.PopularLinkSection
import ru.evlarex.domain.search.model.SearchParams
import ru.evlarex.domain.search.model.SearchParamsAction.MAIN_SUBSCRIPTION_VIEW
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.domain.search.model.SearchSectionType.ARTICLE
import ru.evlarex.domain.search.model.SearchSectionType.ARTICLE_BLOG
import ru.evlarex.domain.search.model.SearchSectionType.ARTICLE_DISEASE
import ru.evlarex.domain.search.model.SearchSectionType.ARTICLE_SYMPTOM
import ru.evlarex.domain.search.model.SearchSectionType.CLINIC
import ru.evlarex.domain.search.model.SearchSectionType.DOCTOR
import ru.evlarex.domain.search.model.SearchSectionType.PROMOTION_SERVICE
import ru.evlarex.domain.search.model.SearchSectionType.PSYCHOLOGY_APPROACH
import ru.evlarex.domain.search.model.SearchSectionType.SERVICE
import ru.evlarex.domain.search.model.SearchSectionType.SPECIALITY_COMMON
import ru.evlarex.domain.search.model.SearchSectionType.SPECIALIZATION
import ru.evlarex.domain.search.model.SearchSectionType.SYMPTOM
import ru.evlarex.domain.search.model.SearchSectionType.UNSUPPORTED
import ru.evlarex.domain.user.model.SegmentsParam
import ru.evlarex.dorretro.databinding.ActivitySearchBinding
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.main.articles.details.ArticleViewer
import ru.evlarex.dorretro.presentation.promotions.PromotionsActivity
import ru.evlarex.dorretro.presentation.search.adapter.RecentDoctorsClinicsAdapter
import ru.evlarex.dorretro.presentation.search.adapter.SearchHistoryAdapter
import ru.evlarex.dorretro.presentation.search.adapter.SearchLinkAdapter
import ru.evlarex.dorretro.presentation.search.adapter.SearchPopularAdapter
import ru.evlarex.dorretro.presentation.search.adapter.SearchRecommendationsAdapter
import ru.evlarex.dorretro.presentation.search.adapter.SearchSectionsAdapter
import ru.evlarex.dorretro.presentation.search.details.SearchDetailsActivity
import ru.dorretro.core.ui.DeepLinkRouter
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.contracts.ChangeCityCountryContract
import ru.dorretro.core.ui.extensions.applyInsetsPadding
import org.koin.core.parameter.ParametersHolder
import timber.log.Timber
import kotlin.LazyThreadSafetyMode

class SearchActivity : AppActivity() {
    lateinit var binding: ActivitySearchBinding

    val viewModel: SearchViewModel by viewModel(parameters = { SearchActivityFactory(2, this).invoke() as ParametersHolder })
    /**
     * Created eagerly when the activity is constructed, unlike the lazily built list adapters
     * below.
     */
    val sectionsAdapter: SearchSectionsAdapter = SearchSectionsAdapter(SearchItemClickHandler(this, 6))
    /**
     * Lazy adapters are built on first access, which happens when the ConcatAdapter is assembled
     * in onCreate.
     */
    val historyAdapter: SearchHistoryAdapter by lazy { SearchActivityFactory(0, this).invoke() as SearchHistoryAdapter }
    val recentDoctorsClinicsAdapter: RecentDoctorsClinicsAdapter by lazy { SearchActivityFactory(1, this).invoke() as RecentDoctorsClinicsAdapter }
    val popularAdapter: SearchPopularAdapter by lazy { SearchActivityFactory(3, this).invoke() as SearchPopularAdapter }
    val recommendationsAdapter: SearchRecommendationsAdapter by lazy { SearchActivityFactory(4, this).invoke() as SearchRecommendationsAdapter }
    val linkAdapter: SearchLinkAdapter by lazy { SearchActivityFactory(5, this).invoke() as SearchLinkAdapter }
    /**
     * Both are resolved from the Koin scope on first access, and the SYNCHRONIZED mode makes that
     * lookup happen at most once.
     */
    val deepLinkRouter: DeepLinkRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<DeepLinkRouter>() }
    internal val changeCityCountryContract: ChangeCityCountryContract by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<ChangeCityCountryContract>() }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED. As a property
     * initializer it runs at construction, and passing the contract here forces its lazy Koin
     * lookup at that same moment.
     */
    val cityChangeLauncher = registerForActivityResult(changeCityCountryContract, CityChangeResultCallback(this))

    /**
     * Starts null, and nothing in this file assigns it.
     */
    var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window draws behind the system bars. The insets calls
        // at the end of onCreate then pad the container so content is not covered.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Bound to this lifecycle, so the callback only intercepts back presses while the activity
        // is at least STARTED and is removed on destroy.
        onBackPressedDispatcher.addCallback(this, onBackPressed = SearchActivityObserver(this, 5))

        binding.composeCategories.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view merely detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(SearchActivityInitViewsClosure1x1x1(this@SearchActivity))
        }

        binding.recyclerView.run {
            // ConcatAdapter shows each adapter's items one after another in this order: links
            // first and popular last.
            adapter = ConcatAdapter(linkAdapter, historyAdapter, recentDoctorsClinicsAdapter, recommendationsAdapter, popularAdapter)
            setOnScrollChangeListener(ScrollChangeHandler(binding, this@SearchActivity, 0))
        }
        binding.clear.setEndIconOnClickListener(SearchActionClickListener(this, 0))
        binding.actionButton.setOnClickListener(SearchActionClickListener(this, 1))
        binding.viewPager.adapter = sectionsAdapter

        binding.searchEditText.run {
            addTextChangedListener(SearchActivityInitViewsLambdaLambdaInlinedDoAfterTextChangedClosure36x35x1(this@SearchActivity))
            setOnEditorActionListener(SearchActivityInitViewsLambdaLambdaInlinedOnSearchClosure36x35x1(this, this@SearchActivity))
            // Focus goes to the search field as soon as the screen opens.
            requestFocus()
            setOnEditorActionListener(SearchActivityInitViewsLambdaLambdaInlinedOnSearchClosure36x35x2(this, this@SearchActivity))
        }

        // Each observer is bound to this activity, so updates are delivered only while it is at
        // least STARTED and stop on destroy.
        viewModel.run {
            contentStateLive.observe(this@SearchActivity, SearchActivityObserver(this@SearchActivity, 0))
            flagLive.observe(this@SearchActivity, SearchActivityObserver(this@SearchActivity, 1))
            searchHistoryLive.observe(this@SearchActivity, SearchActivityObserver(this@SearchActivity, 2))
            recentlyWatchedLive.observe(this@SearchActivity, SearchActivityObserver(this@SearchActivity, 3))
            popularLive.observe(this@SearchActivity, SearchActivityObserver(this@SearchActivity, 4))
            recommendationsLive.observe(this@SearchActivity, SearchActivityObserver(this@SearchActivity, 6))
            linkItemsLive.observe(this@SearchActivity, SearchActivityObserver(this@SearchActivity, 7))
            sectionsLive.observe(this@SearchActivity, SearchActivityObserver(this@SearchActivity, 8))
            recentDoctorsClinicsLive.observe(this@SearchActivity, SearchActivityObserver(this@SearchActivity, 9))
            errorLive.observe(this@SearchActivity, SearchActivityObserver(this@SearchActivity, 10))
            // flowWithLifecycle cancels collection when the screen drops below STARTED and
            // restarts it on return, so events are not handled in the background. The
            // lifecycleScope ends collection on destroy.
            SearchActivitySetObserversLambdaInlinedMapNotNullClosure26x1(
                eventHost.events.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            )
                .onEach(SearchActivitySetObserversClosure1x11(this@SearchActivity))
                .launchIn(lifecycleScope)
        }
        // Makes window insets reach child views the same way across API levels before the
        // container padding is applied.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
        // 519 is the window insets type mask handed to the extension
        binding.container.applyInsetsPadding(519)
    }

    /**
     * Called when a result is picked, with its list position and suggestion type. It always tracks
     * first, then navigates.
     */
    fun handleResultClick(
        searchRequestInfo: SearchRequestInfo,
        index: Int,
        type: SearchSuggestionType
    ) {
        // May be null, and it is passed unchanged to both tracking calls.
        val selectionId: Int? = searchRequestInfo.searchResult.params.selectionId
        // Index of the section page currently shown in the pager.
        val selectedSectionIndex: Int = binding.viewPager.currentItem

        viewModel.trackSearchSubmit(
            sectionsCount = selectionId,
            type = type,
            sectionType = searchRequestInfo.searchResult.section,
            listPosition = index,
            suggestPosition = selectedSectionIndex,
            title = searchRequestInfo.searchResult.title,
            highlight = searchRequestInfo.searchResult.highlight
        )

        viewModel.trackLargestInput(sectionsCount = selectionId, result = searchRequestInfo)

        val searchResult = searchRequestInfo.searchResult
        val params: SearchParams = searchResult.params

        // A non-null action takes over routing completely. The return below means the section type
        // is never consulted.
        params.action?.let { action ->
            when (action) {
                // Any other action value matches no branch, so the click is tracked but leads
                // nowhere.
                MAIN_SUBSCRIPTION_VIEW -> {
                    // A null options list is treated as empty.
                    val options = params.options.orEmpty()
                    if (options.isNotEmpty()) {
                        viewModel.run {
                            // takeIf turns false into null. For example, option values ["pet"]
                            // give hasAnimals = true and hasChildren = null, so absent segments
                            // stay unset rather than false.
                            val segmentsParam = SegmentsParam(
                                hasAnimals = options.any { it.value == "pet" }.takeIf { it },
                                hasChildren = options.any { it.value == "child" }.takeIf { it }
                            )
                            // Collected in the view model's scope, so the work is cancelled only
                            // when the view model is cleared, not when this activity is destroyed.
                            setSegmentsUseCase(segmentsParam)
                                .onEach(SearchViewModelNavigateToDorretroPlusClosure(this))
                                .launchIn(viewModelScope)
                        }
                    } else {
                        // With no options, opening is posted as an event instead of navigating
                        // directly from here.
                        viewModel.postEvent(SearchUiEvent.OpenDorretroPlus)
                    }
                }
            }
            return
        }

        when (searchResult.section) {
            SPECIALITY_COMMON,
            SYMPTOM,
            SERVICE,
            SPECIALIZATION,
            PSYCHOLOGY_APPROACH,
            SearchSectionType.CATEGORY -> {
                // The copy sets startFlow to SEARCH for the details screen and leaves the original
                // request info unchanged.
                SearchDetailsActivity.start(
                    this,
                    searchRequestInfo.copy(searchResult = searchResult.copy(startFlow = StartFlow.SEARCH))
                )
            }
            DOCTOR -> DoctorActivity.start(this, params.id)
            CLINIC -> ClinicActivity.start(this, params.id)
            ARTICLE,
            ARTICLE_DISEASE,
            ARTICLE_BLOG,
            ARTICLE_SYMPTOM -> {
                // Article results without a view link are ignored.
                params.viewLink?.let { viewLink ->
                    ArticleViewer.openViewer(
                        this,
                        viewLink,
                        params.shareLink,
                        LibraryCardParams(activeScreenType = ActiveScreenType.MAIN_SEARCH)
                    )
                }
            }
            PROMOTION_SERVICE -> {
                // selectionId or serviceId may be null here; they are forwarded as they are,
                // together with the result title.
                PromotionsActivity.start(this, params.selectionId, params.serviceId, searchResult.title)
            }
            UNSUPPORTED -> {
                // The exception is only built to carry the message into a debug log. It is not
                // thrown, and no navigation happens.
                Timber.d(IllegalArgumentException("Cannot handle $searchRequestInfo!"))
            }
        }
    }

    companion object {
        fun start(
            context: Context,
            startFlow: StartFlowMainSearch,
            section: PopularLinkSection?
        ) {
            // Goes through createIntent so callers that need only the intent get the same extras.
            context.startActivity(createIntent(context, startFlow, section))
        }

        fun createIntent(
            context: Context,
            startFlow: StartFlowMainSearch,
            section: PopularLinkSection?
        ): Intent {
            // Extras use the keys "start_flow" and "popular_section". A null section is still
            // written under its key.
            return Intent(context, SearchActivity::class.java)
                .putExtra("start_flow", startFlow)
                .putExtra("popular_section", section)
        }
    }
}
