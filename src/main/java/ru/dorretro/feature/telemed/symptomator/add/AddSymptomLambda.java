/*
 * Two text checks on an AddSymptomUiStateImpl, picked by kind. Kind 0 tests a length limit, and
 * other kinds combine StringsKt.A with the state's own length check.
 */
package ru.dorretro.feature.telemed.symptomator.add;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class AddSymptomLambda implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ AddSymptomUiStateImpl state;

    public /* synthetic */ AddSymptomLambda(AddSymptomUiStateImpl addSymptomUiStateImpl, int i) {
        this.kind = i;
        this.state = addSymptomUiStateImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The limit is inclusive: 64 characters passes and 65 fails.
                return Boolean.valueOf(this.state.getText().length() <= 64);
            default:
                AddSymptomUiStateImpl addSymptomUiStateImpl = this.state;
                // True only when StringsKt.A returns false for the text and isTextLengthValid
                // holds.
                return Boolean.valueOf((StringsKt.A(addSymptomUiStateImpl.getText()) ^ true) && addSymptomUiStateImpl.isTextLengthValid());
        }
    }
}
