/*
 * Rebuilds the quiz result screen's typed arguments from either a Bundle or a SavedStateHandle,
 * reading the keys quizId, isLight, result, analyticsParams and share in that order. Each reader
 * throws IllegalArgumentException as soon as a key is absent or a non-null argument holds null. It
 * throws UnsupportedOperationException when a type is neither Parcelable nor Serializable. Every
 * key must be present, share included, but only share may hold null. The view model reads its
 * arguments through fromSavedStateHandle, so whatever writes them must use these exact key names.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.quiz.model.QuizResult
import ru.evlarex.domain.quiz.model.QuizShare

/**
 * Holds the five arguments as read-only values, and only share is nullable; being a data class,
 * two instances with equal fields are equal.
 */
data class QuizResultFragmentArgs(
    val quizId: Int,
    val isLight: Boolean,
    val result: QuizResult,
    val analyticsParams: QuizResultAnalyticsParams,
    val share: QuizShare?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizResultFragmentArgs
        {
            // Sets the class loader before any read so that Parcelable values such as result can
            // be unmarshalled with the app's own classes, which the framework loader may not find.
            bundle.setClassLoader(QuizResultFragmentArgs::class.java.classLoader)
            // The checks nest in key order, so the first missing key decides the exception; for
            // example, a bundle holding only quizId fails with the isLight message.
            if (bundle.containsKey("quizId")) {
              // getInt returns 0 for an absent key, which is why presence is tested first instead
              // of trusting the value.
              val quizId : Int = bundle.getInt("quizId")
              if (bundle.containsKey("isLight")) {
                val isLight : Boolean = bundle.getBoolean("isLight")
                if (bundle.containsKey("result")) {
                  // This check on the class gives the same answer on every call, so the else
                  // branch is reached only if QuizResult is neither Parcelable nor Serializable.
                  if (Parcelable::class.java.isAssignableFrom(QuizResult::class.java) ||
                      Serializable::class.java.isAssignableFrom(QuizResult::class.java)) {
                    // A key that is present but mapped to null is rejected here by the elvis
                    // throw, unlike share further down.
                    @Suppress("UNCHECKED_CAST")
                    val result = bundle.get("result") as QuizResult? ?:
                        throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.")
                    if (bundle.containsKey("analyticsParams")) {
                      if (Parcelable::class.java.isAssignableFrom(QuizResultAnalyticsParams::class.java)
                          || Serializable::class.java.isAssignableFrom(QuizResultAnalyticsParams::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        val analyticsParams = bundle.get("analyticsParams") as QuizResultAnalyticsParams? ?:
                            throw IllegalArgumentException("Argument \"analyticsParams\" is marked as non-null but was passed a null value.")
                        if (bundle.containsKey("share")) {
                          if (Parcelable::class.java.isAssignableFrom(QuizShare::class.java) ||
                              Serializable::class.java.isAssignableFrom(QuizShare::class.java)) {
                            // share is the one optional value: its key must exist, but a null
                            // mapping comes back as a null share.
                            @Suppress("UNCHECKED_CAST")
                            val share = bundle.get("share") as QuizShare?
                            return QuizResultFragmentArgs(quizId, isLight, result, analyticsParams,
                                    share)
                          } else {
                            throw UnsupportedOperationException(QuizShare::class.java.name +
                                    " must implement Parcelable or Serializable or must" +
                                    " be an Enum.")
                          }
                        } else {
                          throw IllegalArgumentException("Required argument \"share\" is missing and does not have an android:defaultValue")
                        }
                      } else {
                        throw UnsupportedOperationException(QuizResultAnalyticsParams::class.java.name
                                +
                                " must implement Parcelable or Serializable or must be an Enum.")
                      }
                    } else {
                      throw IllegalArgumentException("Required argument \"analyticsParams\" is missing and does not have an android:defaultValue")
                    }
                  } else {
                    throw UnsupportedOperationException(QuizResult::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                  }
                } else {
                  throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
                }
              } else {
                throw IllegalArgumentException("Required argument \"isLight\" is missing and does not have an android:defaultValue")
              }
            } else {
              throw IllegalArgumentException("Required argument \"quizId\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuizResultFragmentArgs
        {
            // Follows the same contract as fromBundle, but in flat form, with each key checked and
            // then read in turn, throwing at the first failure instead of nesting.
            if (!savedStateHandle.contains("quizId")) {
              throw IllegalArgumentException("Required argument \"quizId\" is missing and does not have an android:defaultValue")
            }
            // contains only proves that the key exists; a stored null still reaches the elvis and
            // is rejected, because quizId cannot be null.
            val quizId = savedStateHandle.get<Int>("quizId") ?:
                throw IllegalArgumentException("Argument \"quizId\" of type integer does not support null values")
            if (!savedStateHandle.contains("isLight")) {
              throw IllegalArgumentException("Required argument \"isLight\" is missing and does not have an android:defaultValue")
            }
            val isLight = savedStateHandle.get<Boolean>("isLight") ?:
                throw IllegalArgumentException("Argument \"isLight\" of type boolean does not support null values")
            if (!savedStateHandle.contains("result")) {
              throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
            }
            // Unlike fromBundle, the type check runs before the read, but its outcome is the same
            // on every call.
            if (!Parcelable::class.java.isAssignableFrom(QuizResult::class.java) &&
                !Serializable::class.java.isAssignableFrom(QuizResult::class.java)) {
              throw UnsupportedOperationException(QuizResult::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
            val result = savedStateHandle.get<QuizResult>("result") ?:
                throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value")
            if (!savedStateHandle.contains("analyticsParams")) {
              throw IllegalArgumentException("Required argument \"analyticsParams\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(QuizResultAnalyticsParams::class.java) &&
                !Serializable::class.java.isAssignableFrom(QuizResultAnalyticsParams::class.java)) {
              throw UnsupportedOperationException(QuizResultAnalyticsParams::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
            val analyticsParams = savedStateHandle.get<QuizResultAnalyticsParams>("analyticsParams") ?:
                throw IllegalArgumentException("Argument \"analyticsParams\" is marked as non-null but was passed a null value")
            if (!savedStateHandle.contains("share")) {
              throw IllegalArgumentException("Required argument \"share\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(QuizShare::class.java) &&
                !Serializable::class.java.isAssignableFrom(QuizShare::class.java)) {
              throw UnsupportedOperationException(QuizShare::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
            // There is no elvis here, so a stored null share passes straight through, just as it
            // does in fromBundle.
            val share = savedStateHandle.get<QuizShare>("share")
            return QuizResultFragmentArgs(quizId, isLight, result, analyticsParams, share)
        }
    }
}
