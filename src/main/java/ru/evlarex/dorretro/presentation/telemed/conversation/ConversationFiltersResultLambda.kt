/*
 * Takes its role from the constructor used. The fragment constructor selects kind 0, a callback
 * that reads a filters result from the Bundle in p2, copies it into the view model's filter state
 * in one mutable snapshot, then notifies the view model. The Modifier constructor selects kind 1,
 * which draws FiltersButton with p1 as the Composer.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.core.os.BundleCompat
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.ConversationFiltersResult

// Either receives the filters screen result for the history fragment or draws the filters button.
class ConversationFiltersResultLambda private constructor(
  @JvmField val kind: Int,
  @JvmField val owner: Any?,
) : Function2<Any?, Any?, Any?> {
  /**
   * The changed argument is ignored.
   */
  constructor(modifier: Modifier, changed: Int) : this(1, modifier)

  constructor(fragment: ConversationHistoryFragment) : this(0, fragment)

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (kind) {
      0 -> {
        // This is null when the bundle holds no such entry; p1 is never read.
        val filters = BundleCompat.getParcelable(
          p2 as Bundle,
          "key_filters",
          ConversationFiltersResult::class.java
        )
        if (filters != null) {
          val viewModel = (owner as ConversationHistoryFragment).viewModel
          // Applies all filter values in one snapshot so observers see a single change
          Snapshot.withMutableSnapshot {
            val filtersState = viewModel.screenState.filtersState
            // Each list is cleared before it is refilled, so filters missing from the result are
            // removed instead of kept.
            filtersState.patientFilters.clear()
            filtersState.patientFilters.addAll(filters.patientFilters)
            filtersState.specialityFilters.clear()
            filtersState.specialityFilters.addAll(filters.specialityFilters)
            filtersState.conciergeAppliedState.value = filters.conciergeApplied
          }
          // This runs after the snapshot block has applied, so the view model already reads the
          // new filter values.
          viewModel.onFiltersApplied()
        }
        return Unit
      }
      else -> return FiltersButton(owner as Modifier, p1 as Composer, updateChangedFlags(1))
    }
  }
}
