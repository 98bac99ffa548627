/*
 * Asks the view model to reload appointments with refresh set to false.
 */
package ru.evlarex.dorretro.presentation.main.appointments

internal class AppointmentsFragmentSetObserversClosure1x8x1(
    private val viewModel: AppointmentsViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.refreshAppointments(refresh = false)
  }
}
