/*
 * Handles a tap on one of the promo pager's two arrows by launching a coroutine in the captured
 * scope and handing it the pager state and page. With kind 0 it starts the first arrow's coroutine
 * body, and with any other value it starts the second's. Whatever is done with the state happens
 * inside those coroutine classes. invoke only launches the coroutine and returns Unit at once,
 * without waiting for it to finish.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PagerArrowsClickAction implements Function0 {
   // 0: first arrow, otherwise the second arrow
   public final int kind;
   public final CoroutineScope coroutineScope;
   public final PagerState pagerState;
   /**
    * The page index is captured when the action is built and is passed unchanged to the coroutine
    * body. It is not read from the pager at tap time.
    */
   public final int page;

   public PagerArrowsClickAction(CoroutineScope coroutineScope, PagerState pagerState, int page, int kind) {
      this.kind = kind;
      this.coroutineScope = coroutineScope;
      this.pagerState = pagerState;
      this.page = page;
   }

   @Override
   public final Object invoke() {
      CoroutineScope scope = this.coroutineScope;
      int page = this.page;
      PagerState state = this.pagerState;
      Object result;
      switch(this.kind) {
      case 0:
         // Reading the static makes sure the file class is initialised
         RoundedCornerShape shape = SearchSpecialitiesPromoBlockKtKt.promoShape;
         // An empty context makes the coroutine inherit the scope's context, and DEFAULT start
         // schedules it straight away. Each tap launches a separate coroutine, so rapid taps can
         // run several at once.
         BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchSpecialitiesPromoBlockPagerArrowsClosure1x1x1x1(state, page));
         result = Unit.INSTANCE;
         break;
      default:
         RoundedCornerShape otherShape = SearchSpecialitiesPromoBlockKtKt.promoShape;
         BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchSpecialitiesPromoBlockPagerArrowsClosure1x2x1x1(state, page));
         result = Unit.INSTANCE;
      }

      return result;
   }
}
