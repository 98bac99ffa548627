/*
 * Callbacks for the user info screen: name updates, city selection and access to result LiveData.
 */
package ru.dorretro.feature.settings.userinfo

import androidx.lifecycle.MutableLiveData
import ru.evlarex.domain.common.model.CityResult

interface UserInfoListener {

    fun onNameUpdated(name: String)

    fun getResultLiveData(): MutableLiveData<*>?

    fun onCitySelected(cityResult: CityResult)
}
