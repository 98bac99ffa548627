/*
 * Payload with an email and an optional OriginalForm, a value class wrapping a String.
 */
package ru.evlarex.domain.user

data class AllowEmailConclusionPayload(
	val email: String,
	val originalForm: OriginalForm?
) {

	@JvmInline
	value class OriginalForm(val value: String) {

		companion object
	}
}
