/*
 * Shows a doctor's responses as one header row followed by a paged list, inside a scroll view that
 * belongs to the host activity. The fragment's view model owns the pagination helper and the
 * header state, and LiveData plus a flow feed these into two adapters joined by a ConcatAdapter.
 * The activity's scroll view reaches the helper through a listener. That listener is rebuilt for
 * each new view and on each sort or filter change, attached again in onStart and removed in
 * onDestroyView. Taps from both adapters come back here to open screens, log analytics or toggle
 * likes.
 */
package ru.evlarex.dorretro.presentation.doctor.responses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.ResponseInfoAnalytics
import ru.evlarex.domain.analytics.models.events.ResponsePageFilterAnalytics
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesSortType
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentDoctorResponsesBinding
import ru.evlarex.dorretro.presentation.common.contracts.ResponseDetailsContract
import ru.evlarex.dorretro.presentation.common.contracts.ResponseDetailsParams
import ru.evlarex.dorretro.presentation.common.utils.FeedbackResponseUtils
import ru.evlarex.dorretro.presentation.doctor.DoctorViewModel
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackFlowActivity
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackFlowContract
import ru.evlarex.dorretro.presentation.publicprofile.PublicProfileActivity
import ru.evlarex.dorretro.presentation.response.list.ResponsesAdapter
import ru.evlarex.dorretro.presentation.response.list.ResponsesState
import ru.evlarex.dorretro.presentation.response.list.ResponsesStateAdapter
import ru.dorretro.core.ui.NestedPaginationScrollListener
import ru.dorretro.core.ui.bottomsheet.InfoBottomSheet
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.decorators.SimpleEmptySpaceDecoration
import ru.dorretro.feature.feedback.edit.EditFeedbackActivity
import ru.dorretro.feature.feedback.edit.EditFeedbackContract
import java.util.LinkedHashSet

/**
 * Serves as the header adapter's listener (write, retry, sort, filters, load more) and the list
 * adapter's listener (state, like, comments, user taps).
 */
