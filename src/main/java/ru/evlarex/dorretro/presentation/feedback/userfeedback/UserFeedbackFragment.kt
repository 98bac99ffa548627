/*
 * Shows the user's own feedback responses in a paged list, along with offers to rate past visits.
 * Each tap in the list leads to another screen, an analytics event or a view model call. The
 * RecyclerView gets a concatenated adapter whose parts are built lazily, and view model streams
 * drive the paging data, progress, full-screen error, the offer-hide timer and error toasts.
 * Results from the details, new feedback and edit screens come back through launchers registered
 * at construction and are passed to the view model, so the list shows edits, deletions and new
 * responses. The binding exists only between onCreateView and onDestroyView.
 */
package ru.evlarex.dorretro.presentation.feedback.userfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.recyclerview.widget.ConcatAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.ResponseFormAnalytics
import ru.evlarex.domain.analytics.models.events.ResponseInfoAnalytics
import ru.evlarex.domain.common.model.ResponseStateCode
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.response.clinicordoctor.model.ResponseClinic
import ru.evlarex.domain.response.clinicordoctor.model.ResponseDoctor
import ru.evlarex.domain.userfeedback.model.ResponseOffer
import ru.evlarex.data.db.telemed.chat.ChatLambdaHandler
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentUserFeedbackBinding
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.common.contracts.ResponseDetailsContract
import ru.evlarex.dorretro.presentation.common.contracts.ResponseDetailsParams
import ru.evlarex.dorretro.presentation.common.utils.FeedbackResponseUtils
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackFlowContract
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackFlowParams
import ru.evlarex.dorretro.presentation.feedback.userfeedback.views.ResponseOffersViewListener
import ru.evlarex.dorretro.presentation.main.home.LeaveFeedbackCardListener
import ru.evlarex.dorretro.presentation.response.OnResponseEditListener
import ru.evlarex.dorretro.presentation.response.list.PagingResponsesAdapter
import ru.evlarex.dorretro.presentation.response.list.ResponseWhomAdapter
import ru.evlarex.dorretro.presentation.response.list.ResponsesItemDecoration
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.ui.bottomsheet.InfoBottomSheet
import ru.dorretro.core.ui.extensions.setInsetsListener
import ru.dorretro.feature.feedback.edit.EditFeedbackContract
import ru.dorretro.feature.feedback.edit.EditFeedbackContractParams

