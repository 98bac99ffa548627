/*
 * Supplies one of two values, chosen by kind: Koin parameters built from the launch intent, or the
 * filter adapter.
 */
package app.search

import androidx.core.content.IntentCompat
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.presentation.clinic.doctors.search.filter.SearchDetailsFilterActivity
import ru.evlarex.dorretro.presentation.clinic.doctors.search.filter.SearchDoctorFilterAdapter
import ru.evlarex.dorretro.presentation.clinic.doctors.search.filter.SearchFilterParams

class SearchFilterSupplier(
  val activity: SearchDetailsFilterActivity,
  val kind: Int,
) : Function0<Any> {
  override fun invoke(): Any {
    when (kind) {
      0 -> {
        val intent = activity.intent

        val key = "KEY_SEARCH_FILTER_PARAMS"
        // The result is null when the intent lacks a SearchFilterParams extra under this key.
        val result = IntentCompat.getParcelableExtra(intent, key, SearchFilterParams::class.java)

        return parametersOf(result)
      }

      else -> {
        // The adapter gets a mutable copy of the selected ids, not the view model's own
        // collection.
        return SearchDoctorFilterAdapter(
          activity,
          activity.viewModel.selectedIds.toMutableList(),
        )
      }
    }
  }
}
