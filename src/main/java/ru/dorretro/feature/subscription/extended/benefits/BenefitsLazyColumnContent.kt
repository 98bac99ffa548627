/*
 * Builds the rows of the benefits LazyColumn as a function applied to a LazyListScope. It adds a
 * title item first, then benefit rows in list or table form depending on the model's subtype, and
 * finally a sticky header that may hold a system-bar spacer. The title and spacer items use their
 * ContentType names as keys.
 */
package ru.dorretro.feature.subscription.extended.benefits

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionBenefitsUiModel

// Content of the benefits LazyColumn: title, the list or table of benefits and a trailing spacer.
@OptIn(ExperimentalFoundationApi::class)
class BenefitsLazyColumnContent(
    private val model: ExtendedSubscriptionBenefitsUiModel,
    private val showBenefitTitle: Boolean,
    private val onBuyClick: () -> Unit,
    private val listState: LazyListState,
    private val boldTextStyle: TextStyle,
    private val isSpacerVisible: Boolean
) : (LazyListScope) -> Unit {

    /**
     * Items are added in call order, so the title always comes before the benefits and the spacer
     * header comes last.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(
            key = ContentType.Title.name,
            contentType = ContentType.Title,
        ) {
            TitleContent(
                onBuyClick = onBuyClick,
                listState = listState,
                model = model,
                boldTextStyle = boldTextStyle
            )
        }
        when (model) {
            is ExtendedSubscriptionBenefitsUiModel.ListBenefits -> {
                scope.listBenefits(model.benefits)
            }

            is ExtendedSubscriptionBenefitsUiModel.TableBenefits -> {
                scope.tableBenefits(model.benefits, showBenefitTitle)
            }
        }
        // The header is added even when the spacer is hidden, so the item and its key exist either
        // way; isSpacerVisible only decides whether it has content.
        scope.stickyHeader(
            key = ContentType.Spacer.name,
            contentType = ContentType.Spacer
        ) {
            if (isSpacerVisible) {
                Spacer(modifier = Modifier.systemBarsPadding())
            }
        }
    }
}
