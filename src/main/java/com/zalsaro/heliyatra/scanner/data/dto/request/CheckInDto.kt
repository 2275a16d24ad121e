/*
 * Holds a check-in request: booking id, selected seat ids and a status.
 */
package com.zalsaro.heliyatra.scanner.data.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckInDto(
    val bookingId: String,
    val bookingSeatIds: List<String>,
    val status: String
)
