/*
 * Renders one pager page of the diaries recommendation banner. The page index picks a patient, and
 * that patient's card shows the banner's shared title and button text. Clicks go to onClick with
 * that patient. Every page passes the same heightState to commonPageHeight.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.dorretro.core.ui.compose.modifier.CommonPageHeightState
import ru.dorretro.core.ui.compose.modifier.commonPageHeight

internal class DiariesRecommendationsBannerDiariesRecommendationBannerClosure(
    private val patients: List<StaticBannerDiaryPatient>,
    private val banner: StaticBanner,
    private val enabled: Boolean,
    private val onClick: (StaticBannerDiaryPatient) -> Unit,
    private val pageCount: Int,
    private val heightState: CommonPageHeightState,
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // The page indexes patients directly, so the pager must never ask for a page at or beyond
        // patients.size, or this throws.
        val patient = patients[page]

        // Keyed on onClick and patient, so the page keeps the same click lambda across
        // recompositions and builds a new one only when either key changes.
        val onClickItem = remember(onClick, patient) {
            {
                onClick.invoke(patient)
            }
        }

        // Only the last page drops the trailing gap. With pageCount 3, pages 0 and 1 get 12 dp end
        // padding and page 2 gets 0 dp, so no gap follows the final card.
        DiariesRecommendationCard(
            title = banner.title,
            data = patient,
            buttonTitle = banner.buttonText,
            enabled = enabled,
            onClick = onClickItem,
            modifier = Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = if (page == pageCount - 1) { 0.dp } else { 12.dp },
                bottom = 0.dp,
            ),
            pagerItemModifier = Modifier.commonPageHeight(
                page = page,
                state = heightState,
            ),
        )
    }
}
