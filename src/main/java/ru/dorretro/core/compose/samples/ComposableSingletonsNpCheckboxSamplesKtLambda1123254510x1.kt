package ru.dorretro.core.compose.samples

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import app.ui.callbacks.StateSetter
import ru.dorretro.core.compose.NpCheckbox

internal class ComposableSingletonsNpCheckboxSamplesKtLambda1123254510x1: Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The low two bits of changed equal 2 only when the caller reports nothing changed; the body
    // is then skipped if the composer also allows skipping, and composer.F() keeps the existing
    // slots.
    if(changed and 3 != 2 || !composer.j()) {
      // Remembered checked state, initially checked
      composer.N(1849434622)
      var rememberedState = composer.y()
      val empty = Composer.Companion.a
      // The slot holds the empty marker only on first composition, so the state is created once
      // and survives recompositions; later passes reuse the stored instance.
      if(rememberedState == empty) {
        rememberedState = SnapshotStateKt.g(true)
        composer.q(rememberedState)
      }
      val state = rememberedState as MutableState<Boolean>
      composer.H()
      val isChecked = state.value
      // Remembered callback that writes the new value back into the state
      composer.N(5004770)
      var rememberedCallback = composer.y()
      if(rememberedCallback == empty) {
        // The setter is remembered too, so NpCheckbox receives the same callback instance each
        // pass and can skip recomposing when only the value is unchanged.
        rememberedCallback = StateSetter(state, 10)
        composer.q(rememberedCallback)
      }
      val onCheckedChange = rememberedCallback as Function1<Boolean, Unit>
      composer.H()
      // The final two integers are the changed and default bitmasks for NpCheckbox; the default
      // mask tells it which trailing parameters fall back to their defaults.
      NpCheckbox(isChecked, onCheckedChange, null, false, null, composer, 48, 60)
    } else {
      composer.F()
    }
  }
}
