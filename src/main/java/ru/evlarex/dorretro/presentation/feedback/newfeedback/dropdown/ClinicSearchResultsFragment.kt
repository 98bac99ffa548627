package ru.evlarex.dorretro.presentation.feedback.newfeedback.dropdown

import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.ui.utils.KeyboardUtils

class ClinicSearchResultsFragment : SearchResultsFragment() {
    /**
     * The false parameter tells the shared SelectFieldViewModel to search clinics rather than
     * doctors; it must agree with isDoctor on the adapter.
     */
    override val viewModel: SelectFieldViewModel by viewModel(parameters = { parametersOf(false) })
    override val adapter: SelectFieldsAdapter = SelectFieldsAdapter(onItemClickListener = { item ->
        KeyboardUtils.hideKeyboard(requireActivity(), null)
        callback.onSearchResultSelected(item)
    }, isDoctor = false)
    private val navArgs: ClinicSearchResultsFragmentArgs by navArgs()
    /**
     * Prefills the search with the clinic passed in; it may be null.
     */
    override val searchText: String? get() = navArgs.currentClinic
}
