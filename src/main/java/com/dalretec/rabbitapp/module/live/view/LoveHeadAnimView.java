/*
 * Plays a queued celebration sequence for pairs of people inside an inflated layout. addPair
 * appends two names and two image URLs as four consecutive list entries, and showCurrentPair plays
 * the head of the queue: a frame animation, then two side panels sliding in, then names and four
 * floating bubbles, and finally finishCurrentPair, which drops those four entries and starts the
 * next pair. The running flag makes pairs play one at a time. The bubble paths depend on sizes
 * captured in onMeasure, so bubbles are skipped until the view has been measured once.
 */
package com.dalretec.rabbitapp.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.live.periscope.BezierEvaluator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LoveHeadAnimView extends FrameLayout{

    private ImageView showImage, leftIcon, rightIcon, firstImage, secondImage, thirdImage, fourthImage;
    private RelativeLayout infoLayout;
    private LinearLayout leftLine, rightLine;
    private TextView leftName, rightName, nameText;
    /**
     * running is true from the moment a pair starts until finishCurrentPair clears it; measured
     * becomes true after the first onMeasure and gates startHeartAnimation.
     */
    private boolean running = false, measured = false;
    private Context context;
    /**
     * mWidth and mHeight come from onMeasure; bubbleWidth and bubbleHeight are read from the
     * bubble drawable each time the bubbles start, and bubbleHeight sets each bubble's starting y.
     */
    private int mWidth, mHeight,bubbleWidth,bubbleHeight;
    /**
     * Flat queue where every pair takes four slots in the order left name, right name, left URL,
     * right URL, so indices 0 to 3 hold the pair being shown.
     */
    List<String> pairs;
    private Interpolator linearInterpolator = new LinearInterpolator();
    private Interpolator accelerateInterpolator = new AccelerateInterpolator();
    private Interpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
    /**
     * One of these three is picked at random for each bubble's animation set.
     */
    private Interpolator[] interpolators;
    private Random random = new Random();

    public LoveHeadAnimView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public LoveHeadAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LoveHeadAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // Recorded on every measure pass; startHeartAnimation does nothing until this has happened
        // at least once.
        measured = true;
    }

    private void initView(){
        // Inflates dialog_love_head directly into this FrameLayout, so every view looked up below
        // is a child of this view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_love_head, this);
        showImage = (ImageView) view.findViewById(R.id.img_show);
        leftIcon = (ImageView) view.findViewById(R.id.left_icon);
        rightIcon = (ImageView) view.findViewById(R.id.right_icon);
        infoLayout = (RelativeLayout) view.findViewById(R.id.rela_info);
        leftLine = (LinearLayout) view.findViewById(R.id.line_left);
        rightLine = (LinearLayout) view.findViewById(R.id.line_right);
        leftName = (TextView) view.findViewById(R.id.tv_leftname);
        rightName = (TextView) view.findViewById(R.id.tv_rightname);

        firstImage = (ImageView) view.findViewById(R.id.image1);
        secondImage = (ImageView) view.findViewById(R.id.image2);
        thirdImage = (ImageView) view.findViewById(R.id.image3);
        fourthImage = (ImageView) view.findViewById(R.id.image4);

        nameText = (TextView) view.findViewById(R.id.tv_name);

        pairs = new ArrayList<>();

        interpolators = new Interpolator[3];
        interpolators[0] = linearInterpolator;
        interpolators[1] = accelerateInterpolator;
        interpolators[2] = accelerateDecelerateInterpolator;
    }

    /**
     * A pair is queued only when all four strings are non-empty; otherwise the call is ignored.
     * showCurrentPair then starts playback if nothing is running, and otherwise the pair waits its
     * turn.
     */
    public void addPair(String leftname, String rightname, String leftUrl, String rightUrl){
        if(TextUtils.isEmpty(leftname) || TextUtils.isEmpty(rightname)
                || TextUtils.isEmpty(leftUrl) || TextUtils.isEmpty(rightUrl)){
            return;
        }
        pairs.add(leftname);
        pairs.add(rightname);
        pairs.add(leftUrl);
        pairs.add(rightUrl);

        showCurrentPair();
    }

    private void finishCurrentPair(){
        running = false;
        infoLayout.setVisibility(GONE);
        leftLine.setVisibility(GONE);
        rightLine.setVisibility(GONE);
        leftName.setVisibility(View.INVISIBLE);
        rightName.setVisibility(View.INVISIBLE);
        nameText.setVisibility(View.INVISIBLE);
        // each pair occupies four entries: two names and two icon urls
        for (int i = 0; i < 4 && pairs != null && !pairs.isEmpty(); i++) {
            pairs.remove(0);
        }
        // Starts the next queued pair if there is one; with an empty list showCurrentPair returns
        // and the view stays idle with the info panel hidden.
        showCurrentPair();
    }

    private void showCurrentPair(){
        if(pairs == null || pairs.isEmpty()){
            return;
        }
        // A pair added while another plays waits here; finishCurrentPair resets the flag and calls
        // back in.
        if(running){
            return;
        }
        running = true;
        infoLayout.setVisibility(VISIBLE);

        String leftname = pairs.get(0);
        String rightname = pairs.get(1);
        String leftUrl = pairs.get(2);
        String rightUrl = pairs.get(3);
        bindPairViews(leftname, rightname, leftUrl, rightUrl);
        // Builds HTML in which both names are wrapped in font tags so they render in #BF3B7D
        // within the surrounding message.
        String name = "恭喜<font color=\"#BF3B7D\">" + leftname + "</font>和<font color=\"#BF3B7D\">"
                + rightname + "</font>约会成功";
        nameText.setText(Html.fromHtml(name));

        // The love_anim resource is cast to AnimationDrawable, so it must be a frame animation; it
        // starts right after being set on showImage.
        AnimationDrawable animationDrawable =  (AnimationDrawable)context.getResources().getDrawable(R.drawable.love_anim);
        showImage.setImageDrawable(animationDrawable);
        animationDrawable.start();
        // Sums every frame's duration so the follow-up runs once the frames have played through
        // once; for example 12 frames of 80 ms give 960 ms.
        int duration =0;

        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {//循环遍历获取
            duration += animationDrawable.getDuration(i);
        }

        // After the frames, both side panels animate in and the message appears. The left panel's
        // method also schedules the rest of the sequence, so a drawable lasting D ms ends the pair
        // at about D + 2400 ms.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animateLeftLine();
                animateRightLine();
                nameText.setVisibility(View.VISIBLE);
            }
        }, duration);

    }

    private void bindPairViews(String leftname, String rightname, String leftUrl, String rightUrl){
        leftName.setText(leftname);
        rightName.setText(rightname);
        ImageLoader.loadCircle(leftUrl, leftIcon);
        ImageLoader.loadCircle(rightUrl, rightIcon);
    }



    /**
     * Shows the left panel and runs translation, scale from 0 to 1 and alpha from 0 to 1 together
     * for 1000 ms with an AnticipateOvershootInterpolator; the right panel mirrors this with +300
     * instead of -300.
     */
    private void animateLeftLine(){
        leftLine.setVisibility(View.VISIBLE);
        ObjectAnimator tranlsY1 = new ObjectAnimator();
        tranlsY1 = ObjectAnimator.ofFloat(leftLine, "translationX", 0, -300);

        ObjectAnimator tranlsY2 = new ObjectAnimator();
        tranlsY2 = ObjectAnimator.ofFloat(leftLine, "translationX", -300, 0);

        ObjectAnimator scaleXanimation = ObjectAnimator.ofFloat(leftLine, "scaleX", 0.0f, 1);
        ObjectAnimator scaleYanimation = ObjectAnimator.ofFloat(leftLine, "scaleY", 0.0f, 1);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(leftLine, "alpha", 0, 1);

        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        animatorSet.setInterpolator(new AnticipateOvershootInterpolator());
        animatorSet.play(tranlsY1).with(tranlsY2).with(scaleXanimation).with(scaleYanimation).with
                (alpha); //设置动画
        animatorSet.setDuration(1000);
        animatorSet.start();

        // After 1000 ms, matching the panel animation, the names are shown and the bubbles start;
        // 1400 ms later the pair is torn down and the next one begins.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                leftName.setVisibility(VISIBLE);
                rightName.setVisibility(VISIBLE);
                startHeartAnimation();
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishCurrentPair();
                    }
                }, 1400);
            }
        }, 1000);

    }

    /**
     * Only animates; unlike animateLeftLine it schedules nothing, so the timing of the whole
     * sequence lives in animateLeftLine.
     */
    private void animateRightLine(){
        rightLine.setVisibility(View.VISIBLE);
        ObjectAnimator tranlsY1 = new ObjectAnimator();
        tranlsY1 = ObjectAnimator.ofFloat(rightLine, "translationX", 0, 300);

        ObjectAnimator tranlsY2 = new ObjectAnimator();
        tranlsY2 = ObjectAnimator.ofFloat(rightLine, "translationX", 300, 0);

        ObjectAnimator scaleXanimation = ObjectAnimator.ofFloat(rightLine, "scaleX", 0.0f, 1);
        ObjectAnimator scaleYanimation = ObjectAnimator.ofFloat(rightLine, "scaleY", 0.0f, 1);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(rightLine, "alpha", 0, 1);

        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        animatorSet.setInterpolator(new AnticipateOvershootInterpolator());
        animatorSet.play(tranlsY1).with(tranlsY2).with(scaleXanimation).with(scaleYanimation).with
                (alpha); //设置动画
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    /**
     * Sets the same pl_red drawable on all four bubble images and animates them in two groups:
     * firstImage and secondImage start a quarter of the width in, thirdImage and fourthImage at
     * half the width. Returns at once before the first measure, because the paths need mWidth and
     * mHeight.
     */
    public void startHeartAnimation() {
        if (!measured){
            return;
        }
        Drawable bubble = getResources().getDrawable(R.drawable.pl_red);
        bubbleHeight = bubble.getIntrinsicHeight();
        bubbleWidth = bubble.getIntrinsicWidth();
        firstImage.setImageDrawable(bubble);
        secondImage.setImageDrawable(bubble);
        thirdImage.setImageDrawable(bubble);
        fourthImage.setImageDrawable(bubble);
        View[] views = {firstImage,secondImage};
        View[] views1 = {thirdImage,fourthImage};
        for (int i = 0; i < views.length; i++) {
            Animator animator = createFloatAnimator(views[i]);
            Animator animator1 = createFloatAnimatorAlt(views1[i]);
            // When each bubble finishes, its listener clears its image so the bubble disappears
            // until the next pair sets it again.
            animator.addListener(new RemoveViewOnEndListener(views[i]));
            animator1.addListener(new RemoveViewOnEndListener(views1[i]));

            animator.start();
            animator1.start();
        }
    }

    /**
     * Each bubble's image is cleared when its float animation ends; the view stays in this layout
     * for the next pair.
     */
    private class RemoveViewOnEndListener extends AnimatorListenerAdapter {
        private View target;

        public RemoveViewOnEndListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            ((ImageView) target).setImageDrawable(null);
        }
    }

    /**
     * Runs the 500 ms pop animation and the 1000 ms curved path together under one randomly chosen
     * interpolator; createFloatAnimatorAlt differs only in using createCurveAnimatorAlt for the
     * path.
     */
    private Animator createFloatAnimator(View target) {
        AnimatorSet set = createPopAnimator(target);
        ValueAnimator valueAnimator = createCurveAnimator(target);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(set, valueAnimator);
        animatorSet.setInterpolator(interpolators[random.nextInt(3)]);
        animatorSet.setTarget(target);
        return animatorSet;
    }

    private Animator createFloatAnimatorAlt(View target) {
        AnimatorSet set = createPopAnimator(target);
        ValueAnimator valueAnimator = createCurveAnimatorAlt(target);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(set, valueAnimator);
        animatorSet.setInterpolator(interpolators[random.nextInt(3)]);
        animatorSet.setTarget(target);
        return animatorSet;
    }

    private AnimatorSet createPopAnimator(View target) {
        // Grows and fades the bubble in from 20 percent scale and opacity to full while tilting
        // it, over 500 ms with deceleration.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, ALPHA, 0.2f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, SCALE_X, 0.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, SCALE_Y, 0.2f, 1f);
        // Java's remainder keeps the sign of nextInt(), so the final rotation is a whole number of
        // degrees from -29 to 29; for example nextInt() = -65 gives -5.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(target, ROTATION, 0, new Random().nextInt() % 30);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.playTogether(alpha, rotation, scaleX, scaleY);
        animatorSet.setTarget(target);
        return animatorSet;
    }

    private ValueAnimator createCurveAnimator(View target) {
        // Moves from (mWidth / 4, mHeight - bubbleHeight), the bottom edge with the bubble fully
        // inside, to a random x at the top (y = 0), with two random points passed to
        // BezierEvaluator. nextInt(getWidth()) needs a width above zero. For example mWidth 800,
        // mHeight 600 and bubbleHeight 60 start at (200, 540).
        ValueAnimator valueAnimator = ValueAnimator.ofObject(
                new BezierEvaluator(randomPoint(2), randomPoint(1)),
                new PointF(mWidth / 4, mHeight - bubbleHeight),
                new PointF(random.nextInt(getWidth()), 0));
        valueAnimator.addUpdateListener(new PointUpdateListener(target));
        valueAnimator.setTarget(target);
        valueAnimator.setDuration(1000);
        return valueAnimator;
    }

    private ValueAnimator createCurveAnimatorAlt(View target) {
        // Same as createCurveAnimator except that the start x is mWidth / 2, for example 400 for
        // an 800-pixel width.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(
                new BezierEvaluator(randomPoint(2), randomPoint(1)),
                new PointF(mWidth / 2, mHeight - bubbleHeight),
                new PointF(random.nextInt(getWidth()), 0));
        valueAnimator.addUpdateListener(new PointUpdateListener(target));
        valueAnimator.setTarget(target);
        valueAnimator.setDuration(1000);
        return valueAnimator;
    }

    private class PointUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private View target;

        public PointUpdateListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Each frame places the view at the evaluated point and fades it as the animation
            // advances, so alpha goes from 1 at the start to 0 at the end.
            PointF pointF = (PointF) animation.getAnimatedValue();
            target.setX(pointF.x);
            target.setY(pointF.y);
            target.setAlpha(1 - animation.getAnimatedFraction());
        }
    }

    /**
     * Returns x in [0, mWidth - 100) and y in [0, mHeight - 100) divided by level, so level 2
     * keeps the point in the upper half of that range. Both sizes must exceed 100 or nextInt
     * throws IllegalArgumentException. For example mHeight 600 with level 2 gives y below 250.
     */
    private PointF randomPoint(int level) {
        PointF pointF = new PointF();
        pointF.x = random.nextInt(mWidth - 100);
        pointF.y = random.nextInt(mHeight - 100) / level;
        return pointF;
    }
}
