/*
 * Builds the directions for the global action to the user info screen and packs an optional
 * UserInfo into the argument bundle under the key userInfo.
 */
package ru.dorretro.feature.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.user.model.UserInfo

class UserInfoFlowNavGraphDirections private constructor() {
    private data class ActionGlobalUserInfoFragment(
        val userInfo: UserInfo? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_userInfoFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The storage form depends only on which interface the UserInfo class implements.
                // The check is made on the class, not the instance. Parcelable wins when both
                // interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(UserInfo::class.java)) {
                    result.putParcelable("userInfo", this.userInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserInfo::class.java)) {
                    result.putSerializable("userInfo", this.userInfo as Serializable)
                } else {
                    // If UserInfo implements neither interface, reading arguments throws instead
                    // of returning a bundle without the argument.
                    throw UnsupportedOperationException(UserInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object
}
