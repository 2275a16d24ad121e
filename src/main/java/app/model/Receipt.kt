package app.model

/**
 * A booking as its detail screen shows it: its first slot's places and times and its passengers.
 * Dates and times are ISO local date-time text; arrivalDay is the slot's return type (SAME_DAY,
 * NEXT_DAY or another value shown as it is).
 */
data class Receipt(
    @JvmField val id: String,
    @JvmField val boardingPoint: String,
    @JvmField val origin: String,
    @JvmField val destination: String,
    @JvmField val startTime: String,
    @JvmField val passengerCount: Int,
    @JvmField val issuedAt: String,
    @JvmField val reference: String,
    @JvmField val passengers: List<Passenger>?,
    @JvmField val travelDate: String,
    @JvmField val endTime: String,
    @JvmField val arrivalDay: String
)
