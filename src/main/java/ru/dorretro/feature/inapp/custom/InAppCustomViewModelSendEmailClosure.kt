/*
 * Submits the email form. It checks the address locally, then remotely, and only when both pass
 * runs the allow-email request alongside a user fetch, then shows a toast, posts the show event
 * and navigates for the action.
 */
package ru.dorretro.feature.inapp.custom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import ru.evlarex.domain.banners.model.InAppClickAction
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.user.AllowEmailConclusionPayload
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.validators.EmailValidator
import ru.dorretro.feature.inapp.R

internal class InAppCustomViewModelSendEmailClosure(
	private val viewModel: InAppCustomViewModel,
	private val action: InAppClickAction
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.state.isSubmitting = true
		val emailState = viewModel.state.emailState
		val valid = EmailValidator().validate(emailState.email)
		// An invalid format sets the field's error text and clears the submitting flag, so the
		// form can be submitted again.
		if (!valid) {
			emailState.text = UiText.StringResource(id = R.string.common_email_conclusion_invalid_email_error)
			viewModel.state.isSubmitting = false
			return
		}

		val validatedEmail = viewModel.validateEmailRemotely()
		if (!validatedEmail) {
			viewModel.state.isSubmitting = false
			return
		}

		val parameter = AllowEmailConclusionPayload(emailState.email, AllowEmailConclusionPayload.OriginalForm("after_subscription_payment_email_form"))
		val allowEmailFlow = viewModel.allowEmailConclusionUseCase(parameter).mapResultOrThrow()
		val userInfoFlow = viewModel.getUserUseCase(Unit).mapResultOrThrow()
		// combine runs its block only once both flows have emitted; their values are ignored, and
		// any exception from them or the block is emitted as ErrorMessage.
		combine(
			allowEmailFlow,
			userInfoFlow
		) { _, _ ->
			viewModel.state.emit(
				InAppCustomUiEvent.Toast(
					uiText = UiText.StringResource(id = R.string.common_email_conclusion_promo_send_toast)
				)
			)
			viewModel.postShowEvent()
			viewModel.sendNavigationEvent(action)
		}.catch { throwable ->
			viewModel.state.emit(InAppCustomUiEvent.ErrorMessage(throwable))
		}.collect()
		// Reached after collection ends or an error is caught, so the submitting flag is cleared
		// on both paths.
		viewModel.state.isSubmitting = false
	}
}
