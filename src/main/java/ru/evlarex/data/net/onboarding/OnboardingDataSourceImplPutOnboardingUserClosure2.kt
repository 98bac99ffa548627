/*
 * When invoked, builds the PUT body from the captured form data and sends it to the onboarding
 * user endpoint, returning the raw response.
 */
package ru.evlarex.data.net.onboarding

import retrofit2.Response
import ru.evlarex.domain.onboarding.model.FormOnboardingData

internal class OnboardingDataSourceImplPutOnboardingUserClosure2(
	private val data: FormOnboardingData,
	private val dataSource: OnboardingDataSourceImpl
) : suspend () -> Response<*> {

	override suspend fun invoke(): Response<*> {
		// request body: optional onboarding id followed by all answers
		val body = HashMap<String, Any>(data.answers.size + 1)
		val onboardingId = data.onboardingId
		if (onboardingId != null) {
			// Answers are written after this, so an answer keyed onboarding_id would replace this
			// value.
			body["onboarding_id"] = onboardingId.toInt().toString()
		}
		for ((key, value) in data.answers) {
			body[key] = value
		}
		return dataSource.api.putOnboardingUser(body)
	}
}
