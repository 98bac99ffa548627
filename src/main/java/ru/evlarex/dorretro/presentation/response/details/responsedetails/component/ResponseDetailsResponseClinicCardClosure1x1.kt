/*
 * Inflates item_response_clinic and binds its card root, its logo image and its name text into an
 * ItemResponseClinicBinding. It follows the same inflate-then-optionally-attach pattern as the
 * other binding functions here, and throws a NullPointerException naming any missing child ID.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemResponseClinicBinding

internal object ResponseDetailsResponseClinicCardClosure1x1 : (LayoutInflater, ViewGroup, Boolean) -> ItemResponseClinicBinding {

  override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemResponseClinicBinding {
    // The layout is inflated unattached so that root refers to the card itself. It is attached
    // afterwards only when attachToParent is true.
    val root = inflater.inflate(R.layout.item_response_clinic, parent, false)
    if (attachToParent) {
      parent.addView(root)
    }

    val clinicLogo = ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.clinicLogo)
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.clinicLogo)}")
    val clinicName = ViewBindings.findChildViewById<TextView>(root, R.id.clinicName)
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.clinicName)}")

    // This cast requires the layout's root to be a MaterialCardView, or it throws a
    // ClassCastException.
    return ItemResponseClinicBinding(
      root as MaterialCardView,
      clinicLogo,
      clinicName
    )
  }

}
