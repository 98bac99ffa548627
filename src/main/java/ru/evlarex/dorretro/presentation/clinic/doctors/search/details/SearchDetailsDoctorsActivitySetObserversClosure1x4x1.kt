/*
 * Zero-argument callback that triggers loadClinicInfo, which reloads the clinic and then refreshes
 * the workplaces list.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

internal class SearchDetailsDoctorsActivitySetObserversClosure1x4x1(
  private val viewModel: SearchDetailsDoctorsViewModel,
) : Function0<Unit> {

  override fun invoke() {
    viewModel.loadClinicInfo()
  }
}
