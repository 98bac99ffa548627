/*
 * Turns a click on a response offer view into an onOfferSelected call on the offers listener, for
 * the offer captured at construction.
 */
package ru.evlarex.dorretro.presentation.feedback.userfeedback.views;

import android.view.View;

import ru.evlarex.domain.userfeedback.model.ResponseOffer;

public final class ResponseOfferClickListener implements View.OnClickListener {
    public final int kind;
    public final ResponseOffersViewListener listener;
    public final ResponseOffer offer;

    /**
     * The constructor takes kind, offer and then listener, which differs from the order the fields
     * are declared in.
     */
    public ResponseOfferClickListener(int kind, ResponseOffer responseOffer, ResponseOffersViewListener responseOffersViewListener) {
        this.kind = kind;
        this.listener = responseOffersViewListener;
        this.offer = responseOffer;
    }

    @Override
    public final void onClick(View view) {
        ResponseOffersViewListener responseOffersViewListener = this.listener;
        ResponseOffer responseOffer = this.offer;
        // Kind 0 and any other kind both send the same offer to onOfferSelected, so kind does not
        // change what a click does.
        switch (this.kind) {
            case 0:
                {
                    responseOffersViewListener.onOfferSelected(responseOffer);
                    return;
                }
            default:
                {
                    responseOffersViewListener.onOfferSelected(responseOffer);
                    return;
                }
        }
    }
}
