/*
 * Logs a BookingToastAnalytics view event each time the activity's bottom sheet reaches
 * STATE_EXPANDED. Other states and slide offsets are ignored.
 */
package ru.evlarex.dorretro.presentation.webView

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.evlarex.domain.analytics.models.events.BookingToastAnalytics

class WebViewBottomSheetCallback(private val activity: WebViewActivity) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(
        bottomSheet: View,
        newState: Int
    ): Unit = with(activity) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                // Only the label varies between events: it is the current link, while eventaction,
                // card_type and active_screen are fixed values. Because of this, repeated expands
                // of the same page log identical events.
                viewModel.analyticsLogger.logEvent(
                    BookingToastAnalytics(
                        mapOf(
                            "eventlabel" to viewModel.viewLink,
                            "eventaction" to "view",
                            "card_type" to "advice",
                            "active_screen" to "library_card"
                        )
                    )
                )
            }
        }
    }

    override fun onSlide(
        bottomSheet: View,
        slideOffset: Float
    ) {
    }
}
