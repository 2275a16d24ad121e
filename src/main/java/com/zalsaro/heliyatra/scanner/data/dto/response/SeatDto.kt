/*
 * Holds one booked seat: its status, fare and tax, loosely typed refund values, an optional slot
 * seat and a required traveler.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class SeatDto(
    val id: String,
    val bookingSeatStatus: String,
    val fareAmount: Double,
    val fareTax: Double,
    val refundAmount: Any?,
    val refundTax: Any?,
    val slotSeat: SlotSeatDto?,
    val traveler: TravelerDto,
    val updatedAt: String?
)
