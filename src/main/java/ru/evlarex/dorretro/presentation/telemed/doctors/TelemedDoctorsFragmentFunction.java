/*
 * Supplies two values tied to one fragment through a single Function0. Kind 0 builds a
 * TelemedDoctorsAdapter from the fragment's view model. Any other kind returns a Boolean from
 * comparing a lifecycle state with RESUMED.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;

// One of several fragment callbacks, selected by kind.
public final class TelemedDoctorsFragmentFunction implements Function0 {
    public final int kind;
    public final TelemedDoctorsFragment fragment;

    public TelemedDoctorsFragmentFunction(TelemedDoctorsFragment telemedDoctorsFragment, int i) {
        this.kind = i;
        this.fragment = telemedDoctorsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TelemedDoctorsFragment owner = this.fragment;
                // getViewModel is called twice, and the same view model fills both adapter
                // parameters.
                return new TelemedDoctorsAdapter(owner.getViewModel(), owner.getViewModel());

            default:
                // Every kind other than 0 lands here, and isAtLeast yields true only when the
                // state reached through s1, k and b is RESUMED, the highest lifecycle state.
                return this.fragment.s1().k().b().isAtLeast(Lifecycle.State.RESUMED);
        }
    }
}
