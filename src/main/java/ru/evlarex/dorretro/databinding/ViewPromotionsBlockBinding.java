/*
 * Binds the promotions block, a merge layout inflated straight into a parent view. bind finds the
 * title text and the RecyclerView under that parent and keeps the parent as root. It throws
 * NullPointerException naming the first of the two ids it cannot find.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding for view_promotions_block, merged into the promotions block view: title and the promotions list.
 */
public final class ViewPromotionsBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RecyclerView recycler;

  private ViewPromotionsBlockBinding(@NonNull View rootView, @NonNull TextView textTitle, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to [parent]. */
  @NonNull
  public static ViewPromotionsBlockBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails early with "parent", as a merge layout needs a root to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent; the returned view is parent and is not used.
    inflater.inflate(R.layout.view_promotions_block, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPromotionsBlockBinding bind(@NonNull View rootView) {
    // Only two ids are checked, text_title then recycler; id holds the missing one when the block
    // is left by break.
    int id;
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ViewPromotionsBlockBinding(rootView, textTitle, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
