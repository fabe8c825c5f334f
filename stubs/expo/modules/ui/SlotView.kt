// Stand-in for expo.modules.ui.SlotView of the expo-ui library: a child view that fills the slot of
// its parent named slotName; the caller subclasses it with its Content.
package expo.modules.ui

import expo.modules.kotlin.views.ExpoComposeView

abstract class SlotView(@JvmField val slotName: String) : ExpoComposeView()
