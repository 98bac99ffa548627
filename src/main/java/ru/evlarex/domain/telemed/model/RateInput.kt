/*
 * Sealed, parcelable choice between Appointment and Conversation rating inputs, so a when over
 * RateInput covers exactly these two cases.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.domain.userfeedback.model.ResponseOffer

sealed interface RateInput : Parcelable {

   /**
    * Both InApp fields are nullable and may be set independently of each other.
    */
   @Parcelize
   data class Appointment(
      val responseOffer: ResponseOffer,
      val inAppInsteadOfResponseOffer: InApp?,
      val inAppAfterClose: InApp?,
   ) : RateInput

   @Parcelize
   data class Conversation(
      val responseOffer: ConversationResponseOffer
   ) : RateInput
}
