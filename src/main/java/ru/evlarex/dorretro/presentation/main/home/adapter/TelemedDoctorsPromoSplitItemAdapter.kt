package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemHomeTelemedDoctorPromoBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

internal class TelemedDoctorsPromoSplitItemAdapter(
    private val onMoreClick: () -> Unit,
    private val onResponseClick: (PromoblockSubscriptionDoctorUiModel) -> Unit
) : ListAdapter<PromoblockSubscriptionDoctorUiModel, TelemedDoctorsPromoSplitItemAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<PromoblockSubscriptionDoctorUiModel>() {
        /**
         * Identity is full equality, so any field change counts as a different item and is
         * animated as remove plus insert rather than an in-place change.
         */
        override fun areItemsTheSame(
            oldItem: PromoblockSubscriptionDoctorUiModel,
            newItem: PromoblockSubscriptionDoctorUiModel
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: PromoblockSubscriptionDoctorUiModel,
            newItem: PromoblockSubscriptionDoctorUiModel
        ) = oldItem == newItem
    }
) {
    internal class ViewHolder(
        binding: ItemHomeTelemedDoctorPromoBinding,
        private val onResponseClick: (PromoblockSubscriptionDoctorUiModel) -> Unit,
        private val onMoreClick: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Writing this state triggers recomposition of the row's content.
         */
        val modelState: MutableState<PromoblockSubscriptionDoctorUiModel?> = mutableStateOf(null)

        init {
            // The composition is set once per holder; rebinding only swaps modelState, so recycled
            // rows recompose instead of recreating the Compose content.
            binding.promoCompose.setContent {
                NpTheme(false) {
                    // A freshly created holder has no model yet and renders nothing until
                    // onBindViewHolder assigns one.
                    modelState.value?.let { doctor ->
                        SubscriptionDoctor(
                            doctor = doctor,
                            btnResponseClick = { onResponseClick.invoke(doctor) },
                            onMoreClick = onMoreClick
                        )
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.modelState.value = model
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemHomeTelemedDoctorPromoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding = binding, onResponseClick = onResponseClick, onMoreClick = onMoreClick)
    }
}
