package unnamed;

import android.content.Context;
import android.view.View;

/** The React view of one shape on a map; the maps SDK draws the shape. */
public class PolygonView extends View {
    public PolygonView(Context context) {
        super(context);
    }
}
