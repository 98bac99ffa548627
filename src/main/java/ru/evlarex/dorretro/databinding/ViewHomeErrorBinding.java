/*
 * Attaches the home error layout's image, description, action button and progress bar to a host
 * view group. inflate checks parent, adds the children and calls bind on parent. bind resolves the
 * four views in order and throws naming the first absent id, so a returned binding always has all
 * four fields set.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.evlarex.dorretro.R;

/**
 * Binding for view_home_error, merged into the home error view: image, description, action
 * button and the progress shown while the action runs.
 */
public final class ViewHomeErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The image looked up under the id img. Other layouts use the same id name, so the lookup
   * depends on which parent is searched.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView textErrorDescription;

  /**
   * A MaterialButton. A view of another type under btn_action fails with a ClassCastException on
   * assignment.
   */
  @NonNull
  public final MaterialButton btnAction;

  /**
   * The progress bar shown while the action runs. This binding does not change its visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  private ViewHomeErrorBinding(@NonNull View rootView, @NonNull ImageView img, @NonNull TextView textErrorDescription, @NonNull MaterialButton btnAction, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.img = img;
    this.textErrorDescription = textErrorDescription;
    this.btnAction = btnAction;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to [parent]. */
  @NonNull
  public static ViewHomeErrorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Throws with the message "parent" on null, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent makes parent both the search root for bind and the binding's root.
    inflater.inflate(R.layout.view_home_error, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeErrorBinding bind(@NonNull View rootView) {
    int id;
    // The order img, text_error_description, btn_action, progress_bar decides which id the error
    // reports when several are missing.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text_error_description;
      TextView textErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDescription == null) {
        break missingId;
      }

      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // progress_bar is checked last, so it is reported only when the other three views are
      // present.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ViewHomeErrorBinding(rootView, img, textErrorDescription, btnAction, progressBar);
    }
    // Reached only by a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
