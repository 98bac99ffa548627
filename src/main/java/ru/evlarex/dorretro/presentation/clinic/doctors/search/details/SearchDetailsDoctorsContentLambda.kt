/*
 * A one-argument callback whose job is fixed by a private index that only the two secondary
 * constructors set. Built from the activity and view model (index 0), it takes an error event and
 * passes it to UniversalErrorHandler along with the screen's error view, two error layouts and
 * retry closures. Built from paged items (index 1), it takes a LazyListScope and adds one row for
 * each item in the paging snapshot. buildPagingItemsBlock wraps the second form as a LazyListScope
 * receiver lambda for a LazyColumn.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import ru.evlarex.domain.Event
import ru.evlarex.domain.clinics.model.ClinicDoctorsSelectionModel
import ru.evlarex.domain.analytics.models.events.ItemSelectorLambda
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.core.ui.view.FullScreenErrorView

/**
 * The constructor is private so that index and source always pair up: index 0 comes with a view
 * model and index 1 with paged items, and the casts in invoke depend on that pairing.
 */
class SearchDetailsDoctorsContentLambda private constructor(
    private val activity: SearchDetailsDoctorsActivity,
    private val source: Any,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    constructor(activity: SearchDetailsDoctorsActivity, viewModel: SearchDetailsDoctorsViewModel) : this(activity, viewModel, 0)
    constructor(source: LazyPagingItems<*>, activity: SearchDetailsDoctorsActivity) : this(activity, source, caseIndex = 1)

    /**
     * Generic casts are erased at runtime, so a wrong element type is not caught at the cast. It
     * fails only later, where an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val viewModel = source as SearchDetailsDoctorsViewModel
                // A no-internet error shows the generic error text with the refresh image and
                // retries through one view-model closure. A server error has its own text, image
                // and closure. The description callback reuses case 3 of the state observer, which
                // shows the throwable's message in a snackbar.
                UniversalErrorHandler.showErrorViewWithParams(
                    viewError = activity.binding.errorView,
                    event = event as Event<Throwable>,
                    noInternetErrorParams =
                        FullScreenErrorView.ErrorViewParams(
                            descriptionRes = R.string.error_occurred,
                            imgRes = R.drawable.ic_refresh_60,
                        ),
                    noServerErrorParams =
                        FullScreenErrorView.ErrorViewParams(
                            descriptionRes = R.string.retry_error,
                            imgRes = R.drawable.ic_image_emprty_60,
                        ),
                    onClickNoInternetAction =
                        SearchDetailsDoctorsActivitySetObserversClosure1x4x1(
                            viewModel,
                        ),
                    onClickNoServerAction =
                        SearchDetailsDoctorsActivitySetObserversClosure1x4x2(
                            viewModel,
                        ),
                    onClickShowDescriptionError = { SearchDetailsDoctorsStateObserver(activity, 3)(it) },
                )
            }
            else -> {
                val scope = event as LazyListScope
                val items = source as LazyPagingItems<ClinicDoctorsSelectionModel>
                // The row count follows the snapshot's itemCount. Keys and content types come from
                // the selector lambdas through the Paging helpers, which fall back to
                // position-based placeholder keys for items that have not loaded yet.
                scope.items(
                    count = items.itemCount,
                    key = items.itemKey(ItemSelectorLambda(20)),
                    contentType = items.itemContentType(ItemSelectorLambda(21)),
                    itemContent = SearchDetailsDoctorsActivityInitViewClosure1x2x1x1x2x1x3(items, activity),
                )
            }
        }
        return Unit
    }
}

/**
 * The LazyColumn content of the clinic's doctors list: the paged rows of
 * [SearchDetailsDoctorsContentLambda] case 1.
 */
internal fun buildPagingItemsBlock(
    pagedData: LazyPagingItems<*>,
    activity: SearchDetailsDoctorsActivity,
): LazyListScope.() -> Unit {
    // The callback is created once per call. The returned receiver lambda then just forwards its
    // scope as the single argument of case 1.
    val block = SearchDetailsDoctorsContentLambda(pagedData, activity)
    return { block(this) }
}
