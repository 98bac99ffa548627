/*
 * Holds typed references to the photo, title and speciality chip group of one doctor card. Either
 * inflate method builds the layout and passes its root to bind, which can also wrap a view tree
 * inflated elsewhere. bind looks up the image first, then the title, then the chips, and returns a
 * holder only when all three are found. Otherwise the first absent view ends the call with an
 * exception that names it.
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
import com.google.android.material.chip.ChipGroup;
import ru.evlarex.dorretro.R;

/**
 * Home user-viewed-story doctor card: photo, name and speciality chips.
 */
public final class ItemUserViewedStoryDoctorBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot. It must be a LinearLayout, because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Material ChipGroup found by id like the other views. Adding and removing chips inside it is
   * left to whatever code uses this binding.
   */
  @NonNull
  public final ChipGroup chipsSpecialties;

  private ItemUserViewedStoryDoctorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMain, @NonNull TextView tvTitle, @NonNull ChipGroup chipsSpecialties) {
    this.rootView = rootView;
    this.imgMain = imgMain;
    this.tvTitle = tvTitle;
    this.chipsSpecialties = chipsSpecialties;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserViewedStoryDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserViewedStoryDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is told not to attach. A
    // true attachToParent adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_viewed_story_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserViewedStoryDoctorBinding bind(@NonNull View rootView) {
    int id;
    // The id variable records the lookup in progress. If the image is present but the chip group
    // is not, the break leaves id equal to R.id.chips_specialties, and that is the name reported.
    missingId: {
      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.chips_specialties;
      ChipGroup chipsSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (chipsSpecialties == null) {
        break missingId;
      }

      return new ItemUserViewedStoryDoctorBinding((LinearLayout) rootView, imgMain, tvTitle, chipsSpecialties);
    }
    // The name is resolved from the same Resources as the root, so it carries the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
