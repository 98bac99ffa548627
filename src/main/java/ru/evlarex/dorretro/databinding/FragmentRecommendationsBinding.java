/*
 * Resolves the recommendations screen's seven required children, under a FrameLayout root, into
 * typed fields. They are an app bar ConstraintLayout, a notification image, a ProgressBar kept as
 * contentSkeleton, the recommendations list, the empty and error views, and a timer bottom sheet.
 * inflate inflates detached, adds the root to the parent when asked and calls bind. bind searches
 * each id in a fixed order and throws a NullPointerException with the resource name of the first
 * missing one. It constructs the binding only when all seven are present.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dorretro.core.ui.view.ContentEmptyView;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.dorretro.core.ui.view.TimerBottomSheetView;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_recommendations.xml.
 */
public final class FragmentRecommendationsBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it typed as FrameLayout, the same type bind casts to.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final ConstraintLayout appbarCl;
    @NonNull public final ImageView notificationIv;
    /**
     * Declared as ProgressBar, so the view under content_skeleton must be a ProgressBar or a
     * subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull public final ProgressBar contentSkeleton;
    @NonNull public final RecyclerView recommendationsRv;
    @NonNull public final ContentEmptyView contentEmpty;
    @NonNull public final FullScreenErrorView contentError;
    @NonNull public final TimerBottomSheetView timerBottomSheet;

    /**
     * Only bind calls this, with views it has already found; it stores them without checks.
     */
    private FragmentRecommendationsBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout appbarCl, @NonNull ImageView notificationIv, @NonNull ProgressBar contentSkeleton, @NonNull RecyclerView recommendationsRv, @NonNull ContentEmptyView contentEmpty, @NonNull FullScreenErrorView contentError, @NonNull TimerBottomSheetView timerBottomSheet) {
        this.rootView = rootView;
        this.appbarCl = appbarCl;
        this.notificationIv = notificationIv;
        this.contentSkeleton = contentSkeleton;
        this.recommendationsRv = recommendationsRv;
        this.contentEmpty = contentEmpty;
        this.contentError = contentError;
        this.timerBottomSheet = timerBottomSheet;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the fragment's own root; manual
        // attachment follows.
        View root = inflater.inflate(R.layout.fragment_recommendations, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here, so a parent is required in that
            // case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommendationsBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the error path knows which view was absent.
        int id;
        missingId: {
            id = R.id.appbar_cl;
            // Matches descendants of rootView only. A non-ViewGroup root makes this first lookup
            // fail and report appbar_cl.
            ConstraintLayout appbarCl = ViewBindings.findChildViewById(rootView, id);
            if (appbarCl == null) {
                break missingId;
            }

            id = R.id.notification_iv;
            ImageView notificationIv = ViewBindings.findChildViewById(rootView, id);
            if (notificationIv == null) {
                break missingId;
            }

            id = R.id.content_skeleton;
            ProgressBar contentSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (contentSkeleton == null) {
                break missingId;
            }

            id = R.id.recommendations_rv;
            RecyclerView recommendationsRv = ViewBindings.findChildViewById(rootView, id);
            if (recommendationsRv == null) {
                break missingId;
            }

            id = R.id.content_empty;
            ContentEmptyView contentEmpty = ViewBindings.findChildViewById(rootView, id);
            if (contentEmpty == null) {
                break missingId;
            }

            id = R.id.content_error;
            FullScreenErrorView contentError = ViewBindings.findChildViewById(rootView, id);
            if (contentError == null) {
                break missingId;
            }

            id = R.id.timer_bottom_sheet;
            // Example: with the timer sheet absent, six lookups succeed and the break leaves id at
            // R.id.timer_bottom_sheet.
            TimerBottomSheetView timerBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (timerBottomSheet == null) {
                break missingId;
            }

            // The FrameLayout cast comes after every lookup, so absent views are reported before a
            // wrong root type.
            return new FragmentRecommendationsBinding((FrameLayout) rootView, appbarCl, notificationIv, contentSkeleton, recommendationsRv, contentEmpty, contentError, timerBottomSheet);
        }
        // getResourceName gives the id's full resource name for the message rather than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
