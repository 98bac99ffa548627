/*
 * Renders a RatingStar whose rating-change callback is a remembered no-op.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
private fun content()
{
    RatingStar(onRatingChange = remember { { } })
}
