/*
 * Renders a large button whose label fills the remaining width and may be followed by a bonus
 * block: a thin divider, a ruby icon and the amount with a plus sign. BonusesButton passes click,
 * enabled state, shape, colors, padding and interaction source unchanged to LargeNpButton. It only
 * chooses the width modifier and the row content. NpBonusesButton is a narrower entry point that
 * keeps the default shape, padding and width. The divider's tint comes from the content color of
 * the NpButtonColors the caller supplies.
 */
package ru.dorretro.core.ui.compose.component.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Click handling belongs to LargeNpButton. With fullWidth true, fillMaxWidth is appended to the
 * caller's modifier rather than replacing it. The default interactionSource is remembered, so it
 * survives recomposition.
 */
@Composable
fun BonusesButton(
    text: String,
    bonus: Int?,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    fullWidth: Boolean = false,
    shape: RoundedCornerShape = NpButtonDefaults.shape,
    colors: NpButtonColors = NpButtonDefaults.buttonColors(),
    paddingValues: PaddingValues = NpButtonDefaults.contentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) =

    LargeNpButton(
        onClick = onClick,
        modifier = if (fullWidth) modifier.fillMaxWidth() else modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        contentPadding = paddingValues,
        interactionSource = interactionSource
    ) {
        // A weight of 1 with fill set to true gives the label all the width left after the bonus
        // block, so the bonus sits at the trailing end and the text centres in the rest.
        Text(
            text,
            Modifier.then(Modifier.weight(1f, true)),
            style = NpTheme.typography.lgButton,
            textAlign = TextAlign.Center
        )
        if (bonus != null) {
            // Only a positive amount shows the bonus block. A null, 0 or negative value leaves
            // just the label; for example, bonus = -5 renders nothing after the text.
            if (bonus > 0) {
                Spacer(modifier = Modifier.width(10.dp))
                // Reads the color that colors reports for the arguments true and false. The checks
                // below compare it exactly against theme colors.
                val contentColor = colors.animateColor(true, false).value

                // The three checks nest: noBgColors implies darkColors, which implies
                // neutralColors. Any of the nine listed colors therefore ends up in the C_18
                // branch.
                val noBgColors = contentColor == NpTheme.colors.C_01 || contentColor == NpTheme.colors.C_1
                val darkColors =
                    noBgColors || contentColor == NpTheme.colors.C_23 || contentColor == NpTheme.colors.C_22
                val neutralColors = darkColors ||
                        contentColor == NpTheme.colors.C_36 ||
                        contentColor == NpTheme.colors.C_18 ||
                        contentColor == NpTheme.colors.C_35 ||
                        contentColor == NpTheme.colors.C_34 ||
                        contentColor == NpTheme.colors.C_33

                // For a matched color the divider is painted C_18, and for any other it is
                // transparent. A transparent divider still takes its 1 dp width, so the spacing
                // stays the same.
                val bonusBgColor =
                    rememberUpdatedState(if (neutralColors) NpTheme.colors.C_18 else Color.Transparent).value

                // Thin vertical separator before the bonus amount
                Box(
                    Modifier
                        .size(1.dp, 24.dp)
                        .background(bonusBgColor)
                )
                Spacer(modifier = Modifier.width(16.dp))
                // The null content description keeps the icon out of accessibility announcements
                // and leaves the amount text to be read.
                Image(
                    painterResource(ru.dorretro.core.compose.R.drawable.ton_ruby),
                    null,
                    Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                // With bonus = 500 this shows "+500", and the 8 dp spacer after it separates the
                // amount from the button's trailing padding.
                Text(
                    "+$bonus",
                    style = NpTheme.typography.smDefault,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }

        }
    }

/**
 * [BonusesButton] with the bonus amount named [points].
 */
@Composable
fun NpBonusesButton(
    text: String,
    points: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: NpButtonColors = NpButtonDefaults.buttonColors(),
) = BonusesButton(
    text = text,
    bonus = points,
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    colors = colors,
)
