package ru.evlarex.dorretro.presentation.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.common.StateUpdateResult
import ru.evlarex.domain.recommendation.model.Recommendation
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentRecommendationsBinding
import ru.evlarex.dorretro.presentation.common.utils.SearchDetailsUtils
import ru.evlarex.dorretro.presentation.promotions.PromotionsActivity
import ru.evlarex.dorretro.presentation.recommendation.view.RecommendationViewListener
import ru.evlarex.dorretro.presentation.webView.WebViewActivity
import ru.dorretro.core.ui.extensions.applyAppBarInsets
import ru.dorretro.core.ui.extensions.applyContentInsets
import ru.dorretro.core.ui.extensions.showSnackError
import ru.dorretro.core.ui.model.ContentState

class PatientRecommendationsFragment : Fragment(), RecommendationViewListener {

    /**
     * The factory lambda reads navArgs when the view model is first created, so navArgs must
     * resolve from the fragment arguments by then.
     */
    internal val viewModel: PatientRecommendationsViewModel by
        viewModel { parametersOf(navArgs.params) }

    private val navArgs: PatientRecommendationsFragmentArgs by navArgs()

    internal var binding: FragmentRecommendationsBinding? = null

    internal val recommendationsAdapter: RecommendationProfileAdapter by lazy { RecommendationProfileAdapter(this) }
    private val headerAdapter: RecommendationHeaderAdapter by lazy { RecommendationHeaderAdapter() }
    private val footerAdapter: RecommendationFooterAdapter by lazy { RecommendationFooterAdapter(viewModel::onProfileLinkClick) }

    /**
     * Isolated view types keep the three adapters' view type ids from colliding inside the shared
     * RecyclerView.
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
        // The binding lives only between onCreateView and onDestroyView; observers below use safe
        // calls so late emissions after teardown do nothing.
        FragmentRecommendationsBinding.inflate(inflater, container, false).also { binding = it }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle so the back callback is removed with the view and not
        // registered twice after recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.navigateBack()
        }

        binding!!.apply {
            recommendationsRv.adapter = concatAdapter
            timerBottomSheet.setOnClick { viewModel.cancelHideRecommendation() }
            notificationIv.setOnClickListener { goToNotifications() }
        }

        viewModel.contentState.observe(viewLifecycleOwner, ::onScreenStateChanged)
        viewModel.hideRecommendationAction.state.asLiveData().observe(viewLifecycleOwner, ::onHideRecommendations)
        // Retry handlers are attached on every error, not once at setup, so they are in place
        // whenever an error or empty screen shows.
        viewModel.errorState.observe(viewLifecycleOwner) { error ->
            showError(error)
            binding?.contentError?.setOnRetry(viewModel::retry)
            binding?.contentEmpty?.setOnRetry(viewModel::retry)
        }
        viewModel.recommendations.observe(viewLifecycleOwner, ::onRecommendationsChanged)
        viewModel.navigateBackEvent.observe(viewLifecycleOwner) { findNavController().navigateUp() }
        viewModel.headerState.observe(viewLifecycleOwner) { headerAdapter.header = it }
        // Only an explicit false turns skeleton rows off; null keeps the skeleton shown.
        viewModel.recommendationOwner.observe(viewLifecycleOwner) { recommendationsAdapter.setIsSkeleton(it != false) }
        // The undo timer sheet stays visible exactly while the hide action is running; tapping it
        // cancels the hide.
        viewModel.hideRecommendationAction.isRunning.asLiveData().observe(viewLifecycleOwner) {
            binding?.timerBottomSheet?.isVisible = it
        }

        binding!!.apply {
            appbarCl.applyAppBarInsets { WindowInsetsCompat.Type.statusBars() }
            timerBottomSheet.applyContentInsets { WindowInsetsCompat.Type.navigationBars() }
            contentSkeleton.applyContentInsets { WindowInsetsCompat.Type.navigationBars() }
            contentError.applyContentInsets { WindowInsetsCompat.Type.navigationBars() }
            contentEmpty.applyContentInsets { WindowInsetsCompat.Type.navigationBars() }
            recommendationsRv.applyContentInsets { WindowInsetsCompat.Type.navigationBars() }
        }
    }

    private fun goToNotifications() = findNavController().navigate(R.id.toNotifications)

    override fun onDelete(recommendation: Recommendation) {
        viewModel.onDeleteExceptionClick(recommendation)
    }

    override fun onOpenPromotions(recommendation: Recommendation) {
        viewModel.onOpenPromotions(recommendation)
        // Promotions open only when the service has a remote id; the view model is notified either
        // way.
        recommendation.service.id?.let { remoteId ->
            PromotionsActivity.start(requireContext(), remoteId.toInt(), remoteId.toInt(), recommendation.service.name)
        }
    }

    override fun onOpenSearchDetails(recommendation: Recommendation) {
        viewModel.onProductCardClick(recommendation)
        SearchDetailsUtils.openRecommendedService(requireContext(), recommendation.service, navigationController = null)
    }

    override fun onOpenWebPage(webUrl: String?) {
        webUrl?.let { url ->
            WebViewActivity.start(requireContext(), url = url)
        }
    }

    private fun onScreenStateChanged(state: ContentState) {
        when (state) {
            ContentState.LOADING -> showSkeleton()

            // Content state only hides the overlays; the list itself is driven by the
            // recommendations observer.
            ContentState.CONTENT -> {
                binding?.contentEmpty?.isVisible = false
                binding?.contentError?.isVisible = false
            }

            ContentState.EMPTY -> showEmptyState()
            ContentState.ERROR -> showFullScreenError()
        }
    }

    private fun onRecommendationsChanged(currentList: List<Recommendation>) {
        recommendationsAdapter.submitList(currentList)

        // An empty list shows the empty state and drops the footer, whatever the content state
        // says.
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
     * Success results need no handling here; on error the recommendation is added back and a
     * snackbar explains why.
     */
    private fun onHideRecommendations(updateResult: StateUpdateResult<Recommendation>) {
        if (updateResult !is StateUpdateResult.Error) return

        viewModel.updateRecommendation(updateResult.success, shouldAdd = true)
        showError(updateResult.error)
    }

    private fun showFullScreenError() {
        binding?.apply {
            contentError.isVisible = true
            contentEmpty.isVisible = false
        }
    }

    private fun showError(error: Throwable) = binding?.root?.showSnackError(error)

    private fun showEmptyState() {
        binding?.contentError?.isVisible = false
        binding?.contentEmpty?.isVisible = true
    }

    /**
     * The skeleton is not shown here; clearing the error and empty overlays leaves the skeleton
     * view visible beneath them.
     */
    private fun showSkeleton() {
        binding?.contentError?.isVisible = false
        binding?.contentEmpty?.isVisible = false
    }
}
