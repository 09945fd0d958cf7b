/*
 * Tests that the factory's fade and scale animations go from the expected start values to the
 * expected end values on a 100 by 100 view. Each test builds an animation and hands it to run,
 * which checks the duration and fill-after, samples one frame at time 0 and one 50 ms past the
 * end, and returns both. Alpha is read straight from those frames, while scale is checked through
 * assertScale. The scale tests also check, through the shared events buffer, that the listener saw
 * one start and then one end.
 */
package app.animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationFactoryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so this buffer starts empty in every test.
     */
    private final StringBuilder events = new StringBuilder();
    private final Animation.AnimationListener listener = new Animation.AnimationListener() {
        public void onAnimationStart(Animation animation) { events.append("start "); }
        public void onAnimationEnd(Animation animation) { events.append("end"); }
        public void onAnimationRepeat(Animation animation) { }
    };

    /** Runs the animation on a 100 x 100 view: its transformations at its start and past its end. */
    private static Transformation[] run(Animation animation, long duration) {
        assertEquals(duration, animation.getDuration());
        assertTrue(animation.getFillAfter());
        animation.initialize(100, 100, 100, 100);
        animation.setStartTime(0);
        Transformation[] t = {new Transformation(), new Transformation()};
        animation.getTransformation(0, t[0]);
        // Sampling 50 ms after the duration makes the animation finish, so this frame holds the
        // final filled-after values.
        animation.getTransformation(duration + 50, t[1]);
        assertTrue(animation.hasEnded());
        return t;
    }

    /** Checks the scale, about the view's centre (50, 50). */
    private static void assertScale(float scale, Transformation t) {
        float[] v = new float[9];
        t.getMatrix().getValues(v);
        // Scaling about (50, 50) moves the origin by 50 times (1 - scale), so scale 0 gives a
        // translation of 50 and scale 1 gives 0.
        assertArrayEquals(new float[] {scale, scale, 50 * (1 - scale), 50 * (1 - scale)},
                new float[] {v[Matrix.MSCALE_X], v[Matrix.MSCALE_Y], v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y]}, 0.001f);
    }

    @Test
    public void fadeIn() {
        Transformation[] t = run(AnimationFactory.fadeIn(context, 500), 500);
        assertEquals(0f, t[0].getAlpha(), 0.001f);
        assertEquals(1f, t[1].getAlpha(), 0.001f);
        // A zero duration falls back to 300 ms.
        assertEquals(300, AnimationFactory.fadeIn(context, 0).getDuration());
    }

    @Test
    public void fadeOut() {
        Transformation[] t = run(AnimationFactory.fadeOut(context, 500), 500);
        assertEquals(1f, t[0].getAlpha(), 0.001f);
        assertEquals(0f, t[1].getAlpha(), 0.001f);
        assertEquals(300, AnimationFactory.fadeOut(context, 0).getDuration());
    }

    @Test
    public void scaleIn() {
        Transformation[] t = run(AnimationFactory.scaleIn(context, listener), 300);
        assertScale(0, t[0]);
        assertScale(1, t[1]);
        assertEquals("start end", events.toString());
    }

    @Test
    public void scaleOut() {
        Transformation[] t = run(AnimationFactory.scaleOut(context, listener), 300);
        assertScale(1, t[0]);
        assertScale(0, t[1]);
        assertEquals("start end", events.toString());
    }
}
