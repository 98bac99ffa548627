/*
 * Loads paged responses for a doctor or clinic screen and turns paging state into LiveData and a
 * StateFlow that the screen reads. NestedPaginationHelper does the loading; a forever observer on
 * its state copies its items, a ContentState and the total count into this class's own holders.
 * Filter and sort choices restart paging with new params and log an analytics event. Likes are
 * changed on the Response object first and restored if the request fails. Paging errors and like
 * errors both go to mediator as one-shot Events.
 */
package ru.evlarex.dorretro.presentation.response.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.ResponsePageFilterAnalytics
import ru.evlarex.domain.analytics.models.events.ResponsePageFilterAnalytics.FilterType
import ru.evlarex.domain.paging.PagedListState
import ru.evlarex.domain.paging.PagedListStatus
import ru.evlarex.domain.response.ToggleResponseLikeUseCase
import ru.evlarex.domain.response.clinicordoctor.GetPagedNestedResponsesUseCase
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesParams
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesSortType
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.dorretro.core.ui.NestedPaginationHelper
import ru.dorretro.core.ui.model.ContentState

abstract class BaseResponsesViewModel(
    getPagedResponsesUseCase: GetPagedNestedResponsesUseCase,
    private val toggleResponseLikeUseCase: ToggleResponseLikeUseCase,
    protected val pagedParams: GetPagedResponsesParams,
    val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    /**
     * The error lambda reads mediator only when it is called, so mediator's later declaration does
     * not matter once construction has finished.
     */
    val paginationHelper = NestedPaginationHelper(
        getPagedResponsesUseCase,
        pagedParams
    ) { error: Throwable -> mediator.postValue(Event(error)) }

    val mediator = MediatorLiveData<Event<Throwable>>()
    private val responsesData = MutableLiveData<List<Response>?>()
    val responses = responsesData
    val contentState = MutableStateFlow(ContentState.LOADING)
    val responsesState = MutableLiveData(ResponsesState(null, ContentState.LOADING))

    /**
     * Starts at -1; nothing in this class reads or changes it.
     */
    var currentIndex = -1

    // Maps the paging status onto the screen's content state
    private val pagingObserver = Observer<PagedListState> { pagedState ->
        val newContentState = when (pagedState.status) {
            PagedListStatus.INITIAL, PagedListStatus.INIT_LOADING -> ContentState.LOADING
            PagedListStatus.INIT_FAILED -> ContentState.ERROR
            PagedListStatus.EMPTY -> ContentState.EMPTY
            // Once the first page has loaded, later page loads and page failures still count as
            // CONTENT, so the list stays on screen.
            PagedListStatus.LOADING, PagedListStatus.LOADED, PagedListStatus.FAILED -> ContentState.CONTENT
        }
        contentState.value = newContentState
        // Items are read from the helper at each state change rather than observed on their own,
        // so the list changes only when the paging state changes.
        responsesData.value = paginationHelper.itemsLiveData.value
        responsesState.value = ResponsesState(pagedState.totalItems, newContentState)
    }

    init {
        // observeForever is used because a ViewModel has no LifecycleOwner, so the observer must
        // be removed by hand in onCleared.
        paginationHelper.stateLiveData.observeForever(pagingObserver)
    }

    override fun onCleared() {
        // Cancelling the helper's scope stops loads still running after the screen is gone.
        paginationHelper.scope.cancel()
        paginationHelper.stateLiveData.removeObserver(pagingObserver)
    }

    fun trackFilterSelected(
        id: Int?,
        filters: LinkedHashSet<String>,
        type: FilterType,
        sort: GetPagedResponsesSortType
    ) {
        // Each call copies the constructor's pagedParams, so the caller must pass the full filter
        // set and sort each time. Non-numeric ids are dropped and order is kept: {"3", "x", "7"}
        // becomes {3, 7}.
        val params = pagedParams.copy(filters = filters.mapNotNullTo(LinkedHashSet()) { it.toIntOrNull() }, sort = sort)
        paginationHelper.refresh(params)

        // At most one of doctorId and clinicId is non-null, chosen by type; other types log both
        // as null.
        val doctorId = id.takeIf { type == FilterType.DOCTOR_CARD }
        val clinicId = id.takeIf { type == FilterType.CLINIC_CARD }
        // The raw strings are logged, so {"3", "x"} logs "[3, x]" even though only 3 is sent, and
        // an empty set logs "[all]".
        val value = if (filters.isEmpty()) "[all]" else filters.toString()
        analyticsLogger.logEvent(
            ResponsePageFilterAnalytics(
                mapOf(
                    "eventaction" to "click",
                    "eventlabel" to type.value,
                    "flow" to type.value,
                    "doctor_id" to doctorId,
                    "clinic_id" to clinicId,
                    "filter_value" to value
                )
            )
        )
    }

    fun trackSortSelected(
        id: Int?,
        filters: LinkedHashSet<String>,
        type: FilterType,
        sort: GetPagedResponsesSortType
    ) {
        // This builds the same params as trackFilterSelected, so changing the sort also resends
        // the current filters.
        val params = pagedParams.copy(filters = filters.mapNotNullTo(LinkedHashSet()) { it.toIntOrNull() }, sort = sort)
        paginationHelper.refresh(params)

        val doctorId = id.takeIf { type == FilterType.DOCTOR_CARD }
        val clinicId = id.takeIf { type == FilterType.CLINIC_CARD }
        val value = when (sort) {
            GetPagedResponsesSortType.WITH_TEXT -> "with_text"
            GetPagedResponsesSortType.BY_DATE -> "date"
        }
        analyticsLogger.logEvent(
            ResponsePageFilterAnalytics(
                mapOf(
                    "eventaction" to "click",
                    "eventlabel" to type.value,
                    "flow" to type.value,
                    "doctor_id" to doctorId,
                    "clinic_id" to clinicId,
                    "filter_value" to value
                )
            )
        )
    }

    val toggleLikeData = MutableLiveData<Any>()

    // Flips the like locally right away and rolls it back if the request fails
    fun toggleLike(response: Response): LiveData<Boolean> {
        // Values are saved first, before the object is changed, so the failure branch can restore
        // them exactly.
        val oldLiked = response.isLiked
        val oldLikesCount = response.likesCount
        response.isLiked = !oldLiked
        // Example: liked false with 5 likes becomes liked true with 6; liked true with 5 becomes
        // false with 4.
        response.likesCount = if (!oldLiked) oldLikesCount + 1 else oldLikesCount - 1
        return toggleResponseLikeUseCase(response.id)
            .map { result ->
                result.fold(
                    onSuccess = {
                        true
                    },
                    onFailure = {
                        response.isLiked = oldLiked
                        response.likesCount = oldLikesCount
                        mediator.postValue(Event(it))
                        false
                    }
                )
            }
            .asLiveData()
    }
}
