/*
 * Draws the top app bar: NpTopAppBar gets the shared title content, a Sentry-tagged modifier and a
 * remembered navigation-icon lambda that shows TopAppBarBackButton wired to listener.onBackClick.
 */
package ru.evlarex.dorretro.presentation.referral

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import kotlin.reflect.KFunction
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramListener
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.NpTopAppBarKt
import ru.dorretro.core.ui.compose.component.NpTopAppBarDefaultsExtKt

// Верхняя панель экрана с кнопкой «Назад».
internal class ScaffoldTopBarLambda(
    val listener: ReferralProgramListener,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The outer call skips when its flags report no change and skipping is allowed; the nested
        // lambda makes the same check on its own flags, so each part can be skipped independently.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The navigation icon lambda is kept under its own key across recompositions rather
            // than being created anew on each call.
            val navigationIconContent = ComposableLambdaKt.rememberComposableLambda(
                684912846,
                true,
                { innerComposer: Composer, innerChanged: Int ->
                    if ((innerChanged and 3) == 2 && innerComposer.skipping) {
                        innerComposer.skipToGroupEnd()
                    } else {
                        val defaults = NpTopAppBarDefaults
                        innerComposer.startReplaceGroup(5004770)
                        val backListener = listener
                        val listenerChanged = innerComposer.changed(backListener)
                        var onBackClick = innerComposer.rememberedValue()
                        // As with the other screen callbacks, the back reference is rebuilt only
                        // on first composition or when the listener changes, so the button keeps a
                        // stable onClick.
                        if (listenerChanged || onBackClick === Composer.Empty) {
                            onBackClick = backListener::onBackClick
                            innerComposer.updateRememberedValue(onBackClick)
                        }
                        val function = onBackClick as KFunction<*>
                        innerComposer.endReplaceGroup()
                        NpTopAppBarDefaultsExtKt.TopAppBarBackButton(
                            6,
                            2,
                            innerComposer,
                            Modifier.sentryTag("ReferralProgramScaffold"),
                            function as () -> Unit,
                        )
                    }
                },
                composer,
            )
            // The title comes from a shared singleton in ComposableSingletons, so it is not
            // rebuilt on each call.
            NpTopAppBarKt.NpTopAppBar(
                `ComposableSingletons$ReferralProgramScreenKt`.titleContent,
                Modifier.sentryTag("ReferralProgramScaffold"),
                navigationIconContent,
                null,
                null,
                null,
                composer,
                390,
                122,
            )
        }
    }
}
