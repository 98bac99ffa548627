/*
 * Binds the sort-by bottom sheet: a close icon plus two radio rows, each row wrapped in its own
 * nested binding. inflate creates the tree and calls bind. bind finds the close icon, then locates
 * each row as a plain View and hands it to ViewBottomSheetRadioItemBinding.bind, keeping the
 * result. The instance is built only after both rows are bound; the first missing id aborts with a
 * NullPointerException naming it.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout bottom_sheet_sort_by.xml.
 * SortByBottomSheet: close button and the two sort options, each a radio row.
 */
public final class BottomSheetSortByBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView closeButton;
    /**
     * Nested bindings rather than raw views, so callers reach a row's inner views through these
     * objects.
     */
    @NonNull public final ViewBottomSheetRadioItemBinding sortByName;
    @NonNull public final ViewBottomSheetRadioItemBinding sortByDate;

    private BottomSheetSortByBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull ViewBottomSheetRadioItemBinding sortByName, @NonNull ViewBottomSheetRadioItemBinding sortByDate) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.sortByName = sortByName;
        this.sortByDate = sortByDate;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetSortByBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSortByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent only for layout params; the view is added to parent below, and
        // only when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.bottom_sheet_sort_by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetSortByBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.sort_by_name;
            // Fetched as a plain View because its typed wrapping is left to the nested bind on the
            // next line; the null check here only proves the row exists.
            View sortByNameView = ViewBindings.findChildViewById(rootView, id);
            if (sortByNameView == null) {
                break missingId;
            }
            // Nothing around this call catches exceptions, so a failure inside the row's own bind
            // escapes as is instead of through the missing-id path below.
            ViewBottomSheetRadioItemBinding sortByName = ViewBottomSheetRadioItemBinding.bind(sortByNameView);

            id = R.id.sort_by_date;
            // Looked up only after the name row has been bound, so a faulty name row stops bind
            // before the date row is examined.
            View sortByDateView = ViewBindings.findChildViewById(rootView, id);
            if (sortByDateView == null) {
                break missingId;
            }
            ViewBottomSheetRadioItemBinding sortByDate = ViewBottomSheetRadioItemBinding.bind(sortByDateView);

            // The root is cast, not looked up, and must be a LinearLayout.
            return new BottomSheetSortByBinding((LinearLayout) rootView, closeButton, sortByName, sortByDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
