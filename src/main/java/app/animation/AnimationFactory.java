package app.animation;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/** Animation factory  */
public class AnimationFactory {

    /**
     * Default duration if not indicated
     */
    private static final int FALLBACK_DURATION = 300;

    /**
     * Duration of the scale animations
     */
    private static final int DEFAULT_DURATION = 300;

    /**
     * The view fade in animation
     */
    public static Animation fadeIn(Context context, int duration) {
        AnimationSet mAnimationSet = new AnimationSet(context, null);
        mAnimationSet.setFillAfter(true);

        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);

        // A zero or negative duration falls back to 300 ms, so the fade never runs instantly.
        if(duration > 0) {
            animation.setDuration(duration);
        }
        else {
            animation.setDuration(FALLBACK_DURATION);
        }

        // Add the animation to the AnimationSet object
        mAnimationSet.addAnimation(animation);
        return mAnimationSet;
    }

    /**
     * The view fade out animation
     */
    public static Animation fadeOut(Context context, int duration) {
        AnimationSet mAnimationSet = new AnimationSet(context, null);
        // Fill-after keeps the view at alpha 0 once the fade ends, even though its visibility is
        // never changed here.
        mAnimationSet.setFillAfter(true);

        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);

        if(duration > 0) {
            animation.setDuration(duration);
        }
        else {
            animation.setDuration(FALLBACK_DURATION);
        }

        // Add the animation to the AnimationSet object
        mAnimationSet.addAnimation(animation);
        return mAnimationSet;
    }

    /**
     * The view scale in animation
     */
    public static Animation scaleIn(Context context, Animation.AnimationListener listener) {
        AnimationSet mAnimationSet = new AnimationSet(context, null);
        mAnimationSet.setFillAfter(true);
        // Pivots of 0.5 relative to the view's own size make it grow from its centre rather than
        // its top-left corner.
        ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f , 0.0f, 1.0f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);

        // Scale animations take no caller duration and always run 300 ms.
        animation.setDuration(DEFAULT_DURATION);

        // Add the animation callback
        mAnimationSet.setAnimationListener(listener);

        // Add the animation to the AnimationSet object
        mAnimationSet.addAnimation(animation);
        return mAnimationSet;
    }

    /**
     * The view scale out animation
     */
    public static Animation scaleOut(Context context, Animation.AnimationListener listener) {
        // The listener is attached to the set, so its callbacks report on the whole set rather
        // than the inner scale animation.
        AnimationSet mAnimationSet = new AnimationSet(context, null);
        // Fill-after leaves the view at scale 0 when the animation finishes.
        mAnimationSet.setFillAfter(true);
        // Add the animation callback
        mAnimationSet.setAnimationListener(listener);

        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.0f , 1.0f, 0.0f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);

        animation.setDuration(DEFAULT_DURATION);
        mAnimationSet.addAnimation(animation);
        return mAnimationSet;
    }

}
