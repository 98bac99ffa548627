/*
 * Builds the NavDirections used to leave the points and certificates screens. Actions with
 * arguments are private data classes that pair an action id with a Bundle built anew on every read
 * of arguments, so equal argument values give equal directions. Actions without arguments use
 * ActionOnlyNavDirections, whose arguments are empty. Callers reach them only through the
 * companion's factories, which return the plain NavDirections type. The private constructor means
 * the outer class itself is never instantiated.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.points.model.Certificate
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.points.getcertificate.GetTelemedCertificateInput

class PointsFragmentDirections private constructor() {
    /**
     * Carries a single Int, stored under the key id.
     */
    private data class ActionPointsToOzonCertificateDetails(
      val id: Int
    ) : NavDirections {
      /**
       * The Bundle keys below must match the argument names declared for the destination of this
       * action.
       */
      override val actionId: Int = R.id.action_points_to_ozon_certificate_details

      override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putInt("id", this.id)
          return result
        }
    }

    private data class ActionPointsToGetTelemedCertificate(
      val input: GetTelemedCertificateInput
    ) : NavDirections {
      override val actionId: Int = R.id.action_points_to_get_telemed_certificate

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // The class is checked at run time: Parcelable wins if both interfaces are present,
          // Serializable comes next, and a type with neither throws only when arguments is read,
          // not when the direction is created.
          if (Parcelable::class.java.isAssignableFrom(GetTelemedCertificateInput::class.java)) {
            result.putParcelable("input", this.input as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(GetTelemedCertificateInput::class.java)) {
            result.putSerializable("input", this.input as Serializable)
          } else {
            throw UnsupportedOperationException(GetTelemedCertificateInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
    }

    /**
     * The flag travels as a Boolean under the key isFromPush.
     */
    private data class ActionPointsToCheckList(
      val isFromPush: Boolean
    ) : NavDirections {
      override val actionId: Int = R.id.action_points_to_check_list

      override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putBoolean("isFromPush", this.isFromPush)
          return result
        }
    }

    private data class ActionCertificatesToActivatePromoCode(
      val points: Int
    ) : NavDirections {
      override val actionId: Int = R.id.action_certificates_to_activate_promo_code

      override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putInt("points", this.points)
          return result
        }
    }

    private data class ActionCertificatesToGetCertificate(
      val certificate: Certificate
    ) : NavDirections {
      override val actionId: Int = R.id.action_certificates_to_getCertificate

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // Makes the same run-time choice as for GetTelemedCertificateInput, here applied to the
          // domain Certificate.
          if (Parcelable::class.java.isAssignableFrom(Certificate::class.java)) {
            result.putParcelable("certificate", this.certificate as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(Certificate::class.java)) {
            result.putSerializable("certificate", this.certificate as Serializable)
          } else {
            throw UnsupportedOperationException(Certificate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
    }

    companion object {
        /**
         * Each factory only wraps its argument; no value is checked here.
         */
        public fun actionPointsToOzonCertificateDetails(id: Int): NavDirections =
                ActionPointsToOzonCertificateDetails(id)

        public fun actionPointsToGetTelemedCertificate(input: GetTelemedCertificateInput):
                NavDirections = ActionPointsToGetTelemedCertificate(input)

        public fun actionPointsToCheckList(isFromPush: Boolean): NavDirections =
                ActionPointsToCheckList(isFromPush)

        public fun actionCertificatesToActivatePromoCode(points: Int): NavDirections =
                ActionCertificatesToActivatePromoCode(points)

        public fun actionCertificatesToGetCertificate(certificate: Certificate): NavDirections =
                ActionCertificatesToGetCertificate(certificate)

        /**
         * The header's history link opens the points history.
         */
        public fun actionPointsToPartners(): NavDirections =
                ActionOnlyNavDirections(R.id.action_points_to_partners)

        /**
         * The actions from here on are argument-free, so their destinations receive an empty
         * Bundle.
         */
        public fun actionToSuccessCertificateRequest(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_success_certificate_request)

        public fun actionToNotification(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_notification)

        public fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_to_home)
    }
}
