/*
 * A DisposableEffectResult whose dispose does nothing, so disposing it releases nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.holder

import androidx.compose.runtime.DisposableEffectResult

class TelemedBannerViewHolderInvokeLambdaLambdaInlinedOnDisposeClosure1x1x2x2x1x1 : Any(), DisposableEffectResult {

  override fun dispose() {
  }
}
