/*
 * Builds a small promo banner from a remote image, an expiry caption, a title and a call-to-action
 * line, and hands them to BannerCard as its image slot, modifier and content slot. AsyncImage
 * loads the image string and falls back to a bundled drawable on error. The card surface is
 * painted with a two-stop linear gradient. The stops come from containerColor and contentColor, or
 * from a theme color and a fixed color when those are null. Each text row appears only when its
 * string is not blank, so callers can drop any row by passing an empty or whitespace string.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.modifier.surfaceBrush
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.preview.previewPainter

/**
 * Holds no state of its own, so every recomposition draws from the parameters alone; a null
 * onClick leaves the card with no click handler at all rather than an empty one.
 */
@Suppress("FunctionNaming")
@Composable
public fun FirstAppointmentSmallCard(
    activeTill: String,
    title: String,
    button: String,
    image: String,
    modifier: Modifier,
    containerColor: Color? = null,
    contentColor: Color? = null,
    onClick: (() -> Unit)? = null,
) {
    // The gradient stops sit at 0.45 and 0.96 of the brush length, so the area before 0.45 is the
    // first color and the area after 0.96 is the second. With both colors null, it blends from the
    // theme banner background to the fixed hex value. clickable is chained only when onClick is
    // non-null, so otherwise the card carries no click semantics.
    BannerCard(
        image = {
            AsyncImage(
                model = image,
                contentDescription = null,
                placeholder = previewPainter(id = R.drawable.img_vikke_doctor),
                error = painterResource(id = R.drawable.img_vikke_doctor),
                modifier = Modifier.size(106.dp, 98.dp),
                alignment = Alignment.BottomCenter,
                contentScale = ContentScale.Fit,
            )
        },
        modifier = modifier
            .surfaceBrush(
                0.dp,
                shape = RoundedCornerShape(18.dp),
                brush = Brush.linearGradient(
                    0.45f to (containerColor ?: NpTheme.colors.bannerBackground),
                    0.96f to (contentColor ?: Color(color = 0xFFB2D8FF)),
                ),
            )
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        content = {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 18.dp,
                        bottom = 14.dp,
                    ),
            ) {
                // The blank check means a caption of only spaces is hidden too; the title then
                // opens the column with its own 4.dp top padding.
                if (activeTill.isNotBlank()) {
                    Text(
                        text = activeTill,
                        style = NpTheme.typography.caption,
                        color = NpTheme.colors.textAccent,
                    )
                }
                // The title is always white; contentColor only feeds the gradient and never tints
                // text.
                if (title.isNotBlank()) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(top = 4.dp),
                        style = NpTheme.typography.label,
                        color = Color.White,
                    )
                }
                // The label and arrow have no click handler of their own, so a tap anywhere on the
                // card reaches onClick, if one is given.
                if (button.isNotBlank()) {
                    Row(
                        modifier = Modifier.padding(top = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = button,
                            style = NpTheme.typography.label,
                            color = NpTheme.colors.textAccent,
                        )
                        // Decorative arrow with a null contentDescription, tinted to match the
                        // label beside it and spaced 4.dp from it.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arr_r),
                            contentDescription = null,
                            modifier = Modifier.size(size = 16.dp),
                            tint = NpTheme.colors.textAccent,
                        )
                    }
                }
            }
        },
    )
}
