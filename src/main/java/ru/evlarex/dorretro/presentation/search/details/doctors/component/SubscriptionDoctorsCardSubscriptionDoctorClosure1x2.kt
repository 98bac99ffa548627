/*
 * Composable FlowRow content that renders a doctor's speciality chips: one per speciality name, in
 * list order, then one per recognised age type.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

internal class SubscriptionDoctorsCardSubscriptionDoctorClosure1x2(
  private val doctor: PromoblockSubscriptionDoctorUiModel,
) : @Composable (FlowRowScope) -> Unit {
  @Composable
  override fun invoke(scope: FlowRowScope) {
    doctor.specialityNames.forEach { name -> SpecialityChip(text = name) }
    doctor.specialityAgeTypes.forEach { type ->
      val textId =
        when (type) {
          AgeType.CHILD -> R.string.speciality_preview_child
          AgeType.ADULT -> R.string.speciality_preview_adult
          else -> null
        }
      textId?.let {
        // Age chips set the secondary background, while name chips leave that parameter at its
        // default.
        SpecialityChip(
          text = stringResource(it),
          backgroundColor = NpTheme.colors.backgroundSecondary,
        )
      }
    }
  }
}
