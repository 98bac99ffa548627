/*
 * Inflates the subscription banner layout directly into a Material card, checks that its expected
 * children exist and keeps the ones it updates in a binding. After construction, bind fills those
 * children from a StaticBanner and makes the whole card clickable. Construction must finish before
 * bind runs, since bind reads the binding.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.JvmOverloads
import coil3.load
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewSubscriptionBannerBinding

public class SubscriptionBannerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : MaterialCardView(context, attrs, 0) {
  @JvmField
  val binding: ViewSubscriptionBannerBinding

  init {
    // Passing this as the parent attaches the inflated views to the card itself, so the lookups
    // below search inside the card.
    LayoutInflater.from(context).inflate(R.layout.view_subscription_banner, this)
    // The barrier, delete button and root are only checked for presence and are not kept in the
    // binding.
    requiredChild<Barrier>(R.id.subscription_banner_background_barrier)
    val color = requiredChild<TextView>(R.id.subscription_banner_color)
    requiredChild<ImageView>(R.id.subscription_banner_delete_btn)
    val image = requiredChild<ImageView>(R.id.subscription_banner_image)
    requiredChild<ConstraintLayout>(R.id.subscription_banner_root)
    val title = requiredChild<TextView>(R.id.subscription_banner_title)
    val titleWithColor = requiredChild<TextView>(R.id.subscription_banner_title_with_color)
    binding = ViewSubscriptionBannerBinding(this, color, image, title, titleWithColor)
  }

  /**
   * Shows [banner]: its title, its text under the title, its button text as the coloured label
   * and its image; a tap anywhere on the card runs [onClick].
   */
  fun bind(banner: StaticBanner, onClick: () -> Unit) {
    binding.subscriptionBannerTitle.text = banner.title
    binding.subscriptionBannerTitleWithColor.text = banner.text
    binding.subscriptionBannerColor.text = banner.buttonText
    // Coil loads the image asynchronously, so the picture can appear after bind has returned.
    binding.subscriptionBannerImage.load(banner.imageLink)
    // A view holds a single click listener, so binding again replaces the earlier onClick.
    setOnClickListener { onClick() }
  }

  /**
   * Throws NullPointerException with the resource name when an id is absent, so construction fails
   * at once rather than later on a null child.
   */
  private fun <T : View> requiredChild(@IdRes id: Int): T =
      ViewBindings.findChildViewById<T>(this, id) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
}
