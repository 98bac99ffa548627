/*
 * Zero-argument function that supplies a value for the suggest-referral fragment on demand. The
 * kind chooses what is built.
 */
package ru.evlarex.dorretro.presentation.referral.suggest;

import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final /* synthetic */ class SuggestReferralProgramProvider implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ SuggestReferralProgramFragment fragment;

    public /* synthetic */ SuggestReferralProgramProvider(SuggestReferralProgramFragment suggestReferralProgramFragment, int kind) {
        this.kind = kind;
        this.fragment = suggestReferralProgramFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 looks up the fragment's SuggestReferralProgramListener through
        // FragmentListenerUtils.requireListener. Every other kind returns a new back-press
        // callback object bound to the fragment, so each call creates a fresh one.
        switch (this.kind) {
            case 0:
                return (SuggestReferralProgramListener) FragmentListenerUtils.requireListener(this.fragment, SuggestReferralProgramListener.class);
            default:
                return new SuggestReferralProgramFragment$onBackPressedCallback$2$1(this.fragment);
        }
    }
}
