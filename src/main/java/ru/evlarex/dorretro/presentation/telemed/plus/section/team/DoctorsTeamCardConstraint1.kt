/*
 * Pins an element to the parent's top and places it within the reference's horizontal span.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DoctorsTeamCardConstraint1(private val reference: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            scope.parent.top,
        )
        // Bias 0 puts the element flush against the reference's start edge.
        scope.linkTo(
            reference.start,
            reference.end,
            bias = 0.0f,
        )
    }
}
