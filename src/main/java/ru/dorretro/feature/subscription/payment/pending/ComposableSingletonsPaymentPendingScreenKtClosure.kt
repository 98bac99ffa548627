package ru.dorretro.feature.subscription.payment.pending

import androidx.compose.runtime.Composer
import ru.dorretro.feature.subscription.payment.ActionLambda
import ru.dorretro.feature.subscription.payment.PaymentFlowType

internal class ComposableSingletonsPaymentPendingScreenKtClosure : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // When bit pattern 3 of changed equals 2 and the composer is skipping, nothing this body reads
    // has changed, so the whole group is skipped.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val paymentFlowType = PaymentFlowType.REGULAR_PAYMENT
      composer.startReplaceGroup(1849434622)
      // The callback is remembered so the same instance is passed on every recomposition instead
      // of a new ActionLambda each time.
      var onOkClick: Any? = composer.rememberedValue()
      if (onOkClick === Composer.Empty) {
        onOkClick = ActionLambda(10)
        composer.updateRememberedValue(onOkClick)
      }
      composer.endReplaceGroup()
      @Suppress("UNCHECKED_CAST")
      PaymentPendingScreen(paymentFlowType, onOkClick as () -> Unit, composer, 54)
    }
  }
}
