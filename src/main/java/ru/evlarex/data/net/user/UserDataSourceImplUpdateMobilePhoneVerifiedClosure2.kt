/*
 * Defers marking the mobile phone as verified until invoked, returning the response untyped.
 */
package ru.evlarex.data.net.user

import retrofit2.Response

internal class UserDataSourceImplUpdateMobilePhoneVerifiedClosure2(
    private val dataSource: UserDataSourceImpl,
) : suspend () -> Response<*> {

    override suspend fun invoke(): Response<*> = dataSource.api.setMobilePhoneVerified()
}
