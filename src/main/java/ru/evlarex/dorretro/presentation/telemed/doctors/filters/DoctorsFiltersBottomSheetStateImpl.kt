/*
 * Holds the Compose state of the doctors filter sheet: one checkbox per speciality seeded from the
 * applied ids, a favorite flag, and a running count of active filters. toggle flips one filter,
 * moves the count by one and forwards the change to the wrapped listener. The other listener
 * methods just delegate.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.filters

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.CheckableFilter
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFilter
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFilterType
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFiltersInitialData
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsSpecialityFilterUiModel

@Stable
class DoctorsFiltersBottomSheetStateImpl(
  val listener: DoctorsFiltersBottomSheetListener,
  initialData: DoctorsFiltersInitialData,
) : DoctorsFiltersBottomSheetState, DoctorsFiltersBottomSheetListener {

  /**
   * Each speciality starts checked only when its id appears in appliedSpecialityFilterIds; the
   * list is built once, at construction.
   */
  val checkableFilters =
    mutableStateListOf<CheckableFilter<DoctorsFilter>>().apply {
      addAll(
        initialData.specialityFilters.map {
          CheckableFilter(
            filter = it,
            isChecked = mutableStateOf(initialData.appliedSpecialityFilterIds.contains(it.id)),
          )
        },
      )
    }

  val favorite = mutableStateOf(initialData.favoriteFilterApplied)

  override fun onBackClick() {
    listener.onBackClick()
  }

  /**
   * Seeded as applied ids plus one for favorite, e.g. two ids with favorite on gives 3; afterwards
   * only toggle changes it.
   */
  val selectedCount =
    mutableIntStateOf(initialData.appliedSpecialityFilterIds.size + if (initialData.favoriteFilterApplied) 1 else 0)

  override fun getSelectedCount(): Int = selectedCount.intValue

  override fun getFavorite(): Boolean = favorite.value

  override fun toggle(
    specialityId: Int,
    type: DoctorsFilterType,
  ) {
    when (type) {
      DoctorsFilterType.SPECIALITIES -> {
        // An id that matches no filter changes nothing and sends no callback.
        checkableFilters
          .firstOrNull { (it.filter as DoctorsSpecialityFilterUiModel).id == specialityId }
          ?.let { filter ->
            with(filter.isChecked) {
              // value is still the old state: unchecking lowers the count, while checking raises
              // it and calls onSpecialityClick, so unchecking sends no callback.
              if (value) {
                selectedCount.intValue--
                getSelectedCount()
              } else {
                selectedCount.intValue++
                getSelectedCount()
                onSpecialityClick(filter.filter as DoctorsSpecialityFilterUiModel)
              }
              // The flip comes last because the branch above reads the old value.
              value = !value
            }
          }
      }

      DoctorsFilterType.FAVORITE -> {
        // Count follows the old flag, then the flag flips, and onAvailableOnlyChanged gets the new
        // value.
        if (getFavorite()) {
          selectedCount.intValue--
          getSelectedCount()
        } else {
          selectedCount.intValue++
          getSelectedCount()
        }
        favorite.value = !getFavorite()
        onAvailableOnlyChanged(getFavorite())
      }
    }
  }

  override fun onSpecialityClick(specialityFilter: DoctorsSpecialityFilterUiModel) {
    listener.onSpecialityClick(specialityFilter)
  }

  override fun onAvailableOnlyChanged(available: Boolean) {
    listener.onAvailableOnlyChanged(available)
  }

  override fun onDismiss() {
    listener.onDismiss()
  }
}
