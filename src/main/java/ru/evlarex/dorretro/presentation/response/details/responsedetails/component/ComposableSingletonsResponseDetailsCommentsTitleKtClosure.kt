/*
 * Draws the comments title component with a fixed count of 5. Its modifier is built from the
 * Sentry tag plus 16dp horizontal and 8dp vertical padding. Nothing is remembered, so a run that
 * is not skipped simply rebuilds the modifiers and calls ResponseDetailsCommentsTitle.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.dp


import kotlin.jvm.functions.Function2

internal class ComposableSingletonsResponseDetailsCommentsTitleKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The count is declared as Int?, but this sample always passes 5, so the null case
            // never reaches the title here.
            val count: Int? = 5
            val tagModifier: Modifier = Modifier.sentryTag("<anonymous>")
            // The padded modifier and 1.0f go to SizeKt.d. Its result is then passed with the tag
            // modifier to c.g.
            val sizeModifier: Modifier = SizeKt.d(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), 1.0f)
            ResponseDetailsCommentsTitle(
                count,
                androidx.compose.material3.c.g(tagModifier as ModifierNodeElement<*>, sizeModifier),
                composer,
                6,
            )
        }
    }
}
