/*
 * Holds one slot's times, route endpoints, operator, type strings and its seat list; every
 * property is non-null.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlotDto(
	val id: String,
	val destination: DestinationDto,
	val endTime: String,
	val operator: OperatorDto,
	val seats: List<SeatDto>,
	val source: SourceDto,
	val startTime: String,
	val type: String,
	val returnType: String,
)
