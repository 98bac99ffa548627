package ru.dorretro.core.compose.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
data class NpTypography(
    val text: TextStyle,
    val text1: TextStyle,
    val text2: TextStyle,
    val text3: TextStyle,
    val textHeader: TextStyle,
    val textHeader1: TextStyle,
    val textHeader2: TextStyle,
    val textSubHeader: TextStyle,
    val textTitle1: TextStyle,
    val textTitle2: TextStyle,
    val textTitle3: TextStyle,
    val textHeadline: TextStyle,
    val textCaption1: TextStyle,
    val textCaption2: TextStyle,
    val textCaption3: TextStyle,
    val textCaption4: TextStyle,
    val textButton1: TextStyle,
    val textButton2: TextStyle,
    val textButton3: TextStyle,
    val textButton4: TextStyle,
    val textTag1: TextStyle,
    val textTag2: TextStyle,
    val textTag3: TextStyle,
    val textTab: TextStyle,
    val textTabMedium: TextStyle,
) {

    /**
     * Maps this type scale onto the Material 3 typography slots.
     */
    fun toMaterialTypography(): Typography = Typography(
        displayLarge = textHeader1,
        displayMedium = textHeader2,
        displaySmall = textSubHeader,
        headlineLarge = textTitle1,
        headlineMedium = textTitle2,
        headlineSmall = textTitle3,
        titleLarge = textTitle1,
        titleMedium = textTitle2,
        titleSmall = textTitle3,
        bodyLarge = text1,
        bodyMedium = text,
        bodySmall = text2,
        labelLarge = textButton1,
        labelMedium = textButton2,
        labelSmall = textButton4,
    )
}
