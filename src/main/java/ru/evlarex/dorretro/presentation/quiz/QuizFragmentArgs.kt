/*
 * Typed navigation arguments for QuizFragment, stored in and read from a Bundle under fixed string
 * keys. fromBundle throws IllegalArgumentException when the "id" or "analyticsParams" key is
 * absent, though the latter may hold null. The two flags default to false when their keys are
 * missing. toBundle writes all four keys, so its output always satisfies fromBundle.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class QuizFragmentArgs(
  val id: Int,
  val analyticsParams: QuizAnalyticsParams?,
  val isStartDestination: Boolean = false,
  val showListOnBackPress: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", id)
    result.putBoolean("isStartDestination", isStartDestination)
    result.putBoolean("showListOnBackPress", showListOnBackPress)
    result.putParcelable("analyticsParams", analyticsParams)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QuizFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the parcelable analyticsParams using
      // the app's classes.
      bundle.classLoader = QuizFragmentArgs::class.java.classLoader
      val __id : Int
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __isStartDestination : Boolean
      if (bundle.containsKey("isStartDestination")) {
        __isStartDestination = bundle.getBoolean("isStartDestination")
      } else {
        __isStartDestination = false
      }
      val __showListOnBackPress : Boolean
      if (bundle.containsKey("showListOnBackPress")) {
        __showListOnBackPress = bundle.getBoolean("showListOnBackPress")
      } else {
        __showListOnBackPress = false
      }
      val __analyticsParams : QuizAnalyticsParams?
      if (bundle.containsKey("analyticsParams")) {
        // Reading is allowed only if QuizAnalyticsParams is Parcelable or Serializable; otherwise
        // an UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(QuizAnalyticsParams::class.java) || Serializable::class.java.isAssignableFrom(QuizAnalyticsParams::class.java)) {
          __analyticsParams = bundle.get("analyticsParams") as QuizAnalyticsParams?
        } else {
          throw UnsupportedOperationException(QuizAnalyticsParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"analyticsParams\" is missing and does not have an android:defaultValue")
      }
      // Constructor order is id, params, then the two flags, which differs from the order the keys
      // are read.
      return QuizFragmentArgs(__id, __analyticsParams, __isStartDestination, __showListOnBackPress)
    }
  }
}
