/*
 * DisposableEffect result that performs no cleanup when the effect is disposed.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component

import androidx.compose.runtime.DisposableEffectResult

class SubscriptionDoctorsCardSubscriptionDoctorsCardLambdaLambdaInlinedOnDisposeClosure2x1x1 : DisposableEffectResult {
  override fun dispose() {}
}
