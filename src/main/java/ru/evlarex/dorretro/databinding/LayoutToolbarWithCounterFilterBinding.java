package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a toolbar with a content group, three icons and two counter texts under a
 * ConstraintLayout root.
 */
public final class LayoutToolbarWithCounterFilterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Group contentGroup;

    public final ImageView favoriteImage;

    public final ImageView menuImage;

    public final ImageView shareImage;

    public final TextView favoriteCounterText;

    public final TextView shareCounterText;

    public final ConstraintLayout toolbarLayout;

    /**
     * Argument order matters: two TextViews and two ConstraintLayouts are easy to swap without a
     * compile error.
     */
    public LayoutToolbarWithCounterFilterBinding(ConstraintLayout rootView, Group contentGroup,
            ImageView shareImage, ImageView favoriteImage, ImageView menuImage,
            TextView favoriteCounterText, TextView shareCounterText, ConstraintLayout toolbarLayout) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.favoriteImage = favoriteImage;
        this.menuImage = menuImage;
        this.shareImage = shareImage;
        this.favoriteCounterText = favoriteCounterText;
        this.shareCounterText = shareCounterText;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Requires six children; the first one absent stops the lookup and is named in the thrown
     * NullPointerException.
     */
    public static LayoutToolbarWithCounterFilterBinding bind(View rootView) {
        // id tracks the current lookup so the message names the failing child, not the last one
        // checked.
        int id = 2131362561;
        missingId: {
            Group group = ((Group) ViewBindings.findChildViewById(rootView, 2131362561));
            if (group == null) {
                break missingId;
            }

            id = 2131362634;
            ImageView shareImageView = ((ImageView) ViewBindings.findChildViewById(rootView, 2131362634));
            if (shareImageView == null) {
                break missingId;
            }

            id = 2131362666;
            ImageView favoriteImageView = ((ImageView) ViewBindings.findChildViewById(rootView, 2131362666));
            if (favoriteImageView == null) {
                break missingId;
            }

            id = 2131362698;
            ImageView menuImageView = ((ImageView) ViewBindings.findChildViewById(rootView, 2131362698));
            if (menuImageView == null) {
                break missingId;
            }

            // The first text found here goes to favoriteCounterText and the next to
            // shareCounterText, by constructor position.
            id = 2131363391;
            TextView textView = ((TextView) ViewBindings.findChildViewById(rootView, 2131363391));
            if (textView == null) {
                break missingId;
            }

            id = 2131363537;
            TextView textView2 = ((TextView) ViewBindings.findChildViewById(rootView, 2131363537));
            if (textView2 == null) {
                break missingId;
            }

            // The root layout is passed both as the binding root and as the toolbar layout
            ConstraintLayout toolbarLayout = (ConstraintLayout) rootView;
            return new LayoutToolbarWithCounterFilterBinding(toolbarLayout, group, shareImageView,
                    favoriteImageView, menuImageView, textView, textView2, toolbarLayout);
        }
        // Only reached via break when a required child is null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
