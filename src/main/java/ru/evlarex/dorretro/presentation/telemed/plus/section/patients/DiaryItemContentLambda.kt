/*
 * Draws one diary card of the carousel for a given index and passes the state both as the data
 * source and as the card's event listener.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.presentation.telemed.plus.model.PatientProfileDiaryUiModel

/**
 * Карточка дневника пациента в карусели.
 */
class DiaryItemContentLambda(
  private val items: List<PatientProfileDiaryUiModel>,
  private val state: PatientsProfileDiariesState,
  private val expandedIndex: MutableIntState
) : @Composable (LazyItemScope, Int) -> Unit {

  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) = MedDiariesCard(
    compact = state.isAddPatientAvailable,
    model = items[index],
    listener = state,
    modifier = Modifier
      .sentryTag("<anonymous>")
      .then(
        with(scope) { Modifier.fillParentMaxWidth(0.88f) }
          .heightIn(min = with(LocalDensity.current) { expandedIndex.intValue.toDp() })
      )
  )
}
