/*
 * Wraps OutlinedTextField so the sign-in form's fields share one configuration; the caller owns
 * the text and receives each edit through onValueChange.
 */
package boarding

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * An outlined one-line text field with its label and placeholder; a password field hides what is
 * typed.
 */
@JvmName("InputField")
@Composable
fun InputField(
    modifier: Modifier,
    value: String,
    isError: Boolean,
    keyboardType: KeyboardType,
    label: String,
    placeholder: String,
    isPassword: Boolean = false,
    readOnly: Boolean = false,
    onValueChange: (String) -> Unit
) {
    // The field shows value as given, so typed text appears only once the caller passes the new
    // string back; PasswordVisualTransformation masks only the display, and onValueChange still
    // receives the plain text. singleLine keeps the text on one line.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        readOnly = readOnly,
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        isError = isError,
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = true
    )
}
