package ru.dorretro.feature.subscription.payment.pending

import androidx.compose.runtime.Composer
import ru.dorretro.feature.subscription.payment.ActionLambda
import ru.dorretro.feature.subscription.payment.PaymentFlowType

internal class ComposableSingletonsPaymentPendingScreenKtLambda1178169368x1 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skips the body when the composer reports skipping and the changed bits equal 2.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Same shape as the regular-payment closure, differing only in the flow type and the
      // ActionLambda argument.
      val paymentFlowType = PaymentFlowType.UPDATE_DEFAULT_PAYMENT_METHOD
      composer.startReplaceGroup(1849434622)
      // Remembering keeps one callback instance across recompositions, so PaymentPendingScreen is
      // not handed a fresh lambda each time.
      var onOkClick: Any? = composer.rememberedValue()
      if (onOkClick === Composer.Empty) {
        onOkClick = ActionLambda(11)
        composer.updateRememberedValue(onOkClick)
      }
      composer.endReplaceGroup()
      @Suppress("UNCHECKED_CAST")
      PaymentPendingScreen(paymentFlowType, onOkClick as () -> Unit, composer, 54)
    }
  }
}
