/*
 * Supplies lazy-row item content as a composable function object that holds the filter state;
 * closing its tag, titled from a string resource, calls onAllSpecialitiesSelected. The item scope
 * argument goes unused.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import ru.evlarex.dorretro.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

// Leading "all specialities" tag of the filter row
internal class DoctorsFiltersDoctorsFilterTagsClosure1x1x1x1(
  private val state: DoctorsFiltersStateImpl
) : @Composable (LazyItemScope) -> Unit {

  @Composable
  override fun invoke(scope: LazyItemScope) {
    FilterTag(
      title = stringResource(id = R.string.doctor_filters_all_specialities),
      onClick = state::onAllSpecialitiesSelected
    )
  }
}
