/*
 * Supplies partner discount details states for Compose previews: loading first, then two content
 * states. Each content state builds PartnerDiscountDetailsData from a Partner and a one-item
 * DiscountDetail list, then passes it through wrapToAsync before wrapping it in UiState.Content.
 */
package ru.evlarex.dorretro.presentation.telemed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import ru.evlarex.dorretro.presentation.telemed.discountdetails.model.PartnerDiscountDetailsData
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText

class PartnerDiscountDetailsUiStateProvider :
  PreviewParameterProvider<UiState<PartnerDiscountDetailsData>> {
  /**
   * The two content entries differ only in text and argument style: the first uses short English
   * samples with mostly named arguments, the second Russian text with the Partner given
   * positionally; both leave the partner description null and pass zero as the detail's string
   * resource id.
   */
  override val values: Sequence<UiState<PartnerDiscountDetailsData>>
    get() =
      sequenceOf(
        UiState.Loading,
        UiState.Content(
          PartnerDiscountDetailsData(
              Partner(
                1,
                image = "",
                partnerName = UiText.Raw("Partner name"),
                title = UiText.Raw("Title"),
                description = null,
              ),
              listOf(
                DiscountDetail(
                  0,
                  UiText.Raw("BBBB"),
                  UiText.Raw("Ffffff"),
                  UiText.Raw("Wwww"),
                  "",
                )
              ),
            )
            .wrapToAsync()
        ),
        UiState.Content(
          PartnerDiscountDetailsData(
              Partner(
                1,
                "",
                UiText.Raw("Партнёр скидки"),
                UiText.Raw("Сделать доброе дело"),
                null,
              ),
              listOf(
                DiscountDetail(
                  stringResId = 0,
                  title = UiText.Raw("Вне всех "),
                  description = UiText.Raw("Все включено"),
                  subtitle = UiText.Raw("Выбери все"),
                  icon = "",
                )
              ),
            )
            .wrapToAsync()
        ),
      )
}
