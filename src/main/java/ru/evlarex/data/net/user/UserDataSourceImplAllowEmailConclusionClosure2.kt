/*
 * Defers a call to api.allowEmailConclusion until the object is invoked, reading the email and the
 * original form from the captured payload at call time.
 */
package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.domain.user.AllowEmailConclusionPayload

internal class UserDataSourceImplAllowEmailConclusionClosure2(private val userDataSource: UserDataSourceImpl, private val payload: AllowEmailConclusionPayload) : suspend () -> Response<*> {
    override suspend operator fun invoke(): Response<*> {
        return with(userDataSource) {
            // A null originalForm is sent as null.
            api.allowEmailConclusion(
                    email = payload.email,
                    originalForm = payload.originalForm?.value
            )
        }
    }
}
