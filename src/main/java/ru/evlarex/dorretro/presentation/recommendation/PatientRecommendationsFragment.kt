/*
 * Shows a patient's recommendations in one scrolling list built from a header, the recommendation
 * cards and a footer, and mirrors view-model state onto the skeleton, error, empty and undo-timer
 * overlays. The view model is created with the navigation arguments' params. onViewCreated
 * connects LiveData and Flow observers to handlers that toggle overlays and submit lists to the
 * adapters. Book, details and show-all clicks arrive through RecommendationViewListener, report to
 * the view model first and then open another screen. The binding exists only between onCreateView
 * and onDestroyView, so the observers and handlers reach it through safe calls.
 */
package ru.evlarex.dorretro.presentation.recommendation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.common.model.ActionTimerData
import ru.evlarex.domain.recommendation.model.Recommendation
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentRecommendationsBinding
import ru.evlarex.dorretro.presentation.common.utils.SearchDetailsUtils
import ru.evlarex.dorretro.presentation.notifications.NotificationsActivity
import ru.evlarex.dorretro.presentation.patients.PatientContractParams
import ru.evlarex.dorretro.presentation.patients.PatientsContract
import ru.evlarex.dorretro.presentation.promotions.PromotionsActivity
import ru.evlarex.dorretro.presentation.recommendation.adapter.RecommendationCardType
import ru.evlarex.dorretro.presentation.recommendation.adapter.RecommendationHeaderAdapter
import ru.evlarex.dorretro.presentation.recommendation.adapter.RecommendationsAdapter
import ru.evlarex.dorretro.presentation.recommendation.view.RecommendationViewListener
import ru.evlarex.dorretro.presentation.webView.WebViewActivity
import ru.dorretro.core.ui.extensions.applyNavigationBarInsets
import ru.dorretro.core.ui.extensions.applyStatusBarInsets
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.model.ContentState

class PatientRecommendationsFragment : Fragment(), RecommendationViewListener {

    /**
     * Koin passes navArgs.params into the view model's constructor, so the navigation argument has
     * to be readable when the view model is first accessed.
     */
    internal val viewModel: PatientRecommendationsViewModel by
        viewModel { parametersOf(navArgs.params) }

    private val navArgs: PatientRecommendationsFragmentArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView so that the fragment does not hold views
     * after its view is destroyed.
     */
    internal var binding: FragmentRecommendationsBinding? = null

    /**
     * The fragment passes itself as the click listener, so card actions come back to the
     * onXxxClick methods below.
     */
    internal val recommendationsAdapter: RecommendationsAdapter by lazy { RecommendationsAdapter(this, RecommendationCardType.FULL) }
    private val headerAdapter: RecommendationHeaderAdapter by lazy { RecommendationHeaderAdapter(RecommendationHeaderAdapter.diffCallback) }
    /**
     * A footer tap reports to the view model and then opens the self-patient profile form. The
     * form's result comes back through profileLauncher.
     */
    private val footerAdapter: RecommendationFooterAdapter by lazy {
        RecommendationFooterAdapter {
            viewModel.onProfileLinkClick()
            profileLauncher.launch(PatientContractParams.FillSelfPatient)
        }
    }

    // The profile filled in, the recommendations load again.
    private val profileLauncher = registerForActivityResult(PatientsContract()) { if (it) viewModel.retry() }

