/*
 * Renders InAppCustomEmail with an address that ends in a dot with nothing after it, together with
 * a format error message, and sends changes to a remembered callback.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.feature.diaries.tabs.add.notifications.UiCallbackLambda

internal class ComposableSingletonsInAppCustomEmailKtLambda20140821x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val onEmailUpdated = remember { UiCallbackLambda(7) }
        InAppCustomEmail("test@example.", "Некорректный формат email", "Email", { onEmailUpdated(it) })
    }

}
