/*
 * Acts as one of several single-argument functions chosen by caseIndex. Each case first casts its
 * argument to the type it expects and throws ClassCastException on a mismatch. Every case except 0
 * and 15 then returns Unit.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.favorites.model.FavoriteDoctorModel
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter

class FavoriteDoctorsLambda(
	private val caseIndex: Int
) : Function1<Any, Any> {
	override fun invoke(p1: Any): Any {
		when (caseIndex) {
			0 -> {
				p1 as FavoriteDoctorModel
				contentPadding
				// Every favorite doctor item maps to the same Doctor content type.
				return ContentType.Doctor
			}
			
			1 -> {
				p1 as List<*>
			}
			
			2 -> {
				p1 as List<*>
			}
			
			3 -> {
				p1 as Clinic
			}
			
			4 -> {
				p1 as ClinicPromotion
			}
			
			5 -> {
				p1 as FavoriteFilter
			}
			
			6 -> {
				p1 as Doctor
			}
			
			7 -> {
				p1 as Doctor
			}
			
			8 -> {
				p1 as List<*>
			}
			
			9 -> {
				p1 as List<*>
			}
			
			10 -> {
				p1 as Clinic
			}
			
			11 -> {
				p1 as ClinicPromotion
			}
			
			12 -> {
				p1 as FavoriteFilter
			}
			
			13 -> {
				p1 as Doctor
			}
			
			14 -> {
				p1 as Doctor
			}
			
			15 -> {
				p1 as FavoriteDoctorModel
				contentPadding
				// The item supplies its own key, so unlike case 0 the result depends on the item.
				return p1.itemKey
			}
			
			else -> {
				p1 as FavoriteResult
			}
		}
		return Unit
	}
}
