/*
 * Acts as a restart lambda for two composables of the specialities promo block. When Compose
 * reruns the scope, it calls invoke with a Composer, and invoke calls the title or the
 * pager-arrows composable again with the values captured at construction. content and value change
 * meaning with kind, so the casts in invoke work only because each constructor pairs them
 * correctly.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpecialitiesPromoBlockComposable implements Function2 {
   // 0: restarts the title, 1: restarts the pager arrows
   public final int kind;
   // The title text or the pager state, depending on kind
   public final Object content;
   // Changed flags for the title, the page count for the pager arrows
   public final int value;
   public final Modifier modifier;

   /**
    * Builds the pager-arrows variant (kind 1). Its changed argument is not stored, so a rerun
    * passes updateChangedFlags(1) no matter what flags the caller had.
    */
   public SpecialitiesPromoBlockComposable(PagerState pagerState, int pageCount, Modifier modifier, int changed) {
      this.kind = 1;
      this.content = pagerState;
      this.value = pageCount;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object updater, Object skipping) {
      Composer it = (Composer)updater;
      ((Number)skipping).intValue();
      int changedFlags;
      Object result;
      switch(this.kind) {
      case 0:
         // ORing 1 into the stored flags keeps the title call's original change bits and adds the
         // lowest bit before updateChangedFlags runs. For example, a stored 6 is passed in as 7.
         changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
         SearchSpecialitiesPromoBlockKtKt.SearchSpecialitiesPromoBlockTitle((String)this.content, this.modifier, it, changedFlags);
         result = Unit.INSTANCE;
         break;
      default:
         changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
         SearchSpecialitiesPromoBlockKtKt.PagerArrows((PagerState)this.content, this.value, this.modifier, it, changedFlags);
         result = Unit.INSTANCE;
      }

      return result;
   }

   /**
    * Builds the title variant (kind 0). It keeps the caller's changed flags in value so they can
    * be reused on a rerun.
    */
   public SpecialitiesPromoBlockComposable(String title, Modifier modifier, int changed) {
      this.kind = 0;
      this.content = title;
      this.modifier = modifier;
      this.value = changed;
   }
}
