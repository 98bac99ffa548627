package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.data.db.telemed.chat.ChatLambdaHandler
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.main.home.BannerStateFactory
import ru.evlarex.dorretro.presentation.main.home.HomeLazyProvider
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.modifier.onVisibilityChanged

class HomeSituationalServicesBannerAdapter(
    val onClick: HomeLazyProvider,
    val onVisible: HomeLazyProvider,
) : ListAdapter<StaticBanner, HomeSituationalServicesBannerAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<StaticBanner>() {
            /**
             * Identity is full equality, so an item whose fields change counts as a removal plus
             * an insertion rather than a change. That makes areContentsTheSame true whenever it is
             * called.
             */
            override fun areItemsTheSame(
                oldItem: StaticBanner,
                newItem: StaticBanner,
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: StaticBanner,
                newItem: StaticBanner,
            ): Boolean = oldItem == newItem
        },
    ) {
    class ViewHolder(
        view: ComposeView,
        val onClick: HomeLazyProvider,
        val onVisible: HomeLazyProvider,
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Written only by onBindViewHolder. Being Compose state, each rebind recomposes the
         * content set once in init, so the ComposeView is never recreated for a new item.
         */
        val banner: MutableState<StaticBanner?> = mutableStateOf(null)

        init {
            // setContent runs once per holder. Every later item shown in this holder comes through
            // the banner state, not through another setContent call.
            view.setContent {
                NpTheme(false) {
                    // Nothing is drawn while banner is null, which lasts from holder creation
                    // until the first bind.
                    banner.value?.let { it ->
                        // Saveable per-item state, handed to the visibility callback together with this holder
                        val state = rememberSaveable(
                            init = remember { BannerStateFactory(8) },
                        ) as MutableState<*>

                        SituationalServicesBanner(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .padding(
                                    horizontal = 16.dp,
                                    vertical = 20.dp,
                                )
                                .onVisibilityChanged(
                                    remember(state, this@ViewHolder) {
                                        // Keyed on state and this holder, so the handler is
                                        // rebuilt only when the saveable state instance changes,
                                        // not on every rebind.
                                        ChatLambdaHandler(21, this@ViewHolder, state)
                                    },
                                ),
                            banner = it,
                            onClick = onClick,
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder =
        ViewHolder(
            view = ComposeView(parent.context),
            onClick = onClick,
            onVisible = onVisible,
        )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        // getItem reads the list most recently submitted to ListAdapter, so the position must be
        // one RecyclerView just bound.
        val banner = getItem(position)
        holder.banner.value = banner
    }
}
