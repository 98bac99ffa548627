/*
 * Gives the map's bottom sheet typed fields for its inner layout, title, subtitle and card list.
 * inflate inflates R.layout.fragment_map_bottom_sheet detached and passes its root to bind. bind
 * looks up the four views in order and throws, naming the id, at the first one that is absent; the
 * binding is built only when all are found.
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
import ru.evlarex.dorretro.R;

/**
 * Binding for fragment_map_bottom_sheet: the map's bottom sheet of search results: title, subtitle and the horizontal card list.
 */
public final class FragmentMapBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id among the root's descendants, so it is held apart from rootView even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final RecyclerView recycler;

  private FragmentMapBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot, @NonNull TextView textTitle, @NonNull TextView textSubTitle, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
    this.textSubTitle = textSubTitle;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root. When
    // attachToParent is true it is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast requires the layout's
      // root to be a LinearLayout.
      return new FragmentMapBottomSheetBinding((LinearLayout) rootView, layoutRoot, textTitle, textSubTitle, recycler);
    }
    // id still holds the failed lookup's id, e.g. R.id.text_sub_title when only the subtitle is
    // missing, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
