/*
 * Holds the default corner shape for outlined text fields: a rectangle rounded by 16dp.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.dp

@Stable
public object NpOutlinedTextFieldDefaults {

    /**
     * Форма поля ввода по умолчанию.
     */
    public val RoundedShape: RoundedCornerShape =
        RoundedCornerShape(16.dp)
}
