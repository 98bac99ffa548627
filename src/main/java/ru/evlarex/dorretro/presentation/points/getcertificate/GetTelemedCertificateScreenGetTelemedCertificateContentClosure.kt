/*
 * Draws the body for one GetTelemedCertificateUiState by its subtype: Activation goes to
 * CertificateActivation and Congratulation goes to Congratulation. Each button action is a small
 * reference object that forwards to the listener captured at construction, so these actions reach
 * whatever listener this closure holds. The same contentPadding is passed on unchanged to both
 * branches.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues

internal class GetTelemedCertificateScreenGetTelemedCertificateContentClosure(
  val modifier: Any,
  val listener: GetTelemedCertificateUiListener,
  val contentPadding: PaddingValues,
) : @Composable (GetTelemedCertificateUiState) -> Unit {
  // The first slot holds the screen's markdown renderer (GetTelemedCertificateContent passes it).
  @Composable
  override fun invoke(state: GetTelemedCertificateUiState) {
    when (state) {
      is GetTelemedCertificateUiState.Activation -> {
        // Submitting the email in the activation view calls listener.onPayClick(), because this
        // reference is passed as the send-email action.
        val onPayClick = OnPayClickReference(
          0,
          listener,
          GetTelemedCertificateUiListener::class.java,
          "onPayClick",
          "onPayClick()V",
          0,
        )
        CertificateActivation(
          activation = state,
          markwon = modifier,
          onSendEmailAction = onPayClick,
          contentPadding = contentPadding,
        )
      }

      is GetTelemedCertificateUiState.Congratulation -> {
        val onApplyPromocode = OnApplyPromocodeReference(
          0,
          listener,
          GetTelemedCertificateUiListener::class.java,
          "onApplyPromocode",
          "onApplyPromocode()V",
          0,
        )
        // The back action on the congratulation view closes the congratulations through
        // onCloseCongratulations(), not onBackClick().
        val onCloseCongratulations = OnCloseCongratulationsReference(
          0,
          listener,
          GetTelemedCertificateUiListener::class.java,
          "onCloseCongratulations",
          "onCloseCongratulations()V",
          0,
        )
        Congratulation(
          congratulation = state,
          onButtonAction = onApplyPromocode,
          onBackAction = onCloseCongratulations,
          contentPadding = contentPadding,
        )
      }

      else -> {
        // Any other state subtype ends in NoWhenBranchMatchedException.
        throw NoWhenBranchMatchedException()
      }
    }
  }
}
