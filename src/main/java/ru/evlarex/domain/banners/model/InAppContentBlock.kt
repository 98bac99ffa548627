/*
 * Defines a closed set of content-block variants, each an immutable data class that Parcelize
 * makes Parcelable, so blocks and lists of them can be put in a Bundle or Intent. Because the
 * interface is sealed, code that branches on a block with `when` can cover every variant without
 * an else branch.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

/**
 * Adding a variant here makes every exhaustive `when` over InAppContentBlock fail to compile until
 * it handles the new case.
 */
sealed interface InAppContentBlock : Parcelable {

  @Parcelize
  data class Title(
    val text: String,
    val textAlignment: InAppContentTextAlignment,
  ) : InAppContentBlock

  @Parcelize
  data class Quote(
    val text: String,
    val textAlignment: InAppContentTextAlignment,
    val color: InAppColor,
  ) : InAppContentBlock

  @Parcelize
  data class SmallText(
    val title: String,
    val textAlignment: InAppContentTextAlignment,
  ) : InAppContentBlock

  @Parcelize
  data class Text(
    val text: String,
    val textAlignment: InAppContentTextAlignment,
  ) : InAppContentBlock

  /**
   * Button and SecondaryButton carry identical fields, so only the variant type tells them apart.
   */
  @Parcelize
  data class Button(
    val text: String,
    val action: InAppClickAction,
    val color: InAppColor,
  ) : InAppContentBlock

  @Parcelize
  data class SecondaryButton(
    val text: String,
    val action: InAppClickAction,
    val color: InAppColor,
  ) : InAppContentBlock

  /**
   * Parcelize writes list properties element by element, so each element type must itself be one
   * Parcelize can write.
   */
  @Parcelize
  data class BenefitCards(
    val items: List<InAppContentBenefitCard>,
  ) : InAppContentBlock

  @Parcelize
  data class Reviews(
    val items: List<InAppContentReview>,
  ) : InAppContentBlock

  @Parcelize
  data class PriceFire(
    val title: String,
    val text: String,
    val color: InAppColor,
  ) : InAppContentBlock

  @Parcelize
  data class PriceCrossed(
    val crossedText: String,
    val text: String,
    val color: InAppColor,
  ) : InAppContentBlock

  @Parcelize
  data class Promocode(
    val promocode: String,
    val color: InAppColor,
  ) : InAppContentBlock

  @Parcelize
  data class Email(
    val placeholder: String,
    val email: String,
  ) : InAppContentBlock

  @Parcelize
  data class Switcher(
    val title: String,
    val text: String,
    val color: InAppColor,
  ) : InAppContentBlock

  @Parcelize
  data class DiaryRecommends(
    val patients: List<InAppCustomPatient>,
  ) : InAppContentBlock

  @Parcelize
  data class Benefits(
    val benefits: List<BenefitItem>,
  ) : InAppContentBlock

  /**
   * LocalDateTime holds no zone or offset, so the moment endAt names depends on the zone the
   * reader assumes.
   */
  @Parcelize
  data class PromocodeTimer(
    val title: String,
    val endAt: LocalDateTime,
  ) : InAppContentBlock
}
