/*
 * Pins an element to the parent's top and places it within the reference's horizontal span.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DoctorsTeamCardConstraint4(private val reference: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            scope.parent.top,
        )
        // Bias 1 puts the element flush against the end edge, so equal elements at biases 0,
        // 0.333, 0.667 and 1 sit evenly spaced.
        scope.linkTo(
            reference.start,
            reference.end,
            bias = 1.0f,
        )
    }
}
