/*
 * Draws ResponseDetailsComment with the same sample comment as the sibling sample. It differs by
 * using PreviewCallback(2) and PreviewCallback(3) and by passing true as the last boolean
 * argument. The callbacks follow the same create-once pattern inside a single replace group, so
 * each recomposition passes the same two instances.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

import composeutils.RememberHelper


import kotlin.jvm.functions.Function2

import ru.evlarex.dorretro.presentation.response.details.responsedetails.FakeResponseDetailsDataProvider
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel

internal class ComposableSingletonsResponseDetailsCommentKtLambda861504052x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val model: CommentUiModel = FakeResponseDetailsDataProvider.createCommentSample()
            // Reordering the two reads below, or skipping one conditionally, would shift which
            // stored value each cast receives.
            composer.startReplaceGroup(1849434622)
            var rememberedFirst: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedFirst === empty) {
                rememberedFirst = PreviewCallback(2)
                composer.updateRememberedValue(rememberedFirst)
            }
            val firstCallback = rememberedFirst as Function2<*, *, *>
            var rememberedSecond: Any? = RememberHelper.restartGroup(composer, 1849434622)
            // As with the first slot, a new PreviewCallback is built only when the slot still
            // holds Composer.Empty.
            if (rememberedSecond === empty) {
                rememberedSecond = PreviewCallback(3)
                composer.updateRememberedValue(rememberedSecond)
            }
            val secondCallback = rememberedSecond as Function2<*, *, *>
            composer.endReplaceGroup()
            // Compared with the other comment sample, only three things change: the callback
            // numbers, the second boolean (true here) and the trailing integer values.
            ResponseDetailsComment(model, firstCallback, secondCallback, Modifier.sentryTag("<anonymous>"), false, true,
                composer, 197040, 24)
        }
    }
}
