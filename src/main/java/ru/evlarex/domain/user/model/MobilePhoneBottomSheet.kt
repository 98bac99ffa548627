/*
 * Two phone bottom sheet kinds, each with a string value.
 */
package ru.evlarex.domain.user.model

enum class MobilePhoneBottomSheet(val value: String) {
	REQUEST_MOBILE_PHONE("request_mobile_phone"),
	ACTUALIZE_MOBILE_PHONE("actualize_mobile_phone")
}
