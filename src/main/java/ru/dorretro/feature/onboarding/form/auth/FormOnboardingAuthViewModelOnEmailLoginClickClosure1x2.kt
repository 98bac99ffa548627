/*
 * Handles the result of an email login. Success completes authorization. A failure logs a
 * code_error login event, then shows field errors for an ApiException or passes any other
 * exception to the screen as a secondary event.
 */
package ru.dorretro.feature.onboarding.form.auth

import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.domain.analytics.models.events.LoginAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.auth.model.LoginResult
import ru.dorretro.core.ui.model.UiEvent

internal class FormOnboardingAuthViewModelOnEmailLoginClickClosure1x2(
    private val viewModel: FormOnboardingAuthViewModel,
) : suspend (Result<LoginResult>) -> Unit {

    override suspend fun invoke(result: Result<LoginResult>) {
        with(viewModel) {
            if (result.isSuccess) {
                completeAuthorization()
            }

            // A successful result carries no exception, so this block and completeAuthorization
            // never both run for one result.
            result.exceptionOrNull()?.let { exception ->
                val amplitudeParams = LoginAnalytics(
                    AnalyticsSystemType.getSystemsForAmplitude(),
                    mapOf("eventaction" to "code_error"),
                )
                analyticsLogger.logEvent(amplitudeParams)
                if (exception is ApiException) {
                    with(state.emailState) {
                        // If errors is null, an ApiException shows nothing. Each message is
                        // applied only when non-empty, so an empty one leaves that field's earlier
                        // error in place. emailCode is shown as the password error.
                        exception.errors?.let { errors ->
                            if (errors.emailMessage.isNotEmpty()) emailError = errors.emailMessage
                            if (errors.emailCode.isNotEmpty()) passwordError = errors.emailCode
                        }
                    }
                } else {
                    state.secondaryEvent.value = UiEvent(exception)
                }
            }
        }
    }
}
