/*
 * Binds the contact item: under a LinearLayout root sit a title, a description and three
 * MaterialButtons, all found by id. Both inflate overloads end in bind. bind looks the five views
 * up in declaration order and throws NullPointerException naming the first absent id, so a layout
 * that matches only partly never yields a binding.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.evlarex.dorretro.R;

/**
 * Instruction contact block: title, description and the three ways to send the documents (chat, call, e-mail).
 */
public final class ItemInstructionContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * The three buttons are told apart only by their ids send_method_first, send_method_second and
   * send_method_third. The binding attaches no click handlers or labels to them.
   */
  @NonNull
  public final MaterialButton sendMethodFirst;

  @NonNull
  public final MaterialButton sendMethodSecond;

  @NonNull
  public final MaterialButton sendMethodThird;

  private ItemInstructionContactUsBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView description, @NonNull MaterialButton sendMethodFirst, @NonNull MaterialButton sendMethodSecond, @NonNull MaterialButton sendMethodThird) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.sendMethodFirst = sendMethodFirst;
    this.sendMethodSecond = sendMethodSecond;
    this.sendMethodThird = sendMethodThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that bind receives the item root. Attaching
    // happens afterwards, only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_instruction_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionContactUsBinding bind(@NonNull View rootView) {
    int id;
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

      // From here the three buttons are checked in order. For example, with send_method_second
      // absent, the block breaks with id equal to R.id.send_method_second, and send_method_third
      // is never searched.
      id = R.id.send_method_first;
      MaterialButton sendMethodFirst = ViewBindings.findChildViewById(rootView, id);
      if (sendMethodFirst == null) {
        break missingId;
      }

      id = R.id.send_method_second;
      MaterialButton sendMethodSecond = ViewBindings.findChildViewById(rootView, id);
      if (sendMethodSecond == null) {
        break missingId;
      }

      id = R.id.send_method_third;
      MaterialButton sendMethodThird = ViewBindings.findChildViewById(rootView, id);
      if (sendMethodThird == null) {
        break missingId;
      }

      return new ItemInstructionContactUsBinding((LinearLayout) rootView, title, description, sendMethodFirst, sendMethodSecond, sendMethodThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
