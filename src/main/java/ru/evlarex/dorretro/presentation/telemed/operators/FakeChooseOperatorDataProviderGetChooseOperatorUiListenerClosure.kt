/*
 * Listener that ignores every callback, for places where a ChooseOperatorUiListener is required
 * but no action should follow.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

class FakeChooseOperatorDataProviderGetChooseOperatorUiListenerClosure : ChooseOperatorUiListener {

  override fun onTabSelected(index: Int) {
    // Nop
  }

  override fun onDoctorSelected(doctor: DraftDoctorUiModel) {
    // Nop
  }

  override fun onDoctorClick(id: Int) {
    // Nop
  }

  override fun onConfirmClick() {
    // Nop
  }

  override fun onRetryClick() {
    // Nop
  }

  override fun onBackClick() {
    // Nop
  }

  override fun onCloseClick() {
    // Nop
  }
}
