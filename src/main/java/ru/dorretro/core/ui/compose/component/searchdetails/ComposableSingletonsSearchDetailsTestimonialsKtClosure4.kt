/*
 * Composes TestimonialSummary with 5f and 5 for the first two arguments, null third, and 8.dp
 * padding.
 */
package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsSearchDetailsTestimonialsKtClosure4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TestimonialSummary(
            5f,
            5,
            null,
            Modifier.padding(8.dp),
        )
    }
}
