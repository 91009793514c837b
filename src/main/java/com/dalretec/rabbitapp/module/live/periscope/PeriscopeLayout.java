/*
 * Makes small hearts float up from the bottom-right area of a RelativeLayout. Each addHeart call
 * adds an ImageView with a randomly chosen drawable and plays a 500 ms fade-in, scale and tilt set
 * together with a 3000 ms Bezier path animator. That animator's update listener moves the view and
 * fades it out, and a listener removes the view when the combined animation ends. All hearts share
 * one LayoutParams, one Random and the interpolator array. addHeart does nothing until onMeasure
 * has run, because the path points are computed from the layout's measured size.
 */
package com.dalretec.rabbitapp.module.live.periscope;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalretec.rabbitapp.R;

import java.util.Random;

public class PeriscopeLayout extends RelativeLayout {
    /**
     * Both arrays are indexed with random.nextInt(3), so each must hold exactly three entries.
     */
    private Drawable[] drawables;
    private Interpolator[] interpolators;

    //子view的宽和高
    private int drawableWidth;
    private int drawableHeight;

    /**
     * One LayoutParams instance is shared by every heart. Its right and bottom rules place a new
     * view in the corner until the path animator starts setting its x and y.
     */
    private LayoutParams layoutParams;

    //布局的宽和高
    private int mWidth;
    private int mHeight;

    private Interpolator linearInterpolator = new LinearInterpolator();
    private Interpolator accelerateInterpolator = new AccelerateInterpolator();
    private Interpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();

    private Random random = new Random();

    private boolean measured = false;//在view未测量之前调用添加view的方法时宽和高都为0，我们需要对此情况加以控制

    public PeriscopeLayout(Context context) {
        super(context);
        init();
    }

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * 初始化Drawable，LayoutParams，Interpolator等
     */
    private void init() {
        drawables = new Drawable[3];
        //这里我就用三种颜色的桃心了：）
        Drawable red = getResources().getDrawable(R.drawable.pl_red);
        Drawable yellow = getResources().getDrawable(R.drawable.pl_yellow);
        Drawable blue = getResources().getDrawable(R.drawable.pl_blue);
        drawables[0] = red;
        drawables[1] = yellow;
        drawables[2] = blue;
        // Every heart is sized from the red drawable's intrinsic size, and the yellow and blue
        // images are shown in that same box.
        drawableHeight = red.getIntrinsicHeight();
        drawableWidth = red.getIntrinsicWidth();
        layoutParams = new LayoutParams(drawableWidth, drawableHeight);//设置view的宽和高
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);//相对于右对齐
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);//相对于底部对齐

        interpolators = new Interpolator[3];
        interpolators[0] = linearInterpolator;//差值器，用于控制view的运动速度
        interpolators[1] = accelerateInterpolator;
        interpolators[2] = accelerateDecelerateInterpolator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        measured = true;//测量完了，此时就为true啦！
    }

    /**
     * 添加一个心型的View
     */
    public void addHeart() {
        if (!measured)
            return;
        ImageView v = new ImageView(this.getContext());
        v.setImageDrawable(drawables[random.nextInt(3)]);//为ImageView设置要显示的Drawable
        v.setLayoutParams(layoutParams);
        addView(v);
        Animator animator = createAnimator(v);//为此view创建已设置好目标对象的动画
        // Removing the view when the animation ends keeps finished hearts from piling up in the
        // layout.
        animator.addListener(new RemoveViewListener(v));
        animator.start();
    }

    private Animator createAnimator(View target) {
        AnimatorSet set = createAlphaScaleAnimator(target);//设置放大和alpha展示动画
        ValueAnimator bezierValueAnimator = createPathAnimator(target);//设置贝塞尔曲线移动动画

        AnimatorSet finalSet = new AnimatorSet();
        // No duration is set on finalSet, so the children keep their own 500 ms and 3000 ms
        // lengths. setInterpolator on an AnimatorSet is applied to every child animation, which
        // replaces the decelerate interpolator set inside the scale set.
        finalSet.playTogether(set, bezierValueAnimator);//根据target创建完整动画
        finalSet.setInterpolator(interpolators[random.nextInt(3)]);//设置随机差值器
        finalSet.setTarget(target);
        return finalSet;
    }

    /**
     * 设置当前View由小到大放大显示时透明度、缩放动画
     */
    private AnimatorSet createAlphaScaleAnimator(View target) {
        // 需要设置View的pivotX、pivotY,setPivotX,setPivotY
        // 这两个参数目的在于scale操作时以哪个XY位置为中心方法。view有默认值
        // 此处采用默认值即可

        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, View.ALPHA, 0.2f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.2f, 1f);
        // nextInt() % 30 lies between -29 and 29, so each heart tilts either way by up to 29
        // degrees.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(target, View.ROTATION, 0f,
                new Random().nextInt() % 30);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.setInterpolator(new DecelerateInterpolator());
        set.playTogether(alpha, rotation, scaleX, scaleY);
        set.setTarget(target);
        return set;
    }

    /**
     * 创建贝塞尔曲线路径动画
     */
    private ValueAnimator createPathAnimator(View target) {
        // 设置起始点、结束点和控制点
        PointF pointF0 = new PointF(mWidth - drawableWidth * 3 / 2,
                mHeight - drawableHeight);
        // The first control point takes a y of at most half of (height − 100), and the second a y
        // of up to the full (height − 100), so each curve bends at random heights.
        PointF pointF1 = randomPoint(2);
        PointF pointF2 = randomPoint(1);
        // The end point lies on the top edge at a random x across the full width.
        PointF pointF3 = new PointF(random.nextInt(getWidth()), 0);
        BezierEvaluator evaluator = new BezierEvaluator(pointF1, pointF2);
        ValueAnimator animator = ValueAnimator.ofObject(evaluator, pointF0, pointF3);
        animator.addUpdateListener(new AlphaUpdateListener(target));
        animator.setTarget(target);
        // At 3000 ms the path is the longest child animation, so it sets how long each heart
        // lives.
        animator.setDuration(3000);
        return animator;
    }

    /**
     * 随机产生控制点
     *
     * @param scale y坐标的除数
     */
    private PointF randomPoint(int scale) {
        PointF pointF = new PointF();
        // nextInt needs a positive bound, so the layout must be more than 100 px wide and tall.
        // With height 1920 and scale 2, nextInt(1820) / 2 gives a y from 0 to 909.
        pointF.x = random.nextInt(mWidth - 100);
        pointF.y = random.nextInt(mHeight - 100) / scale;
        return pointF;
    }

    private class RemoveViewListener extends AnimatorListenerAdapter {

        private View targetView;

        public RemoveViewListener(View target) {
            this.targetView = target;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // An Animator also reports onAnimationEnd after cancel, so the view is removed in that
            // case too.
            removeView(targetView);
        }
    }

    private class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private View targetView;

        public AlphaUpdateListener(View target) {
            this.targetView = target;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // 获取动画当前值，并更新到对应的视图
            PointF pointF = (PointF) animation.getAnimatedValue();
            // The evaluator's point is applied as an absolute position. Alpha falls as the
            // animator's interpolated fraction rises, so a fraction of 0.75 gives alpha 0.25, and
            // the heart is invisible when the animation finishes.
            targetView.setX(pointF.x);
            targetView.setY(pointF.y);
            //fraction表示该ValueAnimator的完成度，1减设置透明度，实现透明消失效果
            targetView.setAlpha(1 - animation.getAnimatedFraction());
        }
    }
}
