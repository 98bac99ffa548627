/*
 * Binds the appointment details screen, giving typed fields for its views. These are the app bar
 * and toolbar, the scrolling content with its custom appointment views, a map view, a Compose
 * host, text rows, two lists, the action buttons, two timer bottom sheets, a skeleton and an error
 * view. inflate builds the tree and passes its root to bind. bind looks up all 22 children by id
 * and throws at the first one it cannot find. Fields are final and set once, so the binding always
 * refers to the same tree.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.yandex.mapkit.mapview.MapView;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.dorretro.core.ui.view.TimerBottomSheetView;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailView;
import ru.evlarex.dorretro.presentation.main.appointments.view.AppointmentView;

/**
 * Binding of R.layout.fragment_appointment_details (the appointment details screen).
 */
public final class FragmentAppointmentDetailsBinding implements ViewBinding {
  /**
   * Top of the tree, cast to FrameLayout in bind and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Two distinct custom view types are bound: appointmentView is an AppointmentDetailView and
   * content is an AppointmentView, each found by its own id.
   */
  @NonNull
  public final AppointmentDetailView appointmentView;

  @NonNull
  public final AppointmentView content;

  @NonNull
  public final TextView informerView;

  /**
   * The map is just one of the required children; bind does nothing beyond finding it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout geoGroup;

  /**
   * Field name kept as it stands; it matches the ralative id in the layout.
   */
  @NonNull
  public final TextView ralative;

  /**
   * A ComposeView is a view that hosts Compose UI; the binding only provides the reference, and
   * any content is set elsewhere.
   */
  @NonNull
  public final ComposeView appointmentPrepaid;

  @NonNull
  public final TextView availableBonusesTitleTv;

  @NonNull
  public final TextView availableBonusesTv;

  @NonNull
  public final TextView appointmentDocuments;

  @NonNull
  public final TextView attach;

  /**
   * Two separate RecyclerViews, details and recommendList, each needing its own adapter.
   */
  @NonNull
  public final RecyclerView details;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Button appointmentSignUp;

  /**
   * Two TimerBottomSheetView instances are bound separately, so code must use the right one of
   * changeAppointmentView and timerBottomSheet.
   */
  @NonNull
  public final TimerBottomSheetView changeAppointmentView;

  @NonNull
  public final TimerBottomSheetView timerBottomSheet;

  /**
   * Kept as a plain FrameLayout; bind checks only its id and type, not its contents.
   */
  @NonNull
  public final FrameLayout skeleton;

  @NonNull
  public final FullScreenErrorView state;

  /**
   * Takes the root plus 22 children; only bind calls it, and only once every lookup has found a
   * view.
   */
  private FragmentAppointmentDetailsBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar, @NonNull MaterialToolbar toolbar, @NonNull NestedScrollView scrollView, @NonNull AppointmentDetailView appointmentView, @NonNull AppointmentView content, @NonNull TextView informerView, @NonNull MapView map, @NonNull LinearLayout geoGroup, @NonNull TextView ralative, @NonNull ComposeView appointmentPrepaid, @NonNull TextView availableBonusesTitleTv, @NonNull TextView availableBonusesTv, @NonNull TextView appointmentDocuments, @NonNull TextView attach, @NonNull RecyclerView details, @NonNull RecyclerView recommendList, @NonNull LinearLayout buttonsContainer, @NonNull Button appointmentSignUp, @NonNull TimerBottomSheetView changeAppointmentView, @NonNull TimerBottomSheetView timerBottomSheet, @NonNull FrameLayout skeleton, @NonNull FullScreenErrorView state) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.appointmentView = appointmentView;
    this.content = content;
    this.informerView = informerView;
    this.map = map;
    this.geoGroup = geoGroup;
    this.ralative = ralative;
    this.appointmentPrepaid = appointmentPrepaid;
    this.availableBonusesTitleTv = availableBonusesTitleTv;
    this.availableBonusesTv = availableBonusesTv;
    this.appointmentDocuments = appointmentDocuments;
    this.attach = attach;
    this.details = details;
    this.recommendList = recommendList;
    this.buttonsContainer = buttonsContainer;
    this.appointmentSignUp = appointmentSignUp;
    this.changeAppointmentView = changeAppointmentView;
    this.timerBottomSheet = timerBottomSheet;
    this.skeleton = skeleton;
    this.state = state;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done by hand below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_appointment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id at the first missing view in this
    // order, from appBar through state.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // A view with this id whose class is not AppointmentDetailView would fail when the generic
      // lookup result is assigned, not by the null check.
      id = R.id.appointmentView;
      AppointmentDetailView appointmentView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentView == null) {
        break missingId;
      }

      id = R.id.content;
      AppointmentView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.informerView;
      TextView informerView = ViewBindings.findChildViewById(rootView, id);
      if (informerView == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.geoGroup;
      LinearLayout geoGroup = ViewBindings.findChildViewById(rootView, id);
      if (geoGroup == null) {
        break missingId;
      }

      id = R.id.ralative;
      TextView ralative = ViewBindings.findChildViewById(rootView, id);
      if (ralative == null) {
        break missingId;
      }

      id = R.id.appointmentPrepaid;
      ComposeView appointmentPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPrepaid == null) {
        break missingId;
      }

      id = R.id.availableBonusesTitleTv;
      TextView availableBonusesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (availableBonusesTitleTv == null) {
        break missingId;
      }

      id = R.id.availableBonusesTv;
      TextView availableBonusesTv = ViewBindings.findChildViewById(rootView, id);
      if (availableBonusesTv == null) {
        break missingId;
      }

      id = R.id.appointmentDocuments;
      TextView appointmentDocuments = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDocuments == null) {
        break missingId;
      }

      id = R.id.attach;
      TextView attach = ViewBindings.findChildViewById(rootView, id);
      if (attach == null) {
        break missingId;
      }

      id = R.id.details;
      RecyclerView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.recommendList;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.appointmentSignUp;
      Button appointmentSignUp = ViewBindings.findChildViewById(rootView, id);
      if (appointmentSignUp == null) {
        break missingId;
      }

      id = R.id.changeAppointmentView;
      TimerBottomSheetView changeAppointmentView = ViewBindings.findChildViewById(rootView, id);
      if (changeAppointmentView == null) {
        break missingId;
      }

      id = R.id.timerBottomSheet;
      TimerBottomSheetView timerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (timerBottomSheet == null) {
        break missingId;
      }

      id = R.id.skeleton;
      FrameLayout skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = R.id.state;
      FullScreenErrorView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type throws ClassCastException after
      // all 22 lookups have succeeded.
      return new FragmentAppointmentDetailsBinding((FrameLayout) rootView, appBar, toolbar, scrollView, appointmentView, content, informerView, map, geoGroup, ralative, appointmentPrepaid, availableBonusesTitleTv, availableBonusesTv, appointmentDocuments, attach, details, recommendList, buttonsContainer, appointmentSignUp, changeAppointmentView, timerBottomSheet, skeleton, state);
    }
    // getResourceName turns the id left by the failed step into readable form; for example, a
    // missing recommendList produces a message ending in :id/recommendList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
