package ru.evlarex.dorretro.presentation.points.ozon

import android.os.Bundle

import androidx.navigation.NavArgs

public data class OzonCertificateDetailsFragmentArgs(
  public val id: Int,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OzonCertificateDetailsFragmentArgs {
      bundle.setClassLoader(OzonCertificateDetailsFragmentArgs::class.java.classLoader)
      val __id : Int
      // The key is checked first because getInt would silently return 0 for a missing id.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return OzonCertificateDetailsFragmentArgs(__id)
    }
  }
}
