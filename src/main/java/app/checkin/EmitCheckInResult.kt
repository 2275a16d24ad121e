/*
 * Sends a check-in request and emits one ApiResult: UnknownResult on 401, SuccessResult with the
 * body's data when the response handler accepts the response, otherwise ErrorResult with the
 * handler's message or a generic fallback. Exceptions are logged and mapped to ErrorResult.
 */
package app.checkin

import app.logging.ErrorLogger
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.network.UnknownResult
import com.zalsaro.heliyatra.scanner.data.dto.request.CheckInDto
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter

suspend fun FlowCollector<ApiResult<Any?>>.emitCheckInResult(
  repository: CheckinRepository,
  checkInDto: CheckInDto
)
 {
    return try {
        val response = repository.bookingApi.checkIn(checkInDto)

        // Checking 401 before isSuccessful keeps unauthorized replies out of the success and error
        // branches.
        when {
            response.code() == 401 -> emit(UnknownResult()) // Use UnknownResult for unauth

            repository.responseHandler.isSuccessful(response) -> {
                // A null body or data still produces SuccessResult(null).
                val checkInResponse = response.body()?.data
                emit(SuccessResult(checkInResponse))
            }

            else -> {
                val errorMessage =
                    repository.responseHandler.getErrorMessage(response)
                        ?: "Something went wrong. Please try again."
                emit(ErrorResult(errorMessage))
            }
        }
    } catch (e: IOException) {
        // This branch is reached only for IOException, which is listed before the broader
        // Exception catch so connection problems get their own message.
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
