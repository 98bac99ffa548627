/*
 * Root composable that renders the activity's doctors list inside NpTheme, building a fresh
 * SearchDetailsDoctorsListContent over the same activity on each invoke.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import androidx.compose.runtime.Composable

import ru.dorretro.core.compose.theme.NpTheme

internal class SearchDetailsDoctorsActivityInitViewClosure1x2x1(
  private val activity: SearchDetailsDoctorsActivity,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    NpTheme(false, content = SearchDetailsDoctorsListContent(activity))
  }
}
