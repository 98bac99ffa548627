/*
 * Supplies one of two values over a shared text state and busy check, picked by which constructor
 * built it: mode 0 yields the entered promocode string or null, and mode 1 yields a Boolean that
 * is true when input is busy and not locked.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.promocode;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class PromocodeInputSupplier implements Function0 {

   public final int mode;
   public final Function0 isBusy;
   public final PlusPromocodeTextStateImpl textState;

   /**
    * Passing the busy check first selects mode 1.
    */
   public PromocodeInputSupplier(Function0 isBusy, PlusPromocodeTextStateImpl textState) {
      this.mode = 1;
      this.isBusy = isBusy;
      this.textState = textState;
   }

   /**
    * Passing the text state first selects mode 0.
    */
   public PromocodeInputSupplier(PlusPromocodeTextStateImpl textState, Function0 isBusy) {
      this.mode = 0;
      this.textState = textState;
      this.isBusy = isBusy;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      switch(this.mode) {
         case 0: {
            // The entered text, or null when it is blank or input is busy
            String value = (String)((SnapshotMutableStateImpl)this.textState.text).getValue();
            if(!StringsKt.A(value)) {
               // isBusy is only invoked when StringsKt.A reports false for the text, so a
               // blank-looking value never triggers the busy check.
               if(!((Boolean)this.isBusy.invoke()).booleanValue()) {
                  return value;
               }
            }

            return null;
         }
         default:
            // Every mode other than 0 lands here; the result is true only when isBusy returns true
            // and lockedState holds false.
            return (Boolean)this.isBusy.invoke() && !(Boolean)this.textState.lockedState.getValue();
      }
   }
}
