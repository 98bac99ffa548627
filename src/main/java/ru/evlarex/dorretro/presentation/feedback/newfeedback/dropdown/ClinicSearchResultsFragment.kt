package ru.evlarex.dorretro.presentation.feedback.newfeedback.dropdown

import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.search.model.SearchSectionType
import ru.dorretro.core.ui.utils.KeyboardUtils

class ClinicSearchResultsFragment : SearchResultsFragment() {
    /**
     * The CLINIC section type tells the shared SelectFieldViewModel to search clinics rather than
     * doctors; it must agree with doctorMode on the adapter.
     */
    override val viewModel: SelectFieldViewModel by viewModel(parameters = { parametersOf(SearchSectionType.CLINIC) })
    override val adapter: SelectFieldsAdapter = SelectFieldsAdapter(listener = { item ->
        KeyboardUtils.hideKeyboard(requireActivity(), null)
        callback.onSearchResultSelected(item)
    }, doctorMode = false)
    private val navArgs: ClinicSearchResultsFragmentArgs by navArgs()
    /**
     * Prefills the search with the clinic passed in; it may be null.
     */
    override val searchText: String? get() = navArgs.currentClinic
}
