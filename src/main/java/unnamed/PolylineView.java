package unnamed;

import android.content.Context;
import android.view.View;

/** The React view of one shape on a map; the maps SDK draws the shape. */
public class PolylineView extends View {
    public PolylineView(Context context) {
        super(context);
    }
}
