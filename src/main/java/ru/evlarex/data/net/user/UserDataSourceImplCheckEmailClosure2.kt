/*
 * Captures an email string and, when invoked, passes it unchanged to api.checkEmail, returning the
 * raw Response with any body type.
 */
package ru.evlarex.data.net.user

import retrofit2.Response

internal class UserDataSourceImplCheckEmailClosure2(private val userDataSource: UserDataSourceImpl, private val email: String) : suspend () -> Response<*> {
    override suspend operator fun invoke(): Response<*> {
        return with(userDataSource) {
            api.checkEmail(
                    email = email
            )
        }
    }
}
