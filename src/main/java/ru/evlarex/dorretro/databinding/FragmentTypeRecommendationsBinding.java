/*
 * Holds typed references to ten views under the FrameLayout root of fragment_type_recommendations,
 * so screen code reads fields instead of calling findViewById. inflate builds the tree and passes
 * its root to bind. bind checks each id in field order and either builds the binding with all
 * views or throws NullPointerException naming the first one missing. The fields are final and set
 * once, so a binding stays tied to the view tree it was made from.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import ru.dorretro.core.ui.view.ContentEmptyView;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.common.view.ButtonWithBonusesView;

/**
 * View binding of layout fragment_type_recommendations.xml.
 */
public final class FragmentTypeRecommendationsBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final AppBarLayout ablRecommendations;
    @NonNull public final LinearLayout llRecommendationsHeaderLayout;
    @NonNull public final ImageView ivRecommendationsBack;
    @NonNull public final TextView tvRecommendationsRecommendationTitle;
    @NonNull public final NestedScrollView nsvRecommendations;
    @NonNull public final RecyclerView rvRecommendationsRecommendation;
    @NonNull public final ButtonWithBonusesView btvRecommendationsRefer;
    /**
     * Declared as ProgressBar, so the view with id sv_recommendations_skeleton must be a
     * ProgressBar or a subclass. Otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull public final ProgressBar svRecommendationsSkeleton;
    @NonNull public final FullScreenErrorView fsevError;
    @NonNull public final ContentEmptyView contentEmpty;

    /**
     * Private; its only caller is bind, once every view has been found.
     */
    private FragmentTypeRecommendationsBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout ablRecommendations, @NonNull LinearLayout llRecommendationsHeaderLayout, @NonNull ImageView ivRecommendationsBack, @NonNull TextView tvRecommendationsRecommendationTitle, @NonNull NestedScrollView nsvRecommendations, @NonNull RecyclerView rvRecommendationsRecommendation, @NonNull ButtonWithBonusesView btvRecommendationsRefer, @NonNull ProgressBar svRecommendationsSkeleton, @NonNull FullScreenErrorView fsevError, @NonNull ContentEmptyView contentEmpty) {
        this.rootView = rootView;
        this.ablRecommendations = ablRecommendations;
        this.llRecommendationsHeaderLayout = llRecommendationsHeaderLayout;
        this.ivRecommendationsBack = ivRecommendationsBack;
        this.tvRecommendationsRecommendationTitle = tvRecommendationsRecommendationTitle;
        this.nsvRecommendations = nsvRecommendations;
        this.rvRecommendationsRecommendation = rvRecommendationsRecommendation;
        this.btvRecommendationsRefer = btvRecommendationsRefer;
        this.svRecommendationsSkeleton = svRecommendationsSkeleton;
        this.fsevError = fsevError;
        this.contentEmpty = contentEmpty;
    }

    /**
     * Satisfies ViewBinding by returning the root field that bind set.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates without a parent; the root is left unattached.
     */
    @NonNull
    public static FragmentTypeRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTypeRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root; the parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_type_recommendations, parent, false);
        // The parent must be non-null here, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTypeRecommendationsBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still names the view that was not found.
        int id;
        // The block's last statement returns, so control leaves it normally only that way; any
        // break jumps to the error code after it.
        missingId: {
            id = R.id.abl_recommendations;
            // Each typed local is assigned from the generic lookup. A view of the wrong class
            // under this id fails with ClassCastException instead of producing null.
            AppBarLayout ablRecommendations = ViewBindings.findChildViewById(rootView, id);
            if (ablRecommendations == null) {
                break missingId;
            }

            id = R.id.ll_recommendations_header_layout;
            LinearLayout llRecommendationsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (llRecommendationsHeaderLayout == null) {
                break missingId;
            }

            id = R.id.iv_recommendations_back;
            ImageView ivRecommendationsBack = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommendationsBack == null) {
                break missingId;
            }

            id = R.id.tv_recommendations_recommendation_title;
            TextView tvRecommendationsRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendationsRecommendationTitle == null) {
                break missingId;
            }

            id = R.id.nsv_recommendations;
            NestedScrollView nsvRecommendations = ViewBindings.findChildViewById(rootView, id);
            if (nsvRecommendations == null) {
                break missingId;
            }

            id = R.id.rv_recommendations_recommendation;
            RecyclerView rvRecommendationsRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendationsRecommendation == null) {
                break missingId;
            }

            id = R.id.btv_recommendations_refer;
            ButtonWithBonusesView btvRecommendationsRefer = ViewBindings.findChildViewById(rootView, id);
            if (btvRecommendationsRefer == null) {
                break missingId;
            }

            id = R.id.sv_recommendations_skeleton;
            ProgressBar svRecommendationsSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (svRecommendationsSkeleton == null) {
                break missingId;
            }

            id = R.id.fsev_error;
            FullScreenErrorView fsevError = ViewBindings.findChildViewById(rootView, id);
            if (fsevError == null) {
                break missingId;
            }

            id = R.id.content_empty;
            ContentEmptyView contentEmpty = ViewBindings.findChildViewById(rootView, id);
            if (contentEmpty == null) {
                break missingId;
            }

            // The cast to FrameLayout fails with ClassCastException when bind is called on a view
            // of another type.
            return new FragmentTypeRecommendationsBinding((FrameLayout) rootView, ablRecommendations, llRecommendationsHeaderLayout, ivRecommendationsBack, tvRecommendationsRecommendationTitle, nsvRecommendations, rvRecommendationsRecommendation, btvRecommendationsRefer, svRecommendationsSkeleton, fsevError, contentEmpty);
        }
        // getResourceName gives the form package:id/entry. For example, a layout without
        // fsev_error passes eight lookups first, and the message ends with id/fsev_error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
