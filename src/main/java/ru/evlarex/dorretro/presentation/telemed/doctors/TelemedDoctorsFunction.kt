/*
 * Handles the result of the doctor filters screen. It reads a DoctorsFiltersResult stored under
 * "key_filters", replaces the view model's filter state with it and reapplies the filters; the
 * request key is not read.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import android.os.Bundle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.core.os.BundleCompat
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFiltersResult

class TelemedDoctorsFunction(
    val fragment: TelemedDoctorsFragment
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val selectedFilters = BundleCompat.getParcelable(bundle, "key_filters", DoctorsFiltersResult::class.java)

        // If the result is missing or cannot be read, the current filters stay as they are.
        if (selectedFilters != null) {
            with(fragment.viewModel) {
                // The list and flag changes go into one snapshot, so observers never see the
                // emptied list on its own.
                Snapshot.withMutableSnapshot {
                    // Clear existing filters
                    filtersState.specialityFilters.clear()

                    // Apply selected filters
                    filtersState.specialityFilters.addAll(selectedFilters.checkedSpecialityFilters)
                    filtersState.favoriteApplied = selectedFilters.favoriteFilterApplied
                }

                // Apply filters
                applyFilters()
            }
        }
    }
}
