package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Text style of a form field's placeholder: the body style while the field is collapsed, the
 * smaller caption once it is expanded (focused or filled) and the placeholder moves above the value.
 */
@Composable
internal fun responsiveTextStyle(isExpanded: Boolean): TextStyle =
    if (isExpanded) NpTheme.typography.caption else NpTheme.typography.body
