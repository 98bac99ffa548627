/*
 * Binds item_instruction_image, a layout that is a lone ImageView. The one-argument inflate
 * delegates with no parent. The full inflate inflates, optionally attaches, and calls bind, which
 * rejects a null root, casts it, and stores it as both rootView and image.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.R;

/**
 * Instruction image row: the ImageView root (id image).
 */
public final class ItemInstructionImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  /**
   * Private, so instances come only from bind.
   */
  private ItemInstructionImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_instruction_image, parent, false);
    // parent is used without a null check, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Failing here keeps a null from being stored, since casting null would succeed.
      throw new NullPointerException("rootView");
    }
    ImageView image = (ImageView) rootView;
    return new ItemInstructionImageBinding(image, image);
  }
}
