/*
 * Inflates view_home_recommendation into a ConstraintLayout parent and binds that parent to a dots
 * indicator, a RecyclerView and a title TextView. All lookups happen inside inflate, in order, and
 * a missing view ends in a NullPointerException naming its ID; the parent itself becomes the
 * binding root.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorretro.core.ui.view.NpDotsIndicatorView;
import ru.evlarex.dorretro.R;

public final class ViewHomeRecommendationBinding implements ViewBinding {
    /**
     * Typed as ViewGroup; inflate stores the ConstraintLayout parent here.
     */
    public final ViewGroup rootView;

    public final NpDotsIndicatorView dotsIndicator;

    public final RecyclerView itemsRecycler;

    public final TextView titleText;

    public ViewHomeRecommendationBinding(ViewGroup rootView, NpDotsIndicatorView dotsIndicator,
            RecyclerView itemsRecycler, TextView titleText) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.itemsRecycler = itemsRecycler;
        this.titleText = titleText;
    }

    public static ViewHomeRecommendationBinding inflate(LayoutInflater inflater,
            ConstraintLayout parent) {
        // With a non-null parent and no attach flag, the inflated views are added to parent, so
        // the searches below run on parent.
        inflater.inflate(R.layout.view_home_recommendation, parent);
        // id tracks the current lookup so the throw below names the failing view; if
        // recommendation_recycler is absent after the dots indicator is found, the message names
        // recommendation_recycler.
        int id = R.id.dots_indicator_view;
        missingId: {
            NpDotsIndicatorView dotsIndicatorView = ((NpDotsIndicatorView) ViewBindings.findChildViewById(parent, R.id.dots_indicator_view));
            if (dotsIndicatorView == null) {
                break missingId;
            }

            id = R.id.recommendation_recycler;
            RecyclerView recyclerView = ((RecyclerView) ViewBindings.findChildViewById(parent, R.id.recommendation_recycler));
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView textView = ((TextView) ViewBindings.findChildViewById(parent, R.id.title_text));
            if (textView == null) {
                break missingId;
            }

            return new ViewHomeRecommendationBinding(parent, dotsIndicatorView, recyclerView, textView);
        }
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
