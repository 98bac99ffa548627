/*
 * Renders InAppCustomEmail labelled Email and forwards each change to a callback held in remember,
 * so recomposition keeps the same instance.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.feature.diaries.tabs.add.notifications.UiCallbackLambda

internal class ComposableSingletonsInAppCustomEmailKtClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val onEmailUpdated = remember { UiCallbackLambda(6) }
        InAppCustomEmail("", "", "Email", { onEmailUpdated(it) })
    }

}
