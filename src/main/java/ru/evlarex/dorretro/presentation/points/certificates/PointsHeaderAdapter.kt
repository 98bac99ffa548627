/*
 * Shows the points header as a RecyclerView row drawn with Compose. Either the secondary
 * constructor's observer or the caller submits a list holding one PresentPointsDataUiModel, and
 * each bind copies that item's numbers into the holder's Compose state. Each ViewHolder sets its
 * content once in init, and the card reads userPoints, pointsBalance and expirePoints from that
 * state, so writing them in onBindViewHolder recomposes the card without rebuilding it. The card's
 * three action buttons forward clicks to the PointsHeaderListener given to the adapter, which
 * every holder receives when it is created.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.points.model.ExpirePoints
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.profile.PointsCardDefaults
import ru.evlarex.dorretro.presentation.main.profile.PointsCard
import ru.dorretro.core.compose.icons.outlined.history24
import ru.dorretro.core.compose.icons.outlined.pigMoneyBox
import ru.dorretro.core.compose.icons.outlined.sales24
import ru.dorretro.core.compose.theme.NpTheme

class PointsHeaderAdapter(
    pointsListener: PointsHeaderListener
) : ListAdapter<PresentPointsDataUiModel, PointsHeaderAdapter.ViewHolder>(object : DiffUtil.ItemCallback<PresentPointsDataUiModel>() {
        /**
         * Items count as the same only when they are fully equal, so any change to the data makes
         * DiffUtil treat the row as removed and inserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: PresentPointsDataUiModel, newItem: PresentPointsDataUiModel): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: PresentPointsDataUiModel, newItem: PresentPointsDataUiModel): Boolean =
            oldItem == newItem
    }) {

    private val pointsListener: PointsHeaderListener = pointsListener

    /**
     * The header follows the view model's points data while [viewLifecycleOwner] lives; with
     * [signedIn] false it stays empty.
     */
    constructor(
        viewModel: CertificatesViewModel,
        viewLifecycleOwner: LifecycleOwner,
        listener: PointsHeaderListener,
        signedIn: Boolean,
    ) : this(listener) {
        // Each emission replaces the whole list with a single row. When signedIn is false nothing
        // is ever submitted, so the adapter keeps zero items and no header is drawn. The observer
        // stops with viewLifecycleOwner.
        viewModel.pointsDataLiveData.observe(viewLifecycleOwner) { data ->
            if (signedIn) submitList(listOf(data))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ComposeView(parent.context), pointsListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val item = getItem(position)
        // Writing snapshot state here triggers recomposition; for example, userPoints 120 and
        // pointsToGetCertificate 500 show 120 as totalPoints and 500 as pointsGoal.
        viewHolder.userPoints.intValue = item.userPoints
        viewHolder.pointsBalance.intValue = item.points.pointsToGetCertificate
        viewHolder.expirePoints.value = item.expirePoints
    }

    class ViewHolder(
        composeView: ComposeView,
        private val pointsListener: PointsHeaderListener
    ) : RecyclerView.ViewHolder(composeView) {
        val userPoints = mutableIntStateOf(0)
        val pointsBalance = mutableIntStateOf(0)
        /**
         * Stays null until the first bind; expirePoints.value?.points then passes null as
         * pointsToExpire whenever no ExpirePoints is bound.
         */
        val expirePoints: MutableState<ExpirePoints?> = mutableStateOf(null)

        companion object {
            // Matches the default view type 0, since getItemViewType is not overridden.
            const val viewType = 0
        }

        init {
            // Content is set once per holder, and because the composition reads the three state
            // fields, later binds only change state instead of calling setContent again.
            composeView.setContent {
                NpTheme(false) {
                    PointsCard(
                        totalPoints = userPoints.intValue,
                        pointsGoal = pointsBalance.intValue,
                        pointsToExpire = expirePoints.value?.points,
                        onClick = { },
                        onExpireCardClick = { },
                        actions = {
                            PointsCardDefaults.divider(modifier = Modifier.padding(top = 16.dp))
                            PointsCardDefaults.actionButton(
                                icon = pigMoneyBox,
                                text = stringResource(R.string.points_how_to),
                                onClick = { pointsListener.onHowToClick() },
                                modifier = Modifier.padding(top = 12.dp)
                            )
                            PointsCardDefaults.actionButton(
                                icon = history24,
                                text = stringResource(R.string.points_history),
                                onClick = { pointsListener.onHistoryClick() },
                                modifier = Modifier.padding(top = 4.dp)
                            )
                            PointsCardDefaults.actionButton(
                                icon = sales24,
                                text = stringResource(R.string.points_promo_code),
                                onClick = { pointsListener.onPromoCodeClicked() },
                                modifier = Modifier.padding(top = 4.dp, bottom = 12.dp)
                            )
                        },
                        modifier = Modifier.padding(
                            top = 24.dp,
                            bottom = 40.dp
                        ),
                    )
                }
            }
        }
    }

    interface PointsHeaderListener {
        fun onHowToClick()
        fun onHistoryClick()
        fun onPromoCodeClicked()
    }
}
