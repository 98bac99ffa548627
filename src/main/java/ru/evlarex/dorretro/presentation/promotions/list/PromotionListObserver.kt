package ru.evlarex.dorretro.presentation.promotions.list

import androidx.core.view.isVisible
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.UniversalErrorHandler

class PromotionListObserver(
    private val fragment: PromotionListFragment,
    private val index: Int,
) : (Any?) -> Unit {

    /**
     * Each value is cast by the branch for its index, so an instance must only be registered for
     * the matching source type or it throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        // index selects which of the fragment's callbacks this instance handles
        when (index) {
            // Both error buttons call the adapter's retry(); errors from the error view go to an
            // instance with index 4, which shows a snackbar.
            0 -> UniversalErrorHandler.showErrorViewWithDefaults(
                fragment.binding.viewError,
                event = value as Event<*>,
                buttonListener1 = PromotionListFragmentObserveViewModelsClosure1x6x1(
                    0, fragment.adapter, PromotionsAdapter::class.java, "retry", "retry()V", 0,
                ),
                buttonListener2 = PromotionListFragmentObserveViewModelsClosure1x6x2(
                    0, fragment.adapter, PromotionsAdapter::class.java, "retry", "retry()V", 0,
                ),
                errorListener = PromotionListObserver(fragment, 4),
            )
            1 -> {
                val state = value as ContentState
                // The app bar stays visible for both content and empty states.
                fragment.binding.appBar.isVisible = state.isContentOrEmpty()
                fragment.binding.progress.isVisible = state.isLoading
                fragment.binding.viewError.isVisible = state.isError
                fragment.binding.viewEmptyData.isVisible = state.isEmpty()
            }
            2 -> {
                // contentIfNotHandled is consumed here, so the refresh runs once per event even if
                // observed again.
                if ((value as Event<*>).contentIfNotHandled != null) {
                    fragment.adapter.refresh()
                }
            }
            3 -> {
                // The share icon is shown only for a non-null, non-blank string.
                fragment.binding.toolbar.imgShare.isVisible = !(value as String?).isNullOrBlank()
            }
            else -> fragment.showSnackbar((value as Throwable).message.orEmpty(), fragment.view)
        }
    }
}
