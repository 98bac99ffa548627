package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

/**
 * Extension matching for the color is exact and case-sensitive, so "PDF" falls through to
 * fileBadgeOther, as does "BMP". The label is always upper-cased, whatever
 * case the input has.
 */
@Composable
fun FileTypeBadge(
    extension: String,
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = FileTypeBadgeDefaults.badgeShape,
    contentPadding: PaddingValues = FileTypeBadgeDefaults.badgePadding,
    textStyle: TextStyle = rememberUpdatedState(
        // Size given in dp so the badge text ignores the user's font scale
        FileTypeBadgeDefaults.badgeTextStyle.copy(
            fontSize = with(LocalDensity.current) { 10.dp.toSp() },
        ),
    ).value,
    backgroundColor: Color = rememberUpdatedState(
        when (extension) {
            "pdf" -> NpTheme.colors.fileBadgePdf
            "xls", "xlsx" -> NpTheme.colors.fileBadgeSpreadsheet
            "jpg", "jpeg", "tif", "bmp" -> NpTheme.colors.fileBadgeImage
            "mp4", "mov" -> NpTheme.colors.fileBadgeVideo
            else -> NpTheme.colors.fileBadgeOther
        },
    ).value,
) {
    // Clip comes before background and padding, so the fill follows the rounded shape and the
    // padding sits inside the colored area, not outside it.
    Text(
        text = extension.uppercase(),
        color = Color.White,
        style = textStyle,
        modifier = modifier
            .clip(shape = shape)
            .background(
                color = backgroundColor,
                shape = shape,
            )
            .padding(paddingValues = contentPadding),
    )
}
