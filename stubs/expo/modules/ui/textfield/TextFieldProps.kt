// Stand-in for the text field records of the expo-ui library (expo.modules.ui.textfield): the props the
// JS side sets, each field with its default; colours are strings such as "#RRGGBB" or "#AARRGGBB".
package expo.modules.ui.textfield

import expo.modules.ui.state.ObservableState
import expo.modules.ui.state.WorkletCallback

enum class TextFieldVariant { FILLED, OUTLINED }

class TextFieldKeyboardOptionsRecord

class TextFieldSelectionColorsRecord(var handleColor: String? = null, var backgroundColor: String? = null)

class TextFieldProps {
    var value: ObservableState? = null
    var selection: ObservableState? = null
    var maxLength: Int? = null
    var autoFocus = false
    var keyboardOptions: TextFieldKeyboardOptionsRecord? = null
    var modifiers: List<Map<String, Any?>>? = null
    var onValueChangeSync: WorkletCallback? = null
    var singleLine = false
    var maxLines: Int? = null
    var minLines: Int? = null
    var variant = TextFieldVariant.FILLED
    /** The corner radius, in dp. */
    var shape: Float? = null
    var colors: TextFieldColorsRecord? = null
    var textSelectionColors: TextFieldSelectionColorsRecord? = null
    /** Text style attributes by name. */
    var textStyle: Map<String, Any?>? = null
    var visualTransformation: String? = null
    var enabled = true
    var readOnly = false
    var isError = false
}

class TextFieldColorsRecord {
    var focusedTextColor: String? = null
    var unfocusedTextColor: String? = null
    var disabledTextColor: String? = null
    var errorTextColor: String? = null
    var focusedContainerColor: String? = null
    var unfocusedContainerColor: String? = null
    var disabledContainerColor: String? = null
    var errorContainerColor: String? = null
    var cursorColor: String? = null
    var errorCursorColor: String? = null
    var focusedIndicatorColor: String? = null
    var unfocusedIndicatorColor: String? = null
    var disabledIndicatorColor: String? = null
    var errorIndicatorColor: String? = null
    var focusedLeadingIconColor: String? = null
    var unfocusedLeadingIconColor: String? = null
    var disabledLeadingIconColor: String? = null
    var errorLeadingIconColor: String? = null
    var focusedTrailingIconColor: String? = null
    var unfocusedTrailingIconColor: String? = null
    var disabledTrailingIconColor: String? = null
    var errorTrailingIconColor: String? = null
    var focusedLabelColor: String? = null
    var unfocusedLabelColor: String? = null
    var disabledLabelColor: String? = null
    var errorLabelColor: String? = null
    var focusedPlaceholderColor: String? = null
    var unfocusedPlaceholderColor: String? = null
    var disabledPlaceholderColor: String? = null
    var errorPlaceholderColor: String? = null
    var focusedSupportingTextColor: String? = null
    var unfocusedSupportingTextColor: String? = null
    var disabledSupportingTextColor: String? = null
    var errorSupportingTextColor: String? = null
    var focusedPrefixColor: String? = null
    var unfocusedPrefixColor: String? = null
    var disabledPrefixColor: String? = null
    var errorPrefixColor: String? = null
    var focusedSuffixColor: String? = null
    var unfocusedSuffixColor: String? = null
    var disabledSuffixColor: String? = null
    var errorSuffixColor: String? = null
}
