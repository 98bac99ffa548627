/*
 * Routes a click on a recommendation to one of four callbacks on a listener: book, show all,
 * question, or details. Which callback runs depends on the kind chosen at construction. The
 * listener and recommendation are fixed per instance.
 */
package app.recommendation.listeners;

import android.view.View;

import ru.evlarex.domain.recommendation.model.Recommendation;
import ru.evlarex.dorretro.presentation.recommendation.view.RecommendationViewListener;

// kinds 0-1 come from the compact view, the others from the full view
public final class RecommendationClickListener implements View.OnClickListener {

    public final int kind;

    public final RecommendationViewListener listener;
    public final Recommendation recommendation;

    public RecommendationClickListener(RecommendationViewListener listener, Recommendation recommendation, int integer, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.recommendation = recommendation;
    }

    /**
     * This constructor always sets kind 2, so its clicks go to onQuestionClick.
     */
    public RecommendationClickListener(RecommendationViewListener listener, Recommendation recommendation) {
        this.kind = 2;
        this.listener = listener;
        this.recommendation = recommendation;
    }

    @Override
    public void onClick(View v) {
        // Mapping: kinds 0 and 4 go to book, 1 and 3 to show all, 2 to question, and any other
        // value to details. A null listener makes every click a no-op, but the recommendation
        // itself is not null-checked.
        switch (kind) {
            case 0:
                if (listener != null) {
                    listener.onBookClick(recommendation);
                }
                break;
            case 1:
                if (listener != null) {
                    listener.onShowAllClick(recommendation);
                }
                break;
            case 2:
                if (listener != null) {
                    // Only the related URL is forwarded here, not the recommendation object that
                    // the other callbacks receive.
                    listener.onQuestionClick(recommendation.getRelatedUrl());
                }
                break;
            case 3:
                if (listener != null) {
                    listener.onShowAllClick(recommendation);
                }
                break;
            case 4:
                if (listener != null) {
                    listener.onBookClick(recommendation);
                }
                break;
            default:
                if (listener != null) {
                    listener.onDetailsClick(recommendation);
                }
                break;
        }
    }
}
