/*
 * Shows a closeable, titled block with a list of advantages, each an image card with a text label.
 * The view implements AdvantagesListener itself: the close button, the scroll listener and each
 * item's click call this view, which forwards every event to the listener given through
 * setListener. That listener must be set before any click or scroll event arrives. Data enters
 * through setData and the adapter's diffing.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.main.model.Advantage
import ru.evlarex.dorretro.databinding.ItemAdvantagesBinding
import ru.evlarex.dorretro.databinding.ViewContentBlockCloseableBinding
import ru.evlarex.dorretro.presentation.main.Utils
import ru.evlarex.dorretro.presentation.main.home.MainItemsDecoration
import ru.dorretro.core.ui.ShrinkWidthDelegate
import ru.dorretro.core.ui.utils.ScrollUtilsGetRecyclerScrollListenerForLinearLayoutClosure

class AdvantagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0), AdvantagesListener {

    /**
     * Created with this view as its listener, so item clicks from holders come back through
     * onAdvantageClick.
     */
    val adapter = AdvantagesAdapter(context, this)

    private val binding: ViewContentBlockCloseableBinding

    /**
     * Lateinit: any event before setListener is called throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var listener: AdvantagesListener

    init {
        // Inflates with this view as parent, so the close button, title and list used below belong
        // to this layout.
        binding = ViewContentBlockCloseableBinding.inflate(LayoutInflater.from(context), this)

        binding.btnClose.setOnClickListener {
            onCloseClick()
        }

        // Built from onPageChanged, so page positions from scrolling reach the outer listener
        // through this view.
        val scrollListener = ScrollUtilsGetRecyclerScrollListenerForLinearLayoutClosure(::onPageChanged)

        binding.rvItems.adapter = adapter

        binding.rvItems.apply {
            addItemDecoration(MainItemsDecoration(context))
            addOnScrollListener(scrollListener)
        }
    }

    override fun onAdvantageClick(item: Advantage, index: Int) {
        listener.onAdvantageClick(item, index)
    }

    override fun onCloseClick() {
        listener.onCloseClick()
    }

    override fun onPageChanged(position: Int) {
        listener.onPageChanged(position)
    }

    /**
     * ListAdapter diffs the new list against the current one off the main thread and then rebinds
     * only the rows that changed.
     */
    fun setData(data: List<Advantage>) {
        adapter.submitList(data)
    }

    fun setListener(listener: AdvantagesListener) {
        this.listener = listener
    }

    fun setTitle(text: String) {
        binding.titleText.text = text
    }

    class AdvantagesAdapter(
        context: Context,
        val listener: AdvantagesView,
    ) : ListAdapter<Advantage, AdvantagesAdapter.ViewHolder>(
            object : DiffUtil.ItemCallback<Advantage>() {
                override fun areItemsTheSame(oldItem: Advantage, newItem: Advantage): Boolean {
                    // Identity is the image resource alone, so two advantages sharing an image
                    // count as one item for the diff.
                    return oldItem.imgResId == newItem.imgResId
                }

                override fun areContentsTheSame(oldItem: Advantage, newItem: Advantage): Boolean {
                    // Relies on Advantage's equals to decide whether a row needs a rebind.
                    return oldItem == newItem
                }
            },
        ) {
        // Width from ShrinkWidthDelegate with a factor of 0.8, used when the list holds more than
        // one item.
        private val shrinkAdvantageWidth by ShrinkWidthDelegate(context, 0.8f)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                binding = ItemAdvantagesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                listener = listener,
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val advantage = getItem(position)

            /**
             * Ширинка для текущего элемента - -1 для случая, когда он единственный или
             * shrunk ширина
             */
            val resolvedWidth = if (itemCount == 1) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                shrinkAdvantageWidth
            }

            with(holder.binding) {
                // Runs on every bind because holders are reused.
                Utils.applyRoundedCorners(imgCard)
                imgCard.setImageResource(advantage.imgResId)
                txtName.setText(advantage.textResId)

                // Set on every bind because a recycled holder may keep the width from an earlier
                // list size, for example MATCH_PARENT from a single-item list.
                root.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = resolvedWidth
                }

                // Replaced on each bind, so the click always carries the advantage bound last.
                root.setOnClickListener {
                    // The position is read when clicked, so it stays current if the list changes
                    // without a rebind.
                    val currentPosition = holder.bindingAdapterPosition
                    // NO_POSITION means the item is gone from the adapter or not yet laid out
                    // after an update, so that click is dropped.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        holder.listener.onAdvantageClick(advantage, currentPosition)
                    }
                }
            }
        }

        class ViewHolder(
            val binding: ItemAdvantagesBinding,
            val listener: AdvantagesView,
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
