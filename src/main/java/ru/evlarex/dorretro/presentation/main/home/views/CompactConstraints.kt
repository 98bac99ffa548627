/*
 * Constraint block that ties the scope to its own c_2 anchors with zero margins and passes a fixed
 * Dp value, chosen by compact, to h.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.material3.c
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.DimensionDescription

internal class CompactConstraints(val compact: Boolean) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    c.D(scope.d, scope.c_2.d, 0.0F, 6)
    c.C(scope.f, scope.c_2.e, 0.0F, 6)
    c.C(scope.i, scope.c_2.g, 0.0F, 6)
    scope.f(Dimension.Companion.a())
    // For example, compact = true gives Dp(96) and false gives Dp(108). The value is fixed when
    // the object is built, so Closure5 builds a new instance whenever its expanded flag changes.
    val ignore = if (compact) 96.0F else 108.0F
    scope.h(DimensionDescription(Dp(ignore),
      null))
  }
}
