/*
 * Renders a horizontally paged banner of recommendation cards built from the patients in a
 * StaticBanner's content. DiariesRecommendationBanner creates the pager, then hands the patient
 * list, banner, small flag, click callback, patient count and a page-height state to a
 * page-content closure. DiariesRecommendationCard picks the small or big layout and overlays a
 * corner plate. Both layouts put DiariesRecommendationTitle on top for the icon and heading, then
 * diary tags built on DiariesRecommendationTag, then a button that fires the same click as the
 * card.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerDiary
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.component.ConstantIntProvider
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.modifier.rememberCommonPageHeightState
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.compose.utils.ShrinkWidth

@Composable
fun DiariesRecommendationBanner(
    banner: StaticBanner,
    small: Boolean,
    onPatientClick: (StaticBannerDiaryPatient) -> Unit,
    modifier: Modifier,
) {
    // Null content, or content with null patients, falls back to an empty list, so size becomes 0
    // instead of failing.
    val list = banner.content?.patients ?: emptyList()
    val size = list.size
    // The page-count provider is rebuilt only when the patient count changes, so the pager
    // reads a stable lambda across recompositions.
    @Suppress("UNCHECKED_CAST")
    val pageCount = remember(size) { ConstantIntProvider(size, 0) } as () -> Int
    // The pager always starts on the first page and gets its count from the remembered provider,
    // not from the list itself.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = pageCount)
    // This state is created from pagerState and passed only into the page-content closure, next to
    // the list and the other arguments.
    val pageHeightState = rememberCommonPageHeightState(pagerState)
    // Several patients: pages are narrowed so the next card peeks in
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        pageSize = if (size > 1) ShrinkWidth(0.87f) else PageSize.Fill,
        pageContent = DiariesRecommendationsBannerDiariesRecommendationBannerClosure(
            list,
            banner,
            small,
            onPatientClick,
            size,
            pageHeightState
        ),
    )
}

/**
 * The outer modifier sizes the Box, while pagerItemModifier is applied to the chosen card inside
 * it.
 */
@Composable
fun DiariesRecommendationCard(
    title: String,
    data: StaticBannerDiaryPatient,
    buttonTitle: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    pagerItemModifier: Modifier,
) {
    Box(modifier = modifier) {
        // Enabled shows the small card and disabled shows the big card.
        if (enabled) {
            DiariesRecommendationsSmallCard(
                title,
                data,
                onClick,
                buttonTitle,
                pagerItemModifier,
            )
        } else {
            DiariesRecommendationsBigCard(
                title,
                data,
                onClick,
                buttonTitle,
                pagerItemModifier,
            )
        }
        // The plate is emitted after the card, so it draws on top of it. It is aligned to the
        // top-end corner and shifted 2 dp right and 2 dp up, past the card's edge.
        CornerPlate(
            text = stringResource(R.string.diaries_recommendations_corner_new),
            modifier = Modifier.offset(x = 2.dp, y = (-2).dp).align(Alignment.TopEnd),
        )
    }
}

/**
 * The row is fixed at 51 dp, just taller than the 48 dp icon. The row aligns its children to the
 * top, but the title overrides this to centre itself vertically, and weight with fill=true gives
 * the title all remaining width. If both strings are blank, an empty 51 dp slot remains.
 */
@Composable
fun DiariesRecommendationTitle(
    title: String,
    iconUrl: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.height(51.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A blank URL drops the image slot entirely. Crop fills the 48 dp square, which is then
        // clipped to 12 dp corners.
        if (!iconUrl.isBlank()) {
            AsyncImage(
                model = iconUrl,
                contentDescription = null,
                modifier = Modifier.size(48.dp).clip(RoundedCornerShape(12.dp)),
                placeholder = previewPainter(R.drawable.img_diaries_recommendation_placeholder),
                contentScale = ContentScale.Crop,
            )
        }
        // A blank title emits no text.
        if (!title.isBlank()) {
            Text(
                text = title,
                modifier = Modifier.weight(1.0f, true).align(Alignment.CenterVertically),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.headline,
            )
        }
    }
}

/**
 * Uses 16 dp insets and 12 dp corners. The whole surface and the accent button both call the same
 * onClick.
 */
