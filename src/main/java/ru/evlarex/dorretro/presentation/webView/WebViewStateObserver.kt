/*
 * Reacts to values pushed to WebViewActivity and picks a handler by the integer action: 0 renders
 * a ContentState, 1 shows or hides the share icon, 2 feeds popular links to the adapter and sets
 * the list up once, 3 logs a scroll analytics event for a list position, and any other value
 * handles back navigation. Each branch casts its untyped argument to the type it needs, so passing
 * the wrong type for an action throws ClassCastException. Action 2 creates an action-3 observer as
 * the list's scroll listener, which ties those two branches together.
 */
package ru.evlarex.dorretro.presentation.webView

import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.BookingToastAnalytics
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.decorators.SimpleEmptySpaceDecoration
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.ScrollUtils

class WebViewStateObserver(
    val action: Int,
    val activity: WebViewActivity,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (action) {
            0 ->
                with(activity) {
                    val state = it as ContentState
                    binding.webView.isVisible = state.isContent
                    binding.groupError.isVisible = state.isError
                    // setLoading is called only when the skeleton's visibility disagrees with the
                    // state, so the skeleton is touched only when the state switches between
                    // loading and not loading.
                    if (state.isLoading != binding.skeletonLoading.isVisible) {
                        binding.skeletonLoading.setLoading(state.isLoading)
                    }
                }
            1 ->
                with(activity) {
                    val isShareButtonVisible = it as Boolean
                    binding.imgShareIcon.isVisible = isShareButtonVisible
                }
            2 ->
                with(activity) {
                    val popularLinks = it as List<PopularLink>
                    with(lazyPopularAdapter.value) {
                        // One-time setup runs on the first non-empty list while isArticleLoaded is
                        // false and then sets that flag, so decorations and listeners are not
                        // added twice. An empty list skips setup but is still submitted below.
                        if (popularLinks.isNotEmpty() && !viewModel.isArticleLoaded) {
                            val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_info_items)
                            val emptyTextView = findViewById<TextView>(R.id.text_view_empty)
                            val dimenDefOffset = resources.getDimensionPixelOffset(R.dimen.def_spacing)
                            val itemDecoration =
                                SimpleEmptySpaceDecoration(
                                    before = dimenDefOffset,
                                    after = dimenDefOffset,
                                    side = dimenDefOffset,
                                    includeEdge = true
                                )
                            // The scroll listener is built around a new action-3 observer, which
                            // expects an Int item position.
                            val linearScrollListener =
                                ScrollUtils.getRecyclerScrollListenerForLinearLayout(
                                    WebViewStateObserver(
                                        3,
                                        activity
                                    )
                                )

                            recyclerView.adapter = popularAdapter
                            recyclerView.itemAnimator = null
                            recyclerView.setHasFixedSize(true)
                            recyclerView.addItemDecoration(itemDecoration)
                            recyclerView.addOnScrollListener(linearScrollListener)
                            bottomSheetBehavior.y(
                                BottomSheetCallbackListener(activity = activity)
                            )
                            // Tapping the empty-state text toggles the bottom sheet between
                            // expanded and collapsed through WebViewClickListener action 3.
                            emptyTextView.setOnClickListener(
                                WebViewClickListener(
                                    action = 3,
                                    activity = activity,
                                )
                            )
                            viewModel.isArticleLoaded = true
                        }
                        submitList(popularLinks)
                    }
                }
            3 ->
                with(activity) {
                    val itemPosition = it as Int
                    // getOrNull gives null for an out-of-range position, and a null link in turn
                    // gives a null service id, so the event is still logged.
                    val popularLink = viewModel.popularLinks.d()?.getOrNull(itemPosition)
                    val resolveServiceId = popularLink?.resolveServiceId()

                    // eventlabel is the stored viewLink, so every scroll event is tied to the page
                    // rather than the item. The position and service id pass through
                    // incrementOrNull and positiveOrNull before they are logged.
                    viewModel.analyticsLogger.logEvent(
                        BookingToastAnalytics(
                            mapOf(
                                "eventlabel" to viewModel.viewLink,
                                "eventaction" to "scroll",
                                "card_type" to "advice",
                                "active_screen" to "library_card",
                                "card_position" to itemPosition.incrementOrNull(),
                                "selection_id" to resolveServiceId.positiveOrNull(),
                            )
                        )
                    )
                }
            else ->
                with(activity) {
                    val callback = it as OnBackPressedCallback

                    // When the WebView has history, it steps back, drops the last linkStates entry
                    // and refetches popular links for the entry now on top. If no entry remains,
                    // no refetch happens. With no history, the activity finishes.
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                        val linkStates = viewModel.linkStates
                        // removeLastOrNull does nothing on an empty list, so a back step with no
                        // recorded states does not throw.
                        linkStates.removeLastOrNull()
                        linkStates.lastOrNull()?.let { state -> viewModel.fetchPopular(state.link) }
                    } else {
                        finish()
                    }
                }
        }
    }
}
