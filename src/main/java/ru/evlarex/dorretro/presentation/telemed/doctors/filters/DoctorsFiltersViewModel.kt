/*
 * Drives the doctor filters bottom sheet. It owns the sheet state and gets the sheet's callbacks
 * as its listener. It logs each user action as a DoctorsNpAnalytics event and emits navigation
 * routes through the delegated UiEventHost. Construction logs the open event once. A back click
 * packs the checked filters into a result, emits it, then logs the submission.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.filters

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.DoctorsNpAnalytics
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFiltersInitialData
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFiltersResult
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsSpecialityFilterUiModel
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl

class DoctorsFiltersViewModel(
  initialData: DoctorsFiltersInitialData,
  private val analyticsLogger: AnalyticsLogger,
) : ViewModel(), DoctorsFiltersBottomSheetListener, UiEventHost<DoctorsFiltersRoute> by UiEventHostImpl() {

  /**
   * Declared before init, so the state already exists when the open event is logged. This view
   * model is passed in as the state's listener.
   */
  val bottomSheetState = DoctorsFiltersBottomSheetStateImpl(this, initialData)

  init {
    val attributes = mapOf(
      "eventaction" to "open",
      "eventlabel" to "filter_bottomsheet",
    )
    analyticsLogger.logEvent(DoctorsNpAnalytics(attributes))
  }

  override fun onSpecialityClick(specialityFilter: DoctorsSpecialityFilterUiModel) {
    val specialityId = specialityFilter.id
    val specialityName = specialityFilter.name
    val attributes = mapOf(
      "eventaction" to "select",
      "eventlabel" to "speciality",
      "speciality_id" to specialityId,
      "speciality_name" to specialityName,
    )
    analyticsLogger.logEvent(DoctorsNpAnalytics(attributes))
  }

  override fun onAvailableOnlyChanged(available: Boolean) {
    // True logs "turn_on" and false logs "turn_off", both under the favorite_doctors label.
    val action = if (available) "turn_on" else "turn_off"
    val attributes = mapOf(
      "eventaction" to action,
      "eventlabel" to "favorite_doctors",
    )
    analyticsLogger.logEvent(DoctorsNpAnalytics(attributes))
  }

  /**
   * Logs caller-supplied attributes under the same analytics event type, with no fixed keys.
   */
  fun logAnalyticsEvent(attributes: Map<String, Any?>) {
    analyticsLogger.logEvent(DoctorsNpAnalytics(attributes))
  }

  override fun onDismiss() {
    emit(DoctorsFiltersRoute.Dismiss)
  }

  override fun onBackClick() {
    val checkedSpecialityFilters = bottomSheetState.checkableFilters
      .mapNotNullTo(ArrayList()) {
        // Every checkable filter must be a DoctorsSpecialityFilterUiModel, or this cast throws
        // ClassCastException.
        val specialityFilter = it.filter as DoctorsSpecialityFilterUiModel
        if (it.isChecked.value) {
          specialityFilter
        } else {
          null
        }
      }

    val filtersResult = DoctorsFiltersResult(
      checkedSpecialityFilters = checkedSpecialityFilters,
      favoriteFilterApplied = bottomSheetState.favorite.value,
    )
    // The result is emitted before the submit event is logged.
    emit(DoctorsFiltersRoute.DismissWithResult(filtersResult))

    // List toString flattens the ids, so ids 3 and 7 become "[3, 7]" and an empty selection
    // becomes "[]".
    val specialityIds = checkedSpecialityFilters
      .map { it.id }
      .toString()

    val specialityNames = checkedSpecialityFilters
      .map { it.name }
      .toString()

    val filtersNum = bottomSheetState.selectedCount.intValue

    val attributes = mapOf(
      "eventaction" to "submit",
      "speciality_id" to specialityIds,
      "speciality_name" to specialityNames,
      "filters_num" to filtersNum
    )
    analyticsLogger.logEvent(DoctorsNpAnalytics(attributes))
  }
}
