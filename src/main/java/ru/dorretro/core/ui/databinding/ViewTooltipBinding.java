/*
 * Gives typed access to the card, title, content text, close button and pointer image of the
 * tooltip layout. inflate merges the layout's views into the given parent and binds that parent,
 * so the binding's root is the caller's view. bind runs five lookups in a fixed order and throws a
 * NullPointerException naming the first view not found; a returned binding holds all five.
 */
package ru.dorretro.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorretro.core.ui.R;

/**
 * Binding for view_tooltip, merged into the tooltip view.
 */
public final class ViewTooltipBinding implements ViewBinding {

    /**
     * Returned by getRoot; for inflate it is the parent argument rather than a view from the
     * layout.
     */
    private final View rootView;

    public final MaterialCardView card;

    public final TextView textTitle;

    public final TextView textContent;

    public final ImageView closeButton;

    public final ImageView pointerView;

    private ViewTooltipBinding(View rootView, MaterialCardView card, TextView textTitle, TextView textContent, ImageView closeButton, ImageView pointerView) {
        this.rootView = rootView;
        this.card = card;
        this.textTitle = textTitle;
        this.textContent = textContent;
        this.closeButton = closeButton;
        this.pointerView = pointerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to [parent]. */
    public static ViewTooltipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails fast on a null parent, before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_tooltip, parent);
        return bind(parent);
    }

    /**
     * The order is card, text_title, text_content, close_button, pointer_view; with both the card
     * and the pointer missing, card is the one reported.
     */
    public static ViewTooltipBinding bind(View rootView) {
        int id;
        id = R.id.card;
        MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
        if (card == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_title;
        TextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_content;
        TextView textContent = ViewBindings.findChildViewById(rootView, id);
        if (textContent == null) {
            throw missing(rootView, id);
        }
        id = R.id.close_button;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.pointer_view;
        ImageView pointerView = ViewBindings.findChildViewById(rootView, id);
        if (pointerView == null) {
            throw missing(rootView, id);
        }
        // Reached only after all five lookups returned a view.
        return new ViewTooltipBinding(rootView, card, textTitle, textContent, closeButton, pointerView);
    }

    /**
     * Expands the int id to its full resource name for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
