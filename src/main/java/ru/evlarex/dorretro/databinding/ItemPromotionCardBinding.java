/*
 * Gives typed access to a promotion card built from R.layout.item_promotion_card. Here the root
 * view is the MaterialCardView itself, and it holds a thumbnail image and three texts: name, sale
 * and till. inflate builds the tree and passes its root to bind. bind checks for each of the four
 * views under that root and stores them in one object whose fields never change. If any of them is
 * missing, it throws an exception naming that view.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout item_promotion_card.xml.
 */
public final class ItemPromotionCardBinding implements ViewBinding {
    /**
     * The root is the card itself, so getRoot returns it typed as MaterialCardView, and there is
     * no separate card field.
     */
    @NonNull private final MaterialCardView rootView;

    @NonNull public final ImageView imgPromotionThumb;
    @NonNull public final TextView textPromotionName;
    @NonNull public final TextView textSale;
    @NonNull public final TextView textTill;

    private ItemPromotionCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgPromotionThumb, @NonNull TextView textPromotionName, @NonNull TextView textSale, @NonNull TextView textTill) {
        this.rootView = rootView;
        this.imgPromotionThumb = imgPromotionThumb;
        this.textPromotionName = textPromotionName;
        this.textSale = textSale;
        this.textTill = textTill;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPromotionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromotionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false argument makes the inflater return the card and not the parent, and bind needs
        // the card. The parent only supplies the layout params. A true attachToParent adds the
        // card afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_promotion_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPromotionCardBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so that the error can name it. For example, if
        // the thumbnail and the name are found but R.id.text_sale is not, the block is left with
        // id equal to R.id.text_sale. text_till is then never looked up.
        int id;
        missingId: {
            id = R.id.img_promotion_thumb;
            ImageView imgPromotionThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgPromotionThumb == null) {
                break missingId;
            }

            id = R.id.text_promotion_name;
            TextView textPromotionName = ViewBindings.findChildViewById(rootView, id);
            if (textPromotionName == null) {
                break missingId;
            }

            id = R.id.text_sale;
            TextView textSale = ViewBindings.findChildViewById(rootView, id);
            if (textSale == null) {
                break missingId;
            }

            id = R.id.text_till;
            TextView textTill = ViewBindings.findChildViewById(rootView, id);
            if (textTill == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root view is a
            // MaterialCardView.
            return new ItemPromotionCardBinding((MaterialCardView) rootView, imgPromotionThumb, textPromotionName, textSale, textTill);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
