package app.scan

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.UseCase
import app.model.Receipt
import app.navigation.compose.NavigationController
import app.network.ApiResult
import app.network.EmptyResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.network.UnknownResult
import app.state.ScannerUiState
import boarding.NavigationHelper
import com.zalsaro.heliyatra.scanner.data.dto.request.CheckInDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import routing.Navigator

/**
 * A booking's details: loads the booking of the "bookingId" argument through the use case that
 * fetches it, and sends passengers' check-in or no-show through the other, showing the booking each
 * answers with. A 401 (UnknownResult, the session already cleared) opens the sign-in screen with the
 * back stack cleared. Navigation calls are forwarded unchanged to the Navigator given at
 * construction.
 */
class ScannerViewModel(
    private val getBooking: UseCase,
    private val savedStateHandle: SavedStateHandle,
    private val updateBooking: UseCase,
    navigator: Navigator
) : ViewModel(), NavigationController by navigator {

    @JvmField
    val uiState = MutableStateFlow(ScannerUiState(null, false, false, null, -1))

    init {
        loadBookingFromArguments()
    }

    /** Loads the booking of the "bookingId" argument; the detail screen's retry does it again. */
    fun loadBookingFromArguments() {
        loadBooking(savedStateHandle.get<String>("bookingId"))
    }

    /** Loads the booking of bookingId in place of the one shown; a null id loads nothing. */
    fun loadBooking(bookingId: String?) {
        if (bookingId == null) return
        collect(getBooking(bookingId), -1)
    }

    /** Sends the passengers' new status; index is the passenger it was asked from. */
    fun updateStatus(request: CheckInDto, index: Int) {
        collect(updateBooking(request), index)
    }

    private fun collect(results: Flow<Any?>, index: Int) {
        viewModelScope.launch {
            results.collect { value ->
                val state = uiState.value
                when (val result = value as ApiResult<*>) {
                    is SuccessResult -> uiState.value =
                        ScannerUiState.copy(state, result.data as Receipt?, false, false, null, -1, 4)
                    is ErrorResult -> uiState.value =
                        ScannerUiState.copy(state, null, false, false, result.message, -1, 5)
                    is UnknownResult -> {
                        uiState.value = ScannerUiState.copy(state, null, false, false, null, -1, 13)
                        NavigationHelper.navigate(this@ScannerViewModel, "loginScreen", true, 12)
                    }
                    is EmptyResult -> uiState.value =
                        ScannerUiState.copy(state, null, true, false, null, index, 5)
                }
            }
        }
    }
}
