/*
 * Doctor variant of the search results screen. It overrides the view model, the adapter and the
 * search text declared by SearchResultsFragment with doctor-specific values, and it takes the
 * initial text from its navigation args.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.dropdown

import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.search.model.SearchSectionType
import ru.dorretro.core.ui.utils.KeyboardUtils

class DocSearchResultsFragment : SearchResultsFragment() {
    /**
     * The DOCTOR section type selects doctor search and must agree with doctorMode = true on the
     * adapter below.
     */
    override val viewModel: SelectFieldViewModel by viewModel(parameters = { parametersOf(SearchSectionType.DOCTOR) })
    /**
     * When an item is picked, the keyboard is hidden before the item is passed to callback.
     */
    override val adapter: SelectFieldsAdapter = SelectFieldsAdapter(listener = { item ->
        KeyboardUtils.hideKeyboard(requireActivity(), null)
        callback.onSearchResultSelected(item)
    }, doctorMode = true)
    private val navArgs: DocSearchResultsFragmentArgs by navArgs()
    /**
     * This is a getter, so each read goes back to navArgs, and it returns null when currentDoctor
     * was passed as null.
     */
    override val searchText: String? get() = navArgs.currentDoctor
}
