/*
 * Binding for the home advantages item: a FrameLayout root holding one AdvantagesView. inflate
 * loads the layout unattached, attaches it if asked, and passes the root to bind. bind finds the
 * AdvantagesView below the root by id. The one-argument inflate passes no parent and never
 * attaches.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.home.views.AdvantagesView;

public final class ItemHomeAdvantagesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AdvantagesView advantagesView;

  public ItemHomeAdvantagesBinding(@NonNull FrameLayout rootView,
      @NonNull AdvantagesView advantagesView) {
    this.rootView = rootView;
    this.advantagesView = advantagesView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_advantages, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdvantagesBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block. The id is kept in a local so the failure
    // message can name it.
    int id = R.id.advantages_view;
    AdvantagesView advantagesView = ViewBindings.findChildViewById(rootView, id);
    if (advantagesView == null) {
      // getResourceName gives the full resource name, so the message ends in id/advantages_view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ItemHomeAdvantagesBinding((FrameLayout) rootView, advantagesView);
  }
}
