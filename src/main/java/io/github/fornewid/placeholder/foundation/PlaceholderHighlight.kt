package io.github.fornewid.placeholder.foundation

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Brush

@Stable
interface PlaceholderHighlight {
    /**
     * Maps the given progress value.
     */
    fun c(progress: Float): Float

    /**
     * Brush used to draw the highlight.
     */
    fun a(
        progress: Float,
        size: Long
    ): Brush

    /**
     * Animation spec of the highlight.
     */
    fun b(): InfiniteRepeatableSpec<Float>

    /**
     * This empty companion is what factory extensions such as fade attach to.
     */
    companion object
}
