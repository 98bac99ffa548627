/*
 * Binds item_search_link_top. inflate inflates detached, adds the root to parent if asked, and
 * hands it to bind. bind finds title_text and then link_text under the root, throwing a
 * NullPointerException that names the first id not found. The public constructor has no separate
 * root and uses the title view as the root, while bind keeps the inflated view as the root.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

/**
 * Обёртка над раскладкой item_search_link_top.xml.
 */
public final class ItemSearchLinkTopBinding implements ViewBinding {
    /**
     * Set to the inflated view by bind, or to titleText by the public constructor; getRoot returns
     * it.
     */
    @NonNull private final View rootView;

    @NonNull public final TextView titleText;

    @NonNull public final TextView linkText;

    /**
     * With no root argument the title view doubles as root, so getRoot then returns titleText.
     */
    public ItemSearchLinkTopBinding(@NonNull TextView titleText, @NonNull TextView linkText) {
        this(titleText, titleText, linkText);
    }

    private ItemSearchLinkTopBinding(@NonNull View rootView, @NonNull TextView titleText,
            @NonNull TextView linkText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.linkText = linkText;
    }

    @NonNull
    public static ItemSearchLinkTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_link_top, parent, false);
        if (attachToParent) {
            // parent must be non-null here; attaching happens before bind, so the root is already
            // added when a lookup fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchLinkTopBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id still holding the id just
        // searched; a full success returns from inside and never reaches the throw.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.link_text;
            TextView linkText = ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }

            return new ItemSearchLinkTopBinding(rootView, titleText, linkText);
        }
        // The label and this local both use the name missingId, which Java allows because labels
        // have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
