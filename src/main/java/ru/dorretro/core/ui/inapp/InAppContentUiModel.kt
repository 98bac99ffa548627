/*
 * Holds the full state of the in-app content screen as one immutable, parcelable value, so it can
 * travel in a Bundle or Intent and Compose can treat it as stable. The nested Builder starts from
 * empty or null defaults and runs the caller's block once while it is constructed. build() then
 * copies the values as they stand into a new instance.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.banners.model.BannerConcierge
import ru.evlarex.domain.banners.model.InAppPointsInfo
import ru.dorretro.core.ui.model.BenefitItemUiModel
import ru.dorretro.core.ui.model.UiImage

/**
 * services and blocks are typed only as Parcelable, so the type does not limit what they hold
 * beyond being parcelable.
 */
@Immutable
@Parcelize
data class InAppContentUiModel(
  val messages: List<String>,
  val navigatorId: Int?,
  val concierge: BannerConcierge,
  val benefitItems: List<BenefitItemUiModel>,
  val cardNumbers: List<NumbersListItemUiModel>,
  val reviewItems: List<MiniReviewsItemUiModel>,
  val benefitCardsItems: List<PointsSliderItemUiModel>,
  val profitValue: String?,
  val price: InAppContentPriceUiModel?,
  val upperButtonText: String?,
  val bottomSheet: InAppContentBottomSheetUiModel?,
  val switches: List<InAppContentSwitchUiModel>,
  val services: List<Parcelable>,
  val pointsInfo: InAppPointsInfo?,
  val tariffs: List<InAppContentTariffUiModel>,
  val quote: String,
  val patients: List<InAppContentPatientUiModel>,
  val blocks: List<Parcelable>,
  val image: UiImage?,
) : Parcelable {

  /**
   * The block runs inside the constructor, so Builder { quote = "x" }.build() yields quote "x"
   * with empty lists and nulls elsewhere, and each build() call returns a new model from the same
   * values.
   */
  class Builder(
    block: Builder.() -> Unit,
  ) {

    var profitValue: String? = null
    var upperButtonText: String? = null
    var bottomSheet: InAppContentBottomSheetUiModel? = null
    var pointsInfo: InAppPointsInfo? = null

    var messages: List<String> = emptyList()
    /**
     * concierge, blocks and image are read-only here, so the block cannot change them and every
     * built model carries these initial values.
     */
    val concierge: BannerConcierge = BannerConcierge("", "")
    var benefitItems: List<BenefitItemUiModel> = emptyList()
    var cardNumbers: List<NumbersListItemUiModel> = emptyList()
    var reviewItems: List<MiniReviewsItemUiModel> = emptyList()
    var benefitCardsItems: List<PointsSliderItemUiModel> = emptyList()
    var switches: List<InAppContentSwitchUiModel> = emptyList()
    var services: List<Parcelable> = emptyList()
    var tariffs: List<InAppContentTariffUiModel> = emptyList()
    var quote: String = ""
    var patients: List<InAppContentPatientUiModel> = emptyList<InAppContentPatientUiModel>()
    val blocks: List<Parcelable> = emptyList()
    val image = UiImage.NetworkImage("")

    init {
      block(this)
    }

    /**
     * navigatorId and price have no builder property, so they are always null in the result.
     */
    fun build(): InAppContentUiModel {
      return InAppContentUiModel(
        messages = messages,
        navigatorId = null,
        concierge = concierge,
        benefitItems = benefitItems,
        cardNumbers = cardNumbers,
        reviewItems = reviewItems,
        benefitCardsItems = benefitCardsItems,
        profitValue = profitValue,
        price = null,
        upperButtonText = upperButtonText,
        bottomSheet = bottomSheet,
        switches = switches,
        pointsInfo = pointsInfo,
        services = services,
        tariffs = tariffs,
        quote = quote,
        blocks = blocks,
        patients = patients,
        image = image,
      )
    }
  }

  companion object
}
