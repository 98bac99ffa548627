/*
 * Binds item_telemed_chat_extended_renew_informer. The inflate overloads inflate the layout
 * detached, add the FrameLayout root to parent if asked, and call bind. bind requires a TextView
 * under id informer_text and returns it with the root. When informer_text is absent, bind throws a
 * NullPointerException naming that id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import ru.evlarex.dorretro.R;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_telemed_chat_extended_renew_informer.xml.
 */
public final class ItemTelemedChatExtendedRenewInformerBinding implements ViewBinding {
    @NonNull public final FrameLayout rootLayout;

    /**
     * Holds the view found under informer_text.
     */
    @NonNull public final TextView informerText;

    public ItemTelemedChatExtendedRenewInformerBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull TextView informerText) {
        this.rootLayout = rootLayout;
        this.informerText = informerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemTelemedChatExtendedRenewInformerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelemedChatExtendedRenewInformerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflate; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_telemed_chat_extended_renew_informer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelemedChatExtendedRenewInformerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null lookup breaks out with id still informer_text, which the message then reports.
      id = R.id.informer_text;
      TextView informerText = ViewBindings.findChildViewById(rootView, id);
      if (informerText == null) {
        break missingId;
      }
      // ClassCastException if the root is not a FrameLayout.
      return new ItemTelemedChatExtendedRenewInformerBinding((FrameLayout) rootView, informerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
