/*
 * Bottom navigation variants with string values; two helpers each test one case.
 */
package ru.evlarex.domain.user.model

enum class BottomNavType(val value: String) {
	COMMERCIAL("commercial"),
	NON_COMMERCIAL("non_commercial"),
	NON_RESIDENTIAL("non_residential");

	fun isCommercial() = this == COMMERCIAL

	fun isNonResidential() = this == NON_RESIDENTIAL
}
