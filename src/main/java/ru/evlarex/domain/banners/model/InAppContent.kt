/*
 * Gathers all in-app content into one Parcelable value, from messages and prices to patients and
 * generic blocks. Nullable fields mark optional parts, and lists stand empty rather than null;
 * quote and imageUrl are never null.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.telemed.model.MiniReviewsItem
import ru.evlarex.domain.telemed.model.NumbersListItem
import ru.evlarex.domain.telemed.model.PointsSliderItem

@Parcelize
data class InAppContent(
    val messages: List<String>,
    val navigatorId: Int?,
    val concierge: BannerConcierge,
    val profitValue: String?,
    val benefitItems: List<BenefitItem>,
    val cardNumbersItems: List<NumbersListItem>,
    val reviewItems: List<MiniReviewsItem>,
    val benefitCardsItems: List<PointsSliderItem>,
    val price: InAppContentPrice?,
    val upperButtonText: String?,
    val bottomSheet: InAppContentBottomSheet?,
    val switches: List<InAppContentSwitch>,
    val services: List<PopularLink>,
    val pointsInfo: InAppPointsInfo?,
    val tariffs: List<InAppContentTariff>,
    val quote: String,
    val patients: List<InAppContentPatient>,
    val blocks: List<Parcelable>,
    val imageUrl: String,
) : Parcelable
