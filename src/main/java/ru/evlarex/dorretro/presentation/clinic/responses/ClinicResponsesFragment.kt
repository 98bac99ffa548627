/*
 * Shows a clinic's reviews in one RecyclerView made of a header row, the whom block and the paged
 * review list, and sends the user's taps on to other screens or to the view models. Data flows
 * from ClinicResponsesViewModel (content state, header state, pagination items and a responses
 * LiveData) into the adapters. ClinicViewModel is shared with the host activity; it supplies the
 * points shown for writing a review and decides between the edit flow and the new-feedback flow.
 * Paging runs through a listener on the activity's NestedScrollView. That listener is built in
 * onViewCreated, rebuilt on every sort or filter change, reattached in onStart and removed in
 * onDestroyView.
 */
package ru.evlarex.dorretro.presentation.clinic.responses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.ResponsePageFilterAnalytics
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesSortType
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.response.clinicordoctor.model.ResponseClinic
import ru.evlarex.domain.response.clinicordoctor.model.ResponseDoctor
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentClinicResponsesBinding
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.clinic.ClinicViewModel
import ru.evlarex.dorretro.presentation.common.contracts.ResponseDetailsContract
import ru.evlarex.dorretro.presentation.common.contracts.ResponseDetailsParams
import ru.evlarex.dorretro.presentation.common.utils.FeedbackResponseUtils
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackFlowActivity
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackFlowContract
import ru.evlarex.dorretro.presentation.publicprofile.PublicProfileActivity
import ru.evlarex.dorretro.presentation.response.list.ResponseWhomAdapter
import ru.evlarex.dorretro.presentation.response.list.ResponsesAdapter
import ru.evlarex.dorretro.presentation.response.list.ResponsesStateAdapter
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.ui.NestedPaginationScrollListener
import ru.dorretro.core.ui.bottomsheet.InfoBottomSheet
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.decorators.SimpleEmptySpaceDecoration
import ru.dorretro.core.ui.view.RatingStarView
import com.google.android.material.snackbar.Snackbar
import ru.dorretro.feature.feedback.edit.EditFeedbackActivity
import ru.dorretro.feature.feedback.edit.EditFeedbackContract

