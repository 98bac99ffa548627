/*
 * Hosts the payment-method update screen in a fragment through a ComposeView. It reads the
 * SubscriptionInput from a host listener and passes it to UpdatePaymentMethodScreen. It turns each
 * outcome callback of the screen into a navigation action: success, pending, failure or the
 * payment form.
 */
package ru.dorretro.feature.subscription.payment.update

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ru.evlarex.domain.payments.model.TransactionPage
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.feature.subscription.SubscriptionContract
import ru.dorretro.feature.subscription.model.PaymentParams
import ru.dorretro.feature.subscription.payment.PaymentFlowType

public class UpdatePaymentMethodFragment : Fragment() {
  /**
   * Resolved on first read rather than at construction. That first read happens inside setContent,
   * after the view exists. NONE skips locking, since only composition reads it.
   */
  private val subscriptionContract: SubscriptionContract by lazy(LazyThreadSafetyMode.NONE) {
    with(FragmentListenerUtils) { requireListener(SubscriptionContract::class.java) }
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val context: Context = inflater.context
    return ComposeView(context).apply {
      // Ties disposal to the fragment's view lifecycle, so the composition is released in
      // onDestroyView and built again with the next view.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // Forces the light palette whatever the system setting is.
        NpTheme(darkTheme = false) {
          // Read inside the composable lambda, so the listener lookup first runs here.
          val input: SubscriptionInput = subscriptionContract.input
          UpdatePaymentMethodScreen(input = input, onBack = ::onBack, onSuccess
              = ::onSuccess, onPending = ::onPending, onFailure
              = ::onFailure, onPaymentForm = ::onPaymentForm)
        }
      }
    }
  }

  // Finishes the host activity when there is nothing left to pop
  private fun onBack() {
    // If the activity is already gone, activity is null and nothing happens.
    if (!findNavController().popBackStack()) {
      activity?.finish()
    }
  }

  /**
   * A null result is passed through unchanged to the success destination.
   */
  private fun onSuccess(result: TransactionPage?) {
    // Tags the success screen with the update-default-method flow, which sets it apart from other
    // payment flows.
    findNavController().navigateSafely(
      UpdatePaymentMethodFragmentDirections.actionUpdatePaymentMethodToSuccess(
        transactionPage = result,
        paymentFlowType = PaymentFlowType.UPDATE_DEFAULT_PAYMENT_METHOD,
      ),
    )
  }

  /**
   * Carries no transaction data, only the same flow tag that success uses.
   */
  private fun onPending() {
    findNavController().navigateSafely(
      UpdatePaymentMethodFragmentDirections.actionUpdatePaymentMethodToPending(
        paymentFlowType = PaymentFlowType.UPDATE_DEFAULT_PAYMENT_METHOD,
      ),
    )
  }

  /**
   * Unlike success and pending, failure passes only the reason text and no flow type.
   */
  private fun onFailure(cancellationReasonText: String) {
    findNavController().navigateSafely(
      UpdatePaymentMethodFragmentDirections.actionUpdatePaymentMethodToFailure(
        cancellationReasonText = cancellationReasonText,
      ),
    )
  }

  /**
   * Hands the screen's parameters to the payment form destination unchanged.
   */
  private fun onPaymentForm(paymentParams: PaymentParams) {
    findNavController().navigateSafely(
      UpdatePaymentMethodFragmentDirections.actionUpdatePaymentMethodToPaymentForm(
        paymentParams = paymentParams,
      ),
    )
  }
}
