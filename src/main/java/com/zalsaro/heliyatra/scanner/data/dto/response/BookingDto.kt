package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.JsonClass

/**
 * Fields typed Any? take any JSON value, including null.
 */
@JsonClass(generateAdapter = true)
data class BookingDto(
    val amountPayable: Double,
    val boardingDate: String,
    val bookingDate: String,
    val bookingSource: String,
    val bookingType: String,
    val convenienceFee: Double,
    val convenienceFeeTax: Double,
    val fare: Double,
    val fareTax: Double,
    val id: String,
    val noOfPassengers: Int,
    val paymentType: String,
    val refundAmount: Any?,
    val refundFare: Any?,
    val refundFareTax: Any?,
    val remarks: Any?,
    val slots: List<SlotDto>,
    val status: String,
    val totalAmount: Double?
)
