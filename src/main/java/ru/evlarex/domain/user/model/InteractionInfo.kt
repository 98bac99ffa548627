/*
 * Text and points for a referral interaction screen. hashCode and toString are handwritten, while
 * equals stays data-class generated over the same five fields, so equal objects still hash alike.
 */
package ru.evlarex.domain.user.model

data class InteractionInfo(
	val title: String,
	val text: String,
	val subtext: String,
	val hint: String?,
	val points: Int,
) {
	// points come first in the hash and the text form
	override fun hashCode(): Int {
		var result = points
		result = 31 * result + title.hashCode()
		result = 31 * result + text.hashCode()
		result = 31 * result + subtext.hashCode()
		return 31 * result + (hint?.hashCode() ?: 0)
	}

	override fun toString(): String =
		"InteractionInfo(points=$points, title=$title, text=$text, subtext=$subtext, hint=$hint)"
}
