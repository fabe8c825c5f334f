package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class StretchEdgeEffect extends EdgeEffect {
    public float pullDistance;
    public final float scale;

    public StretchEdgeEffect(Context context) {
       super(context);
      this.scale = ContextMetrics.of(context).x * 1.0f;
    }

    @Override
    public final void onAbsorb(int n) {
       this.pullDistance = 0.0f;
       super.onAbsorb(n);
    }

    @Override
    public final void onPull(float f, float f2) {
       this.pullDistance = 0.0f;
       super.onPull(f, f2);
    }

    public final void onPull(float f) {
       this.pullDistance = 0.0f;
       super.onPull(f);
    }

    @Override
    public final void onRelease() {
       this.pullDistance = 0.0f;
       super.onRelease();
    }
 }
