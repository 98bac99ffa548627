/*
 * Builds the constraints of the card's column for a ConstrainScope: ConstrainScope.e receives
 * parent members d and g, startRef.g and endRef.d, values from padding and PaddingKt, and the
 * constants 16 and 2880, then h receives a "preferWrap" DimensionDescription. The caller keeps one
 * instance per composition and rebuilds it when startRef, endRef, padding or the direction
 * changes.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.DimensionDescription

internal class ProfileCardRowConstraints(
    val startRef: ConstrainedLayoutReference,
    val endRef: ConstrainedLayoutReference,
    val padding: PaddingValuesImpl,
    val direction: LayoutDirection,
) : Function1<ConstrainScope, Unit> {
  public override fun invoke(constraintLayoutScope: ConstrainScope): Unit {
    val paddingValues = padding
    val layoutDirection = direction
    val startPadding = PaddingKt.d(paddingValues, layoutDirection)
    ConstrainScope.e(constraintLayoutScope, constraintLayoutScope.parent.d, startRef.g, endRef.d, constraintLayoutScope.parent.g, startPadding, 16,
        0.0f, paddingValues.d, PaddingKt.c(paddingValues, layoutDirection), 0.0f, 2880)
    constraintLayoutScope.h(DimensionDescription(null, "preferWrap"))
  }
}
