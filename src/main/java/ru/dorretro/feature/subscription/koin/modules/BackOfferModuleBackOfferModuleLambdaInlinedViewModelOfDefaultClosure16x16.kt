/*
 * Creates PaymentSuccessViewModel, whose only dependency is a SavedStateHandle taken from the
 * scope.
 */
package ru.dorretro.feature.subscription.koin.modules

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.subscription.payment.success.PaymentSuccessViewModel

@Suppress("FunctionName", "ClassName")
internal class BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x16 : Function2<Scope, ParametersHolder, PaymentSuccessViewModel> {
  /**
   * Nothing from the parameters argument is used, so the handle must come from a definition the
   * scope can resolve.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentSuccessViewModel = PaymentSuccessViewModel(scope.get(SavedStateHandle::class, null, null))
}
