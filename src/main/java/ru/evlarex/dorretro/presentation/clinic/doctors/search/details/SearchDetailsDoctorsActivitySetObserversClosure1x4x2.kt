/*
 * Callback that asks the view model to reload clinic info, which also re-queries workplaces with
 * the current filters.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

internal class SearchDetailsDoctorsActivitySetObserversClosure1x4x2(
  private val viewModel: SearchDetailsDoctorsViewModel,
) : Function0<Unit> {

  override fun invoke() {
    viewModel.loadClinicInfo()
  }
}
