/*
 * Turns a Boolean toggle callback into an online-filter report on the shared listener. The variant
 * fixes which filter value a selection sends, and the call always returns Unit.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorModelListener;

public final class DoctorModelToggleAction implements Function1 {
    public final int variant;
    public final DoctorModelListener listener;

    public DoctorModelToggleAction(DoctorModelListener doctorModelListener, int variant) {
        this.variant = variant;
        this.listener = doctorModelListener;
    }

    @Override
    public final Object invoke(Object obj) {
        DoctorModelListener doctorModelListener = this.listener;
        // The argument must be a non-null Boolean: any other object throws ClassCastException, and
        // null throws NullPointerException on unboxing.
        boolean isSelected = ((Boolean) obj).booleanValue();
        // Only a selection (true) is reported; variant 0 reports true, the other false.
        switch (this.variant) {
            case 0:
                if (isSelected) {
                    doctorModelListener.onOnlineFilterChanged(true);
                    break;
                }
                break;
            // Every variant other than 0 takes this branch, not just 1. A false argument reaches
            // no listener call here either.
            default:
                if (isSelected) {
                    doctorModelListener.onOnlineFilterChanged(false);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
