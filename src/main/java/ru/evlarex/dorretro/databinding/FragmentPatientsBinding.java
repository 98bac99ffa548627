/*
 * Gives the patients screen typed fields for a Compose host view and a timer bottom sheet under a
 * FrameLayout root. inflate inflates R.layout.fragment_patients detached, adds it to parent when
 * asked, and passes it to bind. bind finds list_compose_view and then timer_view, and builds the
 * binding only when both exist; otherwise it throws naming the missing id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dorretro.core.ui.view.TimerBottomSheetView;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_patients.xml.
 */
public final class FragmentPatientsBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final ComposeView listComposeView;
    @NonNull public final TimerBottomSheetView timerView;

    private FragmentPatientsBinding(@NonNull FrameLayout rootView, @NonNull ComposeView listComposeView, @NonNull TimerBottomSheetView timerView) {
        this.rootView = rootView;
        this.listComposeView = listComposeView;
        this.timerView = timerView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPatientsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so root is the inflated layout itself; attaching happens below and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_patients, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPatientsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list_compose_view;
            ComposeView listComposeView = ViewBindings.findChildViewById(rootView, id);
            if (listComposeView == null) {
                break missingId;
            }

            id = R.id.timer_view;
            TimerBottomSheetView timerView = ViewBindings.findChildViewById(rootView, id);
            if (timerView == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast requires the layout's root to be
            // a FrameLayout.
            return new FragmentPatientsBinding((FrameLayout) rootView, listComposeView, timerView);
        }
        // id holds the failed lookup, so with only the timer missing the message carries
        // R.id.timer_view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
