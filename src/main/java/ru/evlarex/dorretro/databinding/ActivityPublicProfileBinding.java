/*
 * Binds the public profile layout: a collapsing app bar with its toolbar, the user image, two
 * counter text views, the responses list, a progress bar and a state view. The root is a
 * CoordinatorLayout. inflate creates the layout and delegates to bind, which checks nine ids in
 * field order. It builds the binding only when every view is found; the first absent id stops it
 * with a NullPointerException naming that id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import ru.dorretro.core.ui.viewgroup.StateViewGroup;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout activity_public_profile.xml.
 */
public final class ActivityPublicProfileBinding implements ViewBinding {
    /**
     * Typed CoordinatorLayout, so getRoot hands callers that type without a cast.
     */
    @NonNull private final CoordinatorLayout rootView;

    @NonNull public final AppBarLayout appBarLayout;
    @NonNull public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull public final Toolbar toolbar;
    @NonNull public final ImageView userImage;
    @NonNull public final TextView tvUserResponses;
    @NonNull public final TextView tvUserLikes;
    @NonNull public final RecyclerView responsesRecycler;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final StateViewGroup stateView;

    /**
     * Private; bind calls it only after all nine lookups returned non-null views.
     */
    private ActivityPublicProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar toolbar, @NonNull ImageView userImage, @NonNull TextView tvUserResponses, @NonNull TextView tvUserLikes, @NonNull RecyclerView responsesRecycler, @NonNull ProgressBar progressBar, @NonNull StateViewGroup stateView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.userImage = userImage;
        this.tvUserResponses = tvUserResponses;
        this.tvUserLikes = tvUserLikes;
        this.responsesRecycler = responsesRecycler;
        this.progressBar = progressBar;
        this.stateView = stateView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached.
     */
    @NonNull
    public static ActivityPublicProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only, because the inflater is told not to attach. The later
     * addView needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ActivityPublicProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_public_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublicProfileBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the code after the labeled block can name
        // whichever view was missing.
        int id;
        // Checks stop at the first null. For example, with tv_user_responses absent, the message
        // names it and the likes, recycler, progress and state lookups are skipped.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            // The lookup searches only under this root, so the id toolbar resolves to this
            // layout's toolbar even though other layouts use the same id.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.user_image;
            ImageView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            id = R.id.tv_user_responses;
            TextView tvUserResponses = ViewBindings.findChildViewById(rootView, id);
            if (tvUserResponses == null) {
                break missingId;
            }

            id = R.id.tv_user_likes;
            TextView tvUserLikes = ViewBindings.findChildViewById(rootView, id);
            if (tvUserLikes == null) {
                break missingId;
            }

            id = R.id.responses_recycler;
            RecyclerView responsesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (responsesRecycler == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.state_view;
            StateViewGroup stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            // Casting the root to CoordinatorLayout throws ClassCastException if the layout's root
            // is of another type.
            return new ActivityPublicProfileBinding((CoordinatorLayout) rootView, appBarLayout, collapsingToolbar, toolbar, userImage, tvUserResponses, tvUserLikes, responsesRecycler, progressBar, stateView);
        }
        // Reached only through a break; getResourceName yields a name of the form package:id/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
