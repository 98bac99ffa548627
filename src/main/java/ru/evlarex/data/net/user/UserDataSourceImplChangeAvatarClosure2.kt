package ru.evlarex.data.net.user

import retrofit2.Response

/**
 * Suspend lambda that changes only the avatar through the general update-user call.
 */
internal class UserDataSourceImplChangeAvatarClosure2(private val userDataSource: UserDataSourceImpl, private val avatarId: Int) : suspend () -> Response<*> {

    override suspend operator fun invoke(): Response<*> {
        return with(userDataSource) {
            // only the avatar id is sent, every other user field stays null
            api.updateUser(
                    null, null, null, null, null, null, null, null,
                    avatarId, null, null)
        }
    }

}
