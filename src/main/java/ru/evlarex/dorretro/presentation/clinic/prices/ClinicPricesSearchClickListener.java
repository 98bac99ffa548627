/*
 * On each click, launches a coroutine in the fragment's view model scope. The coroutine runs the
 * view model's search broadcast subscription step, with the view model passed in.
 */
package ru.evlarex.dorretro.presentation.clinic.prices;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

public final class ClinicPricesSearchClickListener implements View.OnClickListener {
    public final ClinicPricesFragment fragment;

    public ClinicPricesSearchClickListener(ClinicPricesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ClinicPricesViewModel model = fragment.getViewModel();
        // Each click starts a new coroutine with an empty context and default start, so repeated
        // clicks launch repeated jobs in the same scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ClinicPricesViewModel$subscribeOnSearchBroadcastReceiver$1(model, null));
    }
}
