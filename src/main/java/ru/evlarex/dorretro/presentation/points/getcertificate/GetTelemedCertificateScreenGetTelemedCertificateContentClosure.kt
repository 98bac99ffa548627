package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

/**
 * Renders the page body for one GetTelemedCertificateUiState, choosing the activation or
 * congratulation layout by its concrete type.
 */
internal class GetTelemedCertificateScreenGetTelemedCertificateContentClosure(
  val modifier: Any,
  val listener: GetTelemedCertificateUiListener,
  val contentPadding: PaddingValues,
) : Function3<GetTelemedCertificateUiState, Composer, Int, Unit> {
  override fun invoke(
    state: GetTelemedCertificateUiState,
    p1: Composer,
    p2: Int,
  ) {
    var p2: Int = p2
    // When the caller has not said whether state changed, ask the composer: 4 marks it changed, 2
    // marks it unchanged.
    if ((p2 and 6L.toInt()) == 0) p2 = p2 or (if (p1.changed(state)) 4 else 2)
    // Masking with 19 and comparing to 18 means state is unchanged and nothing forces
    // recomposition, so the body may be skipped.
    if ((p2 and 19L.toInt()) == 18) {
      if (p1.skipping) {
        p1.skipToGroupEnd()
        return
      }
    }
    when (state) {
      is GetTelemedCertificateUiState.Activation -> {
        // Each branch sits in its own replace group with a distinct key, so switching between
        // state types replaces the subtree instead of reusing slots.
        p1.startReplaceGroup(-1980687812)
        val onPayClick = OnPayClickReference(
          0,
          listener,
          GetTelemedCertificateUiListener::class.java,
          "onPayClick",
          "onPayClick()V",
          0,
        )
        CertificateActivation(
          pageState = state,
          modifier = modifier,
          onPayClick = onPayClick,
          contentPadding = contentPadding,
          composer = p1,
          changed = 0,
        )
        p1.endReplaceGroup()
      }

      is GetTelemedCertificateUiState.Congratulation -> {
        // Only the congratulation layout gets both promocode and close callbacks; the activation
        // layout gets just the pay callback.
        p1.startReplaceGroup(-1980372945)
        val onApplyPromocode = OnApplyPromocodeReference(
          0,
          listener,
          GetTelemedCertificateUiListener::class.java,
          "onApplyPromocode",
          "onApplyPromocode()V",
          0,
        )
        val onCloseCongratulations = OnCloseCongratulationsReference(
          0,
          listener,
          GetTelemedCertificateUiListener::class.java,
          "onCloseCongratulations",
          "onCloseCongratulations()V",
          0,
        )
        Congratulation(
          pageState = state,
          onApplyPromocode = onApplyPromocode,
          onCloseCongratulations = onCloseCongratulations,
          contentPadding = contentPadding,
          composer = p1,
          changed = 0,
        )
        p1.endReplaceGroup()
      }

      else -> {
        // Any other state subtype ends in NoWhenBranchMatchedException; the empty group is opened
        // and closed first so composer groups stay balanced.
        p1.startReplaceGroup(1321578274)
        p1.endReplaceGroup()
        throw NoWhenBranchMatchedException()
      }
    }
  }
}
