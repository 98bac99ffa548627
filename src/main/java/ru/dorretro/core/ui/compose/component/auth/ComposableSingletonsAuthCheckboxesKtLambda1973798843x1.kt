/*
 * Calls AuthCheckboxes like its sibling, except that the fourth argument is false and a non-empty
 * error message is passed, so the error text is drawn. All callbacks do nothing.
 */
package ru.dorretro.core.ui.compose.component.auth

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsAuthCheckboxesKtLambda1973798843x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AuthCheckboxes(
            true,
            {},
            {},
            false,
            "Необходимо дать согласие",
            {},
            {},
            {},
            {},
            Modifier.padding(20.dp)
        )
    }
}
