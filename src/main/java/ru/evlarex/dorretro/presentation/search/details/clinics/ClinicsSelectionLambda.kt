/*
 * Supplies three small functions for the clinic list, chosen by mode. Mode 0 maps an item to its
 * content type, mode 1 turns on testTagsAsResourceId for a semantics receiver, and every other
 * mode returns the item's itemKey. ClinicsSearchResultLambda passes modes 2 and 0 to the paging
 * itemKey and itemContentType helpers.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import ru.evlarex.domain.search.model.AbandonedCardsModel
import ru.evlarex.domain.search.model.ClinicModel
import ru.evlarex.domain.search.model.ClinicsSelectionModel
import ru.evlarex.domain.search.model.FarDistantPromoModel
import ru.evlarex.domain.search.model.FiveHundredBannerModel
import ru.evlarex.domain.search.model.MorePointsPromoBannerModel
import ru.evlarex.domain.search.model.PromotionsModel
import ru.evlarex.domain.search.model.SeparatorModel
import ru.evlarex.domain.search.model.SubscriptionBannerModel
import ru.evlarex.domain.search.model.TitleModel
import ru.evlarex.domain.search.model.TotalModel

/**
 * The mode 0 when is used as a value and has no else branch, so it compiles only while it covers
 * every ClinicsSelectionModel subtype; a new subtype needs a ContentType branch here.
 */
class ClinicsSelectionLambda(private val mode: Int) : Function1<Any?, Any> {
    /**
     * Setting testTagsAsResourceId requires this ExperimentalComposeUiApi opt-in.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p1: Any?): Any = when (mode) {
        // content type of a list item
        0 -> when (p1 as ClinicsSelectionModel) {
            is SeparatorModel -> ContentType.SeparatorModel
            is TotalModel -> ContentType.TotalModel
            is TitleModel -> ContentType.TitleModel
            is SubscriptionBannerModel -> ContentType.SubscriptionBannerModel
            is PromotionsModel -> ContentType.PromotionsModel
            is FarDistantPromoModel -> ContentType.FarDistantPromoModel
            is FiveHundredBannerModel -> ContentType.FiveHundredBannerModel
            is AbandonedCardsModel -> ContentType.AbandonedCardsModel
            is MorePointsPromoBannerModel -> ContentType.MorePointsPromoBannerModel
            is ClinicModel -> ContentType.ClinicModel
        }
        1 -> {
            @Suppress("UNCHECKED_CAST") val scope = p1 as SemanticsPropertyReceiver
            scope.testTagsAsResourceId = true
            Unit
        }
        // key of a list item
        else -> (p1 as ClinicsSelectionModel).itemKey
    }
}
