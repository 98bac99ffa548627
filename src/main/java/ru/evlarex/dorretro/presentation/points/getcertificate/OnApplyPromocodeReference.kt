/*
 * Calls onApplyPromocode() on the receiver, which must be a GetTelemedCertificateUiListener; the
 * other arguments go unused.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate


internal class OnApplyPromocodeReference(
  arity: Int,
  private val receiver: Any,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : Function0<Unit> {
  override fun invoke() {
    (receiver as GetTelemedCertificateUiListener).onApplyPromocode()
  }
}
