/*
 * Handles taps on the cancel appointment sheet. The confirm button (classId 0) acts on the view
 * model's current state. Depending on the state's mapped case, it launches the cancellation
 * coroutine when an appointment is present, ignores the tap, or closes the sheet. A null state
 * does nothing. Any other classId closes the sheet unless the state is IN_PROCESS.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.BuildersKt;

public final class CancelAppointmentClickListener implements View.OnClickListener {
    public final int classId;
    public final CancelAppointmentBottomSheet sheet;

    public CancelAppointmentClickListener(CancelAppointmentBottomSheet cancelAppointmentBottomSheet, int classId) {
        this.classId = classId;
        this.sheet = cancelAppointmentBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                {
                    CancelAppointmentBottomSheet sheet = this.sheet;
                    // The lazy delegate is read once and used for both lookups; Lazy hands back
                    // the same view model each time.
                    Object viewModelDelegate = sheet.viewModelDelegate;
                    CancelAppointmentViewModel.State state = (CancelAppointmentViewModel.State) ((CancelAppointmentViewModel) ((Lazy) viewModelDelegate)
                            .getValue()).stateLiveData.getValue();
                    if (state != null) {
                        // WhenMappings turns the enum ordinal into case numbers 1 to 3; a state
                        // missing from the mapping reads 0 from the array and lands in default,
                        // which throws NoWhenBranchMatchedException.
                        switch (CancelAppointmentBottomSheet.WhenMappings.$EnumSwitchMapping$0[state.ordinal()]) {
                            case 1:
                                {
                                    CancelAppointmentViewModel viewModel = (CancelAppointmentViewModel) ((Lazy) viewModelDelegate).getValue();
                                    // Without an appointment the confirm tap in this state has no
                                    // effect, and the sheet stays open.
                                    if (viewModel.appointment != null) {
                                        // The coroutine runs in the view model scope with the
                                        // default context and start mode, so it is tied to the
                                        // view model rather than to the click.
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                new CancelAppointmentViewModelCancelAppointmentClosure(viewModel, null));
                                    }
                                    break;
                                }
                            case 2:
                                // Taps in this state are ignored.
                                break;
                            case 3:
                                sheet.dismiss();
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return;
                }
            default:
                // Not while the cancellation runs: closing would clear the view model and stop it.
                if (((CancelAppointmentViewModel) ((Lazy) this.sheet.viewModelDelegate).getValue()).stateLiveData.getValue()
                        != CancelAppointmentViewModel.State.IN_PROCESS) {
                    this.sheet.dismiss();
                }
                return;
        }
    }
}
