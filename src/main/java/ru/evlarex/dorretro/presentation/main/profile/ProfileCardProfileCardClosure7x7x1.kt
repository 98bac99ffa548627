package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.runtime.internal.ComposableLambda
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

internal class ProfileCardProfileCardClosure7x7x1(
  private val reference: ConstrainedLayoutReference,
  private val content: ComposableLambda?,
) : Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    androidx.compose.material3.c.D(scope.g, scope.parent.f, 0.0f, 6)
    ConstrainScope.c(scope, reference.g, scope.parent.g, 16, 1.0f, 56)
    // Visibility is chosen solely by whether content is null. The constraints above are applied
    // either way, so an empty slot still keeps its links to reference and parent.
    scope.g(if (content != null) Visibility.b else Visibility.c)
  }
}
