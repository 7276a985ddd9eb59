/*
 * Draws an endlessly animated row of five filled circles centred in the view. Each Dot holds a
 * maximum, a base and a current diameter plus a direction of change, and initDots gives them base
 * diameters falling from the full diameter to zero. Every onDraw steps the first dot's diameter.
 * The middle three dots follow their own bounce but snap back to base whenever the first dot
 * returns to its base, and the fifth dot mirrors the first. onDraw then calls invalidate so the
 * next frame repeats the cycle. onMeasure asks for exactly the width of the five-slot row and one
 * diameter of height, unless the parent fixes a size.
 */
package com.qualavan.wawaji.modules.arena.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CompetitionGameMatchLoadingView extends View {

    /**
     * Animation state for one circle; its fields are reached only through the static accessors
     * below, and each setter returns the value it stored.
     */
    public static class Dot {
        private int maxSize;
        private int baseSize;
        /**
         * 动画属性，用于改变大小
         */
        private int currentSize;

        /**
         * 变化的速率，-1为减小
         */
        private int velocity;

        /**
         * Private, so dots are created only inside the enclosing view.
         */
        private Dot() {

        }

        public static int getMaxSize(Dot dot) {
            return dot.maxSize;
        }

        public static int setMaxSize(Dot dot, int maxSize) {
            dot.maxSize = maxSize;
            return maxSize;
        }

        public static int getBaseSize(Dot dot) {
            return dot.baseSize;
        }

        public static int setBaseSize(Dot dot, int baseSize) {
            dot.baseSize = baseSize;
            return baseSize;
        }

        public static int getCurrentSize(Dot dot) {
            return dot.currentSize;
        }

        public static int setCurrentSize(Dot dot, int currentSize) {
            dot.currentSize = currentSize;
            return currentSize;
        }

        public static int getVelocity(Dot dot) {
            return dot.velocity;
        }

        public static int setVelocity(Dot dot, int velocity) {
            dot.velocity = velocity;
            return velocity;
        }
    }

    private List<Dot> dots;
    /**
     * Pixels added to or removed from a diameter on each frame; the constructor recomputes it.
     */
    private int speed = 2;
    private Paint paint = new Paint();
    /**
     * 小球半径
     */
    private int dotRadius;
    private int dotSpacing;

    /**
     * One rectangle is reused by each draw method in turn, so no rectangle is allocated per frame.
     */
    private RectF bounds = new RectF();


    /**
     * This constructor delegates to the AttributeSet constructor with no attributes, so dotRadius,
     * dotSpacing and dots are set the same way.
     */
    public CompetitionGameMatchLoadingView(Context context) {
        this(context, null);
    }

    public CompetitionGameMatchLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        dotRadius = DensityUtils.dp2px(4);
        dotSpacing = DensityUtils.dp2px(4);
        // This evaluates to 83, so speed becomes the diameter divided by 83 in integer arithmetic,
        // and the next lines lift a 0 result to 1; for example, a 12 px radius gives 24 / 83 = 0,
        // so speed is 1, and speed only exceeds 1 once the diameter reaches 166 px.
        speed = (int) (1000 * 1.0 / 1000 * 83);
        speed = 2 * dotRadius / speed;
        speed = speed <= 0 ? 1 : speed;
        initDots();
    }

    //初始化水滴对象集合
    private void initDots() {

        // size is the full diameter, and every dot shares it as its maximum; with a 12 px radius
        // the base diameters are 24, 18, 12, 6 and 0.
        dots = new ArrayList<>();
        int size = dotRadius * 2;

        //初始化第一个小球属性
        Dot firstDot = new Dot();
        Dot.setMaxSize(firstDot, size);
        Dot.setBaseSize(firstDot, size);
        Dot.setCurrentSize(firstDot, Dot.getBaseSize(firstDot));
        // Only the first dot starts shrinking while the others start growing, which staggers the
        // wave.
        Dot.setVelocity(firstDot, -1);
        dots.add(firstDot);

        //初始化第2个小球属性，初始大小是第一个球的0.75倍
        Dot secondDot = new Dot();
        Dot.setMaxSize(secondDot, size);
        Dot.setBaseSize(secondDot, (int) (size * 0.75));
        Dot.setCurrentSize(secondDot, Dot.getBaseSize(secondDot));
        Dot.setVelocity(secondDot, 1);
        dots.add(secondDot);

        //初始化第3个小球属性，初始大小是第一个球的0.5倍
        Dot thirdDot = new Dot();
        Dot.setMaxSize(thirdDot, size);
        Dot.setBaseSize(thirdDot, (int) (size * 0.5));
        Dot.setCurrentSize(thirdDot, Dot.getBaseSize(thirdDot));
        Dot.setVelocity(thirdDot, 1);
        dots.add(thirdDot);

        //初始化第4个小球属性，初始大小是第一个球的0.25倍
        Dot fourthDot = new Dot();
        Dot.setMaxSize(fourthDot, size);
        Dot.setBaseSize(fourthDot, (int) (size * 0.25));
        Dot.setCurrentSize(fourthDot, Dot.getBaseSize(fourthDot));
        Dot.setVelocity(fourthDot, 1);
        dots.add(fourthDot);

        //初始化第5个小球属性，初始大小为0
        Dot fifthDot = new Dot();
        Dot.setMaxSize(fifthDot, size);
        Dot.setBaseSize(fifthDot, 0);
        Dot.setCurrentSize(fifthDot, 0);
        Dot.setVelocity(fifthDot, 1);
        dots.add(fifthDot);
    }

    //第1个小球绘制
    private void drawFirstDot(Canvas canvas) {

        Dot dot = dots.get(0);

        // The first dot moves freely between 0 and its maximum by speed pixels per frame, clamping
        // and reversing direction at each end.
        Dot.setCurrentSize(dot,(Dot.getCurrentSize(dot) + speed * Dot.getVelocity(dot)));

        //当小球大小超过最大值就反向
        if (Dot.getCurrentSize(dot) >= Dot.getMaxSize(dot)) {
            Dot.setVelocity(dot, -1);
            Dot.setCurrentSize(dot, Dot.getMaxSize(dot));
        }
        //当小球大小小于等于0就正向
        if (Dot.getCurrentSize(dot) <= 0) {
            Dot.setVelocity(dot, 1);
            Dot.setCurrentSize(dot, 0);
        }

        // distance is the full row width of five diameters plus four gaps; taking half of it from
        // the centre and adding one radius puts this dot at the middle of the first slot, e.g.
        // width 300, radius 12 and spacing 12 give 150 - 84 + 12 = 78.
        int distance = 2 * dotRadius * dots.size() + (dots.size() - 1) * dotSpacing;
        int firstX = getWidth() / 2 - distance / 2 + dotRadius;

        int vX = firstX;
        int vY = getHeight() / 2;

        // The circle is centred on (vX, vY) with the current diameter; integer halving shifts odd
        // diameters by half a pixel.
        bounds.left = vX - Dot.getCurrentSize(dot) / 2;
        bounds.top = vY - Dot.getCurrentSize(dot) / 2;
        bounds.right = bounds.left + Dot.getCurrentSize(dot);
        bounds.bottom = bounds.top + Dot.getCurrentSize(dot);

        //画个小圆圈吧！
        canvas.drawArc(bounds, 0, 360, false, paint);

    }

    //第2个小球绘制
    private void drawSecondDot(Canvas canvas) {

        Dot dot = dots.get(1);
        Dot firstDot = dots.get(0);

        // drawFirstDot has already run this frame, so this sees the first dot's updated size. When
        // that size is back at its base, which equals its maximum, this dot resets to its own
        // base, so the dots fall back into step once per cycle.
        if (Dot.getCurrentSize(firstDot) == Dot.getBaseSize(firstDot)) {
            Dot.setCurrentSize(dot,Dot.getBaseSize(dot));
        } else {
            Dot.setCurrentSize(dot,(Dot.getCurrentSize(dot) + speed * Dot.getVelocity(dot)));
            if (Dot.getCurrentSize(dot) >= Dot.getMaxSize(dot)) {
                Dot.setVelocity(dot, -1);
                Dot.setCurrentSize(dot, Dot.getMaxSize(dot));
            }
            if (Dot.getCurrentSize(dot) <= 0) {
                Dot.setVelocity(dot, 1);
                Dot.setCurrentSize(dot, 0);
            }
        }

        int distance = 2 * dotRadius * dots.size() + (dots.size() - 1) * dotSpacing;
        // Adding (maxSize + dotSpacing) times the slot index moves the centre one slot right per
        // index; maxSize is two radii, so with the earlier numbers slot 1 sits at 78 + 36 = 114.
        int firstX = getWidth() / 2 - distance / 2 + (Dot.getMaxSize(dot) + dotSpacing) * 1 + dotRadius;

        int vX = firstX;
        int vY = getHeight() / 2;
        bounds.left = vX - Dot.getCurrentSize(dot) / 2;
        bounds.top = vY - Dot.getCurrentSize(dot) / 2;
        bounds.right = bounds.left + Dot.getCurrentSize(dot);
        bounds.bottom = bounds.top + Dot.getCurrentSize(dot);
        canvas.drawArc(bounds, 0, 360, false, paint);

    }


    //第3个小球绘制
    private void drawThirdDot(Canvas canvas) {

        Dot dot = dots.get(2);
        Dot firstDot = dots.get(0);

        if (Dot.getCurrentSize(firstDot) == Dot.getBaseSize(firstDot)) {
            Dot.setCurrentSize(dot,Dot.getBaseSize(dot));
        } else {
            Dot.setCurrentSize(dot,(Dot.getCurrentSize(dot) + speed * Dot.getVelocity(dot)));
            if (Dot.getCurrentSize(dot) >= Dot.getMaxSize(dot)) {
                Dot.setVelocity(dot, -1);
                Dot.setCurrentSize(dot, Dot.getMaxSize(dot));
            }
            if (Dot.getCurrentSize(dot) <= 0) {
                Dot.setVelocity(dot, 1);
                Dot.setCurrentSize(dot, 0);
            }
        }

        int distance = 2 * dotRadius * dots.size() + (dots.size() - 1) * dotSpacing;
        int firstX = getWidth() / 2 - distance / 2 + (Dot.getMaxSize(dot) + dotSpacing) * 2 + dotRadius;

        int vX = firstX;
        int vY = getHeight() / 2;
        bounds.left = vX - Dot.getCurrentSize(dot) / 2;
        bounds.top = vY - Dot.getCurrentSize(dot) / 2;
        bounds.right = bounds.left + Dot.getCurrentSize(dot);
        bounds.bottom = bounds.top + Dot.getCurrentSize(dot);
        canvas.drawArc(bounds, 0, 360, false, paint);

    }

    //第4个小球绘制
    private void drawFourthDot(Canvas canvas) {

        Dot dot = dots.get(3);
        Dot firstDot = dots.get(0);

        if (Dot.getCurrentSize(firstDot) == Dot.getBaseSize(firstDot)) {
            Dot.setCurrentSize(dot,Dot.getBaseSize(dot));
        } else {
            Dot.setCurrentSize(dot,(Dot.getCurrentSize(dot) + speed * Dot.getVelocity(dot)));
            if (Dot.getCurrentSize(dot) >= Dot.getMaxSize(dot)) {
                Dot.setVelocity(dot, -1);
                Dot.setCurrentSize(dot, Dot.getMaxSize(dot));
            }
            if (Dot.getCurrentSize(dot) <= 0) {
                Dot.setVelocity(dot, 1);
                Dot.setCurrentSize(dot, 0);
            }
        }

        int distance = 2 * dotRadius * dots.size() + (dots.size() - 1) * dotSpacing;
        int firstX = getWidth() / 2 - distance / 2 + (Dot.getMaxSize(dot) + dotSpacing) * 3 + dotRadius;

        int vX = firstX;
        int vY = getHeight() / 2;

        bounds.left = vX - Dot.getCurrentSize(dot) / 2;
        bounds.top = vY - Dot.getCurrentSize(dot) / 2;
        bounds.right = bounds.left + Dot.getCurrentSize(dot);
        bounds.bottom = bounds.top + Dot.getCurrentSize(dot);
        canvas.drawArc(bounds, 0, 360, false, paint);

    }

    //第5个小球绘制
    private void drawFifthDot(Canvas canvas) {
        Dot dot = dots.get(4);
        Dot firstDot = dots.get(0);

        // The fifth dot keeps no bounce of its own: its diameter is the maximum minus the first
        // dot's, so it is zero exactly when the first is full and full when the first is zero.
        Dot.setCurrentSize(dot,(Dot.getMaxSize(dot) - Dot.getCurrentSize(firstDot)));

        int distance = 2 * dotRadius * dots.size() + (dots.size() - 1) * dotSpacing;
        int firstX = getWidth() / 2 - distance / 2 + (Dot.getMaxSize(dot) + dotSpacing) * 4 + dotRadius;
        int vX = firstX;
        int vY = getHeight() / 2;

        bounds.left = vX - Dot.getCurrentSize(dot) / 2;
        bounds.top = vY - Dot.getCurrentSize(dot) / 2;
        bounds.right = bounds.left + Dot.getCurrentSize(dot);
        bounds.bottom = bounds.top + Dot.getCurrentSize(dot);
        canvas.drawArc(bounds, 0, 360, false, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Paint settings are reapplied each frame; FILL style makes each full-sweep drawArc a
        // solid disc.
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // Order matters here: dots two to four read the first dot's size after it has been
        // stepped, and the fifth mirrors that same value.
        drawFirstDot(canvas);
        drawSecondDot(canvas);
        drawThirdDot(canvas);
        drawFourthDot(canvas);
        drawFifthDot(canvas);
        // Requesting another draw from inside onDraw keeps the animation running on every frame
        // while the view is drawn, so the step per frame, not a timer, sets the pace.
        invalidate();
    }

    private int getDefaultWidth() {
        // Natural width of the row: with radius 12 and spacing 12 this is 120 + 48 = 168 px,
        // matching distance in the draw methods.
        return 2 * dotRadius * dots.size() + (dots.size() - 1) * dotSpacing;
    }

    private int getDefaultHeight() {
        return 2 * dotRadius;
    }


    /**
     * 确定宽度
     */
    private int measureWidth(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // EXACTLY uses the parent's size, AT_MOST takes the natural size capped at the limit, and
        // UNSPECIFIED gets the natural size unchanged.
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = getDefaultWidth();
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    /**
     * 确定高度
     */
    private int measureHeight(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // Same rule as measureWidth, with one diameter as the natural height.
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = getDefaultHeight();
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec),
                measureHeight(heightMeasureSpec));
    }

}
