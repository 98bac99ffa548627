/*
 * Shows a list of first-appointment banners, drawing each row with Jetpack Compose inside a
 * ComposeView. The adapter creates one ComposeView per holder, and that view's content is set only
 * once, when the holder is built. On each bind the adapter writes the banner into the holder's
 * observable state, so the existing composition redraws with the new data. One shared click
 * callback is handed to every card, and it does not say which banner was tapped.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.presentation.main.home.model.HomeFirstAppointmentBanner
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.card.FirstAppointmentBigCard
import ru.dorretro.core.ui.compose.component.card.FirstAppointmentSmallCard

class HomeFirstAppointmentPointsAdapter(private val onClick: () -> Unit) :
    ListAdapter<HomeFirstAppointmentBanner, HomeFirstAppointmentPointsAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<HomeFirstAppointmentBanner>() {
            /**
             * Both callbacks compare whole objects, so a banner whose fields change counts as a
             * different item. DiffUtil then removes the old row and inserts a new one instead of
             * updating it in place.
             */
            override fun areItemsTheSame(
                oldItem: HomeFirstAppointmentBanner,
                newItem: HomeFirstAppointmentBanner
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: HomeFirstAppointmentBanner,
                newItem: HomeFirstAppointmentBanner
            ) = oldItem == newItem
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ComposeView(parent.context),
            onClick
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Setting the state value makes the content set in the holder's init recompose. No new
        // setContent call is needed on rebind.
        holder.bannerState.value = getItem(position)
    }

    class ViewHolder(view: ComposeView, private val onClick: () -> Unit) :
        RecyclerView.ViewHolder(view) {

        companion object

        /**
         * The state starts as null, so the card draws nothing until the first bind gives it an
         * item.
         */
        val bannerState = mutableStateOf<HomeFirstAppointmentBanner?>(null)

        init {
            // The context is read outside the composition so the date can be formatted with it
            // inside the composable lambda.
            val context = view.context
            view.setContent {
                NpTheme(false) {
                    bannerState.value?.let { item ->
                        val date = DateTimeFormatUtils.formatDate(context, item.data.activeTill)
                        // When the banner or any of its text fields is missing, the card gets an
                        // empty string instead.
                        val title = item.data.banner?.title ?: ""
                        val buttonText = item.data.banner?.buttonText ?: ""
                        val imageLink = item.data.banner?.imageLink ?: ""
                        // If the banner or its colour is absent, null is passed to the card as the
                        // container and content colour.
                        val backgroundColor = item.data.banner?.color?.base?.let {
                            Color(it)
                        }
                        val titleColor = item.data.banner?.color?.secondary?.let {
                            Color(it)
                        }
                        val modifier = Modifier.fillMaxSize()

                        // isSmall picks the small or the big card. Both get the same arguments and
                        // the same padding: 16dp on the left and right, 20dp on the top and
                        // bottom.
                        if (item.isSmall) {
                            FirstAppointmentSmallCard(
                                activeTill = date,
                                title = title,
                                button = buttonText,
                                image = imageLink,
                                containerColor = backgroundColor,
                                contentColor = titleColor,
                                onClick = onClick,
                                modifier = modifier.padding(16.dp, 20.dp)
                            )
                        } else {
                            FirstAppointmentBigCard(
                                activeTill = date,
                                title = title,
                                button = buttonText,
                                image = imageLink,
                                containerColor = backgroundColor,
                                contentColor = titleColor,
                                onClick = onClick,
                                modifier = modifier.padding(16.dp, 20.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}
