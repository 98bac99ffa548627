/*
 * Draws the body of the telemed subscription doctor sheet from one
 * PromoblockSubscriptionDoctorUiModel and a dismiss callback. Its four children are emitted in
 * order into the caller's ColumnScope, so the column stacks them: a row with avatar and doctor
 * details, the specialities, the doctor's response, and a full-width details button.
 */
package ru.evlarex.dorretro.presentation.main.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

internal class TelemedSubscriptionDoctorBottomSheetTelemedSubscriptionDoctorScreenClosure(
  val model: PromoblockSubscriptionDoctorUiModel,
  val onDismiss: () -> Unit,
) : @Composable (ColumnScope) -> Unit {

  @Composable
  override fun invoke(scope: ColumnScope) {
    // This row has only horizontal padding; the later blocks add 16 dp of top spacing, and the
    // button 24 dp, to separate themselves.
    Row(
      horizontalArrangement = Arrangement.spacedBy(12.dp),
      modifier = Modifier
        .padding(horizontal = 16.dp),
    ) {
      DoctorAvatar(model.picture)
      DoctorInfo(
        name = model.name,
        rating = model.rating,
        responsesCount = model.responsesCount,
        experience = model.experience,
      )
    }
    DoctorSpecialities(
      specialities = model.specialityNames,
      ages = model.specialityAgeTypes,
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          start = 16.dp,
          top = 16.dp,
          end = 16.dp,
        ),
    )
    DoctorResponse(
      text = model.response,
      modifier = Modifier
        .padding(
          start = 16.dp,
          top = 16.dp,
          end = 16.dp,
        ),
    )
    // Tapping the details button calls onDismiss directly, so the caller decides what dismissal
    // does.
    DetailsButton(
      onClick = onDismiss,
      modifier = Modifier
        .padding(
          start = 16.dp,
          top = 24.dp,
          end = 16.dp,
        )
        .fillMaxWidth(),
    )
  }
}
