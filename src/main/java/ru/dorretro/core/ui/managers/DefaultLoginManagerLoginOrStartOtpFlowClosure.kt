/*
 * Runs the body of the flow that starts a phone login. The manager's getAuthRequest picks the
 * request from the phone, the Mobile ID choice and the source flow. A Loading event is emitted,
 * the auth use case runs, and its first result goes to the manager's handle extension on the
 * collector. A Mobile ID request that does not succeed is retried once as a default request for
 * the same phone.
 */
package ru.dorretro.core.ui.managers

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.auth.model.AuthRequest
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow

internal class DefaultLoginManagerLoginOrStartOtpFlowClosure(
	private val manager: DefaultLoginManager,
	private val phone: String,
	private val flag: Boolean?,
	private val flow: OnboardingSourceFlow,
) : suspend (FlowCollector<LoginManager.StartEvent>) -> Unit {

	override suspend operator fun invoke(collector: FlowCollector<LoginManager.StartEvent>) {

		val authRequest = manager.getAuthRequest(phone, flag, flow)
		when (authRequest) {
			is AuthRequest.MobileId -> {
				// True here and false on the default path tells the UI whether to show the Mobile
				// ID bottom sheet.
				collector.emit(LoginManager.StartEvent.Loading(true))

				// first() takes only the first emitted result and then stops collecting the use
				// case's flow.
				val value = manager.authUseCase.invoke(
					authRequest,
				).first()

				if (value.isSuccess) {
					with(manager) { collector.handle(value) }
				} else {
					// Mobile ID failed, fall back to the default flow for the same phone
					val defaultAuthValue = manager.authUseCase.invoke(AuthRequest.Default(phone)).first()
					with(manager) { collector.handle(defaultAuthValue) }
				}
			}

			is AuthRequest.Default -> {
				collector.emit(LoginManager.StartEvent.Loading(false))

				// The declined Mobile ID agreement is sent; a failure there does not stop the login
				if (flag == false) runCatching { manager.authDataSource.requestMobileId(authRequest.phone, false) }

				val value = manager.authUseCase.invoke(authRequest).first()
				with(manager) { collector.handle(value) }
			}
		}
	}
}
