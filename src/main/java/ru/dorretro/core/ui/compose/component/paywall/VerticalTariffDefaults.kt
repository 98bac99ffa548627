package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.dp

@Stable
object VerticalTariffDefaults {
    val cardCornerShape = RoundedCornerShape(12.dp)
    val smallCornerShape = RoundedCornerShape(4.dp)
    val largeCornerShape = RoundedCornerShape(20.dp)
}
