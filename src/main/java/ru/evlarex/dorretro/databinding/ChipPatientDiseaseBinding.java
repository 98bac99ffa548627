/*
 * A ViewBinding with no fields or factory methods, whose getRoot always returns null.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ChipPatientDiseaseBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
