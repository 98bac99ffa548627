/*
 * Turns typed query text into doctor searches for one clinic and publishes the results as LiveData
 * for the activity. Text written to searchQueryFlow is filtered, debounced, trimmed and
 * deduplicated in init before it reaches search. search writes doctors, contentState and error,
 * and keeps searchJob so that at most one search collection runs.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.clinics.doctors.SearchDoctorUseCase
import ru.evlarex.domain.common.model.SearchDoctorParams
import ru.evlarex.domain.search.model.SearchSectionType
import ru.dorretro.core.ui.model.SearchContentState
import ru.evlarex.domain.search.model.SearchSection
import timber.log.Timber

class SearchClinicDoctorViewModel(
    val clinicId: Int?,
    val filterIds: List<Int>?,
    val searchDoctorUseCase: SearchDoctorUseCase
) : ViewModel() {

    val doctors = MutableLiveData<List<SearchSection>>()
    val error = MutableLiveData<Event<Throwable>>()
    /**
     * Starts as LOADING, but the search("") call in init sets INITIAL straight away.
     */
    val contentState = MutableLiveData<SearchContentState>(SearchContentState.LOADING)

    /**
     * The null start value never passes the filter, so nothing is searched until text is written.
     */
    val searchQueryFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    private var searchJob: Job? = null

    init {
        searchQueryFlow
            // only queries of at least 3 characters, or a cleared query, trigger a search
            .filter { it != null && (it.length >= 3 || it.isEmpty()) }
            .debounce(400)
            .map { it.orEmpty().trim() }
            .distinctUntilChanged()
            .onEach { query ->
                search(query)
            }
            .launchIn(viewModelScope)
        // Sets the INITIAL state directly, because the flow's null start value produces no search.
        search("")
    }

    /**
     * An empty query clears the list and sets INITIAL without calling the use case. A non-empty
     * query starts a new collection each time, and each call cancels the earlier one, so an
     * older result cannot overwrite a newer one.
     */
    fun search(query: String) {
        searchJob?.cancel()
        if (query.isEmpty()) {
            doctors.value = emptyList()
            contentState.value = SearchContentState.INITIAL
        } else {
            contentState.value = SearchContentState.LOADING
            searchJob = viewModelScope.launch {
                searchDoctorUseCase(
                    SearchDoctorParams(
                        query = query,
                        clinicId = clinicId,
                        sectionTypes = SEARCH_SECTIONS
                    )
                ).collect { searchResultResource ->
                    searchResultResource
                        .onSuccess {
                            doctors.value = it
                            // For example, a successful empty list gives EMPTY, and three sections
                            // give CONTENT.
                            contentState.value =
                                if (it.isEmpty()) SearchContentState.EMPTY else SearchContentState.CONTENT
                        }
                        .onFailure {
                            Timber.d(it)
                            // A failure posts an error event but leaves contentState as set before
                            // the launch, LOADING.
                            postErrorEvent(it, error)
                        }
                }
            }
        }
    }

    companion object {
        /**
         * The section types requested in each search, passed in this order to the use case.
         */
        val SEARCH_SECTIONS =
            listOf(SearchSectionType.SPECIALITY_COMMON, SearchSectionType.SERVICE, SearchSectionType.DOCTOR)
    }

}
