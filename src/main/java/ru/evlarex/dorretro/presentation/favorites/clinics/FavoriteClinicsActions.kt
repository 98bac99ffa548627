/*
 * Routes two fragment callbacks by mode: 0 fetches the view model's appointment-mode flow for a
 * clinic and service; any other mode reads a filter result from a fragment-result bundle and
 * updates the view model's filters.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import android.os.Bundle
import androidx.core.os.BundleCompat
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterBottomSheetResult

internal class FavoriteClinicsActions(val fragment: FavoriteClinicsFragment, val mode: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?) = when (mode) {
        0 -> {
            val clinic = p1 as Clinic?
            val service = p2 as ShortClinicServiceInfo?
            fragment.viewModel.getAppointmentModeFlow(clinic, service)
        }
        else -> {
            val requestKey = p1 as String
            val data = p2 as Bundle
            // If the bundle holds no result under RESULT_KEY, this yields null and updateFilters
            // is skipped.
            BundleCompat.getParcelable(data, FavoriteFilterClinicsBottomSheet.RESULT_KEY, FavoriteFilterBottomSheetResult::class.java)
                ?.let { result -> fragment.viewModel.updateFilters(result.selectedFilterIds + result.selectedFilterNames) }
            Unit
        }
    }
}
