/*
 * Contract for a user-info editor: it exposes save state, accepts edited user info and handles
 * save clicks.
 */
package ru.dorretro.feature.settings.userinfo

import androidx.lifecycle.MutableLiveData
import ru.evlarex.domain.user.model.UserInfo

interface NewUserInfoListener {

    fun getSaveState() : MutableLiveData<UserInfo?>

    fun onUserInfoChanged(userInfo: UserInfo)

    fun onSaveClicked()
}
