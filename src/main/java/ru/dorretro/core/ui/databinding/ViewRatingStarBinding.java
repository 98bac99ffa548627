/*
 * Binds the five star images and the Flow helper of the rating star layout. inflate merges the
 * layout into the given parent and binds that parent. bind looks up one through five and then
 * flow, in that order, and stops with a NullPointerException at the first view it cannot find. All
 * six fields are filled from successful lookups.
 */
package ru.dorretro.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.helper.widget.Flow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorretro.core.ui.R;

/**
 * Binding for view_rating_star: five stars laid out by a flow, merged into the rating view.
 */
public final class ViewRatingStarBinding implements ViewBinding {

    private final View rootView;

    public final ImageView one;

    public final ImageView two;

    public final ImageView three;

    public final ImageView four;

    public final ImageView five;

    /**
     * The Flow is bound like the stars; its id must be in the layout, or binding fails even when
     * all five stars are there.
     */
    public final Flow flow;

    private ViewRatingStarBinding(View rootView, ImageView one, ImageView two, ImageView three, ImageView four, ImageView five, Flow flow) {
        this.rootView = rootView;
        this.one = one;
        this.two = two;
        this.three = three;
        this.four = four;
        this.five = five;
        this.flow = flow;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to [parent]. */
    public static ViewRatingStarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is refused before inflation, since the merged views have nowhere else to
        // go.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_rating_star, parent);
        return bind(parent);
    }

    /**
     * With two and four both absent, two is reached first and is the one named in the exception.
     */
    public static ViewRatingStarBinding bind(View rootView) {
        int id;
        id = R.id.one;
        ImageView one = ViewBindings.findChildViewById(rootView, id);
        if (one == null) {
            throw missing(rootView, id);
        }
        id = R.id.two;
        ImageView two = ViewBindings.findChildViewById(rootView, id);
        if (two == null) {
            throw missing(rootView, id);
        }
        id = R.id.three;
        ImageView three = ViewBindings.findChildViewById(rootView, id);
        if (three == null) {
            throw missing(rootView, id);
        }
        id = R.id.four;
        ImageView four = ViewBindings.findChildViewById(rootView, id);
        if (four == null) {
            throw missing(rootView, id);
        }
        id = R.id.five;
        ImageView five = ViewBindings.findChildViewById(rootView, id);
        if (five == null) {
            throw missing(rootView, id);
        }
        // Checked last, so a missing flow is reported only once every star was found.
        id = R.id.flow;
        Flow flow = ViewBindings.findChildViewById(rootView, id);
        if (flow == null) {
            throw missing(rootView, id);
        }
        return new ViewRatingStarBinding(rootView, one, two, three, four, five, flow);
    }

    /**
     * The message uses getResourceName, which gives the package-qualified id name.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
