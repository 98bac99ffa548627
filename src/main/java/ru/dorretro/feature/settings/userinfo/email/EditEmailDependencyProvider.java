/*
 * Implements a Kotlin no-argument function that builds, when invoked, either the Koin parameters
 * holding the email navigation argument or the screen listener, both taken from the fragment it
 * holds.
 */
package ru.dorretro.feature.settings.userinfo.email;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.core.ui.utils.FragmentListenerUtils;
import ru.dorretro.feature.settings.userinfo.EditEmailListener;

public final class EditEmailDependencyProvider implements Function0 {
    // 0: view model parameters, otherwise: the screen listener
    public final int caseId;
    public final EditEmailFragment fragment;

    public EditEmailDependencyProvider(EditEmailFragment editEmailFragment, int i) {
        this.caseId = i;
        this.fragment = editEmailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EditEmailFragment editEmailFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                // The navigation arguments are read through the fragment's lazy delegate at call
                // time, not at construction, so they must be available by the time this is
                // invoked.
                return ParametersHolderKt.parametersOf(((EditEmailFragmentArgs) ((Lazy) editEmailFragment.navArgs$delegate).getValue()).email);
            default:
                // The result is cast to EditEmailListener, so anything else returned here throws
                // ClassCastException.
                return (EditEmailListener) FragmentListenerUtils.requireListener(editEmailFragment, EditEmailListener.class);
        }
    }
}
