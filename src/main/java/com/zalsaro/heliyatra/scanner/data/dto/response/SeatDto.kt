package com.zalsaro.heliyatra.scanner.data.dto.response

import e6.l_2

/**
 * refundAmount and refundTax are typed Any?, so callers must check their runtime type.
 */
@l_2(generateAdapter = true)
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
