package ru.dorretro.core.ui.utils

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/**
 * The parcelable stored under [key]; throws IllegalArgumentException when there is none.
 */
inline fun <reified T : Parcelable> Bundle.requireParcelableCompat(key: String): T =
    requireNotNull(BundleCompat.getParcelable(this, key, T::class.java)) { "No $key in the bundle" }
