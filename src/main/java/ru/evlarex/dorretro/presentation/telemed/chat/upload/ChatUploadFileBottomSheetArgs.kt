/*
 * Reads the sheet's single required input from a navigation argument bundle, failing fast with an
 * exception when it is missing, null or of an unsupported type.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.upload

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/** Параметры входа. */
data class ChatUploadFileBottomSheetArgs(
    val input: ChatUploadFileInput,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatUploadFileBottomSheetArgs {
            // Lets the bundle unmarshal the parcelled input with the app's class loader.
            bundle.setClassLoader(ChatUploadFileBottomSheetArgs::class.java.classLoader)
            if (!bundle.containsKey("input")) {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            // A runtime reflection check: ChatUploadFileInput must be Parcelable or Serializable
            // for the bundle lookup below.
            if (!Parcelable::class.java.isAssignableFrom(ChatUploadFileInput::class.java) &&
                !Serializable::class.java.isAssignableFrom(ChatUploadFileInput::class.java)
            ) {
                throw UnsupportedOperationException(
                    ChatUploadFileInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // A present key holding null still fails rather than producing args.
            val input = bundle.get("input") as ChatUploadFileInput?
                ?: throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
            return ChatUploadFileBottomSheetArgs(
                input = input,
            )
        }
    }
}
