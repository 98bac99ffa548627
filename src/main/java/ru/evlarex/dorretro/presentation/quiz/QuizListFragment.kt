/*
 * Shows a paged list of quiz previews and opens a quiz when one is tapped. The list is fed by
 * paging data collected from the view model, and page states drive the error, skeleton and footer
 * views. Tapping the error view retries loading through the adapter. The binding exists only
 * between onCreateView and onDestroyView, so callbacks that run later must cope with it being
 * null.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.events.QuizActiveScreen
import ru.evlarex.domain.quiz.model.QuizPreview
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.app.coil.RecyclerViewPreloader
import ru.evlarex.dorretro.app.coil.RecyclerViewPreloaderCompanionSetupClosure
import ru.evlarex.dorretro.databinding.FragmentQuizListBinding
import ru.evlarex.dorretro.presentation.publicprofile.InsetsApplyHandler
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.handleInsets
import ru.dorretro.core.ui.extensions.navigateSafely

@Suppress("TooManyFunctions")
class QuizListFragment : Fragment(), QuizListListener {

    private val viewModel: QuizListViewModel by viewModel()
    /**
     * This is set in onCreateView and cleared in onDestroyView, so it is null whenever no view
     * exists.
     */
    internal var binding: FragmentQuizListBinding? = null

    /**
     * Lazy so initAdapter runs once; the error views' retry reads this same property later.
     */
    internal val adapter: QuizPagedListAdapter by lazy(this::initAdapter)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentQuizListBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be freed while the fragment object
        // itself lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        // With DEFAULT the back arrow is shown and navigates up. With BOTTOM_NAV_TAB the arrow is
        // hidden and no click listener is set.
        val showBackButton = viewModel.launchMode == QuizLaunchMode.DEFAULT
        binding.imgBack.isVisible = showBackButton
        if (showBackButton) {
            binding.imgBack.setOnClickListener { findNavController().navigateUp() }
        }
        with(binding.recyclerQuiz) {
            val fragmentContext = requireContext()
            val lifecycle = viewLifecycleOwner.lifecycle
            val preloader = RecyclerViewPreloader(fragmentContext, this@QuizListFragment.adapter)
            // The observer gets the recycler, the preloader and the view lifecycle, so it follows
            // the view's lifecycle rather than the fragment's.
            lifecycle.addObserver(RecyclerViewPreloaderCompanionSetupClosure(this, preloader, lifecycle))

            // The same lazy adapter instance feeds the preloader above and receives the paging
            // data below.
            this.adapter = this@QuizListFragment.adapter
        }
        viewModel.pagingDataFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(adapter::submitData)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.pageState.observe(viewLifecycleOwner, ::updateUiStates)
        viewModel.errorMessages.observe(viewLifecycleOwner, binding.errorView::updateUiWith)
        // Any emission of quizListUpdated makes the adapter reload its paged data.
        viewModel.quizListUpdated.observe(viewLifecycleOwner) { adapter.refresh() }
        binding.appBar.applyInsets(InsetsApplyHandler(7))
        binding.recyclerQuiz.handleInsets(InsetsApplyHandler(8))
        binding.errorView.handleInsets(InsetsApplyHandler(9))
        binding.loadingView.handleInsets(InsetsApplyHandler(10))
    }

    private fun updateUiStates(states: List<QuizListUIState>) {
        states.forEach {
            // forEach is inline, so this return leaves updateUiStates entirely. If the view is
            // gone, the remaining states are dropped.
            val binding = binding ?: return
            when (it) {
                is QuizListUIState.Error -> {
                    binding.apply {
                        errorView.updateUiWith(it)
                        errorView.isVisible = true
                        // retry wraps the adapter's retry(), so tapping the error view asks the
                        // adapter to reload what failed.
                        val retry = QuizListFragmentSetObserversClosure3x1(
                            0, adapter, QuizPagedListAdapter::class.java, "retry", "retry()V", 0
                        )
                        errorView.setOnClickListener { retry() }
                    }
                }

                is QuizListUIState.SkeletonPlaceholder -> {
                    binding.apply {
                        loadingView.isVisible = it.isVisible
                        // Showing the skeleton hides any error. Hiding the skeleton leaves the
                        // error view as it is.
                        if (it.isVisible) errorView.isVisible = false
                    }
                }

                is QuizListUIState.LoadingFooter -> {
                    if (!it.isVisible) {
                        // hides the footer info text once loading is over
                        binding.recyclerQuiz.children.forEach { view ->
                            view.findViewById<View?>(R.id.info_text)?.isVisible = false
                        }
                    }
                }

                is QuizListUIState.Footer -> {
                    // A Footer state reuses the error view the same way Error does, including the
                    // retry on tap.
                    binding.apply {
                        errorView.updateUiWith(it)
                        errorView.isVisible = true
                        val retry = QuizListFragmentSetObserversClosure3x2(
                            0, adapter, QuizPagedListAdapter::class.java, "retry", "retry()V", 0
                        )
                        errorView.setOnClickListener { retry() }
                    }
                }
            }
        }
    }

    private fun initAdapter(): QuizPagedListAdapter {
        return QuizPagedListAdapter(this)
    }

    override fun onQuizClicked(quiz: QuizPreview, position: Int) {
        // position is the index of the tapped row, sent together with the QUIZ_LIST screen marker
        // into the quiz screen's analytics params.
        val analyticsParams = QuizAnalyticsParams(QuizActiveScreen.QUIZ_LIST, position)
        val direction = QuizListFragmentDirections.ActionQuizListToQuiz(quiz.id, analyticsParams)
        findNavController().navigateSafely(direction)
    }
}
