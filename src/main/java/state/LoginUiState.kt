package state

/**
 * What the sign-in form shows: the two fields, their error flags and texts (empty when there is
 * no error), and whether submit is enabled (it is off while a sign-in runs).
 */
data class LoginUiState(
    @JvmField val number: String = "",
    @JvmField val password: String = "",
    @JvmField val isNumberError: Boolean = false,
    @JvmField val numberErrorMessage: String = "",
    @JvmField val isPasswordError: Boolean = false,
    @JvmField val passwordErrorMessage: String = "",
    @JvmField val isSubmitEnabled: Boolean = true
)
