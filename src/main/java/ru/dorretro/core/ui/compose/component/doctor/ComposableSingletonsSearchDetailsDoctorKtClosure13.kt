/*
 * Composes showDoctorDetails for a doctor that passes null for its specialty, method and topic
 * lists and has two workplaces. The first workplace carries two default prices, whose third
 * argument is 0; the second passes null for its prices. rememberSearchDetailsState wraps the
 * doctor with three slots from createSlots. Twelve empty callbacks are then remembered in one
 * replace group and passed with the state to showDoctorDetails.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composer
import groups.ComposerGroups
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorState

/**
 * Holds no fields; the same input always yields the same calls.
 */
internal class ComposableSingletonsSearchDetailsDoctorKtClosure13 : Function2<Composer, Int, Unit> {
	/**
	 * Covers the casts of each Any? slot value to the function type expected by showDoctorDetails.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(composer: Composer, changed: Int) {
		// When the low two bits of changed equal 2 and composer.skipping is true, skipToGroupEnd
		// leaves the earlier output in place. Neither the state nor the callbacks are touched on
		// that path.
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// The workplace list holds two entries with last arguments 507 and 511. Only the first
			// has prices, so showDoctorDetails receives one workplace with prices and one with
			// null prices.
			val state: SearchDetailsDoctorState =
				rememberSearchDetailsState(
					FakeDoctorCardDataProvider.createDoctor(
						null,
						null,
						null,
						listOf(
							FakeDoctorCardDataProvider.createWorkplace(
								null,
								listOf(
									FakeDoctorCardDataProvider.createDefaultPrice("Прием косметолога", null, 0, 18),
									FakeDoctorCardDataProvider.createDefaultPrice("Прием дерматолога", null, 0, 18),
								),
								null,
								507,
							),
							FakeDoctorCardDataProvider.createWorkplace(null, null, null, 511),
						),
						null,
						null,
						889,
					),
					null,
					null,
					FakeDoctorCardDataProvider.createSlots(3),
					composer,
					0,
					54,
				)
			// Preview callbacks are cached in the composition like remembered values
			composer.startReplaceGroup(1849434622)
			// On the first pass rememberedValue returns Composer.Empty, so the lambda is created
			// and stored with updateRememberedValue; later passes reuse the stored one. Every
			// following callback repeats the step through ComposerGroups.nextRememberedValue with
			// the same group key.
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
				// From here on, some lambdas take one or two Any? arguments and ignore them. The
				// cast that follows each store names the matching arity.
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
			// Ends the callback group before showDoctorDetails is composed, so that call sits
			// outside the group.
			composer.endReplaceGroup()
			// The argument order is fixed: state, twelve callbacks, null, composer and the three
			// int flags. The callbacks of different arities are interleaved, so the order has to
			// stay as shown.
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
