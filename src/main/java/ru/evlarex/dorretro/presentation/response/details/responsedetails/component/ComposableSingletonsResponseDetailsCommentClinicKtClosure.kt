/*
 * Draws the clinic comment component once, using a sample model from
 * FakeResponseDetailsDataProvider and 16dp padding. Each run either skips its group or builds the
 * sample and modifiers and passes them to ResponseDetailsCommentClinic.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.dp


import kotlin.jvm.functions.Function2

import ru.evlarex.dorretro.presentation.response.details.responsedetails.FakeResponseDetailsDataProvider
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel

internal class ComposableSingletonsResponseDetailsCommentClinicKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two change bits equal 2 and the composer reports
        // skipping. In that case skipToGroupEnd keeps the earlier output. Otherwise the content is
        // rebuilt.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val model: CommentUiModel = FakeResponseDetailsDataProvider.createClinicCommentSample()
            val tagModifier: Modifier = Modifier.sentryTag("<anonymous>")
            val paddingModifier: Modifier = Modifier.padding(16.dp)
            // The tag modifier, cast to ModifierNodeElement, and the padding modifier both go to
            // c.g, and its result becomes the component's modifier.
            ResponseDetailsCommentClinic(
                model,
                androidx.compose.material3.c.g(tagModifier as ModifierNodeElement<*>, paddingModifier),
                composer,
                48,
            )
        }
    }
}
