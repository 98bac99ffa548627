/*
 * Loads a doctor's services and tracks the screen state while the user types a search query. The
 * first load runs on init with a null query. Each later non-null query waits out a 500 ms debounce
 * before running a search. Each search cancels the one before it. Results land in services and
 * contentState for observers.
 */
package ru.evlarex.dorretro.presentation.doctor.about

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.doctors.GetDoctorServicesUseCase
import ru.evlarex.domain.doctors.model.DoctorService
import ru.evlarex.domain.doctors.model.GetDoctorServicesParams
import ru.dorretro.core.ui.model.ContentState

class AboutDoctorViewModel(
    val doctorId: Int,
    private val getDoctorServicesUseCase: GetDoctorServicesUseCase,
) : ViewModel() {

    val services = MutableLiveData<List<DoctorService>>()
    val searchQuery = MutableStateFlow<String?>(null)
    val contentState = MutableLiveData(ContentState.LOADING)
    private var searchJob: Job? = null

    init {
        // searchQuery starts as null, and filterNotNull drops that value, so this call is the only
        // initial load.
        searchServices(doctorId, searchQuery.value)
        // Length is checked before trimming. An empty string (length 0) does search, and "  a"
        // (length 3) searches for "a".
        searchQuery.filterNotNull()
            .debounce(SEARCH_DEBOUNCE)
            .onEach { query ->
                // queries of one or two characters do not trigger a search
                if (query.length !in QUERY_LENGTH_RANGE) searchServices(doctorId, query.trim())
            }.launchIn(viewModelScope)
    }

    fun searchServices(doctorId: Int, query: String?) {
        contentState.value = ContentState.LOADING
        val params = GetDoctorServicesParams(doctorId, query)
        // Cancelling the older collection stops a slower earlier response from overwriting newer
        // results.
        searchJob?.cancel()
        searchJob = getDoctorServicesUseCase(params)
            .onEach { result ->
                result
                    .onSuccess { service ->
                        services.value = service
                        // A successful but empty list shows EMPTY rather than CONTENT. The list
                        // itself is still stored.
                        contentState.value =
                            if (service.isNotEmpty()) ContentState.CONTENT else ContentState.EMPTY
                    }
                    .onFailure { contentState.value = ContentState.ERROR }
            }.launchIn(viewModelScope)
    }

    companion object {
        private val SEARCH_DEBOUNCE = 500.milliseconds
        /**
         * Inclusive range: lengths 1 and 2 are skipped, while 0 and 3 or more search.
         */
        private val QUERY_LENGTH_RANGE = 1..2
    }
}
