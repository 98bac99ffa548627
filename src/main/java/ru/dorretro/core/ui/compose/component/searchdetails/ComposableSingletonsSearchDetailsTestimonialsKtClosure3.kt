package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsSearchDetailsTestimonialsKtClosure3 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The summary skips only when nothing changed and skipping is allowed.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This is the all-null case: no rating and no counts, which shows how the summary
            // renders empty input.
            TestimonialSummary(
                null,
                null,
                null,
                Modifier.padding(8.dp),
                composer,
                3510,
            )
        }
    }
}
