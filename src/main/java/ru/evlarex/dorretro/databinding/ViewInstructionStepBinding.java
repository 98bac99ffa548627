/*
 * Attaches the instruction step layout's title and description to a host view group. inflate
 * checks parent, adds the children and calls bind on parent. bind looks up title and then
 * description, and throws on the first one absent.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding for view_instruction_step, merged into the instruction step view: step title and description.
 */
public final class ViewInstructionStepBinding implements ViewBinding {
  /**
   * Set to the caller's parent when created through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  private ViewInstructionStepBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView description) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to [parent]. */
  @NonNull
  public static ViewInstructionStepBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent must be non-null here, both for attaching and because it is then passed to bind.
    inflater.inflate(R.layout.view_instruction_step, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInstructionStepBinding bind(@NonNull View rootView) {
    int id;
    // If title is missing, description is never looked up, and the error names title.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ViewInstructionStepBinding(rootView, title, description);
    }
    // Reached only after a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
