/*
 * A Compose restart block that redraws either the email text field or the name text field with the
 * state, enabled flag, hint, clear callback and modifier it captured. caseId 0 selects the email
 * field, and any other value the name field.
 */
package ru.dorretro.feature.settings.userinfo.email;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.validators.TextFieldState;
import ru.dorretro.feature.settings.userinfo.name.EditNameScreenKt;

public final class EditTextScreenContent implements Function2 {
    public final int caseId;
    public final TextFieldState textFieldState;
    public final boolean enabled;
    /**
     * The hint is passed unchanged to whichever text field composable is called.
     */
    public final String hint;
    public final Function0 onClear;
    public final Modifier modifier;

    // The changed flags passed in i are not kept; recomposition uses fixed flags
    public EditTextScreenContent(TextFieldState textFieldState, boolean z, String str, Function0 function0, Modifier modifier, int i, int i2) {
        this.caseId = i2;
        this.textFieldState = textFieldState;
        this.enabled = z;
        this.hint = str;
        this.onClear = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass all five captured values in the same order, so a new field added here
        // must be passed in both.
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches pass the same fixed flag value, so the two fields restart the same
                // way apart from which composable is called.
                EditEmailScreenKt.EmailTextField(this.textFieldState, this.enabled, this.hint, this.onClear, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(24585));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                EditNameScreenKt.TextField(this.textFieldState, this.enabled, this.hint, this.onClear, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(24585));
                return Unit.INSTANCE;
        }
    }
}
