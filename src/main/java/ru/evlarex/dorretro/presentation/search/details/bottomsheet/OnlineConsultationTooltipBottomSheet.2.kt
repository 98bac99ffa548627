/*
 * Draws the online-consultation tooltip content as one Compose column: a centred rocket icon, a
 * tagged title and a three-step bullet list, all taken from app resources and coloured from
 * NpTheme. The caller supplies the modifier, so size and padding come from the host, and the
 * column itself only sets the gaps and start alignment.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BulletListFromResources

@Composable
fun OnlineConsultationTooltipScreen(modifier: Modifier) {
    // spacedBy puts 24 dp between each pair of children, so the three blocks get two gaps; Start
    // alignment holds for every child except the icon, which overrides it.
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null contentDescription leaves the icon without an accessibility label; its own align
        // modifier centres it inside the start-aligned column.
        Icon(
            painter = painterResource(id = R.drawable.ic_details_bottom_sheets_rocket),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            tint = NpTheme.colors.iconPrimary,
        )

        // UI tests find the title through this tag, so changing the constant changes what they
        // look up.
        Text(
            modifier = Modifier.testTag(OnlineConsultationTooltipTestTags.TITLE_LABEL),
            text = stringResource(id = R.string.details_doctor_online_consultation_tooltip_bs_title),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.mobileH1,
        )

        // Steps render in list order, 12 dp apart, and the remaining dp values are passed through
        // to the bullet component unchanged.
        BulletListFromResources(
            stringResources = listOf(
                R.string.details_doctor_online_consultation_tooltip_instruction_step_1,
                R.string.details_doctor_online_consultation_tooltip_instruction_step_2,
                R.string.details_doctor_online_consultation_tooltip_instruction_step_3,
            ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            textStyle = NpTheme.typography.mobileS,
            spacing = 4.dp,
            paddingStart = 9.dp,
            height = 6.dp,
            bulletAlignment = Alignment.Top,
            bulletColor = NpTheme.colors.iconSecondary,
        )
    }
}
