package unnamed

// The receiver scopes that composable content is called in. The caller hands each in.

interface Scope

interface AnimationScope

interface HorizontalScope

interface VerticalScope

interface StackScope

interface FlowScope

interface ItemScope

interface ListItemScope

interface PanelScope

interface ContentScope

interface ComposeScope
