/*
 * Binds the card, text, OK button and pointer image that view_blocking_tooltip adds to a host
 * view. The layout is a merge and has no root of its own, so inflate adds its children to the
 * given parent and binds against that parent, which getRoot then returns. Each child is required,
 * and bind stops at the first missing one with a NullPointerException naming it.
 */
package ru.dorretro.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorretro.core.ui.R;

/**
 * Binding for view_blocking_tooltip, merged into the tooltip view.
 */
public final class ViewBlockingTooltipBinding implements ViewBinding {

    /**
     * Typed as View because the root is whatever host the merge was inflated into.
     */
    private final View rootView;

    public final MaterialCardView cardTooltip;

    public final TextView tvText;

    public final MaterialButton btnOk;

    public final ImageView imgPointer;

    private ViewBlockingTooltipBinding(View rootView, MaterialCardView cardTooltip, TextView tvText, MaterialButton btnOk, ImageView imgPointer) {
        this.rootView = rootView;
        this.cardTooltip = cardTooltip;
        this.tvText = tvText;
        this.btnOk = btnOk;
        this.imgPointer = imgPointer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to [parent]. */
    public static ViewBlockingTooltipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout cannot be inflated without a parent, so null is rejected before the
        // inflater is called.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the merged children to parent at once.
        inflater.inflate(R.layout.view_blocking_tooltip, parent);
        return bind(parent);
    }

    /**
     * findChildViewById searches the children of rootView and their descendants but not rootView
     * itself. A root that is not a ViewGroup finds nothing, so card_tooltip is reported missing.
     */
    public static ViewBlockingTooltipBinding bind(View rootView) {
        int id;
        id = R.id.card_tooltip;
        MaterialCardView cardTooltip = ViewBindings.findChildViewById(rootView, id);
        if (cardTooltip == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_text;
        TextView tvText = ViewBindings.findChildViewById(rootView, id);
        if (tvText == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_ok;
        MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
        if (btnOk == null) {
            throw missing(rootView, id);
        }
        id = R.id.img_pointer;
        ImageView imgPointer = ViewBindings.findChildViewById(rootView, id);
        if (imgPointer == null) {
            throw missing(rootView, id);
        }
        return new ViewBlockingTooltipBinding(rootView, cardTooltip, tvText, btnOk, imgPointer);
    }

    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
