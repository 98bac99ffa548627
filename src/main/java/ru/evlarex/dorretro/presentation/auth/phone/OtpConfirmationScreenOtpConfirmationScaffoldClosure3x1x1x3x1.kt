/*
 * Suspend block that asks the held FocusRequester to take input focus when run; requestFocus needs
 * the requester attached to a composed node.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope

internal class OtpConfirmationScreenOtpConfirmationScaffoldClosure3x1x1x3x1(
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
