/*
 * A no-argument callback that empties the text of the TextFieldState it holds and returns Unit.
 */
package ru.dorretro.feature.settings.userinfo.email;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.validators.TextFieldState;

public final class ClearTextFieldAction implements Function0 {
    public final int caseId;
    public final TextFieldState state;

    /**
     * The state comes first and caseId second, unlike most sibling classes.
     */
    public ClearTextFieldAction(TextFieldState textFieldState, int caseId) {
        this.caseId = caseId;
        this.state = textFieldState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch sets the text to the empty string, so caseId has no effect on the outcome.
        switch (this.caseId) {
            case 0:
                this.state.setText("");
                return Unit.INSTANCE;
            case 1:
                this.state.setText("");
                return Unit.INSTANCE;
            default:
                this.state.setText("");
                return Unit.INSTANCE;
        }
    }
}
