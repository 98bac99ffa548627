/*
 * Composes TestimonialSummary with all three leading arguments null and 8.dp padding. This covers
 * the case where no values are supplied.
 */
package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsSearchDetailsTestimonialsKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TestimonialSummary(
            null,
            null,
            null,
            Modifier.padding(8.dp),
        )
    }
}