@Composable
fun DiariesRecommendationsBigCard(
    title: String,
    patient: StaticBannerDiaryPatient,
    onClick: () -> Unit,
    buttonText: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .surfaceWithColors(12.dp, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // A non-blank patient name is prefixed to the title, for example name "P" and title "T"
        // give "P: T". A blank name leaves just "T".
        DiariesRecommendationTitle(
            if (!patient.name.isBlank()) patient.name + ": " + title else title,
            patient.iconUrl,
            Modifier.padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Tags wrap onto at most three lines. When more tags exist than fit,
        // FlowRowOverflow.expandIndicator places the indicator from DiariesExpandIndicatorLambda
        // in place of the overflowing items.
        FlowRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            maxLines = 3,
            overflow = FlowRowOverflow.expandIndicator(DiariesExpandIndicatorLambda),
            content = DiariesRecommendationsBannerDiariesRecommendationsBigCardClosure1x1(patient),
        )
        Spacer(modifier = Modifier.height(10.dp))
        NpCompactButton(
            onClick = onClick,
            modifier = Modifier.padding(horizontal = 16.dp),
            colors = NpButtonDefaults.accentButtonColors(),
            content = DiariesRecommendationsBannerDiariesRecommendationsBigCardClosure1x2(buttonText),
        )
        // The 16 dp bottom spacer closes the column.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * A more compact variant with 12 dp insets and 20 dp corners. It shows only the first diary plus
 * the footer tag, with an outline button instead of the FlowRow and accent button of the big card.
 */
@Composable
fun DiariesRecommendationsSmallCard(
    title: String,
    patient: StaticBannerDiaryPatient,
    onClick: () -> Unit,
    buttonText: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .surfaceWithColors(12.dp, RoundedCornerShape(20.dp))
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        // Builds the title with the same name-prefix rule as the big card.
        DiariesRecommendationTitle(
            if (!patient.name.isBlank()) patient.name + ": " + title else title,
            patient.iconUrl,
            Modifier.padding(horizontal = 12.dp),
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Row with the first diary tag followed by the footer tag
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // With an empty diaries list this is null, so only the footer tag appears in the row.
            val diary: StaticBannerDiary? = patient.diaries.firstOrNull()
            if (diary != null) {
                // weight with fill=false lets the diary tag shrink to leave room for the footer
                // without stretching when short. Its single-line title then ellipsizes.
                DiariesRecommendationTag(
                    imageContent = DiariesRecommendationsBannerDiariesRecommendationsSmallCardClosure1x1x1(diary),
                    title = diary.name,
                    modifier = Modifier.weight(1.0f, false),
                )
            }
            DiariesRecommendationFooter(null)
        }
        Spacer(modifier = Modifier.height(2.dp))
        // Unlike the big card's button, this one gets no horizontal padding modifier, so it starts
        // at the column's edge.
        NpCompactButton(
            onClick = onClick,
            colors = NpButtonDefaults.outlineButtonColors(),
            content = DiariesRecommendationsBannerDiariesRecommendationsSmallCardClosure1x2(buttonText),
        )
        // The 4 dp bottom spacer closes the column.
        Spacer(modifier = Modifier.height(4.dp))
    }
}

/**
 * Draws a pill with 20 dp corners. Its background is one of two fixed colours, chosen by the
 * theme's isLight flag.
 */
@Composable
fun DiariesRecommendationTag(
    imageContent: @Composable () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(start = 5.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
) {
    // The background is applied before the padding, so the content padding sits inside the
    // coloured pill.
    Row(
        modifier = modifier
            .background(
                if (NpTheme.colors.isLight) Color(0xFFF9FAFB) else Color(0xFF373737),
                RoundedCornerShape(20.dp),
            )
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image slot is always invoked, even when the title is blank and no text follows.
        imageContent()
        // A blank title emits no Text, leaving just the image in the pill.
        if (!title.isBlank()) {
            Text(
                text = title,
                color = NpTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = NpTheme.typography.caption,
            )
        }
    }
}

/**
 * A fixed tag, reusing the diary-tag pill, whose icon comes from DiariesPlusIconLambda and whose
 * title comes from a string resource rather than patient data.
 */
@Composable
fun DiariesRecommendationFooter(
    modifier: Modifier? = null,
) {
    // The footer tag always draws on the default modifier.
    DiariesRecommendationTag(
        imageContent = DiariesPlusIconLambda,
        title = stringResource(R.string.diaries_recommendations_footer),
        modifier = Modifier,
    )
}
