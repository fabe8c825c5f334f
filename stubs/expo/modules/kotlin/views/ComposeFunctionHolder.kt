// Stand-in for expo.modules.kotlin.views.ComposeFunctionHolder of the Expo modules core library: the
// view that holds a composable function, with its child views in order.
package expo.modules.kotlin.views

open class ComposeFunctionHolder(@JvmField val children: List<Any?>)
