/*
 * Binds a FrameLayout-rooted layout to seven typed, non-null view fields. The inflate overloads
 * inflate the layout and forward its root to bind, which looks the seven IDs up in declaration
 * order and builds the instance only when all are present; otherwise it throws an exception naming
 * the first one absent.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_directory_create.xml.
 * DirectoryCreateFragment: cancel and done buttons, the name field, the content and its progress.
 */
public final class FragmentDirectoryCreateBinding implements ViewBinding {
    /**
     * Private root behind getRoot; every field below was found by searching beneath it.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final LinearLayout mainContainer;
    @NonNull public final LinearLayout layoutContent;
    @NonNull public final TextView btnCancel;
    @NonNull public final TextView btnDone;
    @NonNull public final TextInputLayout tiName;
    @NonNull public final TextInputEditText editName;
    @NonNull public final ProgressBar progressBar;

    /**
     * Reached only from bind; btnCancel and btnDone share TextView, and mainContainer and
     * layoutContent share LinearLayout, so same-typed arguments must stay in this order or views
     * land in the wrong fields without a compile error.
     */
    private FragmentDirectoryCreateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout mainContainer, @NonNull LinearLayout layoutContent, @NonNull TextView btnCancel, @NonNull TextView btnDone, @NonNull TextInputLayout tiName, @NonNull TextInputEditText editName, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
        this.layoutContent = layoutContent;
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.tiName = tiName;
        this.editName = editName;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDirectoryCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false during inflation; when attachToParent is true the root is added
     * with addView, which requires parent to be non-null.
     */
    @NonNull
    public static FragmentDirectoryCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_directory_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDirectoryCreateBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; if layout_content is absent, for example, the break
        // leaves id at R.id.layout_content and the exception message carries that resource name.
        int id;
        missingId: {
            id = R.id.main_container;
            LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_done;
            TextView btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.ti_name;
            TextInputLayout tiName = ViewBindings.findChildViewById(rootView, id);
            if (tiName == null) {
                break missingId;
            }

            id = R.id.edit_name;
            TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root class throws ClassCastException here
            // even when all seven views were found.
            return new FragmentDirectoryCreateBinding((FrameLayout) rootView, mainContainer, layoutContent, btnCancel, btnDone, tiName, editName, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
