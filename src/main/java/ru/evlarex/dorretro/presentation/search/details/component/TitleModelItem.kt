/*
 * Renders the header block for a TitleModel: an optional full-width bordered button, then a title
 * text. The button appears only when withAppointment is true and forwards clicks to the listener's
 * onShowWithoutOnlineAppointmentClick. Both texts pick their string resource from sourceType, so
 * doctors and clinics get different wording. Test tags on the button, its text and the title let
 * UI tests find each element.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.search.model.TitleModel
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpBorderedButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun TitleModelItem(
  model: TitleModel,
  listener: TitleModelListener,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // When withAppointment is false the button is skipped entirely, and the title's 40dp top
    // padding becomes the only spacing above it.
    if(model.withAppointment) {
      // The disabled content color is the same text blue as the enabled one, so a disabled button
      // differs only by its border and container colors.
      NpBorderedButton(
        onClick = listener::onShowWithoutOnlineAppointmentClick,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = 24.dp)
          .testTag("ShowWithoutOnlineBtn"),
        shape = RoundedCornerShape(16.dp),
        colors = NpButtonDefaults.buttonColors(
          borderColor = NpTheme.colors.textBlue,
          disabledBorderColor = NpTheme.colors.textDisabled,
          containerColor = NpTheme.colors.background,
          disabledContainerColor = NpTheme.colors.textDisabled,
          contentColor = NpTheme.colors.textBlue,
          disabledContentColor = NpTheme.colors.textBlue
        ),
        contentPadding = PaddingValues(vertical = 12.dp),
      ) {
        // The when is used as a value with no else branch, so every SourceType case needs a branch
        // here and in the title below.
        Text(
          text = when (model.sourceType) {
            SourceType.DOCTORS -> stringResource(id = R.string.show_all_without_online_appointment)
            SourceType.CLINICS -> stringResource(id = R.string.clinics_show_all_without_online_appointment)
          },
          modifier = Modifier.testTag("BtnText"),
          style = NpTheme.typography.textButton1,
        )
      }
    }
    Text(
      text = when (model.sourceType) {
        SourceType.DOCTORS -> stringResource(id = R.string.get_an_appointment)
        SourceType.CLINICS -> stringResource(id = R.string.clinics_get_an_appointment)
      },
      modifier = Modifier
        .padding(top = 40.dp)
        .testTag("TitleText"),
      color = NpTheme.colors.textPrimary,
      style = NpTheme.typography.textTitle1,
    )
  }
}
