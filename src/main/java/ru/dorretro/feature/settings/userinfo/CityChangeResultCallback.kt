/*
 * Forwards a city picked on the city/country screen to the fragment's lazily created listener; any
 * result variant other than City is ignored.
 */
package ru.dorretro.feature.settings.userinfo

import androidx.activity.result.ActivityResultCallback
import ru.dorretro.core.ui.model.ChangeCityCountryResult

internal class CityChangeResultCallback(
    val fragment: UserInfoFragment,
) : ActivityResultCallback<ChangeCityCountryResult> {

    override fun onActivityResult(result: ChangeCityCountryResult) {
        when (result) {
            is ChangeCityCountryResult.City -> fragment.listenerLazy.value.onCitySelected(result.cityResult)
            else -> {}
        }
    }
}
