/*
 * Fills a flow row with tags: one per speciality, then one per recognised age type, each tagged
 * for UI tests by its list index. Adult and child age types get localized labels and
 * theme-dependent colors, and any other age type produces no tag.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.compose.theme.HighlightBlue

@OptIn(ExperimentalLayoutApi::class)
internal class DraftDoctorCardDoctorSpecialitiesClosure(
  val specialities: List<String>,
  val ageTypes: List<AgeType>,
) : @Composable (FlowRowScope) -> Unit {
  @Composable
  override fun invoke(scope: FlowRowScope) {
    specialities.forEachIndexed { i, speciality ->
      DoctorSpecialityTag(
          specialityText = speciality,
          modifier = Modifier.testTag(tag = "DoctorSpeciality-$i"),
      )
    }
    // Indexes come from ageTypes, so skipped entries leave gaps: for a list whose first entry is
    // neither ADULT nor CHILD and whose second is CHILD, only the tag AgeType-1 is emitted.
    ageTypes.forEachIndexed { i, ageType ->
      val ageTitleResId =
          when (ageType) {
            AgeType.ADULT -> stringResource(R.string.telemed_tag_age_type_adult)
            AgeType.CHILD -> stringResource(R.string.telemed_tag_age_type_child)
            else -> ""
          }
      if (ageTitleResId.isNotBlank()) {
        DoctorSpecialityTag(
            specialityText = ageTitleResId,
            modifier = Modifier.testTag(tag = "AgeType-$i"),
            borderColor =
                if (NpTheme.colors.isDark) {
                  NpTheme.colors.border
                } else {
                  Color.White
                },
            textColor =
                if (NpTheme.colors.isDark) {
                  Color.White
                } else {
                  Color.HighlightBlue
                },
        )
      }
    }
  }
}
