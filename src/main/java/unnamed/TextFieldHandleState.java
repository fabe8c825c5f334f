/*
 * An immutable value that describes one text field selection handle: whether it shows, its packed
 * position, the line height, the text direction, and whether the handles have crossed. Equality,
 * hashing and printing cover all five fields, and the packed position goes through PackedOffset
 * rather than raw long arithmetic.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class TextFieldHandleState {
    /**
     * A shared sentinel for a handle with no known state: hidden, with an unspecified position,
     * zero line height, left-to-right direction, and handles not crossed.
     */
    public static final TextFieldHandleState Unspecified = new TextFieldHandleState(false, PackedOffset.UNSPECIFIED, 0.0f, ResolvedTextDirection.Ltr, false);
    public final boolean visible;
    public final long position;
    public final float lineHeight;
    public final ResolvedTextDirection direction;
    public final boolean handlesCrossed;

    public TextFieldHandleState(boolean visible, long position, float lineHeight, ResolvedTextDirection direction, boolean handlesCrossed) {
        this.visible = visible;
        this.position = position;
        this.lineHeight = lineHeight;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextFieldHandleState)) return false;
        TextFieldHandleState textFieldHandleState = (TextFieldHandleState) obj;
        // lineHeight is compared with Float.compare, so NaN equals NaN and 0.0f differs from
        // -0.0f. position is compared through PackedOffset.equal, not with ==.
        return this.visible == textFieldHandleState.visible && PackedOffset.equal(this.position, textFieldHandleState.position) && Float.compare(this.lineHeight, textFieldHandleState.lineHeight) == 0 && this.direction == textFieldHandleState.direction && this.handlesCrossed == textFieldHandleState.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in a fixed order, starting with visible and position. Equal states
        // give equal hashes, because each field used here is also compared in equals.
        int hashLong = HashUtils.combine(Boolean.hashCode(this.visible) * 31, 31, this.position);
        // The direction term uses the enum's identity hash, so hash values can differ between runs
        // of the process.
        return Boolean.hashCode(this.handlesCrossed) + ((this.direction.hashCode() + HashUtils.combine(hashLong, 31, this.lineHeight)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextFieldHandleState(visible=");
        sb.append(this.visible);
        sb.append(", position=");
        // position is printed through PackedOffset.toString, not as a raw long.
        sb.append(PackedOffset.toString(this.position));
        sb.append(", lineHeight=");
        sb.append(this.lineHeight);
        sb.append(", direction=");
        sb.append(this.direction);
        sb.append(", handlesCrossed=");
        // The last field and the closing parenthesis are appended through a helper that also
        // builds the string.
        return StringBuilders.appendAndBuild(sb, this.handlesCrossed, ")");
    }
}
