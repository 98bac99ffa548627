package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsSearchDetailsTestimonialsKtClosure2 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The summary is redrawn unless the caller reports no change and the composer may skip.
        if ((changed and 3) != 2 || !composer.skipping) {
            run {
                // This case has a full rating of 5 with both count arguments null, to preview how
                // missing counts render.
                TestimonialSummary(
                    5f,
                    null,
                    null,
                    Modifier.padding(8.dp),
                    composer,
                    3510,
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
