/*
 * Routes activity results back into the clinics search fragment, choosing how to read the result
 * by the kind given at construction. Each instance handles one result type, so a launcher must be
 * paired with a callback of the matching kind, because the casts below throw on a non-null result
 * of another type.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import androidx.activity.result.ActivityResultCallback
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusActivity
import ru.dorretro.core.ui.inapp.InAppResult

class ClinicsSearchResultCallback(
  val fragment: ClinicsSearchResultFragment,
  val kind: Int
) : ActivityResultCallback<Any?> {
  override fun onActivityResult(result: Any?) {
    // kind 0 handles the in-app result, any other kind the details card result
    when (kind) {
      0 -> {
        // A null result opens nothing, and only a result with the default OK button set starts the
        // Plus activity.
        val checkResult = result as InAppResult?
        if (checkResult != null && checkResult.isOkButtonDefault) {
          DorretroPlusActivity.start(fragment.requireContext())
        }
      }
      else -> {
        val showDetailsCardResult = result as ShowDetailsCard.Result?
        val viewModel = fragment.viewModel
        if (showDetailsCardResult != null) {
          val isFavorite = showDetailsCardResult.isFavorite
          // A null flag leaves every state as it was, and so does an entity id with no entry in
          // transitiveStates; for example, a result for an entity whose entry exists, with
          // isFavorite true, sets that entry's observable flag to true.
          if (isFavorite != null) {
            val state = viewModel.resultData.transitiveStates[showDetailsCardResult.entityId]
            if (state != null) {
              state.isFavorite.value = isFavorite
            }
          }
        }
      }
    }
  }
}
