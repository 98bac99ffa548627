/*
 * Fixed default shape, padding and text style for FileTypeBadge, whose default textStyle replaces
 * the 10.sp size here with one derived from 10.dp, so only family and weight stay.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dorretro.core.compose.theme.fontFamily

@Stable
object FileTypeBadgeDefaults {

    val badgeShape = RoundedCornerShape(4.dp)

    /**
     * Horizontal insets are 3.dp, and bottom gets one dp more than top.
     */
    val badgePadding: PaddingValues = PaddingValues(
        start = 3.dp,
        top = 1.dp,
        end = 3.dp,
        bottom = 2.dp,
    )

    val badgeTextStyle: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.W700,
        fontSize = 10.sp,
    )
}
