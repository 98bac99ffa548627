/*
 * Binds item_instruction_title, whose single view is a TextView. The flow runs inflate, then an
 * optional addView on parent, then bind, which throws on a null root and otherwise casts it and
 * stores it as both rootView and title.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.R;

/**
 * Instruction title row: the TextView root (id title).
 */
public final class ItemInstructionTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  /**
   * Private constructor; the public entry points are inflate and bind.
   */
  private ItemInstructionTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_instruction_title, parent, false);
    // parent has no null check, so attachToParent true needs one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionTitleBinding bind(@NonNull View rootView) {
    // Stops a null root before the cast, which would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView title = (TextView) rootView;
    return new ItemInstructionTitleBinding(title, title);
  }
}