class UserFeedbackFragment :
    Fragment(),
    ResponseOffersViewListener,
    PagingResponsesAdapter.OnResponseClicksListener,
    ResponseWhomAdapter.OnWhomResponseLeftClickListener,
    LeaveFeedbackCardListener,
    OnResponseEditListener {

    /**
     * Backing reference for the view binding. It is null before onCreateView and after
     * onDestroyView, so the fragment does not keep views beyond the view lifecycle.
     */
    internal var _binding: FragmentUserFeedbackBinding? = null
    /**
     * Non-null accessor that throws if it is read outside the view lifecycle, for example by a
     * callback that arrives after onDestroyView.
     */
    internal val binding get() = _binding!!

    val viewModel by viewModel<UserFeedbackViewModel>()

    /**
     * Built on first access from UserFeedbackAdapterLambda with argument 2 and then cast, so a
     * different returned type fails with ClassCastException. The paging collector, the like
     * handler and the new feedback result all use this same instance.
     */
    val pagingAdapter: PagingResponsesAdapter by lazy {
        UserFeedbackAdapterLambda(this, 2).invoke() as PagingResponsesAdapter
    }

    /**
     * Held as a Lazy value rather than a delegated property, so nothing is created until its value
     * is read.
     */
    val headerAdapterLazy: Lazy<Any?> = lazy(UserFeedbackAdapterLambda(this, 3))

    /**
     * Created on first use, which happens when onViewCreated assigns it to the RecyclerView.
     */
    private val concatAdapter: ConcatAdapter by lazy { UserFeedbackAdapterLambda(this, 4).invoke() as ConcatAdapter }

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment is started. FeedbackActivityResult.from maps the raw result to one of three
     * outcomes.
     */
    private val responseDetailsLauncher = registerForActivityResult(ResponseDetailsContract()) { changed ->
        when (val result = FeedbackActivityResult.from(changed)) {
            is FeedbackActivityResult.Edited -> {
                // An edit made on the details screen replaces the stored response in the view
                // model.
                viewModel.onResponseUpdated(result.response)
            }

            is FeedbackActivityResult.Deleted -> {
                // A deletion is reported to the view model by id only.
                viewModel.onResponseDeleted(result.id)
            }

            // Nothing changed on the details screen, so the list is left untouched.
            FeedbackActivityResult.Cancelled -> Unit
        }
    }

    internal val newFeedbackFlowLauncher = registerForActivityResult(NewFeedbackFlowContract()) { responseId ->
        viewModel.onResponseCreated(responseId)
        // Besides telling the view model about the new id, this reloads the paging source so the
        // new response appears in the list.
        pagingAdapter.refresh()
    }

    /**
     * The edit screen's result goes down the same update path as an edit reported by the details
     * screen.
     */
    private val editFeedbackLauncher = registerForActivityResult(EditFeedbackContract()) { response ->
        viewModel.onResponseUpdated(response)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentUserFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            recyclerFeedback.adapter = concatAdapter

            recyclerFeedback.addItemDecoration(ResponsesItemDecoration(requireContext()))

            // The tap cancels the pending offer hide and hides the timer view at once, without
            // waiting for hideOfferState to emit null.
            actionTimerView.onClick = {
                viewModel.cancelHideResponseOffer()
                actionTimerView.isVisible = false
            }

            with(viewModel) {
                // flowWithLifecycle pauses collection while the view lifecycle is below STARTED,
                // and launchIn on the view's scope cancels it when the view is destroyed. Each
                // PagingData emission goes to the paging adapter.
                commonContentState
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .onEach(pagingAdapter::submitData)
                    .launchIn(viewLifecycleOwner.lifecycleScope)
                // Every error event shows the same short generic toast.
                errorEvents.observe(viewLifecycleOwner) {
                    showErrorToast()
                }
                // Case 17 shows the list, progress, error and send button for each content state.
                contentState.observe(viewLifecycleOwner, ChatLambdaHandler(17, this@UserFeedbackFragment, viewModel))
                userFeedbackData.observe(viewLifecycleOwner, UserFeedbackObserver(this@UserFeedbackFragment, 1)::invoke)
                // These are paging LoadStates, and render uses them to toggle the progress and
                // error views.
                secondaryContentState.observe(viewLifecycleOwner) { loadStates ->
                    render(loadStates)
                }
                // The timer view is visible while a timer value is present and hidden once the
                // flow emits null.
                hideOfferState
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .onEach { timerData ->
                        binding.actionTimerView.isVisible = timerData != null
                    }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
                resetRatingEvents.observe(viewLifecycleOwner, UserFeedbackObserver(this@UserFeedbackFragment, 2)::invoke)
            }
        }

        // Keep content clear of the system bars
        binding.recyclerFeedback.setInsetsListener { view, insets ->
            view.updatePadding(bottom = insets.bottom)
        }
        // The progress bar takes only top padding, while the full-screen error below takes both
        // top and bottom.
        binding.progressBar.setInsetsListener { view, insets ->
            view.updatePadding(top = insets.top)
        }
        binding.fullScreenError.setInsetsListener { view, insets ->
            view.updatePadding(top = insets.top, bottom = insets.bottom)
        }
        binding.btnSendFeedback.setInsetsListener { view, insets ->
            view.updatePadding(bottom = insets.bottom)
        }
        binding.actionTimerView.setInsetsListener { view, insets ->
            view.updatePadding(bottom = insets.bottom)
        }
    }

    /**
     * Only the refresh state is read. While the first load or a reload runs, the progress bar
     * shows. A refresh error shows the full-screen error. NotLoading hides both. Append and
     * prepend states never change these views.
     */
    private fun render(loadStates: LoadStates) {
        with(binding) {
            progressBar.isVisible = loadStates.refresh is LoadState.Loading
            fullScreenError.isVisible = loadStates.refresh is LoadState.Error
        }
    }

    private fun showErrorToast() {
        Toast.makeText(requireContext(), R.string.common_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Does nothing when the response has no state. Otherwise it logs a click event and shows the
     * state in a bottom sheet. A blank title, such as "", is shown as the common_unknown string.
     */
    private fun onViewResponseClick(response: Response) {
        val state = response.state
        // The fallback code is only reached when state is null, and that case ends before
        // stateCode is used.
        val stateCode = state?.code ?: ResponseStateCode.ON_MODERATION
        val stateName = state?.title.orEmpty().ifBlank { getString(R.string.common_unknown) }
        if (state != null) {
            viewModel.analyticsLogger.logEvent(
                ResponseInfoAnalytics.createClickEvent(
                    responseStatus = FeedbackResponseUtils.stateToKey(stateCode),
                    label = response.id,
                    clinicId = response.clinic?.id,
                    doctorId = response.doctor?.id
                )
            )
            InfoBottomSheet
                .newInstance(title = stateName, subtitle = FeedbackResponseUtils.getStateLabel(requireContext(), stateCode))
                .show(parentFragmentManager, "InfoBottomSheet")
        }
    }

    override fun onResponseClick(response: Response) {
        onViewResponseClick(response)
    }

    override fun onResponseDetailsClick(response: Response) {
        // The details screen opens with the response id and the USER_FEEDBACK start destination.
        // Its result comes back to responseDetailsLauncher.
        responseDetailsLauncher.launch(
            ResponseDetailsParams(response.id, PatientStartDestination.USER_FEEDBACK)
        )
    }

    override fun onAddResponseClicked(position: Int) {
        val context = requireContext()
        // Marks the flow as started from MY_RESPONSES, with isAfterBooking set.
        val analyticsParams = StartFlowAnalyticsParams.Builder().apply {
            startFlow = StartFlow.MY_RESPONSES
            isAfterBooking = true
        }.build()
        newFeedbackFlowLauncher.launch(
            NewFeedbackFlowParams.Default(context, FeedbackFlowSource.PROFILE, analyticsParams)
        )
    }

    /**
     * The analytics event is tagged with RESPONSE_CARD as its start flow, while the edit screen
     * itself receives MY_RESPONSES.
     */
    override fun onResponseEdit(response: Response) {
        viewModel.analyticsLogger.logEvent(
            ResponseFormAnalytics.Edit.createEditEvent(
                response.clinic?.id,
                response.doctor?.id,
                StartFlow.RESPONSE_CARD
            )
        )
        // No new text is passed here.
        editFeedbackLauncher.launch(
            EditFeedbackContractParams(
                response.id,
                StartFlow.MY_RESPONSES,
                null,
            )
        )
    }

    // The list's edit button opens the same edit screen as the response card's.
    override fun onEditClick(response: Response) = onResponseEdit(response)

    override fun onLikeClick(response: Response) {
        // toggleLike returns LiveData that is observed against the view lifecycle. On each
        // emission the response is looked up in the current snapshot by equality, and only that
        // row is redrawn. An index of -1, for example after a reload has replaced the items,
        // redraws nothing.
        viewModel.toggleLike(response)
            .observe(viewLifecycleOwner) {
                pagingAdapter.snapshot().indexOf(response).takeIf { it != -1 }?.let(pagingAdapter::notifyItemChanged)
            }
    }

    override fun onDoctorClick(doctor: ResponseDoctor) {
        // Opens the doctor screen by id only.
        DoctorActivity.start(
            context = requireContext(),
            doctorId = doctor.id
        )
    }

    override fun onClinicClick(clinic: ResponseClinic) {
        // Opens the clinic screen by id only.
        ClinicActivity.start(
            context = requireContext(),
            clinicId = clinic.id
        )
    }

    override fun onOfferSelected(responseOffer: ResponseOffer) {
        // The view model drives hideOfferState, which shows the timer view until the hide either
        // completes or is cancelled.
        viewModel.hideResponseOffer(responseOffer)
    }

    /**
     * Logs a rate event, starts the reset-rating timer, then opens the new feedback flow with the
     * chosen rating pre-filled. The doctor id takes precedence, so an offer with both ids opens
     * the doctor flow. An offer with neither id launches nothing, but the analytics event and the
     * timer still run. For example, rating 4 on an offer with only clinicId opens the clinic flow
     * with ratingValue 4.
     */
    override fun onOfferRated(
        responseOffer: ResponseOffer,
        rating: Int,
        position: Int
    ) {
        val analyticsParams = StartFlowAnalyticsParams.Builder().apply {
            startFlow = StartFlow.MY_RESPONSES
            isAfterBooking = true
        }.build()
        viewModel.analyticsLogger.logEvent(
            ResponseFormAnalytics.createRateEvent(
                clinicId = responseOffer.clinicId,
                doctorId = responseOffer.doctorId,
                value = rating,
                params = analyticsParams
            )
        )
        // Runs before the flow is launched, so the timer starts whether or not any flow opens.
        viewModel.startResetRatingTimer(responseOffer)

        (if (responseOffer.doctorId != null) {
            NewFeedbackFlowParams.Doctor(
                context = requireContext(),
                source = FeedbackFlowSource.PROFILE,
                startFlowAnalyticsParams = analyticsParams,
                responseId = responseOffer.id,
                doctorId = responseOffer.doctorId,
                ratingValue = rating,
                serviceName = responseOffer.service
            )
        } else if (responseOffer.clinicId != null) {
            NewFeedbackFlowParams.Clinic(
                context = requireContext(),
                source = FeedbackFlowSource.PROFILE,
                startFlowAnalyticsParams = analyticsParams,
                responseId = responseOffer.id,
                clinicId = responseOffer.clinicId,
                ratingValue = rating,
                serviceName = responseOffer.service
            )
        } else {
            null
        })?.also(newFeedbackFlowLauncher::launch)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding no longer holds the destroyed view hierarchy.
        _binding = null
    }

    companion object
}
