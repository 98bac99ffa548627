/*
 * Runs one of four jobs on a single runtime argument, chosen by `kind`. It builds a two-card promo
 * view from a Context, forwards a banner and doctor pair or a tapped promotion to a listener, or
 * registers list items on a LazyListScope. `first` and `second` come from construction and are
 * cast only when `invoke` runs, so mismatches fail then. The view branch returns the view and the
 * others return Unit. Any `kind` other than 0, 1 or 2 takes the lazy-list branch.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.search.model.FarDistantPromoModel
import ru.evlarex.dorretro.presentation.common.view.FarDistantPromoClickListener
import ru.evlarex.dorretro.presentation.common.view.FarDistantPromoView
import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView
import ru.evlarex.dorretro.presentation.search.details.booking.BookingLambdaSwitch
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

class SearchDetailsBuilderLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                val context = value as Context
                val view = FarDistantPromoView(context)
                val block = (first as FarDistantPromoModel).block
                // Both cards share this one handler; they differ only in the item and the position
                // handed to FarDistantPromoClickListener.
                val onClick = FarDistantPromoModelItemFarDistantPromoModelItemClosure1x1x1x1x1(
                    1,
                    second as FarDistantPromoModelListener,
                    FarDistantPromoModelListener::class.java,
                    "onClick",
                    "onClick(Lru/evlarex/domain/promoblocks/model/FarDistantPromoBlockItem;)V",
                    0,
                )
                val binding = view.binding
                binding.title.text = block.title
                val items = block.items
                // An empty list leaves both cards unbound, with no text, image or click listener.
                // Items between the first and the last are never shown.
                val firstItem = items.firstOrNull()
                if (firstItem != null) {
                    binding.img1.loadImageWithDefaults(firstItem.pictureUrl)
                    binding.button1.text = firstItem.buttonText
                    binding.title1.text = firstItem.title
                    binding.subtitle1.text = firstItem.subtitle
                    // The last argument is the card's position: 0 here and 1 for the second card.
                    binding.card1.setOnClickListener(FarDistantPromoClickListener(onClick, firstItem, 0))
                }
                // With a single item, `lastOrNull` returns the same element as `firstOrNull`, so
                // both cards show it, with positions 0 and 1.
                val lastItem = items.lastOrNull()
                if (lastItem != null) {
                    binding.img2.loadImageWithDefaults(lastItem.pictureUrl)
                    binding.button2.text = lastItem.buttonText
                    binding.title2.text = lastItem.title
                    binding.subtitle2.text = lastItem.subtitle
                    binding.card2.setOnClickListener(FarDistantPromoClickListener(onClick, lastItem, 1))
                }
                return view
            }
            1 -> {
                // The doctor comes from the call argument and the banner was fixed at
                // construction. The callback's result is discarded and Unit is returned.
                val doctor = value as PromoblockSubscriptionDoctorUiModel
                (first as (StaticBanner, PromoblockSubscriptionDoctorUiModel) -> Unit)
                    .invoke(second as StaticBanner, doctor)
                return Unit
            }
            2 -> {
                val promotion = value as PromotionResult
                val promotions = second as List<*>
                // `indexOf` compares with `equals`, so duplicates report the first match and an
                // absent promotion gets -1. For example, tapping the third of five promotions
                // passes index 2 and count 5.
                val index = promotions.indexOf(promotion)
                val count = promotions.size
                (first as PromotionsBlockView.PromotionsListener).onPromotionClick(promotion, index, count)
                return Unit
            }
            else -> {
                val scope = value as LazyListScope
                val keySelector = BookingLambdaSwitch(13)
                val list = first as List<*>
                val count = list.size
                val key = TotalModelItemTotalModelItemLambdaLambdaLambdaInlinedItemsDefaultClosure12x4x3x2(keySelector, list)
                val contentType = TotalModelItemTotalModelItemLambdaLambdaLambdaInlinedItemsDefaultClosure12x4x3x3(list)
                val itemContent = TotalModelItemTotalModelItemLambdaLambdaLambdaInlinedItemsDefaultClosure12x4x3x4(
                    list,
                    second as TotalModelListener,
                )
                // Adds `count` items through the closures built above. All of them capture the
                // same list, and the item content also holds the listener.
                scope.items(count, key, contentType, ComposableLambdaImpl(-632812321, itemContent, true))
                return Unit
            }
        }
    }
}
