/*
 * Click listener for the suggest-referral screen that forwards a tap to the fragment's listener.
 * The kind given at construction picks which listener method runs.
 */
package ru.evlarex.dorretro.presentation.referral.suggest;

import android.view.View;

import kotlin.Lazy;

public final /* synthetic */ class SuggestReferralProgramClickHandler implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ SuggestReferralProgramFragment fragment;

    public /* synthetic */ SuggestReferralProgramClickHandler(SuggestReferralProgramFragment suggestReferralProgramFragment, int kind) {
        this.kind = kind;
        this.fragment = suggestReferralProgramFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls onPrimaryButtonClick, and any other kind, not only 1, calls
        // onSecondaryButtonClick. The listener field is read as a Lazy, so getValue may create it
        // here if nothing has read it yet.
        switch (this.kind) {
            case 0:
                ((SuggestReferralProgramListener) ((Lazy) this.fragment.listener).getValue()).onPrimaryButtonClick();
                return;
            default:
                ((SuggestReferralProgramListener) ((Lazy) this.fragment.listener).getValue()).onSecondaryButtonClick();
                return;
        }
    }
}
