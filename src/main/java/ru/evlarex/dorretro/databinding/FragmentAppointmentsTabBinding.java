/*
 * Wraps the fragment_appointments_tab layout, whose LinearLayout root holds an app bar, a tab
 * strip, a filter icon, a swipe-to-refresh container, a ViewPager2 pager and a tooltip. inflate
 * produces the tree and bind turns it into the typed fields. bind checks the six ids in
 * declaration order and stops at the first absent one. A caller gets either a binding where every
 * field is non-null or a NullPointerException carrying the missing id's resource name.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import ru.dorretro.core.ui.view.tooltip.TooltipView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.evlarex.dorretro.R;

public final class FragmentAppointmentsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView filterView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TooltipView tooltip;

  private FragmentAppointmentsTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull TabLayout tabLayout,
      @NonNull ImageView filterView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ViewPager2 pager,
      @NonNull TooltipView tooltip) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.filterView = filterView;
    this.swipeRefresh = swipeRefresh;
    this.pager = pager;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, so the inflater does not attach the view itself. Attachment
    // happens only through the addView call below, when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_appointments_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentsTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break anywhere in this block skips the constructor and jumps to the error code after it.
    // No partly built binding is ever returned.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.filter_view;
      // Declared as ImageView, so any ImageView subclass at filter_view is accepted. A view of
      // some other class fails the implicit cast with a ClassCastException.
      ImageView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tooltip;
      // tooltip is checked last. It is reported only when all five earlier views were found.
      TooltipView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException, even though
      // every child was found.
      return new FragmentAppointmentsTabBinding((LinearLayout) rootView, appBar, tabLayout, filterView, swipeRefresh, pager, tooltip);
    }
    // getResourceName gives the full package:type/name form of the id, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
