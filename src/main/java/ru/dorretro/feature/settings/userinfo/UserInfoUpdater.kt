/*
 * Copies one loaded UserInfo into screen state, casting target according to type, so a mismatched
 * pair throws ClassCastException. The new-user-info path puts the whole name in one field and the
 * email in lastNameState. The other path fills the fragment's userInfoState, including a formatted
 * phone.
 */
package ru.dorretro.feature.settings.userinfo

import android.telephony.PhoneNumberUtils
import java.util.Locale
import ru.evlarex.domain.user.model.UserInfo
import ru.dorretro.core.ui.extensions.digitsOnly
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.model.toCountryUiModel
import ru.dorretro.feature.settings.R

/**
 * Applies loaded user info: [type] 0 fills a [NewUserInfoViewModel],
 * any other value fills the view model of a [UserInfoFragment].
 */
class UserInfoUpdater(
    val type: Int,
    val target: Any,
) : (UserInfo) -> Unit {
    override fun invoke(userInfo: UserInfo) {
        when (type) {
            0 -> with(target as NewUserInfoViewModel) {
                // Parts are joined by spaces and then trimmed, e.g. "Ann", "Lee", "" gives "Ann
                // Lee"; an empty middle part leaves a double space inside.
                firstNameState.setText((userInfo.name + " " + userInfo.lastName + " " + userInfo.secondName).trim())
                cities.value = userInfo.city
                lastNameState.setText(userInfo.email)
                this.userInfo = userInfo
            }

            else -> {
                val viewModel = (target as UserInfoFragment).viewModel
                val userInfoState = viewModel.userInfoState
                userInfoState.userName = userInfo.name
                // Non-residents get the fixed empty-city string instead of their city's display
                // name.
                userInfoState.city = if (userInfo.isResident) {
                    userInfo.city.displayName()
                } else {
                    viewModel.getStringRes(R.string.user_info_city_empty)
                }
                userInfoState.country = userInfo.country?.toCountryUiModel()
                userInfoState.email = userInfo.email
                // Digits are formatted for the default locale's country and prefixed with "+".
                // Blank digits or a null format result fall back to the raw phone string.
                val digits = digitsOnly(userInfo.phone)
                val formattedNumber = PhoneNumberUtils.formatNumber(digits, Locale.getDefault().country)
                val formattedPhone = if (digits.isNotBlank() && formattedNumber != null) "+$formattedNumber" else null
                userInfoState.phone = formattedPhone ?: userInfo.phone
                userInfoState.isPasswordSet = userInfo.passwordSet
            }
        }
    }
}
