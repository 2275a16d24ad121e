package login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.compose.NavigationController
import app.network.ErrorResult
import app.network.SuccessResult
import app.session.SessionManager
import boarding.NavigationHelper
import com.zalsaro.heliyatra.scanner.data.dto.request.UserDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import routing.Navigator
import state.LoginUiState

/**
 * The sign-in form. Submit checks both fields first and calls nothing while one is wrong; then it
 * signs in through the session store, which saves the session, and opens the main screen with the
 * back stack cleared. Navigation calls go to the Navigator given at construction.
 */
class LoginViewModel(
    @JvmField val store: SessionManager,
    navigator: Navigator
) : ViewModel(), NavigationController by navigator {

    @JvmField
    val uiState = MutableStateFlow(LoginUiState())

    fun onNumberChanged(number: String) {
        uiState.update { it.copy(number = number, isNumberError = false, numberErrorMessage = "") }
    }

    fun onPasswordChanged(password: String) {
        uiState.update { it.copy(password = password, isPasswordError = false, passwordErrorMessage = "") }
    }

    fun onSubmit() {
        val state = uiState.value
        val numberError = when {
            state.number.isEmpty() -> "Please enter your mobile number"
            !MOBILE_NUMBER.matches(state.number) -> "Please enter a valid 10-digit mobile number"
            else -> ""
        }
        val passwordError = if (state.password.isEmpty()) "Please enter your password" else ""
        if (numberError.isNotEmpty() || passwordError.isNotEmpty()) {
            uiState.update {
                it.copy(
                    isNumberError = numberError.isNotEmpty(),
                    numberErrorMessage = numberError,
                    isPasswordError = passwordError.isNotEmpty(),
                    passwordErrorMessage = passwordError
                )
            }
            return
        }
        uiState.update { it.copy(isSubmitEnabled = false) }
        viewModelScope.launch {
            store.login(UserDto(state.number, state.password)).collect { result ->
                when (result) {
                    is SuccessResult -> {
                        uiState.update { it.copy(isSubmitEnabled = true) }
                        NavigationHelper.navigate(this@LoginViewModel, "mainScreen", true, 12)
                    }
                    // The server's message, or the connection message, shows under the password.
                    is ErrorResult -> uiState.update {
                        it.copy(isSubmitEnabled = true, passwordErrorMessage = result.message ?: "")
                    }
                    else -> Unit
                }
            }
        }
    }

    private companion object {
        val MOBILE_NUMBER = Regex("[0-9]{10}")
    }
}
