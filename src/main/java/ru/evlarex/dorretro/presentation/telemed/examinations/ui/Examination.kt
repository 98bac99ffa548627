/*
 * Renders one recommendation as an elevated, bordered card: a wrapping row of chips from the tags
 * and an optional type label, then the service name, and description and price rows only when they
 * are non-blank. A promotions row and a booking button follow. The showPromotions flag gates both
 * of them. Taps on the promotions count and on the button both go to the listener with the same
 * examination, and the composable keeps no state of its own.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationCardUiListener
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsTypeUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.RecommendationUiModel
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.LastItemInTheEndArrangement

/**
 * The caller's modifier comes first in the chain, so its size or padding applies outside the card
 * surface and outside the inner 16 dp padding.
 */
@Composable
fun Examination(
  examination: RecommendationUiModel,
  examinationsType: ExaminationsTypeUiModel,
  showPromotions: Boolean,
  listener: ExaminationCardUiListener,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .surface(
        elevation = 8.dp,
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(
          width = 1.dp,
          color = NpTheme.colors.borderPrimary
        )
      )
      .padding(16.dp)
  ) {
    // Chips wrap onto new lines with 8 dp gaps both ways. With no tags and a blank type, this row
    // is empty but still sits above the 20 dp title padding.
    FlowRow(
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
      // Tags appear in list order, and the type label always follows the last tag.
      for (tag in examination.tags) {
        Text(
          modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(NpTheme.colors.chipBackground)
            .padding(16.dp, 8.dp),
          text = tag,
          style = NpTheme.typography.caption,
          color = NpTheme.colors.chipText
        )
      }

      // orEmpty turns a null type into an empty string, so a null, empty or whitespace-only type
      // all skip the label chip.
      if (examination.type.orEmpty().isNotBlank()) {
        // Checkup cards colour the label chip with Color.Transparent; every other type reuses the tag chip
        // background.
        val backgroundColor =
          if (examinationsType == ExaminationsTypeUiModel.CHECKUP) Color.Transparent else NpTheme.colors.chipBackground

        Text(
          modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(backgroundColor)
            .padding(16.dp, 8.dp),
          text = examination.type.orEmpty(),
          style = NpTheme.typography.caption,
          color = NpTheme.colors.chipText
        )
      }
    }

    // The name is drawn unconditionally, even when empty.
    Text(
      modifier = Modifier.padding(top = 20.dp, bottom = 6.dp),
      text = examination.service.name,
      style = NpTheme.typography.title,
      color = NpTheme.colors.textPrimary
    )

    // A blank description is skipped along with its 16 dp bottom spacing.
    if (examination.service.description.isNotBlank()) {
      Text(
        modifier = Modifier.padding(bottom = 16.dp),
        text = examination.service.description,
        style = NpTheme.typography.body,
        color = NpTheme.colors.textSecondary
      )
    }

    // The price text is shown exactly as stored, with no formatting here. A blank price drops the
    // whole row.
    if (examination.service.price.isNotBlank()) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(bottom = 10.dp),
        horizontalArrangement = LastItemInTheEndArrangement
      ) {
        Text(
          text = stringResource(id = R.string.telemed_service_price),
          color = NpTheme.colors.textPrimary,
          style = NpTheme.typography.label
        )

        Text(
          text = examination.service.price,
          color = NpTheme.colors.textPrimary,
          style = NpTheme.typography.bodyMedium
        )
      }
    }

    // The row is skipped if the total is null, showPromotions is false, or the amount is zero or
    // negative. For example, a total of 3 with the flag on shows the row and passes 3 both as the
    // plural count and as the format argument.
    examination.service.promotionsTotal?.takeIf { showPromotions && it > 0 }?.let { amount ->
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = LastItemInTheEndArrangement
      ) {
        Text(
          text = stringResource(id = R.string.telemed_service_promotions),
          color = NpTheme.colors.textPrimary,
          style = NpTheme.typography.label
        )

        Text(
          text = pluralStringResource(id = R.plurals.telemed_promotions, count = amount, amount),
          modifier = Modifier.clickable { listener.onRecommendationClick(examination) },
          color = NpTheme.colors.textLink,
          style = NpTheme.typography.bodyMedium
        )
      }
    }

    // The button depends only on the flag, so it still appears when the promotions row is hidden
    // because there are no promotions.
    if (showPromotions) {
      NpButton(
        onClick = { listener.onRecommendationDetailsClick(examination) },
        colors = NpButtonDefaults.secondaryColors(),
        modifier = Modifier
          .padding(top = 24.dp)
          .fillMaxWidth()
      ) {
        Text(stringResource(id = R.string.telemed_book))
      }
    }
  }
}
