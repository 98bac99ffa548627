/*
 * Draws ResponseDetailsComment with the sample comment from FakeResponseDetailsDataProvider and
 * two PreviewCallback instances, numbered 0 and 1, as its function arguments. The callbacks are
 * created on the first composition and stored in the composer inside one replace group. Later runs
 * reuse the same instances, so the component never receives new callback objects.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

import composeutils.RememberHelper


import kotlin.jvm.functions.Function2

import ru.evlarex.dorretro.presentation.response.details.responsedetails.FakeResponseDetailsDataProvider
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel

internal class ComposableSingletonsResponseDetailsCommentKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val model: CommentUiModel = FakeResponseDetailsDataProvider.createCommentSample()
            // Both remembered slots live inside this one replace group. Reading them in the same
            // order on every run keeps each stored value matched to its slot.
            composer.startReplaceGroup(1849434622)
            var rememberedFirst: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty means nothing is stored yet, so a callback is created and saved.
            // Later runs take the stored callback instead, which keeps its identity stable.
            if (rememberedFirst === empty) {
                rememberedFirst = PreviewCallback(0)
                composer.updateRememberedValue(rememberedFirst)
            }
            val firstCallback = rememberedFirst as Function2<*, *, *>
            // The second slot is read through RememberHelper.restartGroup and checked against
            // Composer.Empty in the same way as the first.
            var rememberedSecond: Any? = RememberHelper.restartGroup(composer, 1849434622)
            if (rememberedSecond === empty) {
                rememberedSecond = PreviewCallback(1)
                composer.updateRememberedValue(rememberedSecond)
            }
            val secondCallback = rememberedSecond as Function2<*, *, *>
            composer.endReplaceGroup()
            // Both boolean arguments are false here. The sibling sample passes true as the second
            // one.
            ResponseDetailsComment(model, firstCallback, secondCallback, Modifier.sentryTag("<anonymous>"), false, false,
                composer, 432, 56)
        }
    }
}
