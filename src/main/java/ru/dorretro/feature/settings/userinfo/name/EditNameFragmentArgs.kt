/*
 * Moves the name and the optional surname in and out of a Bundle under "name" and "surname"; only
 * name is required.
 */
package ru.dorretro.feature.settings.userinfo.name

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the edit name destination of nav_graph_edit_profile: the current name and,
 * optionally, the surname.
 */
data class EditNameFragmentArgs(
    val name: String,
    val surname: String? = null,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        // A null surname is still written, so the key exists; fromBundle then reads it back as
        // null.
        result.putString("surname", this.surname)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditNameFragmentArgs {
            bundle.setClassLoader(EditNameFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("name")) {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val name = bundle.getString("name")
                ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            // An absent key and a stored null both give null: toBundle with surname null, then
            // fromBundle, yields an equal args object.
            val surname = if (bundle.containsKey("surname")) bundle.getString("surname") else null
            return EditNameFragmentArgs(name, surname)
        }
    }
}
