/*
 * Holds login credentials, a mobile number and a password, for a request.
 */
package com.zalsaro.heliyatra.scanner.data.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDto(
    val mobileNumber: String,
    val password: String
)