class ClinicResponsesFragment :
    Fragment(),
    ResponsesStateAdapter.ResponsesListener,
    ResponsesAdapter.OnResponseClicksListener,
    ResponseWhomAdapter.OnWhomResponseLeftClickListener,
    ResponsesAdapter.OnResponseUserClicksListener {

    private var _binding: FragmentClinicResponsesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * from the non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * Launchers are fields because the Activity Result API requires registration before the
     * fragment reaches STARTED.
     */
    private val newFeedbackLauncher = registerForActivityResult(NewFeedbackFlowContract(), ResponsesResultCallback(this, 0)::onActivityResult)
    private val editFeedbackLauncher = registerForActivityResult(EditFeedbackContract(), ResponsesResultCallback(this, 1)::onActivityResult)

    /**
     * The header row (rating, filters, sort, write button, empty/error states); a tapped star opens
     * the same feedback flow as the write button.
     */
    internal val headerAdapter by lazy {
        ResponsesStateAdapter(false, false, this, RatingStarView.RatingStarListener { onWriteResponse() }, false)
    }

    /**
     * The fragment itself is passed as every listener this adapter takes, so card taps land in the
     * overrides below.
     */
    internal val responsesAdapter by lazy { ResponsesAdapter(this, ResponsesAdapter.ResponseTo.CLINIC, this, this, false) }

    internal val whomAdapter: ResponseWhomAdapter by lazy { ResponseWhomAdapter(null, this, false) }

    /**
     * Order sets screen order: header first, then the block shown by whomAdapter (empty on the
     * clinic's own list), then the paged responses.
     */
    private val concatAdapter by lazy { ConcatAdapter(headerAdapter, whomAdapter, responsesAdapter) }

    /**
     * Null only when the fragment has no arguments; a bundle without the key yields 0, because
     * Bundle.getInt defaults to 0.
     */
    private val clinicId by lazy { arguments?.getInt("KEY_CLINIC_ID") }

    /**
     * Scoped to the host activity, so this instance is shared with that activity and any other
     * fragment asking for it there.
     */
    private val clinicViewModel by activityViewModel<ClinicViewModel>()

    /**
     * Resolved lazily on first use in onViewCreated, so the arguments are already set; a null
     * clinicId is passed to the factory unchanged.
     */
    internal val responsesViewModel: ClinicResponsesViewModel by viewModel { parametersOf(clinicId) }

    private val responseDetailsLauncher = registerForActivityResult(ResponseDetailsContract(), ResponsesResultCallback(this, 2)::onActivityResult)

    private val customTabsManager: CustomTabsManager by inject()

    private var scrollView: NestedScrollView? = null
    private var paginationScrollListener: NestedPaginationScrollListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentClinicResponsesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val spaceSize = resources.getDimensionPixelOffset(R.dimen.spacing_12)
        binding.recyclerResponses.apply {
            // With no item animator, like redraws and list submissions update rows in place
            // without change animations.
            itemAnimator = null
            adapter = concatAdapter
            addItemDecoration(
                SimpleEmptySpaceDecoration(spaceSize, spaceSize, spaceSize, false),
            )
        }
        // The scroll container belongs to the host activity, so it may be absent
        scrollView = requireActivity().findViewById<NestedScrollView>(R.id.scroll_view)
        // A new listener (page counter at the start) is attached so a recreated view starts paging
        // from the beginning instead of continuing from the old view's position.
        setupNestedPaginationScrollListener()

        // The points for writing a response go into the header's state; its content state is kept.
        clinicViewModel.pointsTotal.observe(viewLifecycleOwner) { points ->
            val responsesState = responsesViewModel.responsesState
            // Points that arrive before the header state has its first value are dropped; they are
            // applied again only on the next points emission.
            responsesState.value?.let { responsesState.value = it.copy(addResponsePoints = points) }
        }

        // Collection stops below STARTED and restarts on return, and a StateFlow replays its
        // current value, so visibility is reapplied after the fragment comes back.
        responsesViewModel.contentState.asStateFlow()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { contentState ->
                binding.recyclerResponses.isVisible = !contentState.isLoading
                // Exactly one of list and progress is visible at any time.
                binding.progress.isVisible = contentState.isLoading
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Both this observer and the one on responses feed the same adapter, so the latest
        // emission from either one decides the shown list.
        responsesViewModel.paginationHelper.itemsLiveData.observe(viewLifecycleOwner) {
            responsesAdapter.submitList(it)
        }

        // The header reacts only when the state actually changes, not on every repeated emission.
        responsesViewModel.responsesState.distinctUntilChanged().observe(viewLifecycleOwner) { state ->
            headerAdapter.submitList(listOf(state))
        }

        responsesViewModel.responses.observe(viewLifecycleOwner) { responses ->
            responsesAdapter.submitList(responses)
        }
    }

    /**
     * Retry from the header's error state goes back to the pagination helper instead of rebuilding
     * the screen.
     */
    override fun onRetry() {
        responsesViewModel.paginationHelper.loadAfterConfirm()
    }

    override fun onResponseClick(response: Response) {
        // Only a response with a state code opens the sheet; a null state or code makes the tap do
        // nothing, and a null title becomes an empty one.
        response.state?.code?.also { state ->
            responsesViewModel.sendInfoResponseEvent(response, state)
            InfoBottomSheet.newInstance(response.state?.title.orEmpty(), FeedbackResponseUtils.getStateLabel(requireContext(), state))
                .show(parentFragmentManager, "InfoBottomSheet")
        }
    }

    override fun onWriteResponse() {
        // A known serviceCount opens the edit screen with it; without one, the new-feedback flow
        // starts for this clinic, marked as started from CLINIC_CARD.
        if (clinicViewModel.serviceCount != null) {
            val context = requireContext()
            val serviceCount = clinicViewModel.serviceCount!!
            context.startActivity(EditFeedbackActivity.createIntent(context, serviceCount, StartFlow.CLINIC_CARD, null))
        } else {
            val context = requireContext()
            context.startActivity(
                NewFeedbackFlowActivity.createClinicIntent(
                    context = context,
                    clinicId = clinicId,
                    feedbackFlowSource = FeedbackFlowSource.DETAILS,
                    appointmentId = null,
                    service = null,
                    startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder().apply { startFlow = StartFlow.CLINIC_CARD }.build(),
                ),
            )
        }
    }

    override fun onResponseLikeClick(response: Response) {
        // Each call adds a new observer tied to the view lifecycle. On failure the message's retry
        // action repeats this same call.
        responsesViewModel.toggleLike(response).observe(viewLifecycleOwner) {
            when (it) {
                false -> {
                    // The view model has put the old like status and count back on the response.
                    responsesAdapter.notifyResponseChanged(response)
                    showErrorBottomSheet(R.string.feedback_set_like_error_message) { onResponseLikeClick(response) }
                }
                true -> {
                    // The like status and count were changed on the response itself, so the item
                    // is redrawn once with them.
                    responsesAdapter.notifyResponseChanged(response)
                }
            }
        }
    }

    /**
     * Tells that an action failed, with a button that repeats it.
     */
    private fun showErrorBottomSheet(@StringRes message: Int, onRetry: () -> Unit) {
        // Reached only from view-lifecycle observers, so binding is live when the snackbar is
        // built.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            .setAction(R.string.retry) { onRetry() }
            .show()
    }

    /**
     * Taps on a clinic, doctor or author inside a review card open that screen by id.
     */
    override fun onClinicClick(clinic: ResponseClinic) {
        ClinicActivity.start(requireContext(), clinic.id)
    }

    override fun onDoctorClick(doctor: ResponseDoctor) {
        DoctorActivity.start(requireContext(), doctor.id)
    }

    override fun onUserClick(userId: Int) {
        PublicProfileActivity.start(requireContext(), userId)
    }

    override fun onResponseCommentsClick(response: Response) {
        // The details screen is opened through the launcher registered above, so its result comes
        // back through that launcher's callback.
        responseDetailsLauncher.launch(
            ResponseDetailsParams(
                response.id,
                PatientStartDestination.DEFAULT
            )
        )
    }

    /**
     * A fresh scroll listener comes first so the re-sorted list pages from its start; filter ids
     * become strings in insertion order, e.g. {3, 1} becomes {"3", "1"}.
     */
    override fun onSortChanged(filters: LinkedHashSet<Int>, sort: GetPagedResponsesSortType) {
        setupNestedPaginationScrollListener()
        responsesViewModel.trackSortSelected(clinicId, filters.mapTo(LinkedHashSet()) { it.toString() }, ResponsePageFilterAnalytics.FilterType.CLINIC_CARD, sort)
    }

    /**
     * As with sorting, paging restarts before the filter choice is tracked; clinicId may be null
     * here and is passed on as is.
     */
    override fun onFiltersChanged(filters: LinkedHashSet<Int>, sort: GetPagedResponsesSortType) {
        setupNestedPaginationScrollListener()
        responsesViewModel.trackFilterSelected(clinicId, filters.mapTo(LinkedHashSet()) { it.toString() }, ResponsePageFilterAnalytics.FilterType.CLINIC_CARD, sort)
    }

    override fun onLoadMore() {
        // This callback opens a fixed external page in a custom tab; list paging itself is driven
        // by the scroll listener.
        customTabsManager.openUrl(requireContext(), "https://promo.reviews-portal.example/moderation-app/")
    }

    /**
     * The listener reads and advances the view model's pagination state, so paging survives view
     * recreation, and it restores the last visible item through the two callbacks. A new one starts
     * its page count over, as a new list query needs.
     */
    private fun setupNestedPaginationScrollListener() {
        // Reads binding, so it may run only while the view exists; the previous listener is simply
        // dropped.
        paginationScrollListener = NestedPaginationScrollListener(
            responsesViewModel.paginationHelper,
            binding.recyclerResponses,
            responsesViewModel::onScrolledToResponseItem,
            responsesViewModel::getLastKnownVisibleResponseItem
        )
        // Replaces any listener already on the scroll view; without a scroll view in the activity,
        // no paging is triggered.
        scrollView?.setOnScrollChangeListener(paginationScrollListener)
    }

    override fun onStart() {
        super.onStart()
        // Reattaches the current listener each time the fragment starts, because the scroll view
        // belongs to the activity and holds one listener at a time.
        scrollView?.setOnScrollChangeListener(paginationScrollListener)
    }

    override fun onDestroyView() {
        // The cast selects NestedScrollView's own overload over View's. Removing the listener
        // before the view goes away stops scroll events from reaching a listener bound to the old
        // RecyclerView.
        scrollView?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        super.onDestroyView()
        // Cleared after super so the binding stays usable for as long as the view is being torn
        // down.
        _binding = null
    }

    companion object
}
