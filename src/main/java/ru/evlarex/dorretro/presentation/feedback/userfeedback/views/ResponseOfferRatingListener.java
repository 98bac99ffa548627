/*
 * Reports a star rating change on a response offer to the offers listener, together with the offer
 * and the list position fixed at construction.
 */
package ru.evlarex.dorretro.presentation.feedback.userfeedback.views;

import ru.evlarex.domain.userfeedback.model.ResponseOffer;
import ru.dorretro.core.ui.view.RatingStarView;

public final class ResponseOfferRatingListener implements RatingStarView.RatingStarListener {
    public final int kind;
    public final ResponseOffersViewListener listener;
    public final ResponseOffer offer;
    public final int position;

    /**
     * Arguments come as listener, offer, position and kind. Position is kept as given and passed
     * back unchanged with every rating.
     */
    public ResponseOfferRatingListener(ResponseOffersViewListener responseOffersViewListener, ResponseOffer responseOffer, int position, int kind) {
        this.kind = kind;
        this.listener = responseOffersViewListener;
        this.offer = responseOffer;
        this.position = position;
    }

    @Override
    public final void onRatingChanged(int rating) {
        ResponseOffersViewListener responseOffersViewListener = this.listener;
        int position = this.position;
        ResponseOffer responseOffer = this.offer;
        // Every kind forwards the rating the same way: to onOfferRated with the offer, the new
        // rating and the position, in that order.
        switch (this.kind) {
            case 0:
                {
                    responseOffersViewListener.onOfferRated(responseOffer, rating, position);
                    return;
                }
            default:
                {
                    responseOffersViewListener.onOfferRated(responseOffer, rating, position);
                    return;
                }
        }
    }
}
