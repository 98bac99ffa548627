/*
 * Shows a doctor's workplaces as rows in a RecyclerView, diffing them by id for identity and by
 * equality for content. Each bind fills the clinic name, the address, the first metro station and
 * the first phone, and attaches click handlers. The row click goes through a ClickActionListener,
 * and the phone click goes to the listener's onPhoneClicked. The highlighted flag, fixed per
 * adapter, decides whether the city name is added to the address.
 */
package ru.evlarex.dorretro.presentation.doctor.appointment

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ui.click.ClickActionListener
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemAppointmentLocationBinding
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.extensions.appendFont
import ru.dorretro.core.ui.extensions.applySpan
import ru.dorretro.core.ui.listener.PhoneListener

class DoctorAppointmentAdapter(
  private val listener: DoctorAppointmentListener,
  private val highlighted: Boolean,
) : ListAdapter<Workplace, DoctorAppointmentAdapter.DoctorAppointmentViewHolder>(
  object : DiffUtil.ItemCallback<Workplace>() {
    /**
     * Rows with the same id are treated as the same item; a changed field then triggers a rebind
     * through the equality check below.
     */
    override fun areItemsTheSame(oldItem: Workplace, newItem: Workplace) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Workplace, newItem: Workplace) = oldItem == newItem
  },
) {

  override fun onBindViewHolder(holder: DoctorAppointmentViewHolder, position: Int) = with(holder) {
    val item = getItem(position)
    with(binding) {
      // A fresh click listener is made on each bind so it carries the item now at this position.
      root.setOnClickListener(ClickActionListener(11, holder, item))

      val clinic = item.clinic

      // Контакты
      locationName.text = clinic?.name
      // The address line is hidden when the clinic or its address is null or empty.
      locationAddress.isVisible = clinic?.address.isNullOrEmpty().not()
      locationAddress.text = SpannedString.valueOf(
        SpannableStringBuilder().apply {
          append(clinic?.address.orEmpty())
          // The city is added only when the adapter is highlighted and the city name is not blank;
          // it goes through a bold TextAppearanceSpan and the medium font.
          clinic?.city?.name.orEmpty().takeIf { highlighted && it.isNotBlank() }?.let {
            applySpan(TextAppearanceSpan(root.context, R.style.TextBold), it)
            appendFont(root.context, R.font.graphikperm_medium, Typeface.NORMAL, it)
          }
        },
      )
      clinic?.metroStations?.firstOrNull()?.let {
        CommonInfoSetter.setMetroStationDot(
          it,
          stubMetroStation.imgDot,
          stubMetroStation.textMetro,
          true,
        )
      }
      // Visibility is set outside the let above, so a recycled row for a clinic with no station
      // hides the stub.
      stubMetroStation.root.isVisible = clinic?.metroStations?.firstOrNull() != null

      // Телефон
      clinic?.phones?.firstOrNull().let { phone ->
        stubPhoneWithImage.root.isVisible = phone?.number.isNullOrEmpty().not()
        // This also runs with a null phone because the enclosing let is not null-safe; the click
        // forwards only an existing phone, together with the item's clinic.
        CommonInfoSetter.setPhone(
          phone = phone,
          root = stubPhoneWithImage.root,
          phoneTextView = stubPhoneWithImage.textPhone,
          showButton = stubPhoneWithImage.textShowNumber,
          onClick = { phone?.let { listener.onPhoneClicked(phone, item.clinic) } },
        )
      }
    }
  }

  // Rows are inflated without attaching to the parent, and each holder gets this adapter's
  // listener and highlighted flag.
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DoctorAppointmentViewHolder(
    binding = ItemAppointmentLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    listener = listener,
    highlighted = highlighted,
  )

  class DoctorAppointmentViewHolder(
    val binding: ItemAppointmentLocationBinding,
    internal val listener: DoctorAppointmentListener,
    private val highlighted: Boolean,
  ) : RecyclerView.ViewHolder(binding.root) {

    companion object {
      const val viewType = 0
    }
  }

  // This adds a workplace click that takes a nullable id on top of the phone callbacks inherited
  // from PhoneListener.
  interface DoctorAppointmentListener : PhoneListener {

    fun onWorkplaceClick(id: Int?)
  }
}
