/*
 * Declares what the screen reads and calls: the typed email, its validation text and flags, the
 * screen mode, and handlers for editing, clearing, submitting and closing.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import androidx.compose.runtime.Stable

import ru.dorretro.core.ui.model.ConclusionsByEmailStartDestination

@Stable
interface ReceiveConclusionsByEmailUiState {
    val startDestination: ConclusionsByEmailStartDestination?

    val email: String

    val validationText: String

    val screenType: ReceiveConclusionsByEmailScreenType

    val isValidationVisible: Boolean

    val isEmailEmpty: Boolean

    fun isValid(): Boolean

    fun onEmailChange(email: String)

    fun onClose()

    fun onSubmit()

    fun clearEmail()
}
