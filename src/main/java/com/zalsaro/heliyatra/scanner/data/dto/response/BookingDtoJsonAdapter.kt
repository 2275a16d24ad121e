/*
 * Converts one JSON object to a BookingDto and back through Moshi. fromJson matches each key
 * against options, hands the value to the per-type adapter built once in the constructor, keeps it
 * in a local, and checks the required fields only after the object closes. toJson writes all
 * nineteen keys in a fixed order through the same adapters. The adapter fields are shared by both
 * directions and by every call, and the order in options ties each name to its branch number.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util





/**
 * Reads and writes BookingDto field by field. Fourteen fields are required, and a missing or null
 * one throws. refundAmount, refundFare, refundFareTax and remarks may be absent or null;
 * totalAmount may be absent, but an explicit null for it throws (see nullableDoubleAdapter).
 */
class BookingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BookingDto>() {
    /**
     * Each name's position here is its branch number in fromJson. Adding or moving a name means
     * renumbering those branches, or values land in the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("amountPayable", "boardingDate", "bookingDate", "bookingSource", "bookingType", "convenienceFee", "convenienceFeeTax", "fare", "fareTax", "id", "noOfPassengers", "paymentType", "refundAmount", "refundFare", "refundFareTax", "remarks", "slots", "status", "totalAmount")

    /**
     * One instance serves the five required Double fields. Moshi's number reading also accepts a
     * quoted number, so "12.5" as a string still reads as 12.5. The trailing name only labels
     * Moshi's lookup errors.
     */
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amountPayable")

