/*
 * Binds a map item header laid out in a ConstraintLayout: a shapeable image, an image view and
 * three text views. bind looks up five child IDs in order, throws a NullPointerException naming
 * the first missing one, and otherwise passes the found views to the constructor by position.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import ru.evlarex.dorretro.R;

public final class MapItemHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ShapeableImageView avatarImage;

    public final TextView detailText;

    public final ImageView statusIcon;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Parameter order is avatar image, status icon, then detail, subtitle and title text, which
     * differs from the field order.
     */
    public MapItemHeaderBinding(ConstraintLayout rootView, ShapeableImageView avatarImage,
            ImageView statusIcon, TextView detailText, TextView subtitleText, TextView titleText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.detailText = detailText;
        this.statusIcon = statusIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static MapItemHeaderBinding bind(View rootView) {
        // As each lookup starts, id is set to that view's ID, so a failed lookup leaves id on the
        // missing view for the message.
        int id = R.id.map_header_image;
        missingId: {
            ShapeableImageView shapeableImageView = ((ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.map_header_image));
            if (shapeableImageView == null) {
                break missingId;
            }

            id = R.id.favorite_image_view;
            ImageView imageView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.favorite_image_view));
            if (imageView == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView textView = ((TextView) ViewBindings.findChildViewById(rootView, R.id.message_text));
            if (textView == null) {
                break missingId;
            }

            id = R.id.map_header_title;
            TextView textView2 = ((TextView) ViewBindings.findChildViewById(rootView, R.id.map_header_title));
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.map_header_subtitle;
            TextView textView3 = ((TextView) ViewBindings.findChildViewById(rootView, R.id.map_header_subtitle));
            if (textView3 == null) {
                break missingId;
            }

            // By position, map_header_image goes to avatarImage, favorite_image_view to
            // statusIcon, message_text to detailText, map_header_title to subtitleText and
            // map_header_subtitle to titleText; the cast throws ClassCastException if the root is
            // not a ConstraintLayout.
            return new MapItemHeaderBinding((ConstraintLayout) rootView, shapeableImageView, imageView, textView, textView2, textView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
