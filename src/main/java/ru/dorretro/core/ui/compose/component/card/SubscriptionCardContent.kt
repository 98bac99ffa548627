/*
 * Lays out a subscription card's body as a column: an optional top gap, a title and a description,
 * a flexible gap, then a pill-shaped action row with text and an arrow icon. Colors, the button
 * padding and the button colors are read from the SubscriptionSmallCardAppearance states, and the
 * card type chooses the description style and the gap above the button.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

@Composable
internal fun SubscriptionCardContent(
    padding: Float,
    appearance: SubscriptionSmallCardAppearance,
    title: String,
    description: AnnotatedString,
    type: SubscriptionCardType,
    buttonText: String,
    onAction: (() -> Unit)?,
) {
    // Filling the height lets the weighted spacer below push the button to the bottom of whatever
    // height the card gets.
    Column(
        modifier = Modifier
            .padding(top = 4.dp, end = 4.dp, bottom = 4.dp)
            .fillMaxHeight(),
    ) {
        // With an action, a gap of padding plus 24 dp is added above the title; padding is a plain
        // Float turned into dp.
        if (onAction != null) {
            Spacer(modifier = Modifier.height(padding.dp + 24.dp))
        }
        // Blank strings drop the Text entirely, so its top padding also disappears instead of
        // leaving an empty gap.
        if (title.isNotBlank()) {
            Text(
                modifier = Modifier.padding(start = 16.dp, top = padding.dp),
                text = title,
                color = appearance.titleColor().value,
                style = NpTheme.typography.sellModeTitleSmall,
            )
        }
        if (description.isNotBlank()) {
            Text(
                modifier = Modifier.padding(start = 16.dp, top = padding.dp),
                text = description,
                color = appearance.descriptionColor().value,
                style = when (type) {
                    SubscriptionCardType.Big -> {
                        NpTheme.typography.sellModeText
                    }

                    SubscriptionCardType.Small -> {
                        NpTheme.typography.sellModeForm
                    }
                },
            )
        }

        // Takes all the height left over in the column, so with a fixed card height the button
        // stays at the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.height(if (type == SubscriptionCardType.Big) 8.dp else 0.dp))

        // With blank button text no row is drawn, although the weighted and fixed spacers above
        // still take space.
        if (buttonText.isNotBlank()) {
            val buttonColors = appearance.buttonColors(type)

            // Order matters: the outer padding comes from the appearance and lies outside the
            // colored rounded background, and the 12 by 8 dp inner padding lies inside it.
            Row(
                modifier = Modifier
                    .padding(appearance.buttonPadding(type).value)
                    .background(
                        color = buttonColors.value.animateColor(
                            true,
                            false,
                        ).value,
                        shape = RoundedCornerShape(12.dp),
                    )
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The label and the icon tint share one content color, so they always match.
                val textColor = buttonColors.value.contentColor

                Text(
                    text = buttonText,
                    style = NpTheme.typography.sellModeForm,
                    color = textColor,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_forward),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = textColor,
                )
            }
        }
    }
}
