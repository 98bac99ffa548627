/*
 * Gives one function object three roles in a Compose list, picked by typeNum. Code 0 maps a
 * DoctorsSelectionModel to a ContentType by its concrete class, and code 1 turns on
 * testTagsAsResourceId for a semantics receiver. Any other code returns the model's itemKey, and
 * DoctorsSearchResultLazyContent uses codes 2 and 0.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import ru.evlarex.domain.search.model.AbandonedCardsModel
import ru.evlarex.domain.search.model.DisclaimerModel
import ru.evlarex.domain.search.model.DoctorModel
import ru.evlarex.domain.search.model.DoctorsSelectionModel
import ru.evlarex.domain.search.model.FarDistantPromoModel
import ru.evlarex.domain.search.model.FiveHundredBannerModel
import ru.evlarex.domain.search.model.MorePointsPromoBannerModel
import ru.evlarex.domain.search.model.OnlineDoctorsBannerModel
import ru.evlarex.domain.search.model.PromotionsModel
import ru.evlarex.domain.search.model.SearchSpecialitiesPromoBlockModel
import ru.evlarex.domain.search.model.SeparatorModel
import ru.evlarex.domain.search.model.SubscriptionBannerModel
import ru.evlarex.domain.search.model.SubscriptionComparisonModel
import ru.evlarex.domain.search.model.SubscriptionDoctorModel
import ru.evlarex.domain.search.model.TitleModel
import ru.evlarex.domain.search.model.TotalModel

@OptIn(ExperimentalComposeUiApi::class)
class DoctorsSelectionLambda(
    val typeNum: Int,
) : Function1<Any, Any> {
    override fun invoke(model: Any): Any {
        when (typeNum) {
            0 -> {
                // This when has no else, so it compiles only while these branches cover every
                // DoctorsSelectionModel subtype; a new subtype needs its own ContentType branch
                // here.
                return when (model as DoctorsSelectionModel) {
                    is SeparatorModel -> ContentType.SeparatorModel
                    is TotalModel -> ContentType.TotalModel
                    is TitleModel -> ContentType.TitleModel
                    is SubscriptionBannerModel -> ContentType.SubscriptionBannerModel
                    is PromotionsModel -> ContentType.PromotionsModel
                    is FarDistantPromoModel -> ContentType.FarDistantPromoModel
                    is FiveHundredBannerModel -> ContentType.FiveHundredBannerModel
                    is AbandonedCardsModel -> ContentType.AbandonedCardsModel
                    is MorePointsPromoBannerModel -> ContentType.MorePointsPromoBannerModel
                    is DisclaimerModel -> ContentType.DisclaimerModel
                    is DoctorModel -> ContentType.DoctorModel
                    is SubscriptionDoctorModel -> ContentType.SubscriptionDoctorModel
                    is OnlineDoctorsBannerModel -> ContentType.OnlineDoctorsBannerModel
                    is SubscriptionComparisonModel -> ContentType.SubscriptionComparisonModel
                    is SearchSpecialitiesPromoBlockModel -> ContentType.SearchSpecialitiesPromoBlockModel
                }
            }
            // The argument is cast to SemanticsPropertyReceiver, and Unit is returned only because
            // the declared return type is Any.
            1 -> {
                (model as SemanticsPropertyReceiver).testTagsAsResourceId = true
                return Unit
            }
            else -> {
                // Lazy list keys must be unique, so two loaded models with the same itemKey would
                // make the list throw.
                return (model as DoctorsSelectionModel).itemKey
            }
        }
    }
}
