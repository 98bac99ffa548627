/*
 * Inflates item_response_doctor, whose root is itself a ResponseDoctorView. The binding therefore
 * wraps that single view and looks up no children. Attaching to the parent happens only when
 * attachToParent is true.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemResponseDoctorBinding
import ru.evlarex.dorretro.presentation.response.view.ResponseDoctorView

internal object ResponseDetailsResponseDoctorCardClosure1x1 : (LayoutInflater, ViewGroup, Boolean) -> ItemResponseDoctorBinding {

  override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemResponseDoctorBinding {
    val root = inflater.inflate(R.layout.item_response_doctor, parent, false)
    if (attachToParent) {
      parent.addView(root)
    }
    if (root == null) {
      throw NullPointerException("rootView")
    }

    // If the layout root is not a ResponseDoctorView, this cast throws.
    val responseDoctorView = root as ResponseDoctorView

    return ItemResponseDoctorBinding(
      responseDoctorView
    )
  }
}
