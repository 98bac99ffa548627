/*
 * On each call builds a fresh PlusTutorialUiPlusTutorialContentClosure1x1x1x1 around the captured
 * tutorial state and hands it, with the captured CoroutineScope, to BuildersKt.d, then returns
 * Unit.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.tutorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PlusTutorialLaunchAction implements Function0 {

   public final PlusTutorialState state;
   public final CoroutineScope scope;


   public PlusTutorialLaunchAction(CoroutineScope scope, PlusTutorialState state) {
      this.scope = scope;
      this.state = state;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      // A new block is created per call, so repeated invocations each submit their own closure
      // over the same shared state.
      PlusTutorialUiPlusTutorialContentClosure1x1x1x1 block = new PlusTutorialUiPlusTutorialContentClosure1x1x1x1(this.state, null);
      BuildersKt.d(this.scope, null, null, block, 3);
      return Unit.INSTANCE;
   }
}
