package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composer

import io.sentry.compose.SentryModifier

import ru.evlarex.dorretro.presentation.telemed.chat.view.ChatSavedStateInitializer

internal class ComposableSingletonsSuccessReceiveConclusionsScreenKtLambda51534857x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.j()) {
            composer.N(1849434622)
            var it = composer.y()
            // A new ChatSavedStateInitializer(26) is built and handed to composer.q only when
            // composer.y() returned Composer.a. Otherwise the object y() returned becomes the
            // close callback.
            if (it == Composer.a) {
                it = ChatSavedStateInitializer(26)
                composer.q(it)
            }
            val onClose = it as Function0<Unit>
            composer.H()
            SuccessReceiveConclusionsScreen(438, composer, Modifier.sentryTag("<anonymous>"), "test@mail.example",
                onClose, true)
        } else {
            composer.F()
        }
    }

}
