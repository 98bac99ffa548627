package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import androidx.compose.material3.c
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The card's top is linked to the first photo's bottom with a 16 dp margin. Its start and end are
 * linked to the parent with default bias.
 */
internal class DoctorsTeamCardConstraint5(private val reference: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        c.C(
            scope.f,
            reference.g,
            16f,
            4
        )
        val parent = scope.parent
        ConstrainScope.d(
            scope,
            parent.d,
            parent.f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            124
        )
    }
}
