/*
 * Base for the app's bottom sheet dialogs: it fixes the dialog theme, builds the dialog through
 * createBottomSheetDialog and calls enablePredictiveBack once the view exists.
 */
package ru.dorretro.core.ui.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.utils.createBottomSheetDialog
import ru.dorretro.core.ui.utils.enablePredictiveBack

abstract class NpBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Final, so subclasses cannot change the theme.
     */
    final override fun getTheme(): Int = R.style.NoExpandModalBottomSheetDialogTheme

    /**
     * Subclasses must call super here, as both shown subclasses do, or enablePredictiveBack is
     * skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        enablePredictiveBack()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createBottomSheetDialog()
}
