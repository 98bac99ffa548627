/*
 * Implements ViewBinding without fields; getRoot returns null.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentSearchResultsBinding implements ViewBinding {
  @Override
  @Nullable
  public View getRoot() {
    return null;
  }
}
