/*
 * Holds an email and, only when invoked, sends it to the check-email endpoint, returning the raw
 * response.
 */
package ru.evlarex.data.net.onboarding

import retrofit2.Response

internal class OnboardingDataSourceImplCheckEmailClosure2(
	private val dataSource: OnboardingDataSourceImpl,
	private val email: String
) : suspend () -> Response<*> {

	override suspend fun invoke(): Response<*> {
		return dataSource.api.checkEmail(email)
	}
}
