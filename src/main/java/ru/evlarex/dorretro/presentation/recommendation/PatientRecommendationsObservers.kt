/*
 * Turns view model values into updates on the patient recommendations fragment, with one instance
 * per observed value, each told apart by its index. Bindings are read as nullable, so updates that
 * arrive after the view is gone mostly do nothing. Error events feed the shared error view, and
 * index 1 handles the throwable it may receive from there. Content state, timer, list, header and
 * title values each drive their own view. Any index above 8 handles back presses, which tell the
 * view model and then the type recommendations contract.
 */
package ru.evlarex.dorretro.presentation.recommendation

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ru.evlarex.domain.Event
import ru.evlarex.domain.common.model.ActionResult
import ru.evlarex.domain.common.model.ActionTimerData
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.recommendation.model.RecommendationHeaderUiModel
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/**
 * Each index selects one observer body, and value is cast to the type that index expects, so pairing
 * an index with the wrong value type throws ClassCastException.
 */
class PatientRecommendationsObservers(private val fragment: PatientRecommendationsFragment, private val index: Int): (Any?) -> Unit{
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val param = value as Event<*>
                // Retry and contact support both fall back to refresh; a missing binding or error
                // view returns before anything is shown. An index-1 instance is passed as the last
                // argument, so the error handler can reuse the description path below.
                UniversalErrorHandler.showErrorViewWithDefaults(
                    errorBinding = fragment.binding?.viewError ?: return,
                    event = param,
                    defaultOnRetry = fragment.viewModel::refresh,
                    defaultOnContactSupport = fragment.viewModel::refresh,
                    PatientRecommendationsObservers(fragment, 1),
                )
            }
            1 -> {
                val param =value as Throwable
                val defaultError = fragment.getString(R.string.message_default_error)
                // A null, empty or whitespace-only message falls back to the default error text.
                // For example, "  " shows message_default_error.
                val errorMessage = param.message?.takeIf(String::isNotBlank) ?: defaultError
                fragment.binding?.viewError?.showDescriptionError(errorMessage) {
                    fragment.viewModel.refresh()
                }
            }
            2 -> {
                val param = value as ContentState
                // isInvisible keeps the list's layout space while it is hidden, so it only
                // disappears from view whenever the state is not content.
                fragment.binding?.recyclerRecommendations?.isInvisible = !param.isContent
                // setLoading runs only when the skeleton's visibility differs from isLoading. For
                // example, a visible skeleton with isLoading true gets no call.
                fragment.binding?.skeletonLoading?.apply { if (isVisible != param.isLoading) setLoading(param.isLoading) }
                fragment.binding?.viewError?.isVisible = param.isError
                fragment.binding?.viewEmptyData?.isVisible = param.isEmpty
            }
            3 ->{
                (value as ActionTimerData?)?.let { timer ->
                    fragment.binding?.actionTimer?.setActionTimer(timer)
                }
            }
            4 ->{
                val items = value as List<*>
                // Each update replaces the adapter's whole list with the submitted one.
                fragment.recommendationsAdapter.submitList(items)
            }
            5 ->{
                (value as Event<*>).getContentIfNotHandled()?.let { fragment.typeRecommendationsContract.onRetry() }
            }
            6 ->{
                val uiModel = value as RecommendationHeaderUiModel
                // The header adapter always gets a list of exactly one model.
                fragment.recommendationHeaderAdapter.submitList(listOf(uiModel))
            }
            7 ->{
                val param  =  value as String
                // A blank or empty title falls back to the recommendations_title string.
                val resolvedTitle = param.takeIf(String::isNotBlank)
                    ?: fragment.getString(R.string.recommendations_title)

                fragment.binding?.title?.text = resolvedTitle
            }
            8 -> {
                val param = value as ActionResult
                // Only failures produce a snackbar, and the throwable's message may be null.
                // Success shows nothing.
                if (!param.isSuccess) {
                    fragment.showSnackbar(param.throwable?.message, fragment.view)
                }
            }
            else -> {
                val param = value as OnBackPressedCallback
                // The view model's navigate-back emission comes before the contract's onBack, so
                // anything it triggers starts before the host handles the back action.
                fragment.viewModel.emitNavigateBack()
                fragment.typeRecommendationsContract.onBack()
            }
        }

    }
}
