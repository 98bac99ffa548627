/*
 * Binds the item_search_doctor row. The two-argument inflate inflates it detached, finds the
 * avatar image, the results list and the subtitle text in that order, and returns them with the
 * LinearLayout root. The three-argument inflate wraps it and then attaches the root if asked. A
 * missing view raises a NullPointerException naming its id before anything is attached.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import ru.evlarex.dorretro.R;

/**
 * Обёртка над раскладкой item_search_doctor.xml.
 */
public final class ItemSearchDoctorBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;

    /**
     * Holds the view found under avatar_photo_image.
     */
    @NonNull public final ShapeableImageView photoImage;
    /**
     * Holds the view found under results_list.
     */
    @NonNull public final RecyclerView resultsList;
    /**
     * Holds the view found under subtitle_text.
     */
    @NonNull public final TextView nameText;

    public ItemSearchDoctorBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ShapeableImageView photoImage,
            @NonNull RecyclerView resultsList,
            @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.photoImage = photoImage;
        this.resultsList = resultsList;
        this.nameText = nameText;
    }

    @NonNull
    public static ItemSearchDoctorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        ItemSearchDoctorBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it.
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @NonNull
    public static ItemSearchDoctorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_search_doctor, parent, false);
        // Remembers the id of the first required child that is missing
        int missingId = R.id.avatar_photo_image;
        // missingId tracks the id being searched, so the fall-through after a null lookup reports
        // that id.
        ShapeableImageView photoImage = ViewBindings.findChildViewById(root, R.id.avatar_photo_image);
        if (photoImage != null) {
            // The cast happens only after the first lookup succeeds, so a missing avatar is
            // reported by id before a wrong root type could raise ClassCastException.
            LinearLayout rootLayout = (LinearLayout) root;
            missingId = R.id.results_list;
            RecyclerView resultsList = ViewBindings.findChildViewById(root, R.id.results_list);
            if (resultsList != null) {
                missingId = R.id.subtitle_text;
                TextView nameText = ViewBindings.findChildViewById(root, R.id.subtitle_text);
                if (nameText != null) {
                    return new ItemSearchDoctorBinding(
                            rootLayout,
                            photoImage,
                            resultsList,
                            nameText
                    );
                }
            }
        }
        // Turns the first missing id into its full resource name for the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
