/*
 * Extends the Material bottom sheet dialog. Once it is attached to a window, the decor view
 * dispatches insets in the compat way and the sheet container applies insets with
 * InsetsApplierStrategy.Padding. The navigation bar stub also stops fitting system windows.
 */
package ru.dorretro.core.ui.utils

import android.content.Context
import android.view.View
import androidx.annotation.StyleRes
import androidx.core.view.ViewGroupCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.insets.InsetsApplierStrategy

internal class EdgeToEdgeBottomSheetDialog(
    context: Context,
    @StyleRes theme: Int,
) : BottomSheetDialog(context, theme) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // checkNotNull throws at once if the dialog has no window at this point.
        checkNotNull(window).also { window ->
            ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
        }

        findViewById<View>(R.id.container)?.applyInsets(5, 519, InsetsApplierStrategy.Padding)

        // Убираем отступы из основных параметров
        findViewById<View>(R.id.navigation_bar_stub)?.let { stub ->
            stub.setFitsSystemWindows(false)
        }
    }
}
