/*
 * Defines shared slot contents for CardWithLabels: four label lambdas that each show their own
 * slot name as text with 4 dp horizontal padding, and one content lambda. As top-level values,
 * each is created once and the same instance is passed on every use.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val previewTopLeftLabel: @Composable () -> Unit = {
    Text(text = "topLeftLabel", modifier = Modifier.padding(horizontal = 4.dp))
}

internal val previewTopRightLabel: @Composable () -> Unit = {
    Text(text = "topRightLabel", modifier = Modifier.padding(horizontal = 4.dp))
}

internal val previewBottomLeftLabel: @Composable () -> Unit = {
    Text(text = "bottomLeftLabel", modifier = Modifier.padding(horizontal = 4.dp))
}

internal val previewBottomRightLabel: @Composable () -> Unit = {
    Text(text = "bottomRightLabel", modifier = Modifier.padding(horizontal = 4.dp))
}

/**
 * The padding is not fixed here: the text is inset by whatever PaddingValues the caller hands to
 * this lambda.
 */
internal val previewContent: @Composable (PaddingValues) -> Unit = { contentPadding ->
    Text(text = "content", modifier = Modifier.padding(contentPadding))
}
