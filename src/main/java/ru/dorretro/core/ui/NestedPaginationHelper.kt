/*
 * Loads a list one page at a time from a flow use case, and publishes the accumulated items, list
 * state, page metadata and a loading flag through LiveData. Construction requests page 1 at once.
 * loadNextPage asks for the next page only after the current one has loaded, and refresh clears
 * everything and starts again from page 1. The counters pageNumber and loadedPage, and the loading
 * and hasMore flags, are public and read by NestedPaginationScrollListener, which calls loadPage
 * itself. The items list is guarded by synchronizing on the helper.
 */
package ru.dorretro.core.ui

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.PagingUseCaseParam
import ru.evlarex.domain.paging.PagedListState
import ru.evlarex.domain.paging.PagedListStatus
import ru.evlarex.domain.response.clinicordoctor.model.PagedResponse

class NestedPaginationHelper<P, R, D>(
    private val useCase: FlowUseCase<PagingUseCaseParam<P>, out PagedResponse<R, D>>,
    private var params: P,
    private val onError: ((Throwable) -> Unit)?,
) {
    var loadJob: Job? = null
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Page most recently requested, starting at 1.
     */
    val pageNumber = AtomicInteger(1)
    /**
     * Page whose data last arrived, 0 before the first success; when it equals pageNumber, the
     * requested page has delivered.
     */
    val loadedPage = AtomicInteger(0)
    /**
     * Set through compareAndSet in loadPage so only one load runs at a time, and cleared after
     * each emission of the use case flow.
     */
    val loading = AtomicBoolean(false)
    /**
     * True when the last response reported a nextPage beyond the page just loaded.
     */
    val hasMore = AtomicBoolean(false)

    val itemsLiveData = MutableLiveData<List<R>>()
    val stateLiveData = MutableLiveData<PagedListState>(PagedListState.initialState)
    val metaLiveData = MutableLiveData<D?>()
    val loadingLiveData = MutableLiveData(false)

    private val items = mutableListOf<R>()

    interface NestedPaginationListener<D> {

    }

    init {
        loadPage(pageNumber.get())
    }

    /**
     * Order matters: loading is cleared so the compareAndSet in loadPage(1) succeeds, and the
     * running job is cancelled so its ensureActive check stops it from appending stale items to
     * the cleared list.
     */
    fun refresh(params: P?) {
        params?.let { this.params = params }
        loading.set(false)
        loadJob?.cancel()
        hasMore.set(false)
        synchronized(this) {
            items.clear()
            itemsLiveData.postValue(emptyList())
        }
        pageNumber.set(1)
        loadedPage.set(0)
        loadPage(1)
    }

    fun loadPage(pageNumber: Int) {
        // Returns without queuing when a load is already in flight, so overlapping calls from the
        // listener and loadNextPage are dropped.
        if (!loading.compareAndSet(false, true)) {
            return
        }
        loadingLiveData.postValue(true)
        val isInitialPage = pageNumber == 1
        loadJob = scope.launch {
            stateLiveData.postValue(
                if (isInitialPage) {
                    PagedListState.initLoadingState
                } else {
                    PagedListState.loadingState
                }
            )
            // With the immediate dispatcher and a call from the main thread, this runs before
            // loadPage returns.
            this@NestedPaginationHelper.pageNumber.set(pageNumber)
            withContext(Dispatchers.Default) {
                // Every emission of the flow is handled, and each one ends by clearing loading.
                useCase(PagingUseCaseParam(pageNumber, params)).collect {
                    it.getOrNull()?.let { data ->
                        metaLiveData.postValue(data.meta)
                        loadedPage.set(pageNumber)
                        // An empty first page yields emptyState; an empty later page still reaches
                        // LOADED with hasMore recalculated.
                        if (data.items.isEmpty() && isInitialPage) {
                            stateLiveData.postValue(PagedListState.emptyState)
                        } else {
                            // Count held before this page plus the reported total, e.g. 20 items
                            // held and total 50 gives 70; a null total adds 0.
                            var newItemsSize = items.size + (data.total ?: 0)
                            if (data.items.isNotEmpty()) {
                                synchronized(this@NestedPaginationHelper) {
                                    // Throws if the job was cancelled, e.g. by refresh, so nothing
                                    // is merged after that point.
                                    ensureActive()
                                    items.addAll(data.items)
                                    itemsLiveData.postValue(items.toList())
                                }
                            }
                            // Example: loading page 2 with nextPage 3 sets hasMore true; nextPage
                            // null or 2 sets it false.
                            hasMore.set((data.nextPage ?: 0) > pageNumber)
                            stateLiveData.postValue(
                                PagedListState(PagedListStatus.LOADED, totalItems = newItemsSize)
                            )
                        }
                    }
                    // A failure leaves loadedPage behind pageNumber, so neither loadNextPage nor
                    // the scroll listener moves past this page until it loads again.
                    it.exceptionOrNull()?.let {
                        onError?.invoke(it)
                        stateLiveData.postValue(
                            if (isInitialPage) {
                                PagedListState(
                                    PagedListStatus.INIT_FAILED, error = it
                                )
                            } else {
                                PagedListState(
                                    PagedListStatus.FAILED, error = it
                                )
                            }
                        )
                    }

                    loading.set(false)
                    loadingLiveData.postValue(false)
                }
            }
        }
    }

    fun loadNextPage() {
        val loadedPage = loadedPage.get()
        val pageNumber = pageNumber.get()
        // Proceeds only when the current page is the last loaded, then requests the one after it,
        // e.g. loadedPage 2 and pageNumber 2 loads page 3.
        if (!loading.get() && loadedPage == pageNumber) {
            loadJob?.cancel()
            loadPage(pageNumber + 1)
        }
    }

    /** Starts over from the first page, with new [params] when given. */
    fun reset(params: P? = null) = refresh(params)

    /** Reloads the list from the first page once the user has confirmed a change to it. */
    fun loadAfterConfirm() = refresh(null)
}
