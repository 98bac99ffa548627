/*
 * Copies the DTO's id and name unchanged into the domain DoctorService.
 */
package ru.evlarex.data.net.doctors.model

import ru.evlarex.domain.doctors.model.DoctorService

internal fun DoctorServiceDto.toModel(): DoctorService {
  return DoctorService(
    id = this.id,
    name = this.name,
  )
}
