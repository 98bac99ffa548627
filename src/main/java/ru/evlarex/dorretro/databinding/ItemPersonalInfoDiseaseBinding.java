/*
 * Holds a TextView root and a diseaseTitle TextView passed in by the caller. There is no inflate
 * or bind, so instances are built directly.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPersonalInfoDiseaseBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView diseaseTitle;

  /**
   * Both views are stored as passed, with no lookup or check.
   */
  public ItemPersonalInfoDiseaseBinding(@NonNull TextView rootView,
      @NonNull TextView diseaseTitle) {
    this.rootView = rootView;
    this.diseaseTitle = diseaseTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
