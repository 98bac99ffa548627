/*
 * Callbacks for screen actions, marked @Immutable so Compose treats implementations as stable
 * parameters.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.runtime.Immutable

@Immutable
interface ChooseOperatorUiListener {

	fun onTabSelected(tab: Int)

	fun onBackClick()

	fun onRetryClick()

	fun onCloseClick()

	fun onConfirmClick()

	fun onDoctorSelected(doctor: DraftDoctorUiModel)

	fun onDoctorClick(id: Int)
}
