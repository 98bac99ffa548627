package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.common.model.AgeType

/**
 * Модель для представления телемедицинской услуги в оффлайн-режиме.
 *
 * @property id Уникальный идентификатор услуги.
 * @property imageUrl URL изображения услуги.
 * @property name Наименование услуги.
 * @property minPrice Минимальная стоимость услуги (nullable).
 * @property url URL для получения дополнительной информации об услуге.
 * @property specialityId Идентификатор специальности, к которой относится услуга.
 * @property ageType Тип возраста, для которого предназначена услуга.
 */
data class TelemedSectionOfflineService(
	val id: Int,
	val imageUrl: String,
	val name: String,
	val minPrice: Int?,
	val url: String,
	val specialityId: Int,
	val ageType: AgeType
)
