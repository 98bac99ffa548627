/*
 * Holds the single navigation action from the add-email screen to the send-email screen. The data
 * class gives the action id and builds a new Bundle on each access, with the address stored under
 * "email".
 */
package ru.evlarex.dorretro.presentation.doc

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.evlarex.dorretro.R

class AddEmailDocumentsFragmentDirections private constructor() {

  data class ActionAddEmailDocumentsToDocumentSendEmail(val email: String) : NavDirections {

    override val actionId: Int
      get() = R.id.action_addEmailDocuments_to_documentSendEmail

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putString("email", this.email)
        return bundle
      }
  }

  companion object
}
