/*
 * Supplies fixed defaults of 16 dp padding on all sides and a circle shape. Both values are
 * created once and shared by every reader.
 */
package ru.dorretro.feature.subscription.extended.option

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Stable tells Compose that reads of these values return the same result each time.
 */
@Stable
object OutlinedExtendedSubscriptionOptionDefaults {

    /** Значения отступов по умолчанию. */
    val ContentPadding: PaddingValues = PaddingValues(all = 16.dp)

    /** Форма по умолчанию. */
    val Shape: Shape = CircleShape
}
