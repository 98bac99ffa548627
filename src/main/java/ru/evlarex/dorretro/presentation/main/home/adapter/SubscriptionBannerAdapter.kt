/*
 * Feeds a RecyclerView with home-screen subscription banners, choosing one of six item layouts per
 * banner and binding the banner into it. getItemViewType maps each HomeSubscriptionBannerData to a
 * SubscriptionBannerViewType ordinal, onCreateViewHolder turns that ordinal back into the enum to
 * build the matching holder, and onBindViewHolder pushes the banner into the holder's views or
 * Compose state. Compose-based holders keep MutableState fields that their setContent closures
 * read, so binding only writes state and recomposition redraws. The two timer holders collect the
 * shared countdown flow from their init, scoped to the view lifecycle owner, and every holder
 * receives the same SubscriptionBannerListener.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import ru.dorretro.core.ui.model.TimerCountdown
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.evlarex.dorretro.databinding.ItemBannerSubscriptionBinding
import ru.evlarex.dorretro.databinding.ItemHomeDiariesBannerBinding
import ru.evlarex.dorretro.databinding.ItemHomeSubscriptionBinding
import ru.evlarex.dorretro.presentation.main.home.model.HomeSubscriptionBannerData
import ru.dorretro.core.ui.compose.component.card.SubscriptionCardType
import ru.dorretro.core.ui.model.StaticBannerUiModel
import ru.dorretro.core.ui.model.toStaticBannerUiModel

/**
 * bannerTimeFlow is handed unchanged to every InAppBannerViewHolder and ReferralBannerViewHolder
 * created, and each of them starts its own collection of it.
 */
