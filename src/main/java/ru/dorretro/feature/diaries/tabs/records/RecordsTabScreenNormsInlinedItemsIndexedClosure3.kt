/*
 * Draws one norm row of the records list. It looks up the norm at the index, builds its action
 * callback and renders DiaryProfileNorm with 16 dp side padding inside the lazy item scope. A
 * spacer follows each row.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.ui.notification.compose.ComposeCallbackDispatcher
import ru.dorretro.feature.diaries.tabs.add.DiaryProfileNorm
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsNavigation

class RecordsTabScreenNormsInlinedItemsIndexedClosure3(
  val items: List<DiaryProfileNormUiModel>,
  val readOnly: Boolean,
  val events: PatientEventsNavigation,
  val onNormAction: ComposeCallbackDispatcher,
  val allNorms: List<DiaryProfileNormUiModel>,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    val item = items.get(index)
    // Keying remember on the dispatcher and the norm keeps the same callback across recompositions
    // until either one changes.
    val onAction = remember(onNormAction, item) { NormActionLambda(onNormAction, item) }
    DiaryProfileNorm(
      item,
      readOnly,
      events,
      onAction,
      androidx.compose.foundation.lazy.a_2.a(scope, Modifier.padding(horizontal = 16.dp)),
    )
    // The spacer depends on the position in allNorms, not items: with three norms, index 2 gets 24
    // dp and indices 0 and 1 get 12 dp.
    if (index == allNorms.lastIndex) {
      Spacer(modifier = Modifier.height(24.dp))
    } else {
      Spacer(modifier = Modifier.height(12.dp))
    }
  }
}
