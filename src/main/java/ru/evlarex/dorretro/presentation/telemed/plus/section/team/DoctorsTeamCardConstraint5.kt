/*
 * Places an element 16 dp below a reference's bottom and centers it horizontally in the parent.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DoctorsTeamCardConstraint5(private val reference: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // The element is measured from the reference's bottom, so it moves down if the reference
        // grows taller.
        scope.top.linkTo(
            reference.bottom,
            16.dp,
        )
        val parent = scope.parent
        scope.linkTo(
            parent.start,
            parent.end,
        )
    }
}
