/*
 * Supplies Firebase components through ComponentFactory.create, which hands the container to one
 * of five registrar calls chosen by the constructor's variant. It also implements
 * DoctorsRowStateListener, so it can be passed wherever a row listener is expected.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor.component

import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.DoctorsRowItem
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.DoctorsRowStateListener

/**
 * Shared factory: [variant] selects which registrar component is created.
 */
class RegistrarComponentFactory(val variant: Int) : DoctorsRowStateListener, ComponentFactory<Any> {

	override fun create(container: ComponentContainer): Any {
		// Any value outside 1 to 4, such as 0 or 7, reaches the FirebasePerfRegistrar branch.
		return when (variant) {
			1 -> AbtRegistrar.a(container)
			2 -> TransportRegistrar.c(container)
			3 -> TransportRegistrar.b(container)
			4 -> TransportRegistrar.a(container)
			else -> FirebasePerfRegistrar.a(container)
		}
	}

	// Selections are ignored.
	override fun onItemSelected(item: DoctorsRowItem) {
	}
}
