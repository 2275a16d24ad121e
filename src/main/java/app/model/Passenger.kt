package app.model

/**
 * One booked seat and its traveler (the mapping calls it SeatDetails). id is the booking seat's
 * id, the one a check-in names; firstDetail and secondDetail are the traveler's gender and age,
 * seatInfo and seatDetail the seat's type and number.
 */
data class Passenger(
    @JvmField val utdb: String,
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val phone: String?,
    @JvmField val firstDetail: String?,
    @JvmField val secondDetail: Int?,
    @JvmField val seatInfo: String?,
    @JvmField val seatDetail: String?,
    @JvmField val status: String,
    @JvmField val updatedAt: String?
)
