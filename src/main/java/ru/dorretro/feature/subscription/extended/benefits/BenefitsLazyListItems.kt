package ru.dorretro.feature.subscription.extended.benefits

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import ru.dorretro.core.ui.compose.component.BottomSheetFrame
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionBenefitUiModel
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionBenefitsUiModel
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionCellBenefitUiModel

/**
 * Title item of the benefits list: the sheet frame with the invitation and price text; sliding it
 * down calls onBuyClick (the sheet's close action), and the divider shows once the list is
 * scrolled.
 */
@Composable
internal fun TitleContent(
    onBuyClick: () -> Unit,
    listState: LazyListState,
    model: ExtendedSubscriptionBenefitsUiModel,
    boldTextStyle: TextStyle,
) {
    BottomSheetFrame(
        content = ExtendedSubscriptionBenefitsBottomSheetExtendedSubscriptionBenefitsContentClosure1x1x1x1x1(
            model,
            boldTextStyle,
        )::invoke,
        onSlideDown = onBuyClick,
        dividerAlpha = { if (listState.canScrollBackward) 1f else 0f },
    )
}

/**
 * One row per benefit of the list layout, all of one content type.
 */
internal fun LazyListScope.listBenefits(benefits: ArrayList<ExtendedSubscriptionBenefitUiModel>) {
    val itemContent = ExtendedSubscriptionBenefitsBottomSheetListBenefitsInlinedItemsIndexedDefaultClosure3(
        benefits,
        benefits,
    )
    items(
        count = benefits.size,
        contentType = ExtendedSubscriptionBenefitsBottomSheetListBenefitsInlinedItemsIndexedDefaultClosure2(benefits),
    ) { index ->
        itemContent(this, index)
    }
}

/**
 * The comparison table: its header row, then one row per benefit; hideIcons drops the icons of
 * both.
 */
internal fun LazyListScope.tableBenefits(
    benefits: ArrayList<ExtendedSubscriptionCellBenefitUiModel>,
    hideIcons: Boolean,
) {
    val header = ExtendedSubscriptionBenefitsBottomSheetTableBenefitsClosure(hideIcons)
    item(
        key = ContentType.BenefitTableTitle.name,
        contentType = ContentType.BenefitTableTitle,
    ) {
        header(this)
    }
    val itemContent = ExtendedSubscriptionBenefitsBottomSheetTableBenefitsInlinedItemsIndexedDefaultClosure3(
        benefits,
        benefits,
        hideIcons,
    )
    items(
        count = benefits.size,
        contentType = ExtendedSubscriptionBenefitsBottomSheetTableBenefitsInlinedItemsIndexedDefaultClosure2(benefits),
    ) { index ->
        itemContent(this, index)
    }
}
