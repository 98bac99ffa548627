/*
 * Shows the promotions list screen: the view model's contentState flow is collected while the view
 * is STARTED and submitted to PromotionsAdapter in a RecyclerView, and LiveData observers and
 * toolbar click listeners are wired to the same view model. The view binding exists only between
 * onCreateView and onDestroyView, and the adapter data observer and tutorial spotlight follow that
 * same window. Toolbar actions lead out of the screen: the filter screen opens through an
 * activity-result launcher, sharing goes through the share sheet, and item clicks open
 * PromotionsDetailsActivity.
 */
package ru.evlarex.dorretro.presentation.promotions.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentPromotionListBinding
import ru.evlarex.dorretro.managers.ScreenshotDelegate
import ru.evlarex.dorretro.presentation.main.profile.IndexedClickAction
import ru.evlarex.dorretro.presentation.points.InsetsApplyingAction
import ru.evlarex.dorretro.presentation.promotions.PromotionsRouter
import ru.evlarex.dorretro.presentation.promotions.details.PromotionsDetailsActivity
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotHelper
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotViewModel
import ru.dorretro.core.ui.contracts.WhereFilterContract
import ru.dorretro.core.ui.decorators.SimpleEmptySpaceDecoration
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.insets.doOnApplyNavigationBarsInsets
import ru.dorretro.core.ui.insets.doOnApplyStatusBarInsets
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.core.ui.utils.IntentUtils
import kotlin.time.Duration.Companion.seconds

/**
 * The fragment is passed into PromotionsAdapter, and onPromotionClick is its PromotionsListener
 * callback.
 */
class PromotionListFragment : Fragment(), PromotionsListener {

    private var _binding: FragmentPromotionListBinding? = null
    /**
     * Throws NullPointerException outside the onCreateView to onDestroyView window, so delayed
     * callbacks must not reach it after the view is gone.
     */
    internal val binding get() = _binding!!

    /**
     * Set in onAttach; reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var router: PromotionsRouter

    internal val args: PromotionListFragmentArgs by navArgs()

    internal val viewModel: PromotionListViewModel by viewModel(parameters = PromotionListSupplier(this, 0))

    /**
     * The adapter is a fragment field, so it outlives view recreation; that is why the data
     * observer is registered per view in adapter() and removed in onDestroyView.
     */
    internal val adapter: PromotionsAdapter by lazy { PromotionsAdapter(this) }

    // Reacts to new items being inserted into the list
    private val dataChangedObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Inserting items at the head jumps the list back to the top so newly loaded results
            // there are visible.
            if (positionStart == 0) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    private val screenshotDelegate: ScreenshotDelegate by inject(parameters = PromotionListSupplier(this, 3))

    internal val tutorialViewModel: TutorialScreenshotViewModel by viewModel(parameters = IndexedClickAction(17))

    internal val tutorialHelper: TutorialScreenshotHelper by inject(parameters = PromotionListSupplier(this, 4))

    private val whereFilterContract: WhereFilterContract by inject()

