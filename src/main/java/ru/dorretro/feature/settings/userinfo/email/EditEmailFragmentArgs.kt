/*
 * Carries the e-mail to the edit screen and back through a Bundle under the key "email"; toBundle
 * and fromBundle mirror each other.
 */
package ru.dorretro.feature.settings.userinfo.email

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the edit e-mail destination of nav_graph_edit_profile: the current e-mail.
 */
data class EditEmailFragmentArgs(
    val email: String,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditEmailFragmentArgs {
            bundle.setClassLoader(EditEmailFragmentArgs::class.java.classLoader)
            // An absent key and a key holding null fail with different messages; both throw
            // IllegalArgumentException, so the destination never gets a null e-mail.
            if (!bundle.containsKey("email")) {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            return EditEmailFragmentArgs(email)
        }
    }
}
