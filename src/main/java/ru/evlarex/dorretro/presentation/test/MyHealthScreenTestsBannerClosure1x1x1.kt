/*
 * Pins the banner image to the parent's top, bottom and start edges, and stretches its height to
 * fill the space between top and bottom.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object MyHealthScreenTestsBannerClosure1x1x1 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            height = Dimension.fillToConstraints
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
    }
}
