package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.ItemSelectorLambda
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.core.ui.view.FullScreenErrorView

/**
 * The private constructor keeps source and caseIndex paired: index 0 always holds the view model,
 * index 1 the paging items.
 */
class SearchDetailsDoctorsContentLambda private constructor(
    private val activity: SearchDetailsDoctorsActivity,
    private val source: Any,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    constructor(activity: SearchDetailsDoctorsActivity, viewModel: SearchDetailsDoctorsViewModel) : this(activity, viewModel, 0)
    constructor(source: LazyPagingItems<*>, activity: SearchDetailsDoctorsActivity) : this(activity, source, caseIndex = 1)

    override fun invoke(event: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val viewModel = source as SearchDetailsDoctorsViewModel
                // Refresh and retry both call the view model's refresh; the error action reuses
                // the observer's case 3, which shows the error message in a snackbar.
                UniversalErrorHandler.showErrorViewWithParams(
                    view = activity.binding.errorView,
                    event = event as Event<*>,
                    networkErrorParams =
                        FullScreenErrorView.ErrorViewParams(
                            messageResId = R.string.error_occurred,
                            btnIconResId = R.drawable.ic_refresh_60,
                        ),
                    serverErrorParams =
                        FullScreenErrorView.ErrorViewParams(
                            messageResId = R.string.retry_error,
                            btnIconResId = com.dorretro.resources.R.drawable.ic_image_emprty_60,
                        ),
                    refresh =
                        SearchDetailsDoctorsActivitySetObserversClosure1x4x1(
                            0,
                            viewModel,
                            SearchDetailsDoctorsViewModel::class.java,
                            "refresh",
                            "refresh()V",
                            0,
                        ),
                    retry =
                        SearchDetailsDoctorsActivitySetObserversClosure1x4x2(
                            0,
                            viewModel,
                            SearchDetailsDoctorsViewModel::class.java,
                            "refresh",
                            "refresh()V",
                            0,
                        ),
                    errorAction = SearchDetailsDoctorsStateObserver(activity, 3),
                )
            }
            else -> {
                // Index 1 is invoked as the LazyColumn content body, so the argument is the list
                // scope.
                val scope = event as LazyListScope
                val items = source as LazyPagingItems<Any>
                // Item count tracks the paging items' current count; key and content type come
                // from selectors 20 and 21 so rows keep identity across page loads.
                scope.items(
                    count = items.itemCount,
                    key = items.itemKey(ItemSelectorLambda(20)),
                    contentType = items.itemContentType(ItemSelectorLambda(21)),
                    itemContent =
                        composableLambdaInstance(
                            2083045036,
                            true,
                            SearchDetailsDoctorsActivityInitViewClosure1x2x1x1x2x1x3(items, activity),
                        ),
                )
            }
        }
        return Unit
    }
}