    /**
     * Isolated view types keep each child adapter's view-type numbers separate, so header, card
     * and footer types cannot clash. The list order here is the on-screen order.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build(),
            headerAdapter,
            recommendationsAdapter,
            footerAdapter,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FragmentRecommendationsBinding.inflate(inflater, container, false).also { binding = it }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses go to the view model instead of popping the back stack. It answers through
        // navigateBackEvent. The callback is tied to the view lifecycle and is removed with the
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.navigateBack()
        }

        binding!!.apply {
            recommendationsRv.adapter = concatAdapter
            timerBottomSheet.onClick = { viewModel.cancelHideRecommendation() }
            notificationIv.setOnClickListener { goToNotifications() }
        }

        viewModel.contentState.observe(viewLifecycleOwner, ::onScreenStateChanged)
        // Each timer emission is handed to the undo bottom sheet.
        viewModel.hideRecommendationAction.state.asLiveData().observe(viewLifecycleOwner, ::onHideRecommendations)
        // getContentIfNotHandled returns the error only once. Re-observing after the view is
        // recreated therefore does not repeat the snackbar or the error view, which uses the error
        // message or a fallback text and offers a retry.
        viewModel.errorState.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { error ->
                showError(error)
                binding?.contentError?.showDescriptionError(error.message ?: getString(R.string.error_recommendations), viewModel::retry)
            }
        }
        viewModel.recommendations.observe(viewLifecycleOwner, ::onRecommendationsChanged)
        // The hosting activity must implement TypeRecommendationsContract, or this cast throws.
        viewModel.navigateBackEvent.observe(viewLifecycleOwner) { (requireActivity() as TypeRecommendationsContract).onBack() }
        // The header adapter always holds exactly one item, the latest header state.
        viewModel.headerState.observe(viewLifecycleOwner) { headerAdapter.submitList(listOf(it)) }
        // The owner comes with the loaded recommendations: the skeleton goes then.
        viewModel.recommendationOwner.observe(viewLifecycleOwner) { binding?.contentSkeleton?.isVisible = false }
        // The same timer state, reduced to isActive, shows the sheet only while a hide countdown
        // is running.
        viewModel.hideRecommendationAction.state.map { it.isActive }.asLiveData().observe(viewLifecycleOwner) {
            binding?.timerBottomSheet?.isVisible = it
        }

        // The app bar is padded by the status bar height. Every view that reaches the bottom edge
        // is padded by the navigation bar height.
        binding!!.apply {
            appbarCl.applyStatusBarInsets { v, insets -> v.updatePadding(top = insets.top) }
            timerBottomSheet.applyNavigationBarInsets { v, insets -> v.updatePadding(bottom = insets.bottom) }
            contentSkeleton.applyNavigationBarInsets { v, insets -> v.updatePadding(bottom = insets.bottom) }
            contentError.applyNavigationBarInsets { v, insets -> v.updatePadding(bottom = insets.bottom) }
            contentEmpty.applyNavigationBarInsets { v, insets -> v.updatePadding(bottom = insets.bottom) }
            recommendationsRv.applyNavigationBarInsets { v, insets -> v.updatePadding(bottom = insets.bottom) }
        }
    }

    private fun goToNotifications() = startActivity(Intent(requireContext(), NotificationsActivity::class.java))

    fun onDelete(recommendation: Recommendation) {
        viewModel.onDeleteExceptionClick(recommendation)
    }

    /**
     * If the service has no id, no screen opens, although the view model has already been told
     * about the click. The same id is passed for both id parameters.
     */
    override fun onShowAllClick(recommendation: Recommendation) {
        viewModel.onOpenPromotions(recommendation)
        recommendation.service.id?.let { remoteId ->
            PromotionsActivity.start(requireContext(), remoteId, remoteId, recommendation.service.name)
        }
    }

    override fun onBookClick(recommendation: Recommendation) {
        viewModel.onProductCardClick(recommendation)
        SearchDetailsUtils.openRecommendedService(requireContext(), recommendation.service, flow = null)
    }

    /**
     * Details and book taps behave the same.
     */
    override fun onDetailsClick(recommendation: Recommendation) = onBookClick(recommendation)

    override fun onQuestionClick(url: String) {
        WebViewActivity.start(requireContext(), viewLink = url)
    }

    /**
     * CONTENT clears only the empty and error overlays. The skeleton stays until
     * recommendationOwner emits.
     */
    private fun onScreenStateChanged(state: ContentState) {
        when (state) {
            ContentState.LOADING -> showSkeleton()

            ContentState.CONTENT -> {
                binding?.contentEmpty?.isVisible = false
                binding?.contentError?.isVisible = false
            }

            ContentState.EMPTY -> showEmptyState()
            ContentState.ERROR -> showFullScreenError()
        }
    }

    /**
     * This overrides contentState. An empty list hides the footer and shows the empty overlay. A
     * non-empty list clears both overlays and shows the footer.
     */
    private fun onRecommendationsChanged(currentList: List<Recommendation>) {
        recommendationsAdapter.submitList(currentList)

        if (currentList.isEmpty()) {
            footerAdapter.isVisible = false
            showEmptyState()
        } else {
            binding?.contentError?.isVisible = false
            binding?.contentEmpty?.isVisible = false
            footerAdapter.isVisible = true
        }
    }

    /**
     * The undo sheet counts down the hide; a failed hide puts the recommendation back (in the view
     * model) and reports through errorState.
     */
    private fun onHideRecommendations(timer: ActionTimerData) {
        binding?.timerBottomSheet?.setActionTimer(timer)
    }

    /**
     * The skeleton's visibility is left unchanged.
     */
    private fun showFullScreenError() {
        binding?.apply {
            contentError.isVisible = true
            contentEmpty.isVisible = false
        }
    }

    /**
     * The snackbar is attached to the root view, which is null once the view is gone.
     */
    private fun showError(error: Throwable) = showSnackbar(error.message, binding?.root)

    private fun showEmptyState() {
        binding?.contentError?.isVisible = false
        binding?.contentEmpty?.isVisible = true
    }

    /**
     * The skeleton is shown here, and the error and empty overlays are cleared so it is not
     * covered.
     */
    private fun showSkeleton() {
        binding?.contentError?.isVisible = false
        binding?.contentEmpty?.isVisible = false
        binding?.contentSkeleton?.isVisible = true
    }
}
