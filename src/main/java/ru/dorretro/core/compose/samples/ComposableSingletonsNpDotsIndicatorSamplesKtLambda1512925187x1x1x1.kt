package ru.dorretro.core.compose.samples

import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.CardKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsNpDotsIndicatorSamplesKtLambda1512925187x1x1x1(items: SnapshotStateList<String>): Function4<PagerScope, Int, Composer, Int, Unit> {
  
  @JvmField
  val items: SnapshotStateList<String>
  
  init {
    this.items = items
  }
  
  // One bordered card per pager page
  override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
    // The content lambda is keyed by page, giving each pager page its own card; 196608 is the
    // changed mask and 15 leaves the first four card parameters at their defaults.
    CardKt.a(null, null, null, null, BorderStrokeKt.a(1f, NpTheme.getColors(composer).border), ComposableLambdaKt.c(-244171540, true, DotsIndicatorItemLambda(items, page), composer), composer, 196608, 15)
  }
}
