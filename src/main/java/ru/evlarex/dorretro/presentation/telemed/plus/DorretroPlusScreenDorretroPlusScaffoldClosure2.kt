package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composer
import io.sentry.compose.SentryModifier
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect

internal class DorretroPlusScreenDorretroPlusScaffoldClosure2(
    private val state: PlusStateImpl
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            // Reading the dialog value here subscribes this block to changes in the pending
            // dialog.
            val dialog = state.pendingDialog.value
            val modifier = Modifier.sentryTag("DorretroPlusScaffold")
            SlideMessageHostWithEffect(
                event = dialog,
                modifier = modifier,
                composer = composer,
                changed = 0,
                changed1 = 254
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
