/*
 * Constraint block with the same anchor calls as BigBannerConstraints, but with a 16.0F margin on
 * every call, including the one against targetReference.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.material3.c
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SmallBannerConstraints(val targetReference: ConstrainedLayoutReference) :
  (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    c.D(scope.d, targetReference.f, 16.0F, 4)
    c.C(scope.f, scope.c_2.e, 16.0F, 4)
    c.C(scope.i, scope.c_2.g, 16.0F, 4)
    c.D(scope.g, scope.c_2.f, 16.0F, 4)
    // This passes the same h value as BigBannerConstraints, so the numeric arguments above are the
    // only difference between the two blocks.
    scope.h(Dimension.Companion.a())
  }
}
