package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The education text sits inside a LinearLayout root; both views are required.
 */
public final class ItemEducationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView educationText;

  public ItemEducationBinding(@NonNull LinearLayout rootView, @NonNull TextView educationText) {
    this.rootView = rootView;
    this.educationText = educationText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
