/*
 * Composes TestimonialSummary with 5f first and null for both following arguments, padded by 8.dp.
 * Only the first value is supplied.
 */
package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsSearchDetailsTestimonialsKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TestimonialSummary(
            5f,
            null,
            null,
            Modifier.padding(8.dp),
        )
    }
}
