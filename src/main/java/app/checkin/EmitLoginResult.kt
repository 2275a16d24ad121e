/*
 * Logs in with the given UserDto and emits one ApiResult: SuccessResult carrying the session
 * cookie, or ErrorResult with the handler's message or a fallback. Unlike the booking and check-in
 * calls, a 401 is not treated separately and falls into the error branch.
 */
package app.checkin

import app.logging.ErrorLogger
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import com.zalsaro.heliyatra.scanner.data.dto.request.UserDto
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter

suspend fun FlowCollector<ApiResult<Any?>>.emitLoginResult(
  repository: CheckinRepository,
  userDto: UserDto
)
 {
    return try {
        val response = repository.userApi.login(userDto)
        when {
            repository.responseHandler.isSuccessful(response) -> {
                // An accepted response still counts as a failure when no cookie can be read from
                // it.
                val cookie = repository.responseHandler.getCookie(response)
                if (cookie != null) {
                    emit(SuccessResult(cookie))
                }else{
                    emit(ErrorResult(repository.responseHandler.getErrorMessage(response) ?: "Something went wrong. Please try again."))
                }
            }
            else -> {
                emit(ErrorResult(repository.responseHandler.getErrorMessage(response) ?: "Something went wrong. Please try again."))
            }
        }
    } catch (e: IOException) {
        // IOException precedes Exception so network failures get the connection message; both
        // paths log the full stack trace first.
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
