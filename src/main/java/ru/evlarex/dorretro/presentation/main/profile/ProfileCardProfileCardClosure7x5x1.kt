package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

internal class ProfileCardProfileCardClosure7x5x1(
  private val contentPadding: PaddingValuesImpl,
  private val reference: ConstrainedLayoutReference,
  private val layoutDirection: LayoutDirection,
  private val content: ComposableLambda?,
) : Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    androidx.compose.material3.c.C(scope.f, scope.parent.e, contentPadding.b, 4)
    // The padding goes through PaddingKt.c together with layoutDirection, so the resulting value
    // can differ between left-to-right and right-to-left layouts.
    ConstrainScope.d(
      scope,
      reference.f,
      scope.parent.f,
      16,
      PaddingKt.c(contentPadding, layoutDirection),
      0.0f,
      1.0f,
      48,
    )
    // Visibility depends only on whether content is null. A null slot keeps its constraints but
    // gets the other visibility value.
    scope.g(if (content != null) Visibility.b else Visibility.c)
  }
}
