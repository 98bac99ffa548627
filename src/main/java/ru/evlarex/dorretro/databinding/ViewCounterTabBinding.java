/*
 * Binds a merge layout with two text views, the tab title and its total. They are attached to the
 * given parent, which then acts as the root.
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
 * Binding of view_counter_tab.xml: a tab label with its count badge, inflated into CounterTabView.
 */
public final class ViewCounterTabBinding implements ViewBinding {
  @NonNull private final View rootView;

  /**
   * This field is bound from R.id.text_tab_title, so the field name and the id differ. The layout
   * must keep that id for bind to succeed.
   */
  @NonNull public final TextView textView;
  @NonNull public final TextView textTotal;

  private ViewCounterTabBinding(@NonNull View rootView, @NonNull TextView textView, @NonNull TextView textTotal) {
    this.rootView = rootView;
    this.textView = textView;
    this.textTotal = textTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: it is always inflated into parent.
   */
  @NonNull
  public static ViewCounterTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null, because the inflater cannot attach merge children without one and
    // bind then searches parent.
    inflater.inflate(R.layout.view_counter_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCounterTabBinding bind(@NonNull View rootView) {
    // id is left on the failed lookup. For example, if text_tab_total is missing, id ends as
    // R.id.text_tab_total and the thrown message names it.
    int id;
    missingId: {
      id = R.id.text_tab_title;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_tab_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      return new ViewCounterTabBinding(rootView, textView, textTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
