/*
 * Takes no arguments beyond the data source, and invoking it calls api.deleteUser and returns that
 * Response.
 */
package ru.evlarex.data.net.user

import retrofit2.Response

internal class UserDataSourceImplDeleteUserClosure2(private val userDataSource: UserDataSourceImpl) : suspend () -> Response<*> {

    override suspend operator fun invoke(): Response<*> {
        return with(userDataSource) {
            api.deleteUser()
        }
    }

}
