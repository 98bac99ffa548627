/*
 * Attaches the filter chip layout's start icon, text and count views to a host view group. inflate
 * adds the children to parent and calls bind on parent. bind looks up img_start, txt_text and
 * txt_count in that order and throws on the first one missing.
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
import ru.evlarex.dorretro.R;

/**
 * Binding for view_filter_text_count: the search details filter chip: start icon, text and the selected count.
 */
public final class ViewFilterTextCountBinding implements ViewBinding {
  /**
   * When built through inflate this is the chip's host view, the same object that was passed as
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final TextView txtText;

  /**
   * Text view for the count of selected filter values, shown next to the chip text.
   */
  @NonNull
  public final TextView txtCount;

  private ViewFilterTextCountBinding(@NonNull View rootView, @NonNull ImageView imgStart, @NonNull TextView txtText, @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.imgStart = imgStart;
    this.txtText = txtText;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to [parent]. */
  @NonNull
  public static ViewFilterTextCountBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This overload adds the children straight to parent. bind then searches parent's children, so
    // an earlier child of parent with the same id would be found first.
    inflater.inflate(R.layout.view_filter_text_count, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFilterTextCountBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's id.
    missingId: {
      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.txt_text;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // txt_count is looked up last, so it is reported only when the icon and text are both
      // present.
      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      return new ViewFilterTextCountBinding(rootView, imgStart, txtText, txtCount);
    }
    // Example: a layout without txt_text fails here with a message ending in id/txt_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
