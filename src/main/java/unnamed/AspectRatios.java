/*
 * Holds one shared Rational constant with numerator 16 and denominator 9.
 */
package unnamed;

import android.util.Rational;

public abstract class AspectRatios {

    public static final Rational ASPECT_RATIO_16_9 =
            new Rational(16, 9);

}
