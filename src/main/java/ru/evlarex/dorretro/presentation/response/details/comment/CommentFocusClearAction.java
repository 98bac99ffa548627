/*
 * Zero-argument action that clears focus through FocusManagerKt.clearFocusCompat, calls b on the
 * keyboard controller when one is present, and then runs the captured callback, returning Unit.
 */
package ru.evlarex.dorretro.presentation.response.details.comment;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.extensions.FocusManagerKt;

public final /* synthetic */ class CommentFocusClearAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ FocusManager focusManager;
    public final /* synthetic */ SoftwareKeyboardController keyboardController;
    public final /* synthetic */ Function0 callback;

    public /* synthetic */ CommentFocusClearAction(FocusManager focusManager, SoftwareKeyboardController softwareKeyboardController, Function0 callback, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
        this.keyboardController = softwareKeyboardController;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // Both kinds run exactly the same steps, so the kind value has no effect on behaviour.
        switch (this.kind) {
            case 0:
                // Focus is cleared before the callback is invoked, so the callback's code runs
                // after focus has been released.
                FocusManagerKt.clearFocusCompat(this.focusManager);
                SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
                // The keyboard controller may be null. In that case only this step is skipped, and
                // focus clearing and the callback still run.
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.b();
                }
                this.callback.invoke();
                unit = Unit.INSTANCE;
                break;
            default:
                FocusManagerKt.clearFocusCompat(this.focusManager);
                SoftwareKeyboardController softwareKeyboardController2 = this.keyboardController;
                if (softwareKeyboardController2 != null) {
                    softwareKeyboardController2.b();
                }
                this.callback.invoke();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
