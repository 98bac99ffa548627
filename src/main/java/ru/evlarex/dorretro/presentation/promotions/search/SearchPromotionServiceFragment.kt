/*
 * Drives the promotion and service search screen. Text typed into the search field goes to the
 * view model, which publishes search results, popular results, a content state, a searching flag
 * and errors as LiveData. The fragment observes these to fill two adapters and to show or hide the
 * result, error and empty views. Tapping an item in either list records the submit in the view
 * model, then asks the router to open results with the view model's place filters. The router is
 * taken from the host in onAttach, and the binding is valid only between onCreateView and
 * onDestroyView.
 */
package ru.evlarex.dorretro.presentation.promotions.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.Event
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentSearchPromotionServiceBinding
import ru.evlarex.dorretro.presentation.points.InsetsApplyingAction
import ru.evlarex.dorretro.presentation.promotions.PromotionsRouter
import ru.evlarex.dorretro.presentation.search.adapter.SearchResultItemsAdapter
import ru.dorretro.core.ui.decorators.DividerItemDecoration
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.insets.doOnApplyNavigationBarsInsets
import ru.dorretro.core.ui.insets.doOnApplyStatusBarInsets
import ru.dorretro.core.ui.extensions.hideKeyboardAndClearFocus
import ru.dorretro.core.ui.extensions.hideKeyboardOnScroll
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.core.ui.utils.combinePairSkipNull

internal class SearchPromotionServiceFragment : Fragment() {
    private var _binding: FragmentSearchPromotionServiceBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is null
     * outside that window.
     */
    internal val binding get() = _binding!!
    private val args: SearchPromotionServiceFragmentArgs by navArgs()
    /**
     * The place filters from the navigation arguments are passed as a Koin parameter, so the view
     * model is built with the filters this screen was opened with.
     */
    internal val viewModel: SearchPromotionServiceViewModel by viewModel { parametersOf(args.placeFilters) }
    /**
     * Assigned in onAttach, which runs before any view or click listener exists that could read
     * it.
     */
    internal lateinit var router: PromotionsRouter

    /**
     * Shares its click handler with popularAdapter, so a tap in either list takes the same
     * submit-then-navigate path.
     */
    internal val adapter = SearchResultItemsAdapter(
        results = emptyList(),
        onClickItem = ::onSuggestClicked,
    )

    internal val popularAdapter = SearchResultItemsAdapter(
        results = emptyList(),
        onClickItem = ::onSuggestClicked,
    )

    /**
     * The view model sees the submitted title and its list position before navigation, so it can
     * record the choice before the screen changes.
     */
    private fun onSuggestClicked(result: SearchResult, position: Int) {
        viewModel.onSearchSubmit(result.title, position)
        router.openSearchResults(result, viewModel.placeFilters)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved on every attach, so a host that does not provide a PromotionsRouter fails here
        // rather than on the first tap.
        router = FragmentListenerUtils.requireListener(this, PromotionsRouter::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchPromotionServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy, and any later binding access
        // throws.
        _binding = null
    }

    override fun onResume() {
        KeyboardUtils.hideKeyboard(binding.editSearch)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback is tied to viewLifecycleOwner, so it is removed with the view and back
        // presses route through the router.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) { router.goBack() }

        binding.buttonBack.setOnClickListener { router.goBack() }

        with(binding.recyclerSearchResult) {
            adapter = this@SearchPromotionServiceFragment.adapter
            // The divider is added only when the drawable resolves, with margin_large used as the
            // inset on both sides.
            context.getDrawable(R.drawable.divider)?.let {
                val dividerPadding = resources.getDimensionPixelSize(R.dimen.margin_large)
                addItemDecoration(DividerItemDecoration(it, dividerPadding, dividerPadding))
            }
            hideKeyboardOnScroll(binding.editSearch)
        }

        with(binding.recyclerSearchPopular) {
            adapter = popularAdapter
            context.getDrawable(R.drawable.divider)?.let {
                val dividerPadding = resources.getDimensionPixelSize(R.dimen.margin_large)
                addItemDecoration(DividerItemDecoration(it, dividerPadding, dividerPadding))
            }
            hideKeyboardOnScroll(binding.editSearch)
        }

        with(binding.editSearch) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable becomes an empty string, so clearing the field still sends a
                    // query of "" to the view model.
                    val query = s?.toString().orEmpty()
                    viewModel.onQueryChanged(query)
                }
            })

            // Focus and the keyboard are requested in a posted runnable, after the view is
            // attached, rather than during onViewCreated.
            post {
                binding.editSearch.requestFocus()
                KeyboardUtils.showKeyboard(binding.editSearch)
            }

            // Only the search action is consumed, to hide the keyboard. Any other action returns
            // false and keeps its default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboardAndClearFocus(requireActivity())
                    true
                } else false
            }
        }
        // Visibility is recomputed from the pair. For example, CONTENT with isSearching false
        // hides the result list, and the error and empty views stay hidden too. The popular list
        // is never toggled here.
        combinePairSkipNull(viewModel.contentStateView, viewModel.isSearching).observe(viewLifecycleOwner) { (contentState, isSearching) ->
            with(binding) {
                recyclerSearchResult.isVisible = contentState == ContentState.CONTENT && isSearching
                errorView.isVisible = contentState == ContentState.ERROR
                contentEmptyView.isVisible = contentState == ContentState.EMPTY
            }
        }

        viewModel.searchResults.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.popularResults.observe(viewLifecycleOwner) {
            popularAdapter.submitList(it)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // Each error is wrapped in a new Event, and viewModel::retry is passed for both retry
            // callbacks.
            UniversalErrorHandler.showErrorViewWithDefaults(binding.errorView, Event(it), viewModel::retry, viewModel::retry)
        }

        with(binding) {
            // Status bar insets go to the query bar and navigation bar insets to each list and
            // state view; the root then applies its insets as padding.
            queryLayout.doOnApplyStatusBarInsets(InsetsApplyingAction(27))
            recyclerSearchPopular.doOnApplyNavigationBarsInsets(InsetsApplyingAction(28))
            recyclerSearchResult.doOnApplyNavigationBarsInsets(InsetsApplyingAction(24))
            errorView.doOnApplyNavigationBarsInsets(InsetsApplyingAction(25))
            contentEmptyView.doOnApplyNavigationBarsInsets(InsetsApplyingAction(26))
            root.applyInsets(strategy = InsetsApplierStrategy.Padding)
        }
    }
}
