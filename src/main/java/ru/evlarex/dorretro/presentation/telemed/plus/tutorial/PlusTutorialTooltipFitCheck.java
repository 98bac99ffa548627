/*
 * Decides whether a tutorial tooltip fits around its anchor, returning a Boolean. It reads the
 * anchor rect from a MutableState, then checks width, then height, and finally the free space on
 * the side chosen by the state's alignment, offset and progress. A missing anchor or any failed
 * check yields false.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.tutorial;

import android.graphics.Rect;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.compose.component.tooltip.TooltipAlignment;

public final class PlusTutorialTooltipFitCheck implements Function0 {

   public final MutableState anchorRect;
   public final Rect containerRect;
   public final PlusTutorialState state;
   public final float offset;
   public final MutableIntState tooltipWidth;
   public final MutableIntState tooltipHeight;


   public PlusTutorialTooltipFitCheck(MutableState anchorRect, Rect containerRect, PlusTutorialState state, float offset, MutableIntState tooltipWidth, MutableIntState tooltipHeight) {
      this.anchorRect = anchorRect;
      this.containerRect = containerRect;
      this.state = state;
      this.offset = offset;
      this.tooltipWidth = tooltipWidth;
      this.tooltipHeight = tooltipHeight;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      androidx.compose.ui.geometry.Rect anchor = (androidx.compose.ui.geometry.Rect)this.anchorRect.getValue();
      boolean fits;
      // No anchor rect stored yet means no fit.
      if(anchor != null) {
         // Example: an anchor from 10 to 210 is 200 wide; a 250-wide tooltip in a 180-wide
         // container is capped to 180, so the width check passes.
         float anchorWidth = anchor.getRight() - anchor.getLeft();
         int width = this.tooltipWidth.getIntValue();
         int containerWidth = this.containerRect.width();
         // The anchor must be at least as wide as the tooltip, capped by the container width
         if(anchorWidth >= (width > containerWidth ? containerWidth : width)) {
            float bottom = anchor.getBottom();
            float top = anchor.getTop();
            // Anchor height is the absolute gap between bottom and top, so an anchor from 300 to
            // 400 gives 100, and an 80-high tooltip leaves 20, which passes.
            if(Math.abs(bottom - top) - this.tooltipHeight.getIntValue() >= 0.0F) {
               TooltipAlignment alignment = this.state.getAlignment();
               int index;
               // A null alignment gives -1, which matches neither branch below, so fits stays
               // true; any non-null alignment other than Top maps to 2.
               if(alignment == null) {
                  index = -1;
               } else {
                  // The compiled when-mapping: Top -> 1, Bottom -> 2.
                  index = alignment == TooltipAlignment.Top ? 1 : 2;
               }

               // Starts true; only the alignment check below can clear it.
               fits = true;
               // Check the free space above or below the anchor for the chosen alignment
               if(index != 1
                     ? index == 2 && !(this.containerRect.bottom - this.containerRect.top - bottom - this.state.getProgress() - this.offset >= 0.0F)
                     : !(top - this.containerRect.top - this.offset - this.state.getProgress() >= 0.0F)) {
                  // Top example: 300 - container top 0 - offset 16 - progress 40 = 244, so it
                  // fits. Bottom uses the container height minus the anchor bottom, progress and
                  // offset, e.g. 800 - 400 - 40 - 16 = 344.
                  fits = false;
               }
            } else {
               fits = false;
            }
         } else {
            fits = false;
         }
      } else {
         fits = false;
      }

      return fits;
   }
}
