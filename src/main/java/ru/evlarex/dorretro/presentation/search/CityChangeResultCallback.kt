/*
 * Clears the search screen's input through its view model after the city or country change screen
 * returns any result other than Failure.
 */
package ru.evlarex.dorretro.presentation.search

import androidx.activity.result.ActivityResultCallback
import ru.dorretro.core.ui.model.ChangeCityCountryResult

class CityChangeResultCallback(
  private val activity: SearchActivity,
) : ActivityResultCallback<ChangeCityCountryResult> {

  override fun onActivityResult(result: ChangeCityCountryResult) {
    if (result == ChangeCityCountryResult.Failure) return

    with(activity) {
      viewModel.clearSearchInput()
    }
  }
}
