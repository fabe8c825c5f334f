/*
 * EdgeEffect whose scale is read from ContextMetrics once at construction and which resets
 * pullDistance to 0 on every pull, absorb and release before delegating to the platform effect.
 */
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
    public final void onAbsorb(int velocity) {
       this.pullDistance = 0.0f;
       super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
       this.pullDistance = 0.0f;
       super.onPull(deltaDistance, displacement);
    }

    /**
     * Lacks the annotation yet overrides the platform's one-argument onPull, resetting the
     * distance like the others.
     */
    public final void onPull(float deltaDistance) {
       this.pullDistance = 0.0f;
       super.onPull(deltaDistance);
    }

    @Override
    public final void onRelease() {
       this.pullDistance = 0.0f;
       super.onRelease();
    }
 }
