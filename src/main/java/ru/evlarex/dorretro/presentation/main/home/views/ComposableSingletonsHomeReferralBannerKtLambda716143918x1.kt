/*
 * Renders the referral banner sample inside a Material3 Surface whose content comes from
 * HomeReferralBannerComposables. It calls Surface with an explicit composer and flag arguments.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import io.sentry.compose.SentryModifier

internal class ComposableSingletonsHomeReferralBannerKtLambda716143918x1 : Function2<Composer, Int, Unit> {
	override fun invoke(
		composer: Composer,
		changed: Int,
	) {
		// When the low two bits of changed equal 2 and the composer may skip, the whole group is
		// skipped and nothing is drawn again; in every other case the Surface is emitted.
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val tagModifier = SentryModifier.a("<anonymous>")
			val sizeModifier = SizeKt.d(Modifier, 1.0f)
			Surface(
					androidx.compose.material3.c.g(tagModifier as ModifierNodeElement<*>, sizeModifier),
					null,
					0L,
					0L,
					0.0f,
					0.0f,
					null,
					HomeReferralBannerComposables.homeReferralBannerLambda,
					composer,
					12582918,
					126,
			)
		}
	}
}
