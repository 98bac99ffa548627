/*
 * Shows a workplace address line with an optional map icon, and separately formats a clinic's
 * nearest metro station or city district into any given TextView. The address, shrinkAddress and
 * showOnMap setters each push their value straight into the inflated views, so assigning a
 * property is the whole update. The shrinkAddress XML attribute is read once in init, after the
 * binding exists, and that assignment runs the setter that fixes maxLines. The companion function
 * keeps no state, so each branch sets the text, icon and tint it depends on.
 */
package ru.evlarex.dorretro.presentation.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewWorkplaceAddressBinding
import ru.dorretro.core.ui.extensions.appendColored
import ru.dorretro.core.ui.extensions.resolveAttributeData

class WorkplaceAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Declared before init so the views exist when init runs the shrinkAddress setter, since
     * Kotlin runs property initializers and init blocks in declaration order.
     */
    private val binding = ViewWorkplaceAddressBinding.inflate(
        LayoutInflater.from(context), this
    )

    var address: String? = null
        set(value) {
            field = value
            with(binding.textAddress) {
                val isNotEmptyText = !value.isNullOrBlank()
                // A blank value hides the text view but leaves its old text in place; for example
                // "  " after "Main St. 5" keeps "Main St. 5" as the hidden text.
                if (value != null && isNotEmptyText) {
                    text = value
                }
                isVisible = isNotEmptyText
            }
        }

    var shrinkAddress: Boolean = false
        set(value) {
            field = value
            // Collapsed addresses use one line, expanded ones up to three.
            binding.textAddress.maxLines = if (value) 1 else 3
        }

    var showOnMap: Boolean = false
        set(value) {
            field = value
            binding.imgShowOnMap.isVisible = value
            // Only a visible map icon makes the whole view clickable and focusable with a press
            // background; false removes the background entirely.
            setClickableBackground(value)
        }

    private fun setClickableBackground(value: Boolean) {
        isClickable = value
        isFocusable = value
        background = if (value) context.getDrawable(R.drawable.clickable_item_background) else null
    }

    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.WorkplaceAddressView)

        // The field's default initializer skips the setter, so this assignment is what applies
        // maxLines, giving 3 when the attribute is absent.
        shrinkAddress = attr.getBoolean(R.styleable.WorkplaceAddressView_shrinkAddress, false)
        attr.recycle()
    }

    companion object {
        /**
         * Metro data wins over districts: with stations empty and districts [A, B] the text
         * becomes A with the filled location icon; with both lists empty the view is only hidden
         * and its previous text and icon stay.
         */
        fun bindClinicLocation(clinic: Clinic?, textLocation: TextView) {
            val stations = clinic?.metroStations.orEmpty()
            val districts = clinic?.cityDistricts.orEmpty()

            val isNotMetro = stations.isEmpty()
            val isNotCityDistrict = districts.isEmpty()

            if (!isNotMetro) {
                val firstMetro = stations.firstOrNull()

                textLocation.setTextColor(textLocation.context.resolveAttributeData(R.attr.secondaryColor))

                val distance = firstMetro?.distanceText.orEmpty()

                // With no station name the default metro string is shown; otherwise a distance of
                // exactly 0 shows the bare name, and any other value builds the formatted label
                // followed by the distance in the theme's textColor.
                textLocation.text = if (firstMetro?.name.isNullOrEmpty()) {
                    textLocation.context.getString(R.string.metro_default_value)
                } else {
                    val stationLabel = firstMetro?.name.orEmpty()
                    if (firstMetro?.distanceMeters != 0) {
                        val metroText = SpannableStringBuilder()
                            .append(
                                textLocation.context.getString(
                                    R.string.workplace_metro_label,
                                    stationLabel,
                                    distance,
                                )
                            )
                        metroText.appendColored(
                            textLocation.context.resolveAttributeData(R.attr.textColor),
                            distance
                        )
                        SpannedString(metroText)
                    } else {
                        stationLabel
                    }
                }

                textLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_metro, 0, 0, 0)

                // The icon takes the metro line's color, falling back to the theme's lineColor
                // attribute.
                val metroColorState = firstMetro?.line?.color?.colorInt
                    ?: textLocation.context.resolveAttributeData(R.attr.lineColor)

                val metroColor = ColorStateList.valueOf(metroColorState)

                TextViewCompat.setCompoundDrawableTintList(textLocation, metroColor)
            } else if (!isNotCityDistrict) {
                val firstDistrict = districts.firstOrNull()

                textLocation.text = firstDistrict?.name

                // Clears any metro tint left on a TextView that was earlier bound to a metro
                // station.
                TextViewCompat.setCompoundDrawableTintList(textLocation, null)

                textLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_filled, 0, 0, 0)
            }

            val hasMetrosAndDistricts = isNotMetro && isNotCityDistrict
            // Hidden only when there are neither stations nor districts.
            textLocation.isVisible = !hasMetrosAndDistricts
        }
    }
}
