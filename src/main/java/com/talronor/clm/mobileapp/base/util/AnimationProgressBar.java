/*
 * Draws three stacked horizontal bars that keep shrinking and regrowing around the view's
 * horizontal center, as a looping loading indicator. The first onDraw creates four infinite
 * ValueAnimators, and each one writes one slot of the shared currentwidth array and calls
 * invalidate. Every animation tick therefore leads to another onDraw, which reads the new
 * half-widths, and different start delays put the bars out of phase. Detaching from the window
 * ends the animators and clears isAnimationRun, so a later draw builds a fresh set.
 */
package com.talronor.clm.mobileapp.base.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.talronor.clm.mobileapp.R;

public class AnimationProgressBar extends View {

    Paint[] paints = new Paint[3];
    /**
     * Half-widths in pixels by slot: 0 is the bottom bar, 1 the middle and 2 the top. Starting at
     * 150 means bars are drawn at full width before any animator has produced a value.
     */
    int[] currentwidth = {150, 150, 150, 150};
    boolean pause = false;
    int amountGrids = 0;
    boolean widthreduction = true;
    int[] amountDraw = {0, 0, 0, 0};
    float xTopTilePosition = 0;
    private ValueAnimator animatorRectOrange;
    private ValueAnimator animatorRectBlack;
    private ValueAnimator animatorRectRed;
    private ValueAnimator animatorRectPink;
    public static final int DURATION_ANIMATION = 1500;
    boolean isAnimationRun;

    public AnimationProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStart();
    }

    public AnimationProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStart();
    }

    public AnimationProgressBar(Context context) {
        super(context);
        initStart();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ending the animators stops their callbacks from invalidating a detached view. Resetting
        // the flag lets onDraw start new animators if the view is attached again.
        stopAnimation();
        isAnimationRun = false;
    }

    private void initStart() {

        for (int i = 0; i < 3; i++) {
            paints[i] = new Paint();
            paints[i].setStyle(Paint.Style.FILL);
        }
        isAnimationRun = false;

        paints[0].setColor(ContextCompat.getColor(getContext(), R.color.light_navy));
        paints[1].setColor(ContextCompat.getColor(getContext(), R.color.navy_mid));
        paints[2].setColor(ContextCompat.getColor(getContext(), R.color.green));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawRectangle(canvas);
        // Animations start from the first draw rather than the constructor, so they only run once
        // the view is actually rendered, and the flag keeps this to once per attachment.
        if (!isAnimationRun) {
            isAnimationRun = true;
            initAnimation();
        }
        bringToFront();
    }

    private void initAnimation() {

        // Six keyframes over 1500 ms give five linear segments of 300 ms each. The half-width
        // falls from 150 to 40 by 600 ms, climbs back to 100 by 1200 ms and returns to 150, the
        // start value, so repeats have no jump; at 450 ms it is 65.
        animatorRectOrange = ValueAnimator.ofInt(150, 90, 40, 90, 100, 150);
        animatorRectOrange.setDuration(DURATION_ANIMATION);
        animatorRectOrange.setRepeatCount(ValueAnimator.INFINITE);
        // Delays stagger the animators at 0 ms (pink), 150 ms (red), 300 ms (this one) and 450 ms
        // (black). The delay applies only before the first cycle, so the phase offset persists
        // across repeats.
        animatorRectOrange.setStartDelay(300);
        animatorRectOrange.setInterpolator(new LinearInterpolator());
        animatorRectOrange.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Animator names do not pick colors: this one drives slot 1, the middle bar, which
                // is filled with paints[1].
                currentwidth[1] = (int) valueAnimator.getAnimatedValue();
                invalidate();

            }

        });
        animatorRectOrange.start();

        animatorRectBlack = ValueAnimator.ofInt(150, 90, 40, 90, 100, 150);
        animatorRectBlack.setDuration(DURATION_ANIMATION);
        animatorRectBlack.setRepeatCount(ValueAnimator.INFINITE);
        animatorRectBlack.setStartDelay(450);
        animatorRectBlack.setInterpolator(new LinearInterpolator());
        animatorRectBlack.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                currentwidth[0] = (int) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        animatorRectBlack.start();


        animatorRectRed = ValueAnimator.ofInt(150, 90, 40, 90, 100, 150);
        animatorRectRed.setDuration(DURATION_ANIMATION);
        animatorRectRed.setRepeatCount(ValueAnimator.INFINITE);
        animatorRectRed.setStartDelay(150);
        animatorRectRed.setInterpolator(new LinearInterpolator());
        animatorRectRed.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                currentwidth[2] = (int) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        animatorRectRed.start();


        animatorRectPink = ValueAnimator.ofInt(150, 90, 40, 90, 100, 150);
        animatorRectPink.setDuration(DURATION_ANIMATION);
        animatorRectPink.setRepeatCount(ValueAnimator.INFINITE);
        animatorRectPink.setInterpolator(new LinearInterpolator());
        animatorRectPink.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                currentwidth[3] = (int) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        animatorRectPink.start();

    }


    private void drawRectangle(Canvas canvas) {
        canvas.save();
        // Each bar is 40 px tall and spans the center x plus or minus its half-width. The bars sit
        // 0-40, 60-100 and 120-160 px above the vertical center; for example, width 400 with
        // currentwidth[0] = 65 gives x from 135 to 265.
        Rect rectBlack = new Rect(getWidth() / 2 - currentwidth[0], getHeight() / 2, getWidth() / 2 + currentwidth[0], getHeight() / 2 - 40);
        Rect rectOrange = new Rect(getWidth() / 2 - currentwidth[1], getHeight() / 2 - 60, getWidth() / 2 + currentwidth[1], getHeight() / 2 - 100);
        Rect rectRed = new Rect(getWidth() / 2 - currentwidth[2], getHeight() / 2 - 120, getWidth() / 2 + currentwidth[2], getHeight() / 2 - 160);
        canvas.drawRect(rectBlack, paints[0]);
        canvas.drawRect(rectOrange, paints[1]);
        canvas.drawRect(rectRed, paints[2]);
        canvas.restore();
    }

    private void drawBackground(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
    }

    /**
     * The null checks cover a call made before the first draw has created the animators. end()
     * moves each animator to its final keyframe, 150, so the bars settle at full width.
     */
    public void stopAnimation() {
        if (animatorRectBlack != null) {
            animatorRectBlack.end();
        }
        if (animatorRectOrange != null) {
            animatorRectOrange.end();
        }
        if (animatorRectPink != null) {
            animatorRectPink.end();
        }
        if (animatorRectRed != null) {
            animatorRectRed.end();
        }
    }

}
