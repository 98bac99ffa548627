package ru.dorretro.core.ui.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.getSystemService

/** Copies text to the clipboard, and says so in a toast when a message is given. */
object CopyUtils {
    fun copyToClipboard(context: Context, label: String, text: String) {
        context.getSystemService<ClipboardManager>()?.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    fun copyToClipboard(@StringRes messageRes: Int, context: Context, label: String, text: String) {
        copyToClipboard(context, label, text)
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }
}
