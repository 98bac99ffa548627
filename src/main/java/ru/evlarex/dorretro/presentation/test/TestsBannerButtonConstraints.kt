/*
 * Places the banner button to the right of the start reference and below the end reference, with
 * 16 dp margins from the parent's end and bottom.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TestsBannerButtonConstraints(
    val startReference: ConstrainedLayoutReference,
    val endReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Wrap-content width that is still limited to the span between the anchors. A
            // horizontal bias of 0 keeps the button at the start of that span, 16 dp after the
            // start reference, instead of centering it.
            width = Dimension.preferredWrapContent
            linkTo(
                start = startReference.end,
                top = endReference.bottom,
                end = parent.end,
                bottom = parent.bottom,
                startMargin = 16.dp,
                topMargin = 12.dp,
                endMargin = 16.dp,
                bottomMargin = 16.dp,
                horizontalBias = 0f,
            )
        }
    }
}
