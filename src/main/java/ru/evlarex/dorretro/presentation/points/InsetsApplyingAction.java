/*
 * A two-argument function class that applies window insets, with one class standing for many
 * lambdas chosen by an integer id. Each invoke casts its arguments to an InsetsApplier and an
 * androidx Insets, passes them to a BookingHelpersKt helper along with a string label, and returns
 * Unit. Most ids call applyOuterInsets; only id 27 calls applyInnerInsets. The label names system
 * bars, navigation bars or the status bar, depending on the id.
 */
package ru.evlarex.dorretro.presentation.points;

import androidx.core.graphics.Insets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.data.db.booking.BookingHelpersKt;
import ru.evlarex.dorretro.presentation.publicprofile.PublicProfileActivity;
import ru.dorretro.core.ui.insets.InsetsApplier;

public final class InsetsApplyingAction implements Function2 {
    // Selects which insets lambda this instance stands for
    public final int id;

    /**
     * The id is fixed at construction and decides which branch runs on every invoke call. Ids 0 to
     * 28 have their own case, and every other value takes the default branch.
     */
    public InsetsApplyingAction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object applier, Object insets) {
        switch (this.id) {
            // Ids 0 and 1 are the only ones that pass the system-bars label.
            case 0:
                // The same Insets object fills both insets parameters, and the two string labels
                // sit between them.
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplySystemBarsInsets", (Insets) insets, "insets", (Insets) insets);
                // Returning Unit.INSTANCE gives Kotlin callers the Unit result they expect from
                // this function type.
                return Unit.INSTANCE;
            // Id 1 runs the same call as id 0, so editing one case leaves the other unchanged.
            case 1:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplySystemBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            // Ids 2 to 4, 6 to 9, 11, 12, 14, 16 to 19, 21 to 26 and 28 all pass the
            // navigation-bars label to applyOuterInsets. These cases differ only in their id.
            case 2:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 3:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 4:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            // Ids 5, 10, 13, 15 and 20 pass the status-bar label to applyOuterInsets, as the
            // default branch does.
            case 5:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyStatusBarInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            // From here on, navigation-bar and status-bar cases interleave, so check the label in
            // a case before reusing or renumbering its id.
            case 6:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 7:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 8:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 9:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            // Id 10 is a status-bar case that sits between navigation-bar ids.
            case 10:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyStatusBarInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 11:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 12:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            // Id 13 is another outer status-bar case.
            case 13:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyStatusBarInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 14:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 15:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyStatusBarInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 16:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 17:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 18:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 19:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            // Id 20 is the last status-bar case that uses applyOuterInsets with an explicit id.
            case 20:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyStatusBarInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 21:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 22:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 23:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 24:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 25:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 26:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            // Id 27 is the one branch that calls applyInnerInsets rather than applyOuterInsets,
            // still with the status-bar label. Renumbering it changes which caller gets inner
            // insets.
            case 27:
                BookingHelpersKt.applyInnerInsets((InsetsApplier) applier, "$this$doOnApplyStatusBarInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            case 28:
                BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyNavigationBarsInsets", (Insets) insets, "insets", (Insets) insets);
                return Unit.INSTANCE;
            // Covers every id outside 0 to 28 and applies outer insets under the status-bar label.
            default:
                {
                    int stateFlag = PublicProfileActivity.$stable;
                    BookingHelpersKt.applyOuterInsets((InsetsApplier) applier, "$this$doOnApplyStatusBarInsets", (Insets) insets, "insets", (Insets) insets);
                    return Unit.INSTANCE;
                }
        }
    }
}
