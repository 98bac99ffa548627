/*
 * Constraint block that, when invoked on a ConstrainScope, ties its anchors to targetReference and
 * to the scope's c_2 anchors, then passes Dimension.Companion.a() to h.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.material3.c
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BigBannerConstraints(val targetReference: ConstrainedLayoutReference) :
  (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    // The calls match SmallBannerConstraints except for their numbers: here 0.0F with 6 instead of
    // 16.0F with 4, and 12.0F instead of 16.0F on the c_2.g call.
    c.D(scope.d, targetReference.f, 0.0F, 6)
    c.C(scope.f, scope.c_2.e, 16.0F, 4)
    c.C(scope.i, scope.c_2.g, 12.0F, 4)
    c.D(scope.g, scope.c_2.f, 16.0F, 4)
    scope.h(Dimension.Companion.a())
  }
}
