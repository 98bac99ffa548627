/*
 * Renders one list item as a BottomSheetFrame whose body is the benefits content in the given text
 * style. The frame gets the close action and a scroll-to-start action built from the shared list
 * state. The item scope and index are not used.
 */
package ru.dorretro.feature.subscription.extended.benefits

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle

import ru.evlarex.dorretro.presentation.telemed.currency.CurrencyLazyListLambda
import ru.dorretro.core.ui.compose.component.BottomSheetFrame
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionBenefitsUiModel

/**
 * Лямбда расширенной подписки со списком бенефитов
 */
internal class ExtendedSubscriptionBenefitsBottomSheetExtendedSubscriptionBenefitsContentClosure1x1x1x1(
    val onClose: () -> Unit,
    val listState: LazyListState,
    val benefits: ExtendedSubscriptionBenefitsUiModel,
    val textStyle: TextStyle,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        // The action is kept across recompositions and recreated only when a different listState
        // arrives, so the frame receives a stable callback.
        val onScrollToStart = remember(listState) {
            CurrencyLazyListLambda(listState, 1)
        }
        BottomSheetFrame(
            ExtendedSubscriptionBenefitsBottomSheetExtendedSubscriptionBenefitsContentClosure1x1x1x1x1(benefits, textStyle),
            null,
            onClose,
            onScrollToStart,
            null,
            null,
        )
    }
}