    /**
     * Serves the seven required String fields. It returns null for a JSON null, and each calling
     * branch turns that into an unexpectedNull error naming its own field.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "boardingDate")

    /**
     * Int::class.java is the primitive int, so a JSON null throws inside this adapter before the
     * branch's own check. A fractional number such as 2.5 is rejected rather than truncated.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "noOfPassengers")

    /**
     * Builds plain values for the four loosely typed fields. A JSON object becomes a Map, an array
     * becomes a List, and every number becomes a Double, so a refundAmount of 150 arrives as
     * 150.0.
     */
    val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "refundAmount")

    /**
     * Reads the slots array element by element through Moshi's SlotDto adapter. An empty array
     * gives an empty list, while a JSON null comes back as null and is rejected in branch 16.
     */
    val slotListAdapter: JsonAdapter<List<SlotDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, SlotDto::class.java), emptySet(), "slots")

    /**
     * Double::class.java is the primitive double type, as for doubleAdapter, so this adapter throws
     * on an explicit JSON null and when writing a null; totalAmount is null only when its key is
     * absent.
     */
    val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java, emptySet(), "totalAmount")

    /**
     * Reads one object in a single pass. Each value goes into a local that starts null, and a
     * repeated key overwrites the earlier value. Required fields are checked only after endObject,
     * so an explicit null and an absent key fail at different points. For example, {"id": null}
     * fails inside the loop with unexpectedNull, while an object without id passes the loop and
     * fails with missingProperty when BookingDto is built.
     */
    override fun fromJson(reader: JsonReader): BookingDto {
        reader.beginObject()
        var amountPayable: Double? = null
        var boardingDate: String? = null
        var bookingDate: String? = null
        var bookingSource: String? = null
        var bookingType: String? = null
        var convenienceFee: Double? = null
        var convenienceFeeTax: Double? = null
        var fare: Double? = null
        var fareTax: Double? = null
        var id: String? = null
        var noOfPassengers: Int? = null
        var paymentType: String? = null
        var refundAmount: Any? = null
        var refundFare: Any? = null
        var refundFareTax: Any? = null
        var remarks: Any? = null
        var slots: List<SlotDto>? = null
        var status: String? = null
        var totalAmount: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amountPayable = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountPayable", "amountPayable", reader)
                }
                1 -> {
                    boardingDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boardingDate", "boardingDate", reader)
                }
                2 -> {
                    bookingDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookingDate", "bookingDate", reader)
                }
                3 -> {
                    bookingSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookingSource", "bookingSource", reader)
                }
                4 -> {
                    bookingType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookingType", "bookingType", reader)
                }
                5 -> {
                    convenienceFee = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("convenienceFee", "convenienceFee", reader)
                }
                6 -> {
                    convenienceFeeTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("convenienceFeeTax", "convenienceFeeTax", reader)
                }
                7 -> {
                    fare = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fare", "fare", reader)
                }
                8 -> {
                    fareTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fareTax", "fareTax", reader)
                }
                9 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                10 -> {
                    noOfPassengers = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noOfPassengers", "noOfPassengers", reader)
                }
                11 -> {
                    paymentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentType", "paymentType", reader)
                }
                12 -> {
                    // There is no null check here, so an explicit null and an absent key both
                    // leave refundAmount null; the same holds for the next three branches.
                    refundAmount = nullableAnyAdapter.fromJson(reader)
                }
                13 -> {
                    refundFare = nullableAnyAdapter.fromJson(reader)
                }
                14 -> {
                    refundFareTax = nullableAnyAdapter.fromJson(reader)
                }
                15 -> {
                    remarks = nullableAnyAdapter.fromJson(reader)
                }
                16 -> {
                    slots = slotListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slots", "slots", reader)
                }
                17 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                18 -> {
                    totalAmount = nullableDoubleAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace. The missingProperty calls below report the reader's path as
        // it stands after this object.
        reader.endObject()
        // Fields are checked in constructor argument order. When several are missing, the error
        // names the first one in this list, for example amountPayable before id.
        return BookingDto(
            amountPayable = amountPayable ?: throw Util.missingProperty("amountPayable", "amountPayable", reader),
            boardingDate = boardingDate ?: throw Util.missingProperty("boardingDate", "boardingDate", reader),
            bookingDate = bookingDate ?: throw Util.missingProperty("bookingDate", "bookingDate", reader),
            bookingSource = bookingSource ?: throw Util.missingProperty("bookingSource", "bookingSource", reader),
            bookingType = bookingType ?: throw Util.missingProperty("bookingType", "bookingType", reader),
            convenienceFee = convenienceFee ?: throw Util.missingProperty("convenienceFee", "convenienceFee", reader),
            convenienceFeeTax = convenienceFeeTax ?: throw Util.missingProperty("convenienceFeeTax", "convenienceFeeTax", reader),
            fare = fare ?: throw Util.missingProperty("fare", "fare", reader),
            fareTax = fareTax ?: throw Util.missingProperty("fareTax", "fareTax", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            noOfPassengers = noOfPassengers ?: throw Util.missingProperty("noOfPassengers", "noOfPassengers", reader),
            paymentType = paymentType ?: throw Util.missingProperty("paymentType", "paymentType", reader),
            refundAmount = refundAmount,
            refundFare = refundFare,
            refundFareTax = refundFareTax,
            remarks = remarks,
            slots = slots ?: throw Util.missingProperty("slots", "slots", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            totalAmount = totalAmount
        )
    }

    /**
     * Writes every one of the nineteen keys, optional ones included. Whether the key of a null
     * value appears in the output depends on the writer's serializeNulls setting. A null
     * BookingDto throws here, so nullable values need the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: BookingDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amountPayable")
        doubleAdapter.toJson(writer, value.amountPayable)
        writer.name("boardingDate")
        stringAdapter.toJson(writer, value.boardingDate)
        writer.name("bookingDate")
        stringAdapter.toJson(writer, value.bookingDate)
        writer.name("bookingSource")
        stringAdapter.toJson(writer, value.bookingSource)
        writer.name("bookingType")
        stringAdapter.toJson(writer, value.bookingType)
        writer.name("convenienceFee")
        doubleAdapter.toJson(writer, value.convenienceFee)
        writer.name("convenienceFeeTax")
        doubleAdapter.toJson(writer, value.convenienceFeeTax)
        writer.name("fare")
        doubleAdapter.toJson(writer, value.fare)
        writer.name("fareTax")
        doubleAdapter.toJson(writer, value.fareTax)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("noOfPassengers")
        intAdapter.toJson(writer, value.noOfPassengers)
        writer.name("paymentType")
        stringAdapter.toJson(writer, value.paymentType)
        writer.name("refundAmount")
        // Writes each value by its runtime class, so a Map read by fromJson is written back as a
        // JSON object.
        nullableAnyAdapter.toJson(writer, value.refundAmount)
        writer.name("refundFare")
        nullableAnyAdapter.toJson(writer, value.refundFare)
        writer.name("refundFareTax")
        nullableAnyAdapter.toJson(writer, value.refundFareTax)
        writer.name("remarks")
        nullableAnyAdapter.toJson(writer, value.remarks)
        writer.name("slots")
        slotListAdapter.toJson(writer, value.slots)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("totalAmount")
        nullableDoubleAdapter.toJson(writer, value.totalAmount)
        writer.endObject()
    }

    /**
     * Only labels the adapter when it is printed; it plays no part in reading or writing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(BookingDto)"
    }
}
