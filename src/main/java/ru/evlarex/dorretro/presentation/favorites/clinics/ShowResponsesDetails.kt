/*
 * Opens the clinic details card on its responses tab through the fragment's shared launcher. The
 * fragment's ShowDetailsResultCallback handles the result.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.presentation.clinic.ClinicDetailsAdapter
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard

class ShowResponsesDetails(private val fragment: FavoriteClinicsFragment) : (Clinic) -> Unit {

  override fun invoke(clinic: Clinic) {
    fragment.detailsLauncher.launch(
      ShowDetailsCard.Input.Clinic(
        clinicId = clinic.id,
        startTab = ClinicDetailsAdapter.Positions.POSITION_RESPONSES
      )
    )
  }
}
