/*
 * A seat's number with its status and type strings, all required.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlotSeatDto(
	val seatNumber: Int,
	val status: String,
	val type: String,
)
