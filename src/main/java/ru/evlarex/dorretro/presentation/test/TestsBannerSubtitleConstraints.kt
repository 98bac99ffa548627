/*
 * Places the subtitle 8 dp below the start reference, between the end reference's end and the
 * parent's end, with 16 dp of margin on each side.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TestsBannerSubtitleConstraints(
    val startReference: ConstrainedLayoutReference,
    val endReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // fillToConstraints makes the width exactly the span between the two horizontal
            // anchors, minus the margins.
            width = Dimension.fillToConstraints
            top.linkTo(anchor = startReference.bottom, margin = 8.dp)
            start.linkTo(anchor = endReference.end, margin = 16.dp)
            end.linkTo(anchor = parent.end, margin = 16.dp)
        }
    }
}
