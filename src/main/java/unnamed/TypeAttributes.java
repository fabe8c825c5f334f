/*
 * Wraps the list of attributes attached to a type; EMPTY is one shared instance holding an empty
 * list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The attributes attached to a type.
 */
public final class TypeAttributes
{
    public static final TypeAttributes EMPTY = new TypeAttributes(Collections.emptyList());

    public final List attributes;

    public TypeAttributes(List attributes)
    {
        this.attributes = attributes;
    }

    @Override
    public String toString()
    {
        // Prints, for example, TypeAttributes[] for EMPTY.
        return "TypeAttributes" + attributes;
    }
}
