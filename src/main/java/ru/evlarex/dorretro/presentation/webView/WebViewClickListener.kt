/*
 * Handles clicks for several WebViewActivity views and picks its behavior by the integer action
 * fixed at construction: 0 goes back, 1 shares the current page, 2 retries loading after an error,
 * and any other value toggles the bottom sheet. Every branch works directly on the activity, its
 * binding and its viewModel, so the listener holds a reference to that activity for as long as the
 * view keeps it.
 */
package ru.evlarex.dorretro.presentation.webView

import android.net.Uri
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.evlarex.domain.analytics.models.AnalyticsLibraryCardHelper
import ru.evlarex.domain.analytics.models.events.ServerErrorAnalytics
import ru.evlarex.domain.analytics.models.events.ShareButtonAnalytics
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.share.ShareBottomSheetArgs
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.IntentUtils

class WebViewClickListener(
    private val action: Int,
    private val activity: WebViewActivity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                with(activity) { onBackPressedDispatcher.onBackPressed() }
            }
            1 -> {
                with(activity) {
                    // The host decides the share path. Uri.parse gives a null host for a link with
                    // no scheme or authority, and such a link takes the plain-text branch.
                    val url = Uri.parse(viewModel.viewLink)
                    val currentUrl = url.host

                    // Library articles are shared with UTM tags and tracked; other pages share the plain link
                    if (
                        currentUrl == "blog.medportal.example" ||
                        currentUrl == "lib.medportal.example" ||
                        currentUrl == "mobile-lib.medportal.example"
                    ) {
                        with(viewModel) {
                            val shareLink = Uri.parse(viewLink)
                                .buildUpon()
                                .appendQueryParameter("utm_source", "app")
                                .appendQueryParameter("utm_medium", "sharing")
                                .appendQueryParameter("utm_campaign", "article_sharing")
                                .build()
                                .toString()

                            val shareParams = ShareBottomSheetArgs.ArticleArgs(
                                link = shareLink,
                                textToShare = getString(R.string.share_link_title),
                                categoryId = null,
                                libraryCardInfo = viewLink,
                                cardType = libraryCardParams?.cardType
                            )

                            // The event records the untagged viewLink as library_card_id and
                            // resolves card_type from the optional libraryCardParams together with
                            // that link, so a null libraryCardParams still yields a call with a
                            // null card type.
                            analyticsLogger.logEvent(
                                ShareButtonAnalytics(
                                    mapOf(
                                        "eventaction" to "click",
                                        "eventlabel" to "library_card",
                                        "share_type_content" to "library_card",
                                        "library_card_id" to viewLink,
                                        "card_type" to AnalyticsLibraryCardHelper.resolveCardType(
                                            libraryCardParams?.cardType, viewLink
                                        )
                                    )
                                )
                            )

                            // Only the tagged link and the share_link_title string from
                            // shareParams are passed to the share intent.
                            IntentUtils.shareText(
                                activity,
                                textToShare = shareParams.link,
                                title = shareParams.textToShare,
                            )
                        }
                    } else {
                        // Non-library pages share the page title as the text and fall back to
                        // viewLink when the title is null; no title is passed for the share
                        // itself.
                        IntentUtils.shareText(
                            activity,
                            textToShare = activity.viewModel.title ?: activity.viewModel.viewLink,
                            title = null,
                        )
                    }
                }
            }
            2 -> {
                with(activity) {
                    with(viewModel) {
                        // Flags and the LOADING state are set, and the refresh event is logged,
                        // before the WebView reloads. error_description is read from the view
                        // model at click time, so it describes the failure being retried.
                        isPopularLoaded = false
                        isLinkLoaded = true
                        contentState.l(ContentState.LOADING)
                        analyticsLogger.logEvent(
                            ServerErrorAnalytics(
                                mapOf(
                                    "eventaction" to "refresh",
                                    "error_description" to this.errorDescription
                                )
                            )
                        )
                    }
                    // Reloads the stored viewLink rather than whatever URL the WebView last
                    // showed.
                    binding.webView.loadUrl(viewModel.viewLink)
                }
            }
            else -> {
                with(activity) {
                    // Only expanded and collapsed swap with each other. In any other sheet state,
                    // such as dragging, settling or hidden, the click returns without calling
                    // setState.
                    bottomSheetBehavior.setState(
                        when (bottomSheetBehavior.state) {
                            BottomSheetBehavior.STATE_EXPANDED -> BottomSheetBehavior.STATE_COLLAPSED
                            BottomSheetBehavior.STATE_COLLAPSED -> BottomSheetBehavior.STATE_EXPANDED
                            else -> return
                        }
                    )
                }
            }
        }
    }
}
