package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsSearchDetailsTestimonialsKtLambda1337542233x1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The summary is redrawn unless the caller reports no change and the composer may skip.
        if ((changed and 3) != 2 || !composer.skipping) {
            run {
                // This is the fully populated case, with all three values set to 5.
                TestimonialSummary(
                    5f,
                    5,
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
