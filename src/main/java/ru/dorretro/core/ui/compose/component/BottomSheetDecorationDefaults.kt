package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/**
 * Отступы, форма и заголовок по умолчанию для оформления нижних шторок.
 */
object BottomSheetDecorationDefaults {

    /** Space from the top edge of the sheet to its handle. */
    val HandleSpacing = 8.dp

    val framePadding = PaddingValues(start = 16.dp, top = HandleSpacing, end = 16.dp, bottom = 16.dp)

    val contentPadding = PaddingValues(top = HandleSpacing, bottom = 16.dp)

    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    val title = AnnotatedString("")
}
