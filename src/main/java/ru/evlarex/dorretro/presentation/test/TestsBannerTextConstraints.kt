/*
 * Places the title 16 dp below the parent top, spanning from 16 dp after the anchor's end to 16 dp
 * before the parent's end.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TestsBannerTextConstraints(
    val anchorReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The width fills that span, so a wider anchor leaves less room for the title.
            width = Dimension.fillToConstraints
            start.linkTo(anchor = anchorReference.end, margin = 16.dp)
            top.linkTo(anchor = parent.top, margin = 16.dp)
            end.linkTo(anchor = parent.end, margin = 16.dp)
        }
    }
}
