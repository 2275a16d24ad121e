/*
 * A traveler record in which id and utdbId are required and every personal detail, including age,
 * may be null.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TravelerDto(
	val id: String,
	val utdbId: String,
	val age: Int?,
	val emailId: String?,
	val gender: String?,
	val governmentId: String?,
	val governmentIdType: String?,
	val mobileNo: String?,
	val name: String?,
)
