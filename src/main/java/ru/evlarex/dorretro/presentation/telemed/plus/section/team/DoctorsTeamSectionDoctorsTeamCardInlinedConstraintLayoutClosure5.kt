/*
 * Lays out one team card inside a ConstraintLayout: four round 90 dp doctor photos along the top
 * and, beneath them, a rounded 232 dp-high panel with a numbered badge, a title and a description.
 * The photos are tied vertically to the parent's top but horizontally to the panel, and their
 * biases from 0 to 1 spread them across its width. The panel in turn sits 16 dp below the first
 * photo and is centered in the parent. The photo rings and the panel border both follow the
 * theme's showCardBorder flag. Each element gets the "DoctorsTeamCard" Sentry tag ahead of its own
 * modifiers.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.model.DoctorsTeamCardUiModel
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.DisabledGray
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Holds the layout scope that creates the references, plus the card data; invoke must run inside
 * that scope's ConstraintLayout content.
 */
class DoctorsTeamSectionDoctorsTeamCardInlinedConstraintLayoutClosure5(
    private val scope: ConstraintLayoutScope,
    private val model: DoctorsTeamCardUiModel
) {
    @Composable
    operator fun invoke() {
        with(scope) {
            // The first four refs are the photos in left-to-right order, and the fifth is the text
            // panel that their horizontal constraints point at.
            val reference = createRef()
            val reference2 = createRef()
            val reference3 = createRef()
            val reference4 = createRef()
            val reference5 = createRef()
            // A 1 dp border in the disabled gray is applied only when the theme shows card borders.
            // Otherwise the width is 0 and the second color applies.
            val selected = if (NpTheme.colors.showCardBorder) 1f else 0f
            val color =
                if (NpTheme.colors.showCardBorder) DisabledGray else Color.Unspecified
            // rememberUpdatedState keeps one State across recompositions and swaps in the new
            // stroke when the theme flag changes, so all four photos read the same current stroke.
            val value: State<BorderStroke> = rememberUpdatedState(BorderStroke(selected.dp, color))
            val painter: Painter = painterResource(model.doctorsPhotoRes1)
            val modifier = Modifier
            // The remember call is keyed on the panel reference, so the constraint object is
            // rebuilt only if that reference changes.
            val constraints1 = remember(reference5) { DoctorsTeamCardConstraint1(reference5) }
            val modifier1 = modifier.constrainAs(reference, constraints1)
            val border: BorderStroke = value.value
            val shape = CircleShape
            // Border and clip both act on the 90 dp bounds that the size modifier sets further
            // down the chain, so the ring and the clipped image share one circle.
            val modifier2 = modifier1.border(border, shape).clip(shape)
            val imageSize = 90.dp
            val modifier4 = modifier2.size(imageSize)
            // The Sentry tag goes outermost, ahead of the constraint; every element in this layout
            // follows the same pattern.
            val modifier5 = Modifier.sentryTag("DoctorsTeamCard").then(modifier4)
            Image(painter = painter, contentDescription = null, modifier = modifier5)

            val painter1: Painter = painterResource(model.doctorsPhotoRes2)
            val constraints2 = remember(reference5) { DoctorsTeamCardConstraint2(reference5) }
            // Photos two to four repeat the first photo's chain and differ only in the drawable
            // and the constraint's bias.
            val modifier7 = modifier.constrainAs(reference2, constraints2).border(value.value, shape).clip(shape)
                .size(imageSize)
            Image(painter = painter1, contentDescription = null, modifier = Modifier.sentryTag("DoctorsTeamCard").then(modifier7))

            val painter2: Painter = painterResource(model.doctorsPhotoRes3)
            val constraints3 = remember(reference5) { DoctorsTeamCardConstraint3(reference5) }
            val modifier9 = modifier.constrainAs(reference3, constraints3).border(value.value, shape).clip(shape)
                .size(imageSize)
            Image(painter = painter2, contentDescription = null, modifier = Modifier.sentryTag("DoctorsTeamCard").then(modifier9))

            val painter3: Painter = painterResource(model.doctorsPhotoRes4)
            val constraints4 = remember(reference5) { DoctorsTeamCardConstraint4(reference5) }
            val modifier11 = modifier.constrainAs(reference4, constraints4).border(value.value, shape).clip(shape)
                .size(imageSize)
            Image(painter = painter3, contentDescription = null, modifier = Modifier.sentryTag("DoctorsTeamCard").then(modifier11))

            // The height is fixed at 232 dp, so longer text does not make the panel taller.
            val modifier13 = modifier.fillMaxWidth(1.0f).height(232.dp)
            val elevation = 0.dp
            val stroke = BorderStroke(2.dp, NpTheme.colors.cardBorder)
            // The 2 dp card border appears only when the theme shows card borders. A null stroke
            // means no border is drawn.
            val stroke1: BorderStroke? = if (NpTheme.colors.showCardBorder) stroke else null
            // Elevation is 0 and the shape has 20 dp rounded corners; stroke1 passes either the
            // border or null.
            val modifier14 = modifier13.surfaceWithColors(elevation, RoundedCornerShape(20.dp), border = stroke1)
            // The remember call is keyed on the first photo, because the panel hangs 16 dp below
            // that photo's bottom.
            val constraints5 = remember(reference) { DoctorsTeamCardConstraint5(reference) }
            val modifier15 = modifier14.constrainAs(reference5, constraints5)
            val modifier16 = Modifier.sentryTag("DoctorsTeamCard").then(modifier15)

            Column(
                modifier = modifier16,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val centerVertically = Alignment.CenterVertically
                val padding = 16.dp
                // The header row has 16 dp insets on three sides, no bottom padding, and a fixed
                // 48 dp height that centers the 32 dp badge vertically.
                val modifier17 = modifier.padding(start = padding, top = padding, end = padding).height(48.dp)
                val modifier18 = Modifier.sentryTag("DoctorsTeamCard").then(modifier17)
                Row(
                    modifier = modifier18,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = centerVertically,
                ) {
                    val countText = model.step.toString()
                    // Color(Long) reads the value as packed ARGB; the badge text and its
                    // background use fixed colors, not theme colors.
                    val textColor = Color(4286593020L)
                    // Converting 24 dp to sp through the current density divides out the user's
                    // font scale, so the digit renders at 24 dp whatever the accessibility text
                    // size.
                    val fontSize = with(LocalDensity.current) { 24.dp.toSp() }
                    val fonts = arrayOf(Font(R.font.open_sans_bold, FontWeight.Bold))
                    val family = FontFamily(fonts.toList())
                    // The count sits in a 32 dp badge with the shared round shape and center
                    // alignment. Numbers too wide for 32 dp will not fit.
                    val modifier19 = modifier.background(Color(4292857342L), shape).size(32.dp)
                    Text(
                        text = countText,
                        modifier = Modifier.sentryTag("DoctorsTeamCard").then(modifier19),
                        color = textColor,
                        fontSize = fontSize,
                        fontFamily = family,
                        textAlign = TextAlign.Center,
                    )
                    val titleStyle: TextStyle = NpTheme.typography.subtitle
                    val modifier20 = modifier.padding(start = 12.dp)
                    val modifier21 = Modifier.sentryTag("DoctorsTeamCard").then(modifier20)
                    // The title is capped at two lines with no overflow setting, so any third line
                    // is clipped without an ellipsis.
                    Text(
                        text = model.title,
                        modifier = modifier21,
                        maxLines = 2,
                        style = titleStyle,
                    )
                }

                val bodyStyle: TextStyle = NpTheme.typography.body
                // The description keeps the 16 dp side and bottom insets and sits 8 dp under the
                // header row.
                val modifier22 = modifier.padding(start = padding, top = 8.dp, end = padding, bottom = padding)
                val modifier23 = Modifier.sentryTag("DoctorsTeamCard").then(modifier22)
                // The description shows up to six lines and ends with an ellipsis where the text
                // is cut.
                Text(
                    text = model.description,
                    modifier = modifier23,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 6,
                    style = bodyStyle,
                )
            }
        }
    }
}