    /**
     * registerForActivityResult must run before the fragment is created, so it is done in the
     * property initializer, which also resolves whereFilterContract at that point.
     */
    private val filterLauncher: ActivityResultLauncher<WhereFilterContract.Params> =
        registerForActivityResult(whereFilterContract, WhereFilterResultCallback(this))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        router = FragmentListenerUtils.requireListener(this, PromotionsRouter::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = FragmentPromotionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleanup runs while the binding is still set, and _binding is cleared last so the
        // fragment holds no reference to the destroyed view.
        tutorialHelper.dismissSpotlight()
        adapter.unregisterAdapterDataObserver(dataChangedObserver)
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.run {
            filterButton.setOnClickListener(PromotionListClickListener(this@PromotionListFragment, 0))
            title.run {
                // A non-null serviceName gives the formatted title; null falls back to the generic
                // title.
                args.serviceName?.let {
                    text = getString(R.string.promotion_list_toolbar_type_title, it)
                } ?: setText(R.string.promotion_list_toolbar_title)
            }
            // Posts the runnable with a 1000 ms delay on the title view, passing it the toolbar
            // binding.
            title.postDelayed(SelectToolbarRunnable(this), 1.seconds.inWholeMilliseconds)
            geoFilterView.apply {
                // Ties disposal of the composition to the view lifecycle, because the fragment can
                // outlive its view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent(PromotionListFragmentInitViewsClosure1x3x1(this@PromotionListFragment))
            }

            shareButton.setOnClickListener(PromotionListClickListener(this@PromotionListFragment, 1))
            searchInput.setOnClickListener(PromotionListClickListener(this@PromotionListFragment, 2))
        }

        binding.adapter()

        screenshotDelegate.contentChangedLIstener = PromotionListSupplier(this, 1)

        viewModel.run {
            // Collection runs only while the view is at least STARTED and is cancelled with the
            // view lifecycle scope.
            contentState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(adapter::submitData)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            viewLifecycleOwner.launchWhen(
                Lifecycle.State.STARTED,
                PromotionListFragmentObserveViewModelsClosure1x2(this@PromotionListFragment)
            )

            // promotionsState.value is read once here, so only the object it holds at view
            // creation is observed.
            promotionsState.value.observe(viewLifecycleOwner, PromotionListObserver(this@PromotionListFragment, 1))

            totalCountLiveData.observe(viewLifecycleOwner, PromotionListObserver(this@PromotionListFragment, 2))

            shareLink.observe(viewLifecycleOwner, PromotionListObserver(this@PromotionListFragment, 3))

            errorEventsAlias.observe(viewLifecycleOwner, PromotionListObserver(this@PromotionListFragment, 0))
        }

        // Anchors the tutorial to the share button; its action button calls share.
        tutorialHelper.observeTutorialEvents(
            activity = requireActivity(),
            owner = viewLifecycleOwner,
            view = binding.toolbar.shareButton,
            onActionClick = ::share
        )

        binding.appBar.doOnApplyStatusBarInsets(InsetsApplyingAction(20))
        binding.recyclerView.doOnApplyNavigationBarsInsets(InsetsApplyingAction(21))
        binding.emptyView.doOnApplyNavigationBarsInsets(InsetsApplyingAction(22))
        binding.errorView.doOnApplyNavigationBarsInsets(InsetsApplyingAction(23))
        binding.coordinatorLayout.applyInsets(strategy = InsetsApplierStrategy.Padding)
    }

    private fun FragmentPromotionListBinding.adapter() {
        adapter.registerAdapterDataObserver(dataChangedObserver)

        recyclerView.adapter = adapter
        // The same spacing dimension is passed to each spacing argument of the decoration.
        val space = recyclerView.resources.getDimensionPixelSize(R.dimen.promotions_list_item_space)
        recyclerView.addItemDecoration(
            SimpleEmptySpaceDecoration(space, space, space, false)
        )

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * Logs filter analytics first, then opens the filter screen seeded with the current metro and
     * district selections; the result comes back through WhereFilterResultCallback.
     */
    internal fun openFilters() {
        viewModel.promoFilterAnalytics()
        filterLauncher.launch(
            WhereFilterContract.Params(
                startDest = WhereFilterContract.StartDest.PROMOTIONS,
                filters = AllFilters(
                    metroStationIds = viewModel.whereFilter.metroStations,
                    cityDistrictIds = viewModel.whereFilter.cityDistricts
                ),
                analyticsSelectionFilterParams = AnalyticsSelectionFilterParams(viewModel.categoryId, null)
            )
        )
    }

    /**
     * detailsId is forwarded as the position; total count and partner id are read from the view
     * model at click time.
     */
    override fun onPromotionClick(promotionId: Int, detailsId: Int) {
        val context = requireContext()
        context.startActivity(
            PromotionsDetailsActivity.createIntent(
                context = context,
                promotionId = promotionId,
                position = detailsId,
                promotionCount = viewModel.totalCount,
                serviceId = viewModel.partnerId,
                clinicIds = ArrayList(buildList {
                    // Metro station ids come first and district ids follow, with null lists
                    // treated as empty. For example, metro [1, 2] and districts null give [1, 2].
                    // The result is wrapped in an ArrayList for the intent.
                    addAll(viewModel.whereFilter.metroStations.orEmpty())
                    addAll(viewModel.whereFilter.cityDistricts.orEmpty())
                })
            )
        )
    }

    /**
     * A null or blank share link, such as "  ", does nothing; otherwise the analytics event is
     * sent before the share sheet opens.
     */
    internal fun share() {
        val sharedText = viewModel.shareLink.value.orEmpty()
        if (sharedText.isNotBlank()) {
            viewModel.shareSelectionClickEvent(sharedText)
            IntentUtils.shareText(requireContext(), sharedText, null)
        }
    }
}
