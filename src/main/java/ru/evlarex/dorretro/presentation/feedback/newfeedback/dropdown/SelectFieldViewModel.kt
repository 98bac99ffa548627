/*
 * Runs a debounced search for one section type and exposes the screen's state as LiveData. Each
 * query goes into a StateFlow, waits 400 ms without a change, then reaches startSearch.
 * startSearch updates canSearch and replaces any running search job. The title is chosen once from
 * the type when the view model is created.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.dropdown

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.search.SearchUseCase
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.domain.search.model.SearchUseCaseParams
import ru.evlarex.dorretro.R

class SelectFieldViewModel(
    private val type: SearchSectionType,
    private val searchUseCase: SearchUseCase,
) : ViewModel() {

    val titleLiveData = MutableLiveData<Int?>(null)

    val canSearch = MutableLiveData(false)

    val queryFlow = MutableStateFlow<String?>(null)
    val resultsLiveData = MutableLiveData<List<SearchResult>>()

    private var searchJob: Job? = null

    init {
        titleLiveData.value = when (type) {
            SearchSectionType.DOCTOR -> R.string.search_results_doctor_title
            SearchSectionType.CLINIC -> R.string.search_results_clinic_title
            else -> error("String resource is not defined for the SearchSectionType ${type.name}")
        }
        queryFlow
            .filterNotNull()
            .debounce(400)
            .onEach(::startSearch)
            .launchIn(viewModelScope)
    }

    fun onQueryChanged(value: String) {
        queryFlow.value = value.trim()
    }

    private fun startSearch(query: String) {

        // For "ab" this hides the list, but a search for "ab" still runs below because the query
        // is not blank.
        canSearch.value = query.length >= 3
        // Cancelling the previous job keeps an older, slower search from overwriting newer
        // results.
        searchJob?.cancel()

        if (query.isBlank()) {
            resultsLiveData.value = emptyList()
            return
        }

        searchJob = searchUseCase(
            SearchUseCaseParams(
                query = query,
                sectionType = type,
                lastMockSearchResult = SearchResult.createMock(query, type),
            ),
        ).onEach { result ->
            result.onSuccess {
                // Only the first section is shown. A failed result changes nothing, so the
                // previous list stays.
                resultsLiveData.value = it.sections.firstOrNull()?.results ?: emptyList()
            }
        }.launchIn(viewModelScope)
    }
}
