/*
 * Hosts the slide message for the state's pending dialog, with its modifier tagged for Sentry
 * under DorretroPlusScaffold.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect

internal class DorretroPlusScreenDorretroPlusScaffoldClosure2(
    private val state: PlusStateImpl
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The current dialog value is read on each invocation and handed to the host as its event.
        val dialog = state.pendingDialog.value
        val modifier = Modifier.sentryTag("DorretroPlusScaffold")
        SlideMessageHostWithEffect(
            event = dialog,
            modifier = modifier,
        )
    }
}
