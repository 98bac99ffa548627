/*
 * Callback run when the city choice is skipped. It gets the view model from the city activity and
 * launches the skip-event closure in that view model's scope. It then finishes the given activity
 * and hides the software keyboard if a controller was supplied.
 */
package ru.evlarex.dorretro.presentation.city;

import android.app.Activity;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SkipCityAction implements Function0 {
   public final Activity activity;
   public final ChangeCityCountryActivity cityActivity;
   public final SoftwareKeyboardController keyboardController;

   public SkipCityAction(ChangeCityCountryActivity cityActivity, Activity activity, SoftwareKeyboardController keyboardController) {
      this.cityActivity = cityActivity;
      this.activity = activity;
      this.keyboardController = keyboardController;
   }

   @Override
   public final Object invoke() {
      ChangeCityCountryViewModel viewModel = this.cityActivity.getViewModel();
      // Logs the skip event in the view model's scope
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeCityCountryViewModelLogSkipEventClosure(viewModel));
      // launch returns without waiting, so finish runs while the logging coroutine may still be
      // pending; the event is tied to cityActivity's view model, while finish acts on the separate
      // activity reference.
      this.activity.finish();
      SoftwareKeyboardController keyboardController = this.keyboardController;
      // The controller may be null, and then the keyboard step is skipped.
      if (keyboardController != null) {
         keyboardController.hide();
      }

      return Unit.INSTANCE;
   }
}
