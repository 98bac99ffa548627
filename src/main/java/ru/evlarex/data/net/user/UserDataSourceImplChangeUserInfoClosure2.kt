package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.domain.user.model.NullableUserInfo

/**
 * Suspend lambda that updates name and email through the general update-user call.
 */
internal class UserDataSourceImplChangeUserInfoClosure2(private val userDataSource: UserDataSourceImpl, private val userInfo: NullableUserInfo) : suspend () -> Response<*> {
    override suspend operator fun invoke(): Response<*> {
        return with(userDataSource) {
            // only the two user info fields are sent, the rest stays null
            api.updateUser(
                    null, userInfo.name, null, null, null,
                    userInfo.email,
                    null, null, null, null, null
            )
        }
    }

}
