/*
 * Reacts to scroll changes in one of two modes chosen by kind. On the search screen, any vertical
 * scroll moves focus to the nested scroll view and hides the keyboard. On the article page,
 * scrollY becomes a depth percentage for analytics and also drives the bottom sheet when the page
 * end is reached. The article mode reads and changes viewModel state of the WebViewActivity: the
 * threshold list consumed by handleScrollAnalytics, and the shown/hidden flags on the first link
 * state.
 */
package ru.evlarex.dorretro.presentation.search

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import ru.evlarex.domain.analytics.models.AnalyticsLibraryCardHelper
import ru.evlarex.domain.analytics.models.events.LibraryCardAnalytics
import ru.evlarex.dorretro.databinding.ActivitySearchBinding
import ru.evlarex.dorretro.presentation.webView.WebViewActivity
import ru.dorretro.core.ui.utils.KeyboardUtils

// kind 0: target is the search screen binding; otherwise target is the article WebView
class ScrollChangeHandler(
    private val target: Any,
    private val activity: AppCompatActivity,
    private val kind: Int,
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        when (kind) {
            0 -> {
                // A purely horizontal change gives zero here and leaves focus and keyboard alone.
                // Kind 0 needs a SearchActivity and a search binding, or the casts throw
                // ClassCastException.
                if (oldScrollY - scrollY != 0) {
                    (target as ActivitySearchBinding).searchNestedScroll.requestFocus()
                    KeyboardUtils.hideKeyboardFrom(activity as SearchActivity, null)
                }
            }
            else -> with(activity as WebViewActivity) {
                val webView = target as WebView
                val contentHeight = webView.contentHeight
                val density = webView.resources.displayMetrics.density
                // This is the maximum scroll offset in view pixels: the CSS content height scaled
                // by density and scaleY, minus the visible height. For example, contentHeight
                // 2000, density 2, scaleY 1 and height 1500 give 2500.
                val webViewHeight = webView.scaleY * contentHeight * density - webView.height

                val webViewType = Uri.parse(viewModel.viewLink).host
                // Any host other than journal.example, including a link with no host, uses an
                // offset of 10, so the example above becomes 2490.
                val webViewHeightMinus = when (webViewType) {
                    "journal.example" -> shareHelper.toInt()
                    else -> 10
                }
                // scrollable height reduced by a host-dependent offset
                val correctHeight = webViewHeight - webViewHeightMinus
                val actualPositionScroll = scrollY
                val isScrollingDown = oldScrollY < scrollY

                if (isScrollingDown) {
                    // An Int divided by a Float gives a Float; for example, scrollY 1245 over a
                    // correctHeight of 2490 gives 50.
                    val scrollPercentage = (actualPositionScroll / correctHeight) * 100
                    handleScrollAnalytics(scrollPercentage)
                }
                if (viewModel.isArticleLoaded) {
                    val isAtBottom = actualPositionScroll >= correctHeight
                    // Expands the sheet once per first link state, only on a downward scroll that
                    // reaches the bottom while the viewModel allows the sheet.
                    if (viewModel.linkStates.firstOrNull()?.wasBottomSheetShownOnScroll != true &&
                        viewModel.isBottomSheetVisible.value && isAtBottom && isScrollingDown
                    ) {
                        viewModel.linkStates.firstOrNull()?.wasBottomSheetShownOnScroll = true
                        bottomSheetBehavior.state = 3
                    } else if (!isScrollingDown) {
                        // Sets state 4 once, and only if the downward path has already recorded
                        // that the sheet was shown.
                        if (viewModel.linkStates.firstOrNull()?.wasBottomSheetHiddenOnScroll != true) {
                            if (viewModel.linkStates.firstOrNull()?.wasBottomSheetShownOnScroll == true) {
                                viewModel.linkStates.firstOrNull()?.wasBottomSheetHiddenOnScroll = true
                                bottomSheetBehavior.state = 4
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Caps the percentage at 100 and checks only the head of allowedLinks, so each call logs at
     * most one event. For example, with thresholds 25, 50, 75 and a jump to 60, this call logs 25
     * and the next downward event logs 50.
     */
    private fun WebViewActivity.handleScrollAnalytics(scrollPercentage: Float) {
        var correctPercentage = scrollPercentage
        if (correctPercentage > 100) correctPercentage = 100f

        val params = viewModel.libraryCardParams

        // Logs once when depth reaches the next allowed threshold and reports that threshold as
        // the depth; the threshold is taken off the list, which is refilled for each loaded page.
        // An empty list logs nothing.
        if (viewModel.allowedLinks.isNotEmpty() && correctPercentage >= viewModel.allowedLinks.first()) {
            val scrollUrl = viewModel.viewLink
            val scrollDepthPercent = viewModel.allowedLinks.removeAt(0)
            viewModel.analyticsLogger.logEvent(
                LibraryCardAnalytics(
                    mapOf(
                        "eventaction" to "scroll",
                        "eventlabel" to scrollUrl,
                        "active_screen" to (params?.activeScreenType?.value),
                        "card_type" to AnalyticsLibraryCardHelper.resolveCardType(
                            params?.cardType,
                            scrollUrl
                        ),
                        "scroll_depth_perc" to scrollDepthPercent
                    )
                )
            )
        }
    }
}
