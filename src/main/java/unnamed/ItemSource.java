/*
 * Supplies the list of items for an index and reports whether it is ready.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
    List getItemsFor(Integer index);

    boolean isReady();
}
