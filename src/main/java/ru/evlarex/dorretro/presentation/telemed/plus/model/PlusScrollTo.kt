/*
 * Closed set of scroll targets for the Plus screen: the top, certificate points, partners, or a
 * raw y offset that defaults to 0.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable

@Immutable
sealed interface PlusScrollTo {
	@Immutable
	data object Top : PlusScrollTo

	@Immutable
	data object CertificatePoints : PlusScrollTo

	@Immutable
	data object Partners : PlusScrollTo

	@Immutable
	data class RawValue(val y: Int = 0) : PlusScrollTo
}
