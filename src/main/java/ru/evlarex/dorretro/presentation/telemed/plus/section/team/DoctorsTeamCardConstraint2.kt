/*
 * Pins an element to the parent's top and places it within the reference's horizontal span.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DoctorsTeamCardConstraint2(private val reference: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            scope.parent.top,
        )
        // Bias 0.333 of the slack: with a 360 dp span and a 90 dp element, the element starts
        // about 90 dp in.
        scope.linkTo(
            reference.start,
            reference.end,
            bias = 0.333f,
        )
    }
}
