/*
 * Carries the image address to the question image viewer in a Bundle under the key "url". toBundle
 * and fromBundle are inverses, so fromBundle(args.toBundle()) gives back an equal object.
 */
package ru.dorretro.feature.telemed.symptomator.image

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the question image viewer: the image address, which the questions screen's action
 * puts under the key "url".
 */
public data class QuestionImageFragmentArgs(
    public val imageUrl: String,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.imageUrl)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): QuestionImageFragmentArgs {
            bundle.setClassLoader(QuestionImageFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null both throw IllegalArgumentException, since
            // imageUrl cannot be null.
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            return QuestionImageFragmentArgs(url)
        }
    }
}
