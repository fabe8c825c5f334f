/*
 * Supplies a RenderState and, for a given RenderContext, a timestamp and an Animation.
 */
package unnamed;

public interface RenderStateProvider {
    RenderState getRenderState();

    long getTimestamp(RenderContext ctx);

    Animation createAnimation(RenderContext ctx);
}
