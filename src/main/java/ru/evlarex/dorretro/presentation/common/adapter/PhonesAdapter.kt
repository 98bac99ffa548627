/*
 * Shows a list of phones in a RecyclerView, with one row layout chosen per adapter instance from
 * PhoneLayout. submitList drops phones with an empty number before DiffUtil compares the lists.
 * getItemViewType hands the chosen layout id to onCreateViewHolder, which inflates the matching
 * binding and wraps its root and two text views in a PhoneViewHolder subclass. Every subclass
 * binds through the shared bind method. That method passes the phone, the views, a resolved text
 * colour and a click callback to CommonInfoSetter, and clicks go to the optional listener.
 */
package ru.evlarex.dorretro.presentation.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemPhoneBinding
import ru.evlarex.dorretro.databinding.ItemPhoneWithImageBinding
import ru.evlarex.dorretro.databinding.ItemPhoneWithImageLightBinding
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.listener.PhoneListener
import ru.dorretro.core.ui.model.UiColor

class PhonesAdapter(
    private val listener: PhoneListener?,
    private val phoneLayout: PhoneLayout,
) : ListAdapter<Phone, PhonesAdapter.PhoneViewHolder>(
    object : DiffUtil.ItemCallback<Phone>() {

        /**
         * Two phones are the same row when their numbers match, so a phone whose other fields
         * change is rebound in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldPhone: Phone, newPhone: Phone): Boolean = oldPhone.number == newPhone.number
        /**
         * Uses Phone's equals to decide whether a matched row needs rebinding.
         */
        override fun areContentsTheSame(oldPhone: Phone, newPhone: Phone): Boolean = oldPhone == newPhone
    },
) {

    // A null list stays null and clears the adapter. Otherwise phones with an empty number are
    // removed, e.g. numbers "123" and "" leave one row. filter builds a new list, so the caller's
    // list object is not the one handed to the adapter.
    override fun submitList(list: List<Phone>?) {
        super.submitList(list?.filter { phone -> phone.number.isNotEmpty() })
    }

    // Every position reports the same type, the layout id fixed at construction, so one adapter
    // never mixes row layouts.
    override fun getItemViewType(pos: Int): Int = phoneLayout.idLayout

    override fun onBindViewHolder(holder: PhoneViewHolder, position: Int) {
        val phone = getItem(position)
        // All three holder types share PhoneViewHolder.bind; the branches only narrow the type.
        when (holder) {
            is PhoneWithImageViewHolder -> {
                holder.bind(phone)
            }

            is PhoneWithImageLightViewHolder -> {
                holder.bind(phone)
            }

            is DefaultPhoneViewHolder -> {
                holder.bind(phone)
            }
        }
    }

    // viewType is a layout resource id from getItemViewType. Each branch inflates without
    // attaching to the parent, since RecyclerView attaches rows itself. Any id outside PhoneLayout
    // throws IllegalStateException through error.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneViewHolder {
        return when (viewType) {
            PhoneLayout.PHONE_WITH_IMAGE.idLayout -> {
                val binding = ItemPhoneWithImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                PhoneWithImageViewHolder(
                    binding.root,
                    binding.textPhone,
                    binding.textShowNumber,
                    listener,
                )
            }

            PhoneLayout.PHONE_WITH_IMAGE_LIGHT.idLayout -> {
                val binding = ItemPhoneWithImageLightBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                // Only this layout passes an explicit colour attribute; the other two holders take
                // the secondary constructor's default.
                PhoneWithImageLightViewHolder(
                    binding.root,
                    binding.textPhone,
                    binding.textShowNumber,
                    listener,
                    // theme attribute used for the phone text colour on the light layout
                    UiColor.Attribute(R.attr.contentSecondary),
                )
            }

            PhoneLayout.DEFAULT_PHONE.idLayout -> {
                val binding = ItemPhoneBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                DefaultPhoneViewHolder(
                    binding.root,
                    binding.textPhoneNumber,
                    binding.textShowNumber,
                    listener,
                )
            }
            else -> error("Unexpected viewType")
        }
    }

    // Each entry's layout resource serves both as the view type and as the key that picks the
    // binding in onCreateViewHolder.
    @Suppress("unused")
    enum class PhoneLayout(@LayoutRes val idLayout: Int) {
        PHONE_WITH_IMAGE(R.layout.item_phone_with_image),
        PHONE_WITH_IMAGE_LIGHT(R.layout.item_phone_with_image_light),
        DEFAULT_PHONE(R.layout.item_phone),
    }

    // Keeps the row views and a colour attribute. The attribute is resolved against the row's
    // context each time bind runs.
    abstract class PhoneViewHolder(
        private val view: ViewGroup,
        private val textPhone: TextView,
        private val showButton: TextView,
        private val listener: PhoneListener?,
        private val textColor: UiColor.Attribute,
    ) : RecyclerView.ViewHolder(view) {

        // default theme attribute for the phone text colour
        constructor(
            view: FrameLayout,
            textPhone: TextView,
            showButton: TextView,
            listener: PhoneListener?,
        ) : this(view, textPhone, showButton, listener, UiColor.Attribute(R.attr.contentTertiary))

        /**
         * Hides the whole row when the number is empty and shows it otherwise, so a recycled row
         * hidden earlier becomes visible again. The click lambda captures this item, so the
         * listener receives the phone shown at bind time, with null as the second argument.
         */
        fun bind(item: Phone) {
            view.visibility = if (item.number.isEmpty()) View.GONE else View.VISIBLE
            CommonInfoSetter.setPhone(
                phone = item,
                root = view,
                phoneTextView = textPhone,
                showButton = showButton,
                color = textColor.resolve(itemView.context),
                onClick = { listener?.onPhoneClicked(item, null) },
            )
        }
    }

    // The FrameLayout subclasses only fix the view types passed up; both use the default colour
    // attribute.
    class PhoneWithImageViewHolder(
        holder: FrameLayout,
        textPhone: TextView,
        textShowNumber: TextView,
        listener: PhoneListener?,
    ) : PhoneViewHolder(holder, textPhone, textShowNumber, listener)

    class DefaultPhoneViewHolder(
        holder: FrameLayout,
        textPhone: TextView,
        textShowNumber: TextView,
        listener: PhoneListener?,
    ) : PhoneViewHolder(holder, textPhone, textShowNumber, listener)

    // Accepts any ViewGroup root and a caller-given colour, going through the primary constructor.
    class PhoneWithImageLightViewHolder(
        holder: ViewGroup,
        textPhone: TextView,
        textShowNumber: TextView,
        listener: PhoneListener?,
        textColor: UiColor.Attribute,
    ) : PhoneViewHolder(holder, textPhone, textShowNumber, listener, textColor)
}
