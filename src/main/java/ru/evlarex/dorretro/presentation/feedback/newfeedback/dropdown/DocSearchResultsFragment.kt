package ru.evlarex.dorretro.presentation.feedback.newfeedback.dropdown

import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.ui.utils.KeyboardUtils

class DocSearchResultsFragment : SearchResultsFragment() {
    /**
     * The true parameter selects doctor search and must agree with isDoctor = true on the adapter
     * below.
     */
    override val viewModel: SelectFieldViewModel by viewModel(parameters = { parametersOf(true) })
    override val adapter: SelectFieldsAdapter = SelectFieldsAdapter(onItemClickListener = { item ->
        KeyboardUtils.hideKeyboard(requireActivity(), null)
        callback.onSearchResultSelected(item)
    }, isDoctor = true)
    private val navArgs: DocSearchResultsFragmentArgs by navArgs()
    /**
     * Prefills the search with the doctor passed in; it may be null.
     */
    override val searchText: String? get() = navArgs.currentDoctor
}
