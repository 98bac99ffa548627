/*
 * Sends a click on the document screen to one action, chosen by the integer given at construction:
 * back navigation, the sort sheet, directory actions, the add-document sheet, or, for any other
 * code, a fixed page opened in a custom tab.
 */
package ru.evlarex.dorretro.presentation.doc

import android.view.View
import androidx.core.os.bundleOf
import ru.evlarex.domain.doc.model.SortParams
import ru.evlarex.dorretro.presentation.doc.dialog.AddDocumentBottomSheet
import ru.evlarex.dorretro.presentation.doc.dialog.SortByBottomSheet

class DocumentsClickListener(
  val fragment: DocumentsFragment,
  val actionType: Int,
) : View.OnClickListener {
  public override fun onClick(view: View) {
    when (actionType) {
      0 -> fragment.handleBackNavigation()
      // The sheet receives the current sort params under "key.sort.params". If the view model
      // holds none yet, it gets a default SortParams.
      1 -> SortByBottomSheet().apply { arguments = bundleOf(Pair("key.sort.params", fragment.viewModel.sortParams.value ?: SortParams())) }.show(fragment.childFragmentManager, "SortByBottomSheet")
      // Does nothing while no current directory is set.
      2 -> fragment.viewModel.currentDirectory?.let { it -> fragment.showDirActions(it) }
      3 -> {
        val sheet = AddDocumentBottomSheet()
        // The tag lookup stops repeated clicks from stacking a second add sheet while one is
        // already attached.
        fragment.childFragmentManager.let { it -> if (it.findFragmentByTag("AddDocumentBottomSheet") == null) sheet.show(it, "AddDocumentBottomSheet") }
      }
      else -> fragment.customTabsManager.openUrl(fragment.requireContext(), "https://clinic-portal.example/about/meddocs-details.html")
    }
  }
}
