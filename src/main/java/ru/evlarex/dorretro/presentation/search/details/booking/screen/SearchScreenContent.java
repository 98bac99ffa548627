/*
 * Repeats one of four input composables chosen by kind: a geolocation text field, a psychology
 * filter item, a symptom text field or a symptom checkbox row. Each takes a text, a change
 * callback, a boolean flag and a modifier.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.search.details.filter.composable.select.SelectPsychologyFilterContentKt;
import ru.dorretro.feature.telemed.symptomator.add.AddSymptomScreenKt;
import ru.dorretro.feature.telemed.symptomator.search.SymptomatorSearchScreenKt;

public final class SearchScreenContent implements Function2 {
    public final int kind;
    public final String text;
    public final Function1 onChange;
    public final boolean flag;
    public final Modifier modifier;

    /**
     * The two constructors store the same fields and differ only in whether the callback or the
     * flag comes second. Both drop changed and take kind from the caller.
     */
    public SearchScreenContent(String text, Function1 onChange, boolean flag, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.onChange = onChange;
        this.flag = flag;
        this.modifier = modifier;
    }

    public SearchScreenContent(String text, boolean flag, Function1 onChange, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
        this.onChange = onChange;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // Kinds 0 to 2 pick the text field, the filter item and the symptom field; any other value
        // picks the checkbox row.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Every branch uses the fixed value 3073. It passes flags and composer first, then
                // modifier, text, callback and flag, an order that differs from both constructors.
                int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
                boolean flag = this.flag;
                GeolocationScreenKt.TextField(flags, composer, this.modifier, this.text, this.onChange, flag);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
                Function1 onChange = this.onChange;
                SelectPsychologyFilterContentKt.SelectFilterItem(flags, composer, this.modifier, this.text, onChange, this.flag);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
                boolean flag = this.flag;
                AddSymptomScreenKt.SymptomTextField(flags, composer, this.modifier, this.text, this.onChange, flag);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
                Function1 onChange = this.onChange;
                SymptomatorSearchScreenKt.SymptomCheckboxRow(flags, composer, this.modifier, this.text, onChange, this.flag);
                return Unit.INSTANCE;
            }
        }
    }
}
