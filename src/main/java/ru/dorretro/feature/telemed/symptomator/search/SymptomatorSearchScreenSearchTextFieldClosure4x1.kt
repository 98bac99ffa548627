/*
 * Suspend block that moves input focus to the element attached to focusRequester when it runs in a
 * coroutine.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class SymptomatorSearchScreenSearchTextFieldClosure4x1(
    val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }

}
