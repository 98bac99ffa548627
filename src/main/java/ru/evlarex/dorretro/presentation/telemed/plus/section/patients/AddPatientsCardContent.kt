/*
 * Renders the trailing carousel card whose click starts adding a patient. A lazy list item runs it
 * as content. It caches a click callable for each state and sizes the card from the list width and
 * from the shared expandedIndex value, which it reads as pixels.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

/**
 * Последняя carousel-карточка с действием добавления пациента.
 */
internal class AddPatientsCardContent(
  private val state: PatientsProfileDiariesState,
  private val expandedIndex: MutableIntState
) : @Composable (LazyItemScope) -> Unit {

  @Composable
  override fun invoke(scope: LazyItemScope) {
    // Keyed on state, so recompositions reuse one callable until a different state object arrives.
    val onAddClick = remember(state) {
      PatientsProfileDiariesSectionPatientsProfileDiariesSectionClosure1x3x1x3x1x1(
        0,
        state,
        PatientsProfileDiariesState::class.java,
        "onAddPatientFromPatientsProfileDiariesClick",
        "onAddPatientFromPatientsProfileDiariesClick()V",
        0
      )
    }
    MedDiariesLastItem(
      onClick = { onAddClick() },
      modifier = Modifier
        .sentryTag("<anonymous>")
        .then(
          with(scope) { Modifier.fillParentMaxWidth(0.88f) }
            .heightIn(min = with(LocalDensity.current) { expandedIndex.intValue.toDp() })
        ),
      padding = PaddingValues(16.dp)
    )
  }
}
