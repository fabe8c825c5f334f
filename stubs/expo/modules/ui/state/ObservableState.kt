// Stand-in for the shared state of the expo-ui library (expo.modules.ui.state): a value that the JS
// side and the native view both read and write, and a callback that runs on the UI thread at once.
package expo.modules.ui.state

open class ObservableState(@Volatile var value: Any?)

fun interface WorkletCallback {
    fun invoke(value: Any?)
}
