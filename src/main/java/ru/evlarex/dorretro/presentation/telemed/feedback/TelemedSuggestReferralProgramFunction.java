/*
 * Both branches read from the same fragment reference. Kind 0 needs the navigation arguments to be
 * resolvable at call time, while other kinds need only the fragment itself.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

// Kind 0 builds the injection parameters from the nav args; otherwise creates the back press callback.
public final class TelemedSuggestReferralProgramFunction implements Function0 {
    public final int kind;
    public final TelemedSuggestReferralProgramFragment fragment;

    public TelemedSuggestReferralProgramFunction(TelemedSuggestReferralProgramFragment telemedSuggestReferralProgramFragment, int i) {
        this.kind = i;
        this.fragment = telemedSuggestReferralProgramFragment;
    }

    @Override
    public final Object invoke() {
        // The fragment is read once before the switch because both branches need it.
        TelemedSuggestReferralProgramFragment owner = this.fragment;
        switch (this.kind) {
            case 0:
                // navArgs is a Lazy, so the arguments are resolved on the first getValue and
                // reused afterwards, and only startFlow is passed to ParametersHolderKt.b.
                return ParametersHolderKt.b(((TelemedSuggestReferralProgramFragmentArgs) ((Lazy) owner.navArgs).getValue()).startFlow);

            default:
                // Each invoke creates a new callback instance that holds the fragment.
                return new TelemedSuggestReferralProgramFragment$onBackPressedCallback$2$1(owner);
        }
    }
}
