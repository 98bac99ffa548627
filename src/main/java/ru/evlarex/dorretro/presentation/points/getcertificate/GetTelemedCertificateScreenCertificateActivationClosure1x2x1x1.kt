package ru.evlarex.dorretro.presentation.points.getcertificate

import ru.dorretro.core.ui.model.UiText

// Bound reference on an Activation: clears the entered e-mail and resets its error text.
internal class GetTelemedCertificateScreenCertificateActivationClosure1x2x1x1(
	arity: Int,
	private val receiver: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
) : () -> Unit {
	/**
	 * Clears the field first, then sets the error text to empty; with an empty error text the
	 * field leaves its error state and the caption is hidden.
	 */
	override fun invoke() {
		// The receiver is always the Activation bound when the reference was created.
		val activation = receiver as GetTelemedCertificateUiState.Activation
		activation.emailText.value = ""
		activation.text = UiText.empty()
	}
}
