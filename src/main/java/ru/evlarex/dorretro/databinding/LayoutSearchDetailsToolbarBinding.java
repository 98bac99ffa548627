/*
 * Holds typed references to the back image, title, share image and filter Group of a search
 * details toolbar. Either inflate method inflates the layout and forwards its root to bind, which
 * may also be given a view tree built elsewhere. bind looks the four views up by id in that order
 * and builds the holder when all are found. Otherwise it throws a NullPointerException whose
 * message names the first id that is absent.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding for layout_search_details_toolbar: the search details toolbar: back, title, share and the filter group.
 */
public final class LayoutSearchDetailsToolbarBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts to ConstraintLayout, so the layout's root must have
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imgShare;

  /**
   * This is a ConstraintLayout Group, whose visibility setting reaches all the views it
   * references. It is looked up and stored like the other views.
   */
  @NonNull
  public final Group groupFilter;

  private LayoutSearchDetailsToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack, @NonNull TextView titleView, @NonNull ImageView imgShare, @NonNull Group groupFilter) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.titleView = titleView;
    this.imgShare = imgShare;
    this.groupFilter = groupFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attachment is done separately
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_details_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchDetailsToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id set to its own id. For example, if title_view is absent,
    // the back image is found, the break happens next, and R.id.title_view is named while
    // img_share and group_filter are never checked.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.group_filter;
      Group groupFilter = ViewBindings.findChildViewById(rootView, id);
      if (groupFilter == null) {
        break missingId;
      }

      return new LayoutSearchDetailsToolbarBinding((ConstraintLayout) rootView, imgBack, titleView, imgShare, groupFilter);
    }
    // This reports the full resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
