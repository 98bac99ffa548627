/*
 * Converts the screen's single argument, activeScreen, between a Bundle and a typed object.
 * toBundle stores it under the key "activeScreen" as a Parcelable or a Serializable, whichever the
 * type implements, and fromBundle reads that same key back, so the key string must match in both
 * methods.
 */
package ru.evlarex.dorretro.presentation.recommendation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import ru.evlarex.domain.analytics.models.RecommendationsActiveScreen

data class TypeRecommendationsFragmentArgs(
    val activeScreen: RecommendationsActiveScreen,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RecommendationsActiveScreen::class.java)) {
            result.putParcelable("activeScreen", this.activeScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecommendationsActiveScreen::class.java)) {
            result.putSerializable("activeScreen", this.activeScreen as Serializable)
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TypeRecommendationsFragmentArgs {
            // Set before any read so that the stored value is rebuilt with this app's class
            // loader.
            bundle.setClassLoader(TypeRecommendationsFragmentArgs::class.java.classLoader)
            val __activeScreen: RecommendationsActiveScreen? = if (bundle.containsKey("activeScreen")) {
                if (Parcelable::class.java.isAssignableFrom(RecommendationsActiveScreen::class.java) ||
                    Serializable::class.java.isAssignableFrom(RecommendationsActiveScreen::class.java)
                ) {
                    bundle.get("activeScreen") as RecommendationsActiveScreen?
                } else {
                    throw UnsupportedOperationException(
                        RecommendationsActiveScreen::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                // A bundle without the key yields NONE instead of failing.
                RecommendationsActiveScreen.NONE
            }
            // Reached only when the key is present but holds null.
            if (__activeScreen == null) {
                throw IllegalArgumentException("Argument \"activeScreen\" is marked as non-null but was passed a null value.")
            }
            return TypeRecommendationsFragmentArgs(__activeScreen)
        }

    }
}
