package app.model

/**
 * One booked seat and its traveler. id is the booking seat's id, the one a check-in names.
 */
data class Passenger(
    @JvmField val utdb: String,
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val phone: String?,
    @JvmField val gender: String?,
    @JvmField val age: Int?,
    @JvmField val seatType: String?,
    @JvmField val seatNumber: String?,
    @JvmField val status: String,
    @JvmField val updatedAt: String?
)
