/*
 * Constrains the card's title box: two material3.c calls each pair a ConstrainScope member with a
 * parent member, passing padding.b or the direction-dependent PaddingKt.d value as the third
 * argument; the caller rebuilds it when padding or direction changes.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstrainScope

internal class ProfileCardTopConstraints(
    val padding: PaddingValuesImpl,
    val direction: LayoutDirection,
) : Function1<ConstrainScope, Unit> {
  public override fun invoke(constraintLayoutScope: ConstrainScope): Unit {
    val parent = constraintLayoutScope.parent
    val paddingValues = padding
    androidx.compose.material3.c.C(constraintLayoutScope.f, parent.e, paddingValues.b, 4)
    androidx.compose.material3.c.D(constraintLayoutScope.d, parent.d, PaddingKt.d(paddingValues, direction), 4)
  }
}