class DoctorResponsesFragment : Fragment(),
    ResponsesStateAdapter.ResponsesListener,
    ResponsesAdapter.OnResponseClicksListener,
    ResponsesAdapter.OnResponseUserClicksListener {

    /**
     * This view model is scoped to the activity, so it is the same instance the host activity
     * holds. It supplies the pending card number, the start destination and the review count.
     */
    internal val doctorViewModel by activityViewModel<DoctorViewModel>()

    /**
     * Read lazily on first use. requireArguments throws when no arguments were set, and
     * Bundle.getInt gives 0 when the key is absent.
     */
    internal val doctorId: Int? by lazy {
        requireArguments().getInt(EXTRA_DOCTOR_ID)
    }

    /**
     * Koin builds the view model with doctorId as its parameter, so the first access here also
     * forces doctorId to be read.
     */
    internal val responsesViewModel: DoctorResponsesViewModel by viewModel {
        parametersOf(doctorId)
    }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. The
     * callback ignores the result and resets the helper on any outcome.
     */
    internal val newFeedbackFlowLauncher = registerForActivityResult(NewFeedbackFlowContract()) {
        responsesViewModel.paginationHelper.reset()
    }
    internal val editFeedbackLauncher = registerForActivityResult(EditFeedbackContract()) {
        responsesViewModel.paginationHelper.reset()
    }

    private val responseDetailsLauncher = registerForActivityResult(ResponseDetailsContract()) {
        responsesViewModel.paginationHelper.reset()
    }

    /**
     * Built anew for each view (it watches that view's list) and whenever the list query changes,
     * so its page count starts over with the list.
     */
    private var nestedPaginationScrollListener: NestedPaginationScrollListener? = null

    /**
     * Looked up from the activity in onViewCreated. It outlives this fragment's view, so its
     * listener is detached in onDestroyView.
     */
    private var scrollView: NestedScrollView? = null

    private var binding: FragmentDoctorResponsesBinding? = null

    /**
     * The fragment takes the response, like and user taps; the rows of a doctor's card show no
     * "whom" block.
     */
    internal val responsesAdapter by lazy {
        ResponsesAdapter(
            this,
            ResponsesAdapter.ResponseTo.DOCTOR,
            null,
            this
        )
    }

    /**
     * The header row: rating, filters, sort, the write button and the empty/error states. Its stars
     * start the feedback flow with the chosen rating; a doctor with higher education can be
     * answered with a response ("write"), others get a review.
     */
    internal val headerAdapter by lazy {
        ResponsesStateAdapter(
            true,
            arguments?.getBoolean("KEY_HAS_HIGHER_EDUCATION") == true,
            this,
            DoctorResponsesRatingListener(this),
            false
        )
    }

    /**
     * Header (filters, sort, state) comes first, then the response list.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(headerAdapter, responsesAdapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentDoctorResponsesBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val spacing = resources.getDimensionPixelOffset(R.dimen.doctor_responses_item_spacing)
        val itemDecoration = SimpleEmptySpaceDecoration(spacing, spacing, spacing, false, false, true, null)

        // With no item animator, resubmitted lists and redrawn rows change without animation.
        with(binding!!.recyclerDoctorReviews) {
            itemAnimator = null
            adapter = concatAdapter

            addItemDecoration(itemDecoration)
        }

        // The list scrolls inside the activity's scroll view, so pagination listens there. This
        // lookup must come before setupNestedPaginationScrollListener, which attaches to that
        // view.
        scrollView = requireActivity().findViewById(R.id.scroll_view)
        // A new listener lets the first scroll after view creation trigger pagination again for a
        // recreated view.
        setupNestedPaginationScrollListener()

        // Collected only while the view is at least STARTED. While loading, the list is hidden and
        // the progress is shown; otherwise the reverse.
        responsesViewModel.contentState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                with(binding!!) {
                    recyclerDoctorReviews.isVisible = !state.isLoading
                    progress.isVisible = state.isLoading
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        responsesViewModel.paginationHelper.loadingLiveData.observe(viewLifecycleOwner, ::observeLoading)
        // Equal states pass only once, so the header is resubmitted only when its state changes,
        // including when observeCount writes a new point count.
        responsesViewModel.responsesState.distinctUntilChanged()
            .observe(viewLifecycleOwner, ::observeResponsesState)
        responsesViewModel.paginationHelper.itemsLiveData.observe(viewLifecycleOwner, ::observeResponses)
        doctorViewModel.reviewsLiveData.observe(viewLifecycleOwner, ::observeCount)
    }

    override fun onStart() {
        super.onStart()

        scrollView?.setOnScrollChangeListener(nestedPaginationScrollListener)
    }

    override fun onDestroyView() {
        // The typed null selects NestedScrollView's own setOnScrollChangeListener overload instead
        // of View's. The listener is removed before binding is cleared because it holds the old
        // RecyclerView.
        scrollView?.setOnScrollChangeListener(null as? NestedScrollView.OnScrollChangeListener)
        binding = null
        super.onDestroyView()
    }

    override fun onWriteResponse() {
        val pendingCardNumber = doctorViewModel.pendingCardNumber

        // With a pending card number, the edit screen opens for that card; otherwise the new
        // feedback flow starts for this doctor. Both use plain startActivity, so no launcher
        // callback resets paging afterwards.
        if (pendingCardNumber != null) {
            val context = requireContext()
            context.startActivity(
                EditFeedbackActivity.createIntent(
                    context,
                    pendingCardNumber,
                    StartFlow.DOCTOR_CARD,
                    null
                )
            )
        } else {
            val context = requireContext()
            context.startActivity(
                NewFeedbackFlowActivity.createDoctorIntent(
                    context,
                    doctorId,
                    FeedbackFlowSource.DETAILS,
                    null,
                    false,
                    null,
                    null,
                    StartFlowAnalyticsParams.Builder().apply { startFlow = StartFlow.DOCTOR_CARD }.build()
                )
            )
        }
    }

    override fun onResponseClick(response: Response) {
        // A response with no state or no state code is ignored: no event is logged and no sheet is
        // shown.
        val state = response.state ?: return
        val code = state.code ?: return
        val responseId = response.id
        val clinicId = response.clinic?.id
        val doctorId = response.doctor?.id

        // The event carries the key mapped from the code plus the response, clinic and doctor ids.
        // The doctorId used here is the response's own and shadows the property.
        val analyticsEvent = ResponseInfoAnalytics.createClickEvent(
            FeedbackResponseUtils.stateToKey(code), responseId, clinicId, doctorId
        )
        responsesViewModel.analyticsLogger.logEvent(analyticsEvent)

        val title = state.title ?: ""
        val description = FeedbackResponseUtils.getStateLabel(requireContext(), code)
        // The sheet shows the state title and a label looked up for the same code, through the
        // parent fragment manager.
        InfoBottomSheet.newInstance(title, description).show(parentFragmentManager, "InfoBottomSheet")
    }

    override fun onResponseLikeClick(response: Response) {
        // A fresh LiveData per tap; each is observed until the view is destroyed. The view model
        // changes the like at once (drawn here) and puts it back when the request fails.
        responsesViewModel.toggleLike(response).observe(viewLifecycleOwner, DoctorResponsesObserver(this, response, 0))
        // Redraws the tapped row at once with whatever the response now holds.
        responsesAdapter.notifyResponseChanged(response)
    }

    override fun onRetry() {
        responsesViewModel.paginationHelper.reset()
    }

    override fun onSortChanged(filters: LinkedHashSet<Int>, sort: GetPagedResponsesSortType) {
        // The query changed, so a fresh listener replaces the old one. The filter ids become
        // strings in a new LinkedHashSet that keeps their order.
        setupNestedPaginationScrollListener()
        responsesViewModel.trackSortSelected(doctorId, filters.mapTo(LinkedHashSet()) { it.toString() }, ResponsePageFilterAnalytics.FilterType.DOCTOR_CARD, sort)
    }

    override fun onLoadMore() {
        // Opens a fixed web page through the injected custom tabs manager.
        customTabsManager.openUrl(requireContext(), "https://promo.example/moderation-app/")
    }

    override fun onUserClick(userId: Int) {
        PublicProfileActivity.start(requireContext(), userId)
    }

    override fun onResponseCommentsClick(response: Response) {
        // The details screen gets the response id and the activity view model's start destination;
        // its result resets the helper.
        responseDetailsLauncher.launch(ResponseDetailsParams(response.id, doctorViewModel.startDestination))
    }

    override fun onFiltersChanged(filters: LinkedHashSet<Int>, sort: GetPagedResponsesSortType) {
        // Same as for sort: a fresh listener, then a filter event with the ids as ordered strings.
        setupNestedPaginationScrollListener()
        responsesViewModel.trackFilterSelected(doctorId, filters.mapTo(LinkedHashSet()) { it.toString() }, ResponsePageFilterAnalytics.FilterType.DOCTOR_CARD, sort)
    }

    /**
     * The pagination helper keeps its own loading flag for the scroll listener; here a page load
     * only shows the progress while no response is listed yet.
     */
    private fun observeLoading(isLoading: Boolean) {
        // Example: loading with 0 rows shows the progress; loading with 5 rows does not, and
        // neither does any finished load.
        binding?.progress?.isVisible = isLoading && responsesAdapter.itemCount == 0
    }

    private fun observeResponsesState(state: ResponsesState) {
        // The header adapter always holds exactly one item, the latest state.
        headerAdapter.submitList(listOf(state))
    }

    private fun observeResponses(responses: List<Response>?) {
        responsesAdapter.submitList(responses)
    }

    /**
     * The points for writing a response go into the header's state; its content state is kept.
     */
    private fun observeCount(count: Int) {
        val liveData = responsesViewModel.responsesState
        // Does nothing before the view model has a state. Example: a state with 10 points and a
        // count of 15 becomes a copy with 15, which reaches the header through
        // observeResponsesState.
        liveData.value?.let { liveData.value = it.copy(addResponsePoints = count) }
    }

    /**
     * Watches the activity's scroll view and asks for the next page when the list nears its end;
     * the view model records how far the user has read.
     */
    private fun setupNestedPaginationScrollListener() {
        // Needs the view to exist (binding!!). The listener gets the helper, the list it measures,
        // and two view model callbacks passed as function references.
        val listener = NestedPaginationScrollListener(
            responsesViewModel.paginationHelper,
            binding!!.recyclerDoctorReviews,
            responsesViewModel::onScrolledToResponseItem,
            responsesViewModel::getLastKnownVisibleResponseItem
        )
        // Kept so that onStart can attach the same instance again after a stop.
        nestedPaginationScrollListener = listener
        scrollView?.setOnScrollChangeListener(listener)
    }

    private val customTabsManager: CustomTabsManager by inject()

    companion object {
        // Key for the doctor id argument. The header's higher-education flag is read with its own
        // literal key.
        private const val EXTRA_DOCTOR_ID = "KEY_DOCTOR_ID"
    }
}
