/*
 * Dispatches the two buttons of OfferAddPhoneFragment to its listener: type 0 triggers
 * onPrimaryClick and any other value triggers onSecondaryClick.
 */
package ru.evlarex.dorretro.presentation.auth.email;

import android.view.View;

/** Button click listener of {@link OfferAddPhoneFragment}; {@code type} selects the button. */
public final class OfferAddPhoneClickHandler implements View.OnClickListener {
    public final int type;
    public final OfferAddPhoneFragment fragment;

    public OfferAddPhoneClickHandler(OfferAddPhoneFragment offerAddPhoneFragment, int type) {
        this.type = type;
        this.fragment = offerAddPhoneFragment;
    }

    @Override
    public final void onClick(View view) {
        // The listener is taken from the fragment's lazy property at click time, not at
        // construction.
        switch (this.type) {
            case 0:
                ((OfferAddPhoneListener) this.fragment.listener.getValue()).onPrimaryClick();
                return;
            default:
                ((OfferAddPhoneListener) this.fragment.listener.getValue()).onSecondaryClick();
                return;
        }
    }
}
