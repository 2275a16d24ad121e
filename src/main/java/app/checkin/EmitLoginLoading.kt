/*
 * Emits EmptyResult to the collector as the login loading state.
 */
package app.checkin

import app.network.ApiResult
import app.network.EmptyResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<Any?>>.emitLoginLoading() {
    return this.emit(EmptyResult())
}
