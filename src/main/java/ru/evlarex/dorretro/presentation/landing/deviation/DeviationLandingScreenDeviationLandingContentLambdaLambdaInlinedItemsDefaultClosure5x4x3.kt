/*
 * Renders one landing block per lazy list index. The block's type picks the section composable and
 * the part of the shared landing state that feeds it, and titled sections take the block's title
 * as heading.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle
import ru.dorretro.core.ui.compose.component.sections.advantages.SubscriptionDetailsSection
import ru.dorretro.core.ui.compose.component.sections.doctors.TelemedDoctorsSection
import ru.dorretro.core.ui.compose.component.sections.promocode.PromocodeAnswerBanner
import ru.dorretro.core.ui.compose.component.sections.reviews.TelemedResponsesSection

/**
 * Holds the block list, the Markwon instance passed untyped through to DeviationInfo, and the
 * landing state whose sub-states feed each section.
 */
class DeviationLandingScreenDeviationLandingContentLambdaLambdaInlinedItemsDefaultClosure5x4x3(
    val items: List<DeviationBlockUiModel>,
    val markwon: Any,
    val state: DeviationLandingStateImpl,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val block = items[index]
        when (block.type) {
            // The header ignores block.title and draws state.deviationInfo instead, so a null
            // deviationInfo leaves this item empty.
            DeviationBlockTypeUiModel.HT_DEVIATION_HEADER -> {
                DeviationInfo(
                    markwon,
                    state.deviationInfo,
                    Modifier.padding(16.dp, 24.dp, 16.dp, 16.dp),
                )
            }
            DeviationBlockTypeUiModel.ABOUT_DOCTORS -> {
                TelemedDoctorsSection(block.title, state.doctorsState)
            }
            // ABOUT_SUBSCRIPTION and NUMBERS_LIST share SubscriptionDetailsSection and the same
            // bottom padding, differing only in the state: advantagesState here, subscriptionState
            // below.
            DeviationBlockTypeUiModel.ABOUT_SUBSCRIPTION -> {
                SubscriptionDetailsSection(
                    state.advantagesState,
                    { PlusSectionTitle(titleText = block.title, descriptionText = "") },
                    Modifier.padding(bottom = 24.dp),
                )
            }
            DeviationBlockTypeUiModel.REVIEWS -> {
                TelemedResponsesSection(
                    state.responsesState,
                    { PlusSectionTitle(titleText = block.title, descriptionText = "") },
                    Modifier,
                    false,
                )
            }
            DeviationBlockTypeUiModel.NUMBERS_LIST -> {
                SubscriptionDetailsSection(
                    state.subscriptionState,
                    { PlusSectionTitle(titleText = block.title, descriptionText = "") },
                    Modifier.padding(bottom = 24.dp),
                )
            }
            // The promo banner takes no title from the block, only its state and vertical padding.
            DeviationBlockTypeUiModel.SUB_PROMO -> {
                PromocodeAnswerBanner(
                    state.promocodeBannerState,
                    Modifier.padding(top = 16.dp, bottom = 28.dp),
                )
            }
        }
    }
}
