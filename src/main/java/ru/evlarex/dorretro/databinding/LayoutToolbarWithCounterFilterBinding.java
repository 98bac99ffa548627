/*
 * Binds a toolbar whose ConstraintLayout root holds a Group, share, favorite and menu images and
 * two text views. bind checks six child IDs in order and throws a NullPointerException naming the
 * first one not found; otherwise it builds the binding with the root used both as rootView and as
 * toolbarLayout.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

public final class LayoutToolbarWithCounterFilterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group, found by the ID counter_filter_group.
     */
    public final Group contentGroup;

    public final ImageView favoriteImage;

    public final ImageView menuImage;

    public final ImageView shareImage;

    public final TextView favoriteCounterText;

    public final TextView shareCounterText;

    public final ConstraintLayout toolbarLayout;

    /**
     * Positional order is group, share, favorite and menu images, then the two text views; bind
     * relies on this order when it passes the views it found.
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

    public static LayoutToolbarWithCounterFilterBinding bind(View rootView) {
        // id is updated before every lookup so the message names the view whose lookup failed,
        // e.g. counter_text when the four lookups before it succeeded.
        int id = R.id.counter_filter_group;
        missingId: {
            // ViewBindings.findChildViewById searches only under rootView, never rootView itself,
            // and returns null when no descendant has the ID.
            Group group = ((Group) ViewBindings.findChildViewById(rootView, R.id.counter_filter_group));
            if (group == null) {
                break missingId;
            }

            id = R.id.share_image_view;
            ImageView shareImageView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.share_image_view));
            if (shareImageView == null) {
                break missingId;
            }

            id = R.id.counter_favorite_image_view;
            // The ID counter_favorite_image_view, not favorite_image_view, fills the favoriteImage
            // field.
            ImageView favoriteImageView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.counter_favorite_image_view));
            if (favoriteImageView == null) {
                break missingId;
            }

            id = R.id.menu_image_view;
            ImageView menuImageView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.menu_image_view));
            if (menuImageView == null) {
                break missingId;
            }

            id = R.id.counter_text;
            TextView textView = ((TextView) ViewBindings.findChildViewById(rootView, R.id.counter_text));
            if (textView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView textView2 = ((TextView) ViewBindings.findChildViewById(rootView, R.id.title_text));
            if (textView2 == null) {
                break missingId;
            }

            // The root layout is passed both as the binding root and as the toolbar layout
            ConstraintLayout toolbarLayout = (ConstraintLayout) rootView;
            // By position, the counter_text view becomes favoriteCounterText and the title_text
            // view becomes shareCounterText.
            return new LayoutToolbarWithCounterFilterBinding(toolbarLayout, group, shareImageView,
                    favoriteImageView, menuImageView, textView, textView2, toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
