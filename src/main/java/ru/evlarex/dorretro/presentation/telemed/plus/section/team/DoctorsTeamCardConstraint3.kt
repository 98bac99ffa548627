/*
 * Pins an element to the parent's top and places it within the reference's horizontal span.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DoctorsTeamCardConstraint3(private val reference: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            scope.parent.top,
        )
        // Bias 0.667: the same 360 dp span and 90 dp element start the element about 180 dp in.
        scope.linkTo(
            reference.start,
            reference.end,
            bias = 0.667f,
        )
    }
}
