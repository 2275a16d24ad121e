/*
 * Fetches one booking by id and emits one ApiResult: UnknownResult for a 401, SuccessResult with
 * the body's data when the response handler accepts the response, or ErrorResult otherwise. Thrown
 * exceptions are logged as stack traces and turned into ErrorResult.
 */
package app.checkin

import app.logging.ErrorLogger
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.network.UnknownResult
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter

suspend fun FlowCollector<ApiResult<Any?>>.emitBookingResult(
  repository: CheckinRepository,
  bookingId: String
)
 {
    return try {
        // Call the network to get booking details
        val response = repository.bookingApi.getBooking(bookingId)

        // The 401 test runs first, so an unauthorized response yields UnknownResult even if the
        // handler would also accept it.
        when {
            // Handle Unauthorized
            response.code() == 401 -> {
                emit(UnknownResult())
            }

            // Handle success
            repository.responseHandler.isSuccessful(response) -> {
                // A missing body or data field still yields SuccessResult(null), not an error.
                val bookingResponse = response.body()?.data
                emit(SuccessResult(bookingResponse))
            }

            // Handle API/server error
            else -> {
                val errorMessage = repository.responseHandler.getErrorMessage(response) ?: "Something went wrong. Please try again."
                emit(ErrorResult(errorMessage))
            }
        }
    } catch (e: IOException) {
        // IOException is caught ahead of Exception because it is a subclass, so network failures
        // get the connection message; the trace is rendered to a string for ErrorLogger.
        val writer = StringWriter()
        e.printStackTrace(PrintWriter(writer))
        val stackTraceString = writer.toString()
        ErrorLogger.log(stackTraceString)
        emit(ErrorResult("Something went wrong. Please check your connection & try again."))
    } catch (e: Exception) {
        val writer = StringWriter()
        e.printStackTrace(PrintWriter(writer))
        val stackTraceString = writer.toString()
        ErrorLogger.log(stackTraceString)
        emit(ErrorResult("Something went wrong. Please try again."))
    }
}
