/*
 * Lays out the top of the medical card as a Column. It stacks the patient card, which gets the
 * patient and the back-click callback, above a 1dp divider in the theme's divider color.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.PatientUiModel

internal class MedCardScreenMedCardTopAppBarClosure1x2(
  val patient: PatientUiModel,
  val onBackClick: () -> Unit,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    Column {
      // The padding is start 16, top 8, end 8 and bottom 24 dp, which leaves the most space
      // between the card and the divider.
      PatientCard(patient, onBackClick, Modifier.sentryTag("MedCardTopAppBar").padding(16.dp, 8.dp, 8.dp, 24.dp))

      Divider(
        Modifier.sentryTag("MedCardTopAppBar"),
        1.dp,
        NpTheme.colors.divider,
      )
    }
  }
}
