/*
 * Binds a calendar header and pager: a LinearLayout root holding previous and next arrow images, a
 * period title and a ViewPager2. Unlike the merge bindings, it owns its root. inflate can either
 * leave the view detached or add it to a parent, and bind casts the root to LinearLayout.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import ru.evlarex.dorretro.R;

/**
 * Binding of R.layout.view_calendar: the period title between the two arrows and the pager.
 */
public final class ViewCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView periodTitle;

  @NonNull
  public final ImageView previousArrow;

  private ViewCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView nextArrow,
      @NonNull ViewPager2 pager, @NonNull TextView periodTitle, @NonNull ImageView previousArrow) {
    this.rootView = rootView;
    this.nextArrow = nextArrow;
    this.pager = pager;
    this.periodTitle = periodTitle;
    this.previousArrow = previousArrow;
  }

  /**
   * The covariant return type gives callers the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, so the caller must
    // supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater generate layout params from parent
    // while leaving the attaching to the next step.
    View root = inflater.inflate(R.layout.view_calendar, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are checked in alphabetical order rather than screen order, and the first one
      // missing decides the exception message.
      id = R.id.next_arrow;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.period_title;
      TextView periodTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodTitle == null) {
        break missingId;
      }

      id = R.id.previous_arrow;
      ImageView previousArrow = ViewBindings.findChildViewById(rootView, id);
      if (previousArrow == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ViewCalendarBinding((LinearLayout) rootView, nextArrow, pager, periodTitle, previousArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
