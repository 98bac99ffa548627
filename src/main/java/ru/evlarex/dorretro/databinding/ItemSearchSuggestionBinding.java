/*
 * Binds the item_search_suggestion row. The two-argument inflate inflates it detached, requires
 * logo_image, suggestion_title_text and subtitle_text in that order, and returns the two texts
 * with the LinearLayout root. The three-argument inflate attaches the root afterwards if asked.
 * The root is stored in both rootLayout and contentLayout, and a missing view raises a
 * NullPointerException naming the first absent id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Обёртка над раскладкой item_search_suggestion.xml.
 */
public final class ItemSearchSuggestionBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;

    /**
     * The same LinearLayout as rootLayout when built by inflate.
     */
    @NonNull public final LinearLayout contentLayout;
    /**
     * Holds the view found under suggestion_title_text.
     */
    @NonNull public final TextView titleText;
    /**
     * Holds the view found under subtitle_text.
     */
    @NonNull public final TextView subtitleText;

    public ItemSearchSuggestionBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ItemSearchSuggestionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        ItemSearchSuggestionBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // Reached only after all lookups passed; parent must be non-null here.
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @NonNull
    public static ItemSearchSuggestionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_search_suggestion, parent, false);
        // Remembers the id of the first required child that is missing
        int missingId = R.id.logo_image;
        // logo_image is required but not kept in a field; if it is missing, the bind fails with
        // its id.
        ImageView logoImage = ViewBindings.findChildViewById(root, R.id.logo_image);
        if (logoImage != null) {
            // The cast comes after the logo check, and this one root is passed as both rootLayout
            // and contentLayout.
            LinearLayout contentLayout = (LinearLayout) root;
            missingId = R.id.suggestion_title_text;
            TextView titleText = ViewBindings.findChildViewById(root, R.id.suggestion_title_text);
            if (titleText != null) {
                missingId = R.id.subtitle_text;
                TextView subtitleText = ViewBindings.findChildViewById(root, R.id.subtitle_text);
                if (subtitleText != null) {
                    return new ItemSearchSuggestionBinding(contentLayout, contentLayout, titleText, subtitleText);
                }
            }
        }
        // Full resource name of the first id whose lookup returned null, used in the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
