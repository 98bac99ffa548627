/*
 * Holds a Password and, when invoked, repacks its old and new values into a PasswordChangeRequest
 * sent through api.changePassword.
 */
package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.data.net.user.model.PasswordChangeRequest
import ru.evlarex.domain.user.model.Password

internal class UserDataSourceImplChangePasswordClosure2(private val userDataSource: UserDataSourceImpl, private val password: Password) : suspend () -> Response<*> {
    override suspend operator fun invoke(): Response<*> {
        return with(userDataSource) {
            // A new request object is built from the captured Password on each invocation.
            api.changePassword(
                    PasswordChangeRequest(
                        oldPassword = password.oldPassword,
                        newPassword = password.newPassword
                    )
            )
        }
    }

}
