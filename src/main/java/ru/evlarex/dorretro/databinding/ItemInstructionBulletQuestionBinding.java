/*
 * Binds the bullet question item: a title TextView above a RecyclerView, under a LinearLayout
 * root. inflate leaves the root detached unless attachToParent is set. bind requires both views to
 * exist and otherwise throws, naming the first absent id.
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
 * Instruction question answered by a list of bullets.
 */
public final class ItemInstructionBulletQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Nothing here sets an adapter or a layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView bullets;

  private ItemInstructionBulletQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull RecyclerView bullets) {
    this.rootView = rootView;
    this.title = title;
    this.bullets = bullets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionBulletQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionBulletQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the item root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_instruction_bullet_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionBulletQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.bullets;
      RecyclerView bullets = ViewBindings.findChildViewById(rootView, id);
      if (bullets == null) {
        break missingId;
      }

      return new ItemInstructionBulletQuestionBinding((LinearLayout) rootView, title, bullets);
    }
    // Converts the failing id to its resource name, so the NullPointerException message reads, for
    // example, Missing required view with ID: followed by the full name of bullets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
