/*
 * Composes TestimonialSummary with 3.5f first, null second, 5 third and 8.dp padding. This is the
 * only sibling that passes a fractional first value.
 */
package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsSearchDetailsTestimonialsKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TestimonialSummary(
            3.5f,
            null,
            5,
            Modifier.padding(8.dp),
        )
    }
}
