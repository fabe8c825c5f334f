// Stand-in for the props records of the expo-ui library (expo.modules.ui): the composables here only
// carry them to the node they emit, so each is a plain record with no field read.
package expo.modules.ui

class AnimatedVisibilityProps
class BadgeProps
class BadgedBoxProps
class CardProps
class CircularProgressIndicatorProps
class CircularWavyProgressIndicatorProps
class ContainedLoadingIndicatorProps
class DividerProps
class ElevatedCardProps
class HorizontalFloatingToolbarProps
class HorizontalMultiBrowseCarouselProps
class HorizontalUncontainedCarouselProps
class LayoutProps
class LinearProgressIndicatorProps
class LinearWavyProgressIndicatorProps
class ListItemProps
class LoadingIndicatorProps
class MaskViewProps
class MultiChoiceSegmentedButtonRowProps
class NavigationBarProps
class OutlinedCardProps
class ShapeProps
class SingleChoiceSegmentedButtonRowProps
class SliderProps
class SpacerProps
class TextProps
class VerticalSliderProps
