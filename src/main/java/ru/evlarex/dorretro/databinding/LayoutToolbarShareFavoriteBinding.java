/*
 * Binds a toolbar layout with a ConstraintLayout root to typed fields for its share, favorite,
 * menu and back images and a text view. bind looks up seven child views in a fixed order, stops at
 * the first one missing and throws a NullPointerException naming it; otherwise it passes all seven
 * to the constructor. The root is exposed twice, as rootView and rootLayout.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

public final class LayoutToolbarShareFavoriteBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView counterText;

    public final ImageView favoriteImage;

    public final ImageView menuImage;

    public final ImageView shareImage;

    /**
     * Same object as rootView; the constructor assigns both from the single root argument.
     */
    public final ConstraintLayout rootLayout;

    public final ImageView imgShare;

    public final ImageView imgBack;

    public final ImageView imgFavorite;

    /**
     * Parameter order differs from field order: shareImage comes before favoriteImage, menuImage
     * and counterText, and bind passes its views in exactly this order.
     */
    public LayoutToolbarShareFavoriteBinding(ConstraintLayout rootView, ImageView shareImage,
            ImageView favoriteImage, ImageView menuImage, TextView counterText, ImageView imgShare, ImageView imgBack,
            ImageView imgFavorite) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.imgShare = imgShare;
        this.imgBack = imgBack;
        this.imgFavorite = imgFavorite;
        this.counterText = counterText;
        this.favoriteImage = favoriteImage;
        this.menuImage = menuImage;
        this.shareImage = shareImage;
    }

    /**
     * Each step sets id before searching, so a break leaves id on the missing view; if
     * share_image_view and favorite_image_view are found but menu_image_view is not, the exception
     * names menu_image_view.
     */
    public static LayoutToolbarShareFavoriteBinding bind(View rootView) {
        int id = R.id.share_image_view;
        missingId: {
            ImageView shareImageView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.share_image_view));
            if (shareImageView == null) {
                break missingId;
            }

            id = R.id.favorite_image_view;
            ImageView favoriteImageView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.favorite_image_view));
            if (favoriteImageView == null) {
                break missingId;
            }

            id = R.id.menu_image_view;
            ImageView menuImageView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.menu_image_view));
            if (menuImageView == null) {
                break missingId;
            }

            // The view with ID title_text is the one the constructor stores in counterText.
            id = R.id.title_text;
            TextView textView = ((TextView) ViewBindings.findChildViewById(rootView, R.id.title_text));
            if (textView == null) {
                break missingId;
            }

            id = R.id.img_share;
            // From here each lookup passes id itself, which was set on the line before.
            ImageView imgShareView = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (imgShareView == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBackView = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (imgBackView == null) {
                break missingId;
            }

            id = R.id.img_favorite;
            ImageView imgFavoriteView = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (imgFavoriteView == null) {
                break missingId;
            }

            return new LayoutToolbarShareFavoriteBinding((ConstraintLayout) rootView, shareImageView,
                    favoriteImageView, menuImageView, textView, imgShareView, imgBackView,
                    imgFavoriteView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns ConstraintLayout rather than View, a covariant override of ViewBinding.getRoot, so
     * callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
