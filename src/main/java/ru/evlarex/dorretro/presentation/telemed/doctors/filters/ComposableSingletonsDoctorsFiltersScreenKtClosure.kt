/*
 * Provides a composable lambda that builds a DoctorsFiltersBottomSheetStateImpl from the fake
 * provider's speciality filters and listener closure, then renders DoctorsFiltersScreenContent
 * with zero padding.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.filters

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.telemed.doctors.FakeTelemedDoctorsDataProvider
import ru.evlarex.dorretro.presentation.telemed.doctors.FakeTelemedDoctorsDataProviderGetDoctorsFiltersBottomSheetStateListenerClosure
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFiltersInitialData

// Shows the filters screen with fake speciality data and nothing selected
internal class ComposableSingletonsDoctorsFiltersScreenKtClosure : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // The state is built inside invoke without remember, so each recomposition creates a new
    // instance and drops any toggles made on the previous one.
    DoctorsFiltersScreenContent(
      state = DoctorsFiltersBottomSheetStateImpl(
        listener = FakeTelemedDoctorsDataProviderGetDoctorsFiltersBottomSheetStateListenerClosure(),
        initialData = DoctorsFiltersInitialData(
          specialityFilters = FakeTelemedDoctorsDataProvider.getSpecialityFilters(),
          onlyAvailable = true,
          selectedSpecialityIds = emptyList()
        )
      ),
      contentPadding = PaddingValues(0.dp)
    )
  }
}
