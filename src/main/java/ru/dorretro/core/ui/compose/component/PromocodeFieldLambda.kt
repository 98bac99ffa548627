/*
 * Renders a PromocodeField with a fixed sample code and a no-op copy handler.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
private fun content()
{
    PromocodeField(
        promocodeText = "DISCOUNT30OFF",
        onCopyClick = remember { { } },
    )
}
