/*
 * Draws one loyalty check as a column: a title row, the description, and a bottom row with the
 * point reward and, for unfinished checks, an action button. Completion status drives each
 * variant: a completed check gets a struck-through title, a check-circle icon, a coin chip in
 * completed colours and no button. Background, row click and padding come from the caller's
 * modifier, while onClick is wired only to the inner button.
 */
@file:JvmName("CheckListAdapterKt")

package ru.evlarex.dorretro.presentation.points.checklist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.points.model.LoyaltyCheck
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpBorderedButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.coins.CoinChip
import ru.dorretro.core.ui.compose.component.coins.NpCoinDefaults

/**
 * onClick fires only from the action button, which is not composed for completed checks.
 */
@Composable
fun CheckListItem(
    check: LoyaltyCheck,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // weight(1f) gives the title the width left after the optional 24 dp icon, so long
            // titles wrap instead of pushing the icon out.
            Text(
                text = check.title,
                color = NpTheme.colors.textPrimary,
                textDecoration = if (check.isCompleted) {
                    TextDecoration.LineThrough
                } else {
                    null
                },
                style = NpTheme.typography.title,
                modifier = Modifier
                    .weight(1f)
            )
            if (check.isCompleted) {
                // Color.Unspecified leaves the drawable's own colours untinted.
                Icon(
                    painter = painterResource(id = R.drawable.ic_check_circle),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
        Text(
            text = check.description,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body
        )
        // SpaceBetween puts the chip at the start and the button at the end; without the button
        // the chip stays at the start.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The points get a "+ " prefix, so 50 points shows as "+ 50".
            CoinChip(
                points = "+ ${check.points}",
                colors = if (check.isCompleted) {
                    // Completed checks pass the theme's completed-coin colour and white instead of
                    // the default yellow pair.
                    NpCoinDefaults.yellow(
                        NpTheme.colors.completedCoin,
                        Color.White
                    )
                } else {
                    NpCoinDefaults.yellow()
                }
            )

            if (!check.isCompleted) {
                NpBorderedButton(
                    onClick = onClick,
                    contentPadding = PaddingValues(vertical = 8.dp),
                    colors = NpButtonDefaults.outlineButtonColors(),
                    shape = NpButtonDefaults.smallShape
                ) {
                    // The label comes from the check's action and is followed by a 16 dp chevron
                    // set 8 dp from the text.
                    Text(
                        text = check.action.text,
                        style = NpTheme.typography.button
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron),
                        tint = NpTheme.colors.iconTint,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(16.dp)
                    )
                }
            }
        }
    }
}
