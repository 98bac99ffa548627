/*
 * Calls AuthCheckboxes with fixed arguments and no-op callbacks: both Boolean arguments are true
 * and the error string is empty, so the error line is not drawn. The result has 20 dp padding.
 */
package ru.dorretro.core.ui.compose.component.auth

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsAuthCheckboxesKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AuthCheckboxes(
            true,
            {},
            {},
            true,
            "",
            {},
            {},
            {},
            {},
            Modifier.padding(20.dp),
        )
    }
}
