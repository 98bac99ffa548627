/*
 * Composes showDoctorDetails for a doctor with one workplace holding one default price, null for
 * every other list argument, and 895 as its last argument. rememberSearchDetailsState receives
 * three slots from createSlots and 3072 as the int that follows the composer. Twelve empty
 * callbacks are then remembered in one replace group and passed with the state to
 * showDoctorDetails.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composer
import groups.ComposerGroups
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorState

/**
 * No fields; output depends only on the composer and changed.
 */
internal class ComposableSingletonsSearchDetailsDoctorKtClosure2 : Function2<Composer, Int, Unit> {
	/**
	 * Suppresses the warnings for the casts of remembered Any? values to function types.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(composer: Composer, changed: Int) {
		// When the low two bits of changed equal 2 and composer.skipping is true, skipToGroupEnd
		// keeps the prior result and nothing below runs.
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// The single price passes null for both its second and third arguments and 22 as its
			// last one.
			val state: SearchDetailsDoctorState =
				rememberSearchDetailsState(
					FakeDoctorCardDataProvider.createDoctor(
						null,
						null,
						null,
						listOf(
							FakeDoctorCardDataProvider.createWorkplace(
								null,
								listOf(FakeDoctorCardDataProvider.createDefaultPrice("Прием косметолога", null, null, 22)),
								null,
								507,
							),
						),
						null,
						null,
						895,
					),
					null,
					null,
					FakeDoctorCardDataProvider.createSlots(3),
					composer,
					3072,
					54,
				)
			// Preview callbacks are cached in the composition like remembered values
			composer.startReplaceGroup(1849434622)
			// rememberedValue yields Composer.Empty only when nothing is stored yet; then the
			// lambda is created and saved with updateRememberedValue. Each later callback follows
			// the same step through ComposerGroups.nextRememberedValue with the same key.
			var remembered = composer.rememberedValue()
			val empty = Composer.Empty
			if (remembered === empty) {
				remembered = {}
				composer.updateRememberedValue(remembered)
			}
			val onCardClick = remembered as () -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = {}
				composer.updateRememberedValue(remembered)
			}
			val onFavoriteClick = remembered as () -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = {}
				composer.updateRememberedValue(remembered)
			}
			val onShareClick = remembered as () -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = {}
				composer.updateRememberedValue(remembered)
			}
			val onCallClick = remembered as () -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				// Lambdas for one- and two-argument callbacks ignore their Any? arguments; each
				// cast repeats the stored arity.
				remembered = { _: Any? -> }
				composer.updateRememberedValue(remembered)
			}
			val onSpecialtyClick = remembered as (Any?) -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = { _: Any?, _: Any? -> }
				composer.updateRememberedValue(remembered)
			}
			val onSlotClick = remembered as (Any?, Any?) -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = {}
				composer.updateRememberedValue(remembered)
			}
			val onShowAllSlotsClick = remembered as () -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = { _: Any? -> }
				composer.updateRememberedValue(remembered)
			}
			val onWorkplaceClick = remembered as (Any?) -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = { _: Any?, _: Any? -> }
				composer.updateRememberedValue(remembered)
			}
			val onPriceClick = remembered as (Any?, Any?) -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = { _: Any?, _: Any? -> }
				composer.updateRememberedValue(remembered)
			}
			val onAddressClick = remembered as (Any?, Any?) -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = { _: Any?, _: Any? -> }
				composer.updateRememberedValue(remembered)
			}
			val onMetroClick = remembered as (Any?, Any?) -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = {}
				composer.updateRememberedValue(remembered)
			}
			val onBookClick = remembered as () -> Unit
			// Ends the group after the last callback so showDoctorDetails is composed outside it.
			composer.endReplaceGroup()
			// The twelve callbacks follow the state in a fixed order that mixes zero-, one- and
			// two-argument lambdas, then come null, the composer and three int flags.
			showDoctorDetails(
				state,
				onCardClick,
				onFavoriteClick,
				onShareClick,
				onCallClick,
				onSpecialtyClick,
				onSlotClick,
				onShowAllSlotsClick,
				onWorkplaceClick,
				onPriceClick,
				onAddressClick,
				onMetroClick,
				onBookClick,
				null,
				composer,
				920350128,
				438,
				8192
			)
		}
	}
}
