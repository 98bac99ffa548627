/*
 * Describes every block a configurable in-app bottom sheet can show as one sealed, parcelable
 * family, so a list of blocks can be passed in a Bundle and matched exhaustively with when. Each
 * variant carries only its own data: text blocks carry an alignment, buttons an InAppClickAction,
 * and list blocks wrap other UI models.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.banners.model.InAppClickAction
import ru.evlarex.domain.banners.model.InAppColor
import ru.evlarex.domain.banners.model.InAppContentTextAlignment
import ru.dorretro.core.ui.model.BenefitItemUiModel
import java.time.LocalDateTime

/**
 * Блок настраиваемой инапп-шторки; блоки рисуются сверху вниз в порядке списка.
 */
@Immutable
sealed interface InAppContentBlockUiModel : Parcelable {

    /**
     * Title, Text and SmallText have the same fields; only the variant type tells them apart.
     */
    @Parcelize
    data class Title(
        val text: String,
        val alignment: InAppContentTextAlignment,
    ) : InAppContentBlockUiModel

    @Parcelize
    data class Text(
        val text: String,
        val alignment: InAppContentTextAlignment,
    ) : InAppContentBlockUiModel

    @Parcelize
    data class SmallText(
        val text: String,
        val alignment: InAppContentTextAlignment,
    ) : InAppContentBlockUiModel

    /**
     * Quote is the only text block that also takes an InAppColor.
     */
    @Parcelize
    data class Quote(
        val text: String,
        val alignment: InAppContentTextAlignment,
        val color: InAppColor,
    ) : InAppContentBlockUiModel

    /**
     * Button and SecondaryButton have the same fields; the variant type alone tells them apart,
     * and action is handed on with the block.
     */
    @Parcelize
    data class Button(
        val text: String,
        val action: InAppClickAction,
        val color: InAppColor,
    ) : InAppContentBlockUiModel

    @Parcelize
    data class SecondaryButton(
        val text: String,
        val action: InAppClickAction,
        val color: InAppColor,
    ) : InAppContentBlockUiModel

    /**
     * Benefits reuses BenefitItemUiModel, while BenefitCards uses the in-app card model with its
     * own alignment.
     */
    @Parcelize
    data class Benefits(
        val benefits: List<BenefitItemUiModel>,
    ) : InAppContentBlockUiModel

    @Parcelize
    data class BenefitCards(
        val items: List<InAppContentBenefitCardUiModel>,
    ) : InAppContentBlockUiModel

    @Parcelize
    data class Reviews(
        val reviews: List<InAppContentReviewUiModel>,
    ) : InAppContentBlockUiModel

    @Parcelize
    data class DiaryRecommends(
        val patients: List<InAppCustomPatientUiModel>,
    ) : InAppContentBlockUiModel

    /**
     * Here color is a plain String, not an InAppColor as in the other colored blocks.
     */
    @Parcelize
    data class Email(
        val text: String,
        val color: String,
    ) : InAppContentBlockUiModel

    /**
     * Both prices are ready-made strings; nothing here parses or formats them.
     */
    @Parcelize
    data class PriceCrossed(
        val crossedPrice: String,
        val actualPrice: String,
        val color: InAppColor,
    ) : InAppContentBlockUiModel

    @Parcelize
    data class PriceFire(
        val text: String,
        val crossedText: String,
        val color: InAppColor,
    ) : InAppContentBlockUiModel

    @Parcelize
    data class Promocode(
        val text: String,
        val color: InAppColor,
    ) : InAppContentBlockUiModel

    /**
     * timerText holds a LocalDateTime point in time, not a string.
     */
    @Parcelize
    data class PromocodeTimer(
        val text: String,
        val timerText: LocalDateTime,
    ) : InAppContentBlockUiModel

    /**
     * Switcher pairs a title and a description with an InAppColor.
     */
    @Parcelize
    data class Switcher(
        val title: String,
        val description: String,
        val color: InAppColor,
    ) : InAppContentBlockUiModel
}
