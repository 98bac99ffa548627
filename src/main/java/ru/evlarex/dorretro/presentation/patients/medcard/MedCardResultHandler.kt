/*
 * Forwards fragment results into the fragment's view model. requestKey is ignored, and the kind
 * fixed at construction picks the branch.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import android.os.Bundle
import androidx.core.os.BundleCompat
import ru.evlarex.domain.Event
import ru.evlarex.domain.patients.model.Disease

// kind 0 handles the refresh result, any other value handles the selected diseases
class MedCardResultHandler(val fragment: MedCardFragment, val kind: Int) :
    Function2<String, Bundle, Unit> {

  override fun invoke(requestKey: String, bundle: Bundle) {
    when (kind) {
      // getBoolean returns false for a missing key, so in that case nothing is emitted or
      // reloaded.
      0 -> if (bundle.getBoolean("key_refresh")) {
        with(fragment.viewModel) {
          reloadFlow.tryEmit(Event(Unit))
          loadData()
        }
      }

      else -> {
        // Each list is read on its own. An absent key gives null and skips only that emission.
        BundleCompat.getParcelableArrayList(bundle, "chronic", Disease::class.java)?.let { diseases ->
          fragment.viewModel.detailEventFlow.tryEmit(Event(diseases))
        }
        BundleCompat.getParcelableArrayList(bundle, "hereditary", Disease::class.java)?.let { diseases ->
          fragment.viewModel.detailActionFlow.tryEmit(Event(diseases))
        }
      }
    }
  }
}
