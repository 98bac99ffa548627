/*
 * Defers registering a referrer for the current user until invoked.
 */
package ru.evlarex.data.net.user

import retrofit2.Response

internal class UserDataSourceImplSetReferrerClosure2(
    private val dataSource: UserDataSourceImpl,
    private val userId: Int,
) : suspend () -> Response<*> {

    /**
     * The given userId goes out as referrerId.
     */
    override suspend fun invoke(): Response<*> = dataSource.api.addReferral(referrerId = userId)
}
