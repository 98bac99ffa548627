/*
 * Makes the pull-to-refresh spinner scale as it travels from 0 dp to 70 dp, both offsets converted
 * by DimensUtils.dpToPx.
 */
package ru.dorretro.core.ui.extensions

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.dorretro.core.ui.utils.DimensUtils

fun SwipeRefreshLayout.setupSwipeRefresh() {
    val start = DimensUtils.dpToPx(context, 0f)
    val end = DimensUtils.dpToPx(context, 70f)

    setProgressViewOffset(
        true,
        start,
        end
    )
}
