/*
 * Lays out a diary recommendation banner as a column with 16 dp gaps, left-aligned. An optional
 * tappable section title row with a chevron comes first, followed by the full-width banner. The
 * title tap and the patient tap are separate callbacks, and only the banner receives
 * onPatientClick.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.dorretro.core.compose.icons.outlined.ChevronRight_24
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.DiariesRecommendationBanner

@Composable
fun HomeDiariesBannerBlock(
    banner: StaticBanner,
    small: Boolean,
    onPatientClick: (StaticBannerDiaryPatient) -> Unit,
    onTitleClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null content or null sectionTitle becomes an empty string.
        val sectionTitle = banner.content?.sectionTitle.orEmpty()
        // A blank title skips the whole row, so onTitleClick can't fire in that case.
        if (sectionTitle.isNotBlank()) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .clickableNoRipple(onClick = onTitleClick),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = sectionTitle,
                    style = NpTheme.typography.sectionTitle,
                    color = NpTheme.colors.sectionTitleText,
                    modifier = Modifier.weight(1f, fill = false),
                )
                Icon(
                    imageVector = ChevronRight_24,
                    contentDescription = null,
                    tint = NpTheme.colors.sectionTitleIcon,
                )
            }
        }

        // The banner always renders, with or without the title row above it.
        DiariesRecommendationBanner(
            banner = banner,
            small = small,
            onPatientClick = onPatientClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
