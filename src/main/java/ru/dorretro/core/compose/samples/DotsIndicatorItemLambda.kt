package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.constraintlayout.core.motion.utils.a_2

internal class DotsIndicatorItemLambda(items: SnapshotStateList<String>, index: Int): Function3<ColumnScope, Composer, Int, Unit> {
  
  @JvmField
  val items: SnapshotStateList<String>
  
  @JvmField
  val index: Int
  
  init {
    this.items = items
    this.index = index
  }
  
  override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
    // For this three-argument lambda the scope bits shift the check to mask 17 and value 16; when
    // it holds and skipping is allowed the text is not rebuilt.
    if(changed and 17 != 16 || !composer.j()) {
      val modifier = PaddingKt.f(Modifier.Companion.a, 16f)
      // Reads items[index] on each pass; the list is a snapshot list, so changing that entry
      // recomposes this text. An index outside the list throws.
      val text = a_2.n(items.get(index), "Sample: ")
      val fullWidthModifier = SizeKt.d(modifier, 1.0f)
      TextKt.b(text, fullWidthModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
    } else {
      composer.F()
    }
  }
}
