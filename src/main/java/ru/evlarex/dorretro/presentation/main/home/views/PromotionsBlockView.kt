/*
 * Renders a titled, horizontally scrolling row of promotion cards and passes card taps, scroll
 * selection and title taps to one optional listener. The constructor inflates the layout, adds the
 * item decoration and scroll listener, then reads two styled attributes. The first attribute fixes
 * whether cards show clinic details, because it is baked into the adapter created at that point.
 * The second sets the title. setData hands the list to that adapter and hides both title and list
 * when the list is empty.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemPromotionBinding
import ru.evlarex.dorretro.databinding.ViewPromotionsBlockBinding
import ru.evlarex.dorretro.presentation.common.adapter.CityDistrictsAdapter
import ru.evlarex.dorretro.presentation.common.adapter.MetroStationsAdapter
import ru.evlarex.dorretro.presentation.main.Utils
import ru.evlarex.dorretro.presentation.main.home.MainItemsDecoration
import ru.evlarex.dorretro.presentation.promotions.PromotionUtils
import ru.dorretro.core.ui.ShrinkWidthDelegate
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.extensions.setHtmlText
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.ScrollUtilsGetRecyclerScrollListenerForLinearLayoutClosure
import ru.dorretro.core.ui.utils.TextViewUtils

class PromotionsBlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs, 0) {

    /**
     * In this block the third argument of onItemClick carries the list size captured when the card
     * was bound, not a second position.
     */
    interface PromotionsListener {
        fun onItemClick(promotion: PromotionResult, position: Int, subPosition: Int)
        fun onItemSelected(position: Int)
        fun onItemBound(position: Int)
    }

    var listener: PromotionsListener? = null

    private val binding: ViewPromotionsBlockBinding =
        ViewPromotionsBlockBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The setter only runs on assignment, so the "" initializer never reaches the view; the first
     * write is the attribute value assigned in init, which may be null when unset.
     */
    var textTitle: String? = ""
        set(value) {
            field = value
            binding.textTitle.setText(textTitle)
        }

    /**
     * Created once during construction, so setData always finds it non-null after the view exists.
     */
    internal var adapter: PromotionsAdapter? = null

    init {
        orientation = VERTICAL
        setClipChildren(false)
        binding.recycler.addItemDecoration(MainItemsDecoration(binding.recycler.context))
        // Whatever position the scroll helper reports is forwarded unchanged as onItemSelected.
        ScrollUtilsGetRecyclerScrollListenerForLinearLayoutClosure { position ->
            listener?.onItemSelected(position)
        }.apply {
            binding.recycler.addOnScrollListener(this)
        }

        // Attributes are read by index within the styleable, so 0 and 1 must match its declared
        // order; recycle comes after both reads.
        with(context.obtainStyledAttributes(attrs, R.styleable.PromotionsBlockView, 0, 0)) {
            setClinicInfoVisible(getBoolean(0, false))
            textTitle = getString(1)

            recycle()
        }
    }

    /**
     * Each call replaces the adapter and its list, since every holder copies the clinic mode at
     * creation.
     */
    private fun setAdapter(clinicInfoVisible: Boolean) {
        adapter = PromotionsAdapter(context, clinicInfoVisible, onClickItem = { p, i, actualI ->
            listener?.onItemClick(p, i, actualI)
        })
        binding.recycler.adapter = adapter
    }

    private fun setClinicInfoVisible(clinicInfoVisible: Boolean) {
        setAdapter(clinicInfoVisible)
    }

    fun setData(data: List<PromotionResult>) {
        adapter?.submitList(data)
        // An empty list hides both views, and a non-empty one shows them again.
        binding.recycler.isVisible = data.isNotEmpty()
        binding.textTitle.isVisible = data.isNotEmpty()
        // Reassigned on every setData call, so only the latest click handler remains attached.
        binding.textTitle.setOnClickListener {
            // Tapping the title (the block's header) reports the item count, which opens the list.
            listener?.onItemBound(adapter?.itemCount ?: 0)
        }
    }

    class PromotionsAdapter(
        context: Context,
        private val clinicInfoVisible: Boolean,
        private val onClickItem: (PromotionResult, Int, Int) -> Unit,
    ) : ListAdapter<PromotionResult, PromotionsAdapter.PromotionViewHolder>(object :
        DiffUtil.ItemCallback<PromotionResult>() {
        override fun areItemsTheSame(oldItem: PromotionResult, newItem: PromotionResult): Boolean =
            oldItem.id == newItem.id


        // Items are always rebound
        override fun areContentsTheSame(
            oldItem: PromotionResult,
            newItem: PromotionResult,
        ): Boolean = false
    }) {

        // Width in pixels comes from ShrinkWidthDelegate using the context and the 0.80 ratio
        // below.
        private val shrinkPromotionsWidth by ShrinkWidthDelegate(context, PROMOTIONS_WIDTH_RATIO)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PromotionViewHolder(
                binding = ItemPromotionBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
                clinicInfoVisible = clinicInfoVisible,
                onClickItem = onClickItem
            )

        override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
            val promo = getItem(position)
            holder.binding.run {
                // The count is read at each bind. Going from 1 item to 3 makes DiffUtil rebind all
                // three, because contents never match, so every card narrows.
                val itemCount = getItemCount()
                // Several promotions are shown narrowed so that the next one peeks in
                val width = if (itemCount > 1) shrinkPromotionsWidth else ViewGroup.LayoutParams.MATCH_PARENT
                root.layoutParams.width = width
                Utils.applyRoundedCorners(imgPromotionThumb)
                imgPromotionThumb.loadImageWithDefaults(promo.photo)
                // A sale of 0 hides the badge, although its text is still filled in.
                textSale.isVisible = promo.sale > 0
                textSale.text = holder.itemView.context.getString(R.string.promotion_percent, promo.sale)
                val till = promo.till
                textTill.isVisible = till != null

                if (till != null) {
                    // The text is replaced only when formatting yields a value.
                    DateTimeFormatUtils.formatDate(till)?.let {
                        textTill.text = holder.itemView.context.getString(R.string.fm_promotion_valid, it)
                    }
                }

                textPromotionName.setHtmlText(PromotionUtils.replaceLineThroughSpans(promo.name))
                root.setOnClickListener {
                    // Both position and itemCount are captured at bind time, so they reflect the
                    // list as it was when this card was last bound.
                    holder.onClickItem(promo, position, itemCount)
                }

                val clinics = promo.clinics
                // Clinic details need clinic mode and at least one clinic; only the first clinic
                // is used.
                if (holder.clinicInfoVisible && !clinics.isNullOrEmpty()) {
                    holder.setClinicDetailsVisible(visible = true)

                    clinics.firstOrNull()?.let { clinic ->
                        val isMetroStationsEmpty = clinic.metroStations.isEmpty()
                        val isCityDistrictEmpty = clinic.cityDistricts.isEmpty()
                        recyclerMetroStations.isVisible = !isMetroStationsEmpty
                        // A metro station takes priority. With 2 stations and 3 districts, the
                        // first station is shown and the district list stays hidden.
                        recyclerCityDistricts.isVisible = !isCityDistrictEmpty && isMetroStationsEmpty
                        if (!isMetroStationsEmpty) {
                            // A fresh single-item adapter is attached on every bind.
                            recyclerMetroStations.adapter =
                                MetroStationsAdapter().apply { submitList(clinic.metroStations.take(1)) }
                        } else if (!isCityDistrictEmpty) {
                            recyclerCityDistricts.adapter =
                                CityDistrictsAdapter().apply { submitList(clinic.cityDistricts.take(1)) }
                        }

                        card.layoutParams.height = DimensUtils.dpToPx(holder.itemView.context, 300f)
                        card.cardElevation = 0f
                        // This has to run after setClinicDetailsVisible(true), which had just made
                        // the address visible.
                        textAddress.isVisible = false
                        TextViewUtils.setTextOrHide(textClinicName, clinic.name)
                    }

                } else {
                    holder.setClinicDetailsVisible(visible = false)
                }

            }
        }


        // Holds the inflated binding along with the clinic mode and click callback passed in by
        // the adapter.
        class PromotionViewHolder(
            val binding: ItemPromotionBinding,
            val clinicInfoVisible: Boolean,
            val onClickItem: ((PromotionResult, Int, Int) -> Unit)
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Toggles all five detail views together; onBindViewHolder then adjusts individual
             * ones afterwards.
             */
            fun setClinicDetailsVisible(visible: Boolean) {
                binding.run {
                    viewSeparator.isVisible = visible
                    textClinicName.isVisible = visible
                    textAddress.isVisible = visible
                    recyclerMetroStations.isVisible = visible
                    recyclerCityDistricts.isVisible = visible
                }
            }
        }

        companion object {
            private const val PROMOTIONS_WIDTH_RATIO = 0.80f
        }

    }
}
