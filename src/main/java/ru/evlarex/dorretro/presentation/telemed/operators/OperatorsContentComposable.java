/*
 * Re-runs one of four composables with the Composer passed as the first argument: the draft doctor
 * card, a text option with an icon, an in-app actions block, or the symptomator results button.
 * Each constructor sets its own fixed variant (0, 2, 3 and 1) and packs its arguments into one
 * shared set of untyped fields. invoke then casts those fields back according to the variant, so a
 * field's type depends on which constructor built the object.
 */
package ru.evlarex.dorretro.presentation.telemed.operators;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.dorretro.core.compose.NpButtonColors;
import ru.dorretro.core.ui.compose.component.TextOptionKt;
import ru.dorretro.core.ui.inapp.InAppUiModel;
import ru.dorretro.feature.inapp.fullscreen.component.InAppActionsBlockKt;
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsScreenKt;

public final class OperatorsContentComposable implements Function2 {
    public final int variant;
    /**
     * Passed unchanged as the last argument of every target composable, unlike changed, which goes
     * through updateChangedFlags first.
     */
    public final int changed1;
    public final boolean enabled;
    /**
     * Holds a Function1 for variant 0, a ComposableLambdaImpl for 1, a Function3 for 2 and
     * NpButtonColors for 3.
     */
    public final Object extra;
    /**
     * Holds a Function1 for variant 0, a Painter for 1 and 3, and a second Function0 for 2.
     */
    public final Object icon;
    public final Modifier modifier;
    /**
     * Holds a Function1 for variant 0 and a Function0 for every other variant.
     */
    public final Function onClick;
    /**
     * Holds a DraftDoctorUiModel for variant 0, an InAppUiModel for 2 and a String for 1 and 3.
     */
    public final Object value;
    public final int changed;

    /**
     * Builds variant 0. Its three Function1 arguments go to onClick, icon and extra in that order,
     * and i2 goes to changed1.
     */
    public OperatorsContentComposable(DraftDoctorUiModel draftDoctorUiModel, boolean z, Function1 function1, Function1 function12, Function1 function13, Modifier modifier, int i, int i2) {
        this.variant = 0;
        this.value = draftDoctorUiModel;
        this.enabled = z;
        this.changed1 = i2;
        this.onClick = function1;
        this.icon = function12;
        this.extra = function13;
        this.modifier = modifier;
        this.changed = i;
    }

    /**
     * Builds variant 2. The two Function0 arguments go to onClick and icon, and the Function3 goes
     * to extra.
     */
    public OperatorsContentComposable(InAppUiModel inAppUiModel, Function0 function0, Function0 function02, Modifier modifier, boolean z, Function3 function3, int i, int i2) {
        this.variant = 2;
        this.value = inAppUiModel;
        this.onClick = function0;
        this.icon = function02;
        this.modifier = modifier;
        this.enabled = z;
        this.changed = i;
        this.extra = function3;
        this.changed1 = i2;
    }

    /**
     * Builds variant 3. The Painter is stored in icon and the button colors in extra.
     */
    public OperatorsContentComposable(String str, Function0 function0, Modifier modifier, boolean z, Painter painter, NpButtonColors npButtonColors, int i, int i2) {
        this.variant = 3;
        this.value = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.icon = painter;
        this.extra = npButtonColors;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Builds variant 1. The Painter comes before the modifier here, while in variant 3 it comes
     * after, so the field mapping has to be checked per constructor.
     */
    public OperatorsContentComposable(String str, Function0 function0, Painter painter, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, boolean z, int i, int i2) {
        this.variant = 1;
        this.value = str;
        this.onClick = function0;
        this.icon = painter;
        this.modifier = modifier;
        this.extra = composableLambdaImpl;
        this.enabled = z;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i2 = this.changed;
        int i3 = this.changed1;
        Modifier modifier = this.modifier;
        Object obj3 = this.value;
        // Each case casts only the fields its constructor filled with those types, which keeps
        // every cast consistent as long as variants are set only by these constructors.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is set before conversion, so for example a changed of 6 becomes 7
                // before it reaches updateChangedFlags.
                int a = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                Function1 function1 = (Function1) this.icon;
                Function1 function12 = (Function1) this.extra;
                // Forwards enabled and the three callbacks in the card's own order, ending with
                // the converted flags and the raw changed1.
                DraftDoctorCardKt.DraftDoctorCard((DraftDoctorUiModel) obj3, this.enabled, (Function1) this.onClick, function1, function12, modifier, composer, a, i3);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 1 computes its flags inline but otherwise follows the same pattern as
                // the other cases.
                TextOptionKt.TextOptionWithIcon((String) obj3, (Function0) this.onClick, (Painter) this.icon, modifier, (ComposableLambdaImpl) this.extra, this.enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                Function3 function3 = (Function3) this.extra;
                InAppActionsBlockKt.InAppActionsBlock((InAppUiModel) obj3, (Function0) this.onClick, (Function0) this.icon, modifier, this.enabled, function3, composer3, a2, i3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                NpButtonColors npButtonColors = (NpButtonColors) this.extra;
                // Variant 3 passes the Painter and the colors after enabled, matching the results
                // button's parameter order.
                SymptomatorResultsScreenKt.SymptomatorResultsButton((String) obj3, (Function0) this.onClick, modifier, this.enabled, (Painter) this.icon, npButtonColors, composer4, a3, i3);
                return Unit.INSTANCE;
        }
    }
}
