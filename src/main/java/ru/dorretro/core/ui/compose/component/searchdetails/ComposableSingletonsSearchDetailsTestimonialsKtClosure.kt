package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsSearchDetailsTestimonialsKtClosure : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The summary is redrawn unless the caller reports no change and the composer may skip.
        if ((changed and 3) != 2 || !composer.skipping) {
            run {
                // This preview case has a fractional rating of 3.5, no second value, and 5 as the
                // third value.
                TestimonialSummary(
                    3.5f,
                    null,
                    5,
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