internal class SubscriptionBannerAdapter(
  private val viewLifecycleOwner: LifecycleOwner,
  private val bannerTimeFlow: Flow<TimerCountdown>,
  private val listener: SubscriptionBannerListener,
) : ListAdapter<HomeSubscriptionBannerData, RecyclerView.ViewHolder>(
  object : DiffUtil.ItemCallback<HomeSubscriptionBannerData>() {

    /**
     * Identity is the banner id, so a banner whose id is kept but whose content changes is rebound
     * in place instead of being removed and reinserted.
     */
    override fun areItemsTheSame(
      oldItem: HomeSubscriptionBannerData,
      newItem: HomeSubscriptionBannerData,
    ): Boolean {
      return oldItem.banner.id == newItem.banner.id
    }

    override fun areContentsTheSame(
      oldItem: HomeSubscriptionBannerData,
      newItem: HomeSubscriptionBannerData,
    ): Boolean {
      // Relies on HomeSubscriptionBannerData equality; any difference equals detects makes
      // DiffUtil rebind the item through onBindViewHolder.
      return oldItem == newItem
    }
  },
) {

  // Branch order matters: name checks run first, so a REFERRAL banner with a timer still gets
  // REFERRAL_BANNER, and PROMOCODE always gets SUBSCRIPTION_CARD even when isSmall is false. For
  // any other name, a banner with a timer and isSmall true becomes INAPP_BANNER because the timer
  // check precedes isSmall.
  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    return when {
      item.banner.name == BannerName.REFERRAL ->
        SubscriptionBannerViewType.REFERRAL_BANNER

      item.banner.name == BannerName.PROMOCODE ->
        SubscriptionBannerViewType.SUBSCRIPTION_CARD

      item.banner.name == BannerName.SYMPTOMATOR_FREE ->
        SubscriptionBannerViewType.SYMPTOMATOR

      item.banner.name == BannerName.DIARIES_RECOMMENDATIONS ->
        SubscriptionBannerViewType.DIARIES

      item.banner.timer != null -> SubscriptionBannerViewType.INAPP_BANNER
      item.isSmall -> SubscriptionBannerViewType.SUBSCRIPTION_CARD
      else -> SubscriptionBannerViewType.DEFAULT_BIG
    }.ordinal
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    when (holder) {
      is DefaultBigBannerViewHolder -> {
        val banner = item.banner
        holder.binding.subscriptionBanner.bind(
          banner = banner,
          onClick = { holder.listener.onClick() },
        )
        holder.listener.onBannerShown()
      }

      is SubscriptionBannerViewHolder -> {
        val banner = item.banner
        // The card size follows isSmall for every banner routed here, including PROMOCODE banners
        // that were not small.
        val type = when (item.isSmall) {
          true -> SubscriptionCardType.Small
          false -> SubscriptionCardType.Big
        }
        // Both writes are applied as one snapshot, so composition never observes the new banner
        // paired with the previous card type.
        Snapshot.withMutableSnapshot {
          holder.bannerState.value = banner
          holder.cardTypeState.value = type
        }
        holder.listener.onBannerShown()
      }

      is InAppBannerViewHolder -> {
        val banner = item.banner

        holder.binding.subscriptionCard.bindBanner(banner) { holder.listener.onClick() }
      }

      is ReferralBannerViewHolder -> {
        val banner = item.banner

        // Passes the holder's timer state object itself rather than its current value.
        val model = banner.toStaticBannerUiModel(holder.bannerTimeState)
        holder.modelState.value = model
      }

      is SymptomatorBannerViewHolder -> {
        val banner = item.banner

        holder.bannerState.value = banner
        holder.smallState.value = item.isSmall

        holder.listener.onBannerShown()
      }

      is DiariesBannerViewHolder -> {
        val banner = item.banner

        holder.listener.onBannerShown()

        holder.binding.bannerView.apply {
          this.banner = banner
          setSmall(item.isSmall)
          // The lambda captures this bind's banner, so a recycled holder reports the banner it was
          // most recently bound to.
          onPatientClick = { diaryPatient -> holder.listener.onPatientClick(banner, diaryPatient) }
          onTitleClick = holder.listener::onClick
        }
      }
    }
  }

  // viewType is the ordinal produced by getItemViewType; entries[viewType] inverts it, and a value
  // outside the enum range would throw IndexOutOfBoundsException.
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val bannerTimeFlow = bannerTimeFlow
    return when (SubscriptionBannerViewType.entries[viewType]) {
      SubscriptionBannerViewType.DEFAULT_BIG -> DefaultBigBannerViewHolder(
        binding = ItemHomeSubscriptionBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false,
        ),
        listener = listener,
      )

      SubscriptionBannerViewType.SUBSCRIPTION_CARD -> SubscriptionBannerViewHolder(
        view = ComposeView(parent.context),
        listener = listener,
      )

      SubscriptionBannerViewType.INAPP_BANNER -> InAppBannerViewHolder(
        bannerTimeFlow = bannerTimeFlow,
        lifecycleOwner = viewLifecycleOwner,
        binding = ItemBannerSubscriptionBinding
          .inflate(LayoutInflater.from(parent.context), parent, false),
        listener = listener,
      )

      SubscriptionBannerViewType.REFERRAL_BANNER ->
        ReferralBannerViewHolder(
          bannerTimeFlow = bannerTimeFlow,
          lifecycleOwner = viewLifecycleOwner,
          view = ComposeView(parent.context),
          listener = listener,
        )

      SubscriptionBannerViewType.SYMPTOMATOR -> SymptomatorBannerViewHolder(
        view = ComposeView(parent.context),
        listener = listener,
      )

      SubscriptionBannerViewType.DIARIES -> DiariesBannerViewHolder(
        binding = ItemHomeDiariesBannerBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false,
        ),
        listener = listener,
      )
    }
  }

  // Holder for DEFAULT_BIG, built from an inflated layout whose subscriptionBanner view receives
  // the banner and the click callback at bind time.
  class DefaultBigBannerViewHolder(
    val binding: ItemHomeSubscriptionBinding,
    val listener: SubscriptionBannerListener,
  ) : RecyclerView.ViewHolder(binding.root) {
    companion object
  }

  class SubscriptionBannerViewHolder(
    view: ComposeView,
    val listener: SubscriptionBannerListener,
  ) : RecyclerView.ViewHolder(view) {
    companion object

    /**
     * Stays null until the first bind writes a banner into it.
     */
    val bannerState: MutableState<StaticBanner?> = mutableStateOf(null)
    val cardTypeState: MutableState<SubscriptionCardType> =
      mutableStateOf(SubscriptionCardType.Small)

    init {
      // The composition is disposed when the view detaches or the pool releases the holder, while
      // the state fields stay on the holder for the next composition.
      view.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
      )
      view.setContent(SubscriptionBannerAdapterSubscriptionBannerViewHolderClosure(this))
    }
  }

  class InAppBannerViewHolder(
    bannerTimeFlow: Flow<TimerCountdown>,
    lifecycleOwner: LifecycleOwner,
    val binding: ItemBannerSubscriptionBinding,
    val listener: SubscriptionBannerListener,
  ) : RecyclerView.ViewHolder(binding.root) {
    companion object {}

    /**
     * Collection starts when the holder is created, not when it is bound, and runs in the owner's
     * lifecycleScope, pausing whenever the lifecycle drops below STARTED and resuming when it
     * returns.
     */
    init {
      bannerTimeFlow
        .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .onEach(SubscriptionBannerAdapterInAppBannerViewHolderClosure(this))
        .launchIn(lifecycleOwner.lifecycleScope)
    }
  }

  class ReferralBannerViewHolder(
    bannerTimeFlow: Flow<TimerCountdown>,
    lifecycleOwner: LifecycleOwner,
    view: ComposeView,
    val listener: SubscriptionBannerListener,
  ) : RecyclerView.ViewHolder(view) {
    companion object

    /**
     * Replaced on each bind with a model built from the bound banner.
     */
    val modelState: MutableState<StaticBannerUiModel?> = mutableStateOf(null)

    // Updated from bannerTimeFlow while the lifecycle is at least started
    val bannerTimeState: MutableState<TimerCountdown?> = mutableStateOf(null)

    /**
     * Same lifecycle-bound collection as the in-app holder; onReferralShown fires once per created
     * holder, whereas onBannerShown elsewhere fires per bind.
     */
    init {
      bannerTimeFlow
        .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .onEach(SubscriptionBannerAdapterReferralBannerViewHolderObserveTimerFlowClosure(this))
        .launchIn(lifecycleOwner.lifecycleScope)

      view.setContent(SubscriptionBannerAdapterReferralBannerViewHolderInitViewClosure(this))
      listener.onReferralShown()
    }
  }

  class SymptomatorBannerViewHolder(
    view: ComposeView,
    val listener: SubscriptionBannerListener,
  ) : RecyclerView.ViewHolder(view) {
    companion object

    val bannerState: MutableState<StaticBanner?> = mutableStateOf(null)
    /**
     * Null until bound; it mirrors the item's isSmall flag for the composed content.
     */
    val smallState: MutableState<Boolean?> = mutableStateOf(null)

    init {
      view.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
      )
      view.setContent(SubscriptionBannerAdapterSymptomatorBannerViewHolderClosure(this))
    }
  }

  class DiariesBannerViewHolder(
    val binding: ItemHomeDiariesBannerBinding,
    val listener: SubscriptionBannerListener,
  ) : RecyclerView.ViewHolder(binding.root) {
    companion object {}

    /**
     * bannerView accepts a composition strategy, so its composition is disposed on detach or pool
     * release, like the ComposeView holders.
     */
    init {
      binding.bannerView
        .setViewCompositionStrategy(
          ViewCompositionStrategy
            .DisposeOnDetachedFromWindowOrReleasedFromPool,
        )
    }
  }

  // Declaration order fixes the ordinals used as RecyclerView view types; getItemViewType and
  // onCreateViewHolder both go through this enum, so reordering entries stays consistent within
  // the adapter.
  enum class SubscriptionBannerViewType {
    DEFAULT_BIG,
    SUBSCRIPTION_CARD,
    INAPP_BANNER,
    REFERRAL_BANNER,
    SYMPTOMATOR,
    DIARIES,
  }

  // Every holder receives the one instance passed to the adapter, so all banners report to the
  // same receiver.
  interface SubscriptionBannerListener {

    fun onClick()

    fun onCloseClick()

    /** The banner's countdown reached zero. */
    fun onTimerFinish()

    fun onBannerShown()

    fun onReferralShown()

    /**
     * Gets the banner captured at bind time together with the patient that was clicked.
     */
    fun onPatientClick(
      banner: StaticBanner,
      diaryPatient: StaticBannerDiaryPatient,
    )
  }
}
