/*
 * Supplies one WebViewActivity dependency per integer action and returns it as Any, so the caller
 * must cast it to the type it expects. Action 0 builds Koin parameters from the launching intent's
 * extras, 1 a popular-links adapter, 2 the toast container layout, 3 the bottom sheet behavior, 4
 * and 5 pixel sizes, and any other value Koin parameters holding the delegate tag.
 */
package ru.evlarex.dorretro.presentation.webView

import android.widget.LinearLayout
import androidx.core.content.IntentCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.popular.PopularHorizontalAdapter
import ru.dorretro.core.ui.utils.DimensUtils

class WebViewDependencyProvider(
    private val action: Int,
    private val activity: WebViewActivity,
) : () -> Any {
    override fun invoke(): Any =
        when (action) {
            0 ->
                with(activity) {
                    // A missing view link becomes an empty string and missing WebViewParams become
                    // WebViewParams(null), while the share link and library card stay null when
                    // absent.
                    parametersOf(
                        intent.getStringExtra("key_view_link").orEmpty(),
                        intent.getStringExtra("key_share_link"),
                        IntentCompat.getParcelableExtra(
                            intent,
                            "key_library_card",
                            LibraryCardParams::class.java
                        ),
                        IntentCompat.getParcelableExtra(
                            intent,
                            "key_webview_param",
                            WebViewParams::class.java
                        ) ?: WebViewParams(null),
                    )
                }
            1 -> PopularHorizontalAdapter(PopularCode.SECTION_UNKNOWN, activity.popularLinkListener)
            2 ->
                activity.findViewById<LinearLayout>(R.id.linear_layout_toast_container)
            3 ->
                BottomSheetBehavior.from(activity.bottomSheetView)
            4 ->
                activity.resources.getDimensionPixelOffset(
                    androidx.appcompat.R.dimen.abc_list_item_height_small_material
                )
            // 550 dp converted to pixels for this activity's display density.
            5 ->
                DimensUtils.dpToPx(activity, 550f)
            else -> parametersOf(activity.delegateTag)
        }
}
