/*
 * Composes TestimonialSummary with every leading argument supplied: 5f, 5 and 5, with 8.dp
 * padding.
 */
package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsSearchDetailsTestimonialsKtLambda1337542233x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TestimonialSummary(
            5f,
            5,
            5,
            Modifier.padding(8.dp),
        )
    }
}
