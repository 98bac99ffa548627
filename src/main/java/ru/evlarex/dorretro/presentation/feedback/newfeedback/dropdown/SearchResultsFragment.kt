/*
 * Base screen for picking a value from search results. Subclasses supply the adapter, the starting
 * text and the view model. When the view is created, the starting text becomes the first query.
 * Search-field edits are sent to onQueryChanged, and the view model's LiveData drive the list's
 * visibility, the title and the items. The binding exists only between onCreateView and
 * onDestroyView, and callback is set in onAttach.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.dropdown

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentSelectableSearchResultsBinding
import ru.evlarex.dorretro.presentation.feedback.newfeedback.SelectFieldListener
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.doOnApplyWindowInsets
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.core.ui.utils.KeyboardUtils

abstract class SearchResultsFragment : Fragment() {

    abstract val adapter: SelectFieldsAdapter

    abstract val searchText: String?

    abstract val viewModel: SelectFieldViewModel

    private var _binding: FragmentSelectableSearchResultsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    internal val binding get() = _binding!!

    protected lateinit var callback: SelectFieldListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = FragmentListenerUtils.requireListener(this, SelectFieldListener::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentSelectableSearchResultsBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Only the query is seeded, not the text field. With range indexing, a 50-character
            // text is cut to its first 39 characters, and a text of 39 characters or fewer passes
            // unchanged.
            searchText?.let {
                viewModel.onQueryChanged(
                    if (it.length > SEARCH_TEXT_LAST_INDEX) it.substring(0..SEARCH_TEXT_LAST_INDEX) else it,
                )
            }
            resultsRecyclerView.adapter = adapter

            // If the drawable cannot be resolved, the list is shown with no dividers.
            requireContext().getDrawable(R.drawable.search_results_item_divider)?.let {
                resultsRecyclerView.addItemDecoration(
                    SearchResultItemDecoration(it),
                )
            }

            closeButton.setOnClickListener {
                // Clearing the field fires doAfterTextChanged with empty text, which sends an
                // empty query and empties the results after the debounce.
                textSearch.text?.clear()
            }

            textSearch.doAfterTextChanged {
                viewModel.onQueryChanged(it?.toString() ?: "")
            }
            KeyboardUtils.show(textSearch)
        }

        with(viewModel) {
            // The list stays hidden until the trimmed query has at least three characters.
            canSearch.observe(
                viewLifecycleOwner,
                Observer { binding.resultsRecyclerView.isVisible = it },
            )
            titleLiveData.observe(
                viewLifecycleOwner,
                Observer { titleRes -> titleRes?.let { binding.title.setText(it) } },
            )

            resultsLiveData.observe(
                viewLifecycleOwner,
                Observer { adapter.submitList(it) },
            )
        }

        // Bottom padding follows the keyboard's inset, so the last rows can scroll above it.
        binding.resultsRecyclerView.doOnApplyWindowInsets { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
        }
        binding.content.applyInsets(strategy = InsetsApplierStrategy.Padding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so it is not held after the view is destroyed.
        _binding = null
    }

    companion object {
        // The initial search text keeps characters up to this index inclusive
        private const val SEARCH_TEXT_LAST_INDEX = 38
    }
}
