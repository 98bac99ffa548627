/*
 * Captures a home page type id and, when invoked, passes it unchanged to api.setHomePageType,
 * returning its raw Response.
 */
package ru.evlarex.data.net.user

import retrofit2.Response

internal class UserDataSourceImplChangeHomeTypeIdClosure2(private val userDataSource: UserDataSourceImpl, private val homeTypeId: Int) : suspend () -> Response<*> {

    override suspend operator fun invoke(): Response<*> {
        return userDataSource.api.setHomePageType(
                typeId = homeTypeId
        )
    }

}
