/*
 * Shared corner shapes for horizontal tariff UI. The main and card shapes round by 12 dp, the
 * small one by 4 dp.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object HorizontalTariffDefaults {

    @JvmField
    public val cornerShape: RoundedCornerShape = RoundedCornerShape(size = 12.dp)

    @JvmField
    public val smallCornerShape: RoundedCornerShape = RoundedCornerShape(size = 4.dp)

    @JvmField
    public val cardCornerShape: RoundedCornerShape = RoundedCornerShape(size = 12.dp)
}
