/*
 * Turns one DoctorHeaderView callback into a no-argument Kotlin function. invoke looks up a
 * listener or action on the view according to classId, calls it only if it is set, and returns
 * Unit either way.
 */
package ru.evlarex.dorretro.presentation.doctor.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DoctorHeaderClickHandler implements Function0 {
    public final int classId;
    /**
     * The view is read on each invoke, so the listener or action set on it at click time runs,
     * even if it was replaced after this handler was built.
     */
    public final DoctorHeaderView view;

    /**
     * classId selects which listener or action invoke calls. Values 0 to 3 have their own case, and any
     * other value also runs the third click action.
     */
    public DoctorHeaderClickHandler(DoctorHeaderView doctorHeaderView, int classId) {
        this.classId = classId;
        this.view = doctorHeaderView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        DoctorHeaderView doctorHeaderView = this.view;
        switch (i) {
            case 0: {
                // A missing listener is not an error: the call is skipped and Unit is still
                // returned.
                DoctorHeaderView.OnRateElementClickListener listener = DoctorHeaderView.getOnRateElementClickListener(doctorHeaderView);
                if (listener != null) {
                    listener.onClick();
                }
                return unit;
            }
            case 1: {
                // Actions are fetched through static accessors on DoctorHeaderView that take the
                // view as an argument; none is stored in this handler.
                Function0 action = DoctorHeaderView.getFirstClickAction(doctorHeaderView);
                if (action != null) {
                    action.invoke();
                }
                return unit;
            }
            case 2: {
                Function0 action = DoctorHeaderView.getSecondClickAction(doctorHeaderView);
                if (action != null) {
                    action.invoke();
                }
                return unit;
            }
            case 3: {
                Function0 action = DoctorHeaderView.getThirdClickAction(doctorHeaderView);
                if (action != null) {
                    action.invoke();
                }
                return unit;
            }
            default: {
                Function0 action = DoctorHeaderView.getThirdClickAction(doctorHeaderView);
                if (action != null) {
                    action.invoke();
                }
                return unit;
            }
        }
    }
}
