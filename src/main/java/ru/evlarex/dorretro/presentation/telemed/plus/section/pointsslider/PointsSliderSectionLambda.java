/*
 * Captures the arguments of one PointsSliderItem call so that, when invoked with a Composer, it
 * calls PointsSliderSectionKt.PointsSliderItem again with the same image, title, subtitle,
 * modifier and progress, then returns Unit.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.pointsslider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.UiImage;

public final class PointsSliderSectionLambda implements Function2 {

   public final int changedFlags;
   public final String subtitle;
   public final Modifier modifier;
   public final float progress;
   public final UiImage image;
   public final String title;

   public PointsSliderSectionLambda(UiImage image, String title, String subtitle, Modifier modifier, float progress, int changedFlags) {
      this.image = image;
      this.title = title;
      this.subtitle = subtitle;
      this.modifier = modifier;
      this.progress = progress;
      this.changedFlags = changedFlags;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object composer, Object changed) {
      // The stored changedFlags are ORed with 1 before going through updateChangedFlags, so bit 0
      // is always set on this call; the second invoke argument is not read.
      PointsSliderSectionKt.PointsSliderItem(this.image, this.title, this.subtitle, this.modifier, this.progress, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
