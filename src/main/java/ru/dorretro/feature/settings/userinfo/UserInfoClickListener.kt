/*
 * Turns a click into a save for the user info screen chosen by infoType. For INFO_NAME it copies
 * the typed first and last name and the chosen city into the view model's userInfo, then launches
 * the save in the view model's scope. Any other value passes the click to the fragment's listener
 * instead.
 */
package ru.dorretro.feature.settings.userinfo

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.common.model.CityResult

internal class UserInfoClickListener(
    private val fragment: NewUserInfoFragment,
    private val infoType: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (infoType) {
            INFO_NAME -> {
                val viewModel = fragment.viewModel
                val userInfo = viewModel.userInfo

                // The casts throw ClassCastException if a text state holds anything but a String.
                val name = viewModel.firstNameState.text.value as String
                val lastName = viewModel.lastNameState.text.value as String
                val cityResult = viewModel.cities.value

                viewModel.userInfo = userInfo.copy(
                    name = name,
                    lastName = lastName,
                    city = cityResult ?: CityResult.emptyCity()
                )
                // This runs after the assignment above, so the coroutine starts with the new
                // userInfo already on the view model.
                viewModel.viewModelScope.launch(block = NewUserInfoViewModelSaveClosure(viewModel))
            }
            else -> {
                fragment.listenerLazy.value.onSaveClicked()
            }
        }
    }

    companion object {
        const val INFO_NAME = 0
    }
}
