/*
 * Static builders and players for property and frame animations on Android views. Most builders
 * wrap ObjectAnimator with PropertyValuesHolders for scale, alpha or translation and return the
 * animator unstarted. The play methods chain animators into AnimatorSet sequences and start them.
 * The dice methods swap a rolling frame animation for one of six face drawables after a fixed
 * delay and report progress through DiceListener. showDiceAnim can then shrink the die toward the
 * upper left using ScreenUtil's screen size. Timing relies on View.postDelayed, so those callbacks
 * run on the UI thread.
 */
package com.pingan.baselibs.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pingan.baselibs.R;

public class ViewAnimUtils {

	/**
	 * The caller's index is passed back unchanged, so one callback can tell several pulsing views
	 * apart.
	 */
	public interface AnimCallback {
		public void onAnimStart(int index);

		public void onAnimFinish(int index);
	}

	/**
	 * The hide view's context must be an Activity, because it is cast to one to start the first
	 * half on the UI thread.
	 */
	public static void flipViews(final View hideView, final View showView, final long duration) {
		Context context = hideView.getContext();
		//hide
		final ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(hideView, "rotationX", 0f, 90f);
		//show
		final ObjectAnimator showAnimator = ObjectAnimator.ofFloat(showView, "rotationX", -90f, 0f);
		showAnimator.setInterpolator(new OvershootInterpolator(2.0f));
		// The show half starts only when the hide half ends, so a full flip takes twice duration.
		// hideView turns edge-on from 0 to 90 degrees and is hidden. showView then swings from -90
		// back to 0 with an overshoot before settling.
		hideAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}

			@Override
			public void onAnimationEnd(Animator animator) {
				hideView.setVisibility(View.GONE);
				showAnimator.setDuration(duration).start();
				showView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}
		});
		((Activity) context).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideAnimator.setDuration(duration).start();
			}
		});


	}

	/**
	 * The values array drives scaleX and scaleY as identical keyframes, while alpha runs from
	 * start to end. The animator is returned unstarted.
	 */
	public static ObjectAnimator createScaleFade(View view, int duration, float start, float end, float... values) {
		PropertyValuesHolder scaleXPvh = PropertyValuesHolder.ofFloat("scaleX", values);
		PropertyValuesHolder scaleYPvh = PropertyValuesHolder.ofFloat("scaleY", values);
		PropertyValuesHolder alphaPvh = PropertyValuesHolder.ofFloat("alpha", start, end);
		ObjectAnimator scaleFade = ObjectAnimator.ofPropertyValuesHolder(view, scaleXPvh, scaleYPvh, alphaPvh);
		scaleFade.setDuration(duration);
		return scaleFade;
	}

	public static ObjectAnimator createTranslateX(View view, float start, float end, int duration, TimeInterpolator interpolator) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", start, end);
		animator.setInterpolator(interpolator);
		animator.setDuration(duration);
		return animator;
	}

	/**
	 * 顺序播放动画
	 */
	public static AnimatorSet playSequence(ObjectAnimator firstAnim, ObjectAnimator secondAnim) {
		AnimatorSet set = new AnimatorSet();
		// before() makes secondAnim begin when firstAnim ends.
		set.play(firstAnim).before(secondAnim);
		set.start();
		return set;
	}

	/**
	 * 链式顺序播放动画
	 */
	public static AnimatorSet playChain(ObjectAnimator _1, ObjectAnimator _2, ObjectAnimator _3, ObjectAnimator _4, ObjectAnimator _5) {
		AnimatorSet set = new AnimatorSet();
		// Each animator is anchored to the previous one, so the five play strictly in order from
		// _1 to _5.
		set.play(_1).before(_2);
		set.play(_3).after(_2);
		set.play(_4).after(_3);
		set.play(_5).after(_4);
		set.start();
		return set;
	}


	/**
	 * Translates from ScreenUtil.screenWidth, off the right edge, to margin pixels left of the
	 * layout position, at constant speed. The animator is returned unstarted.
	 */
	public static ObjectAnimator createSlideOut(View view, int margin,
	                                            int duration) {
		return createPropertyAnimator(view, "translationX",
				ScreenUtil.screenWidth, -margin, duration,
				new LinearInterpolator());
	}

	/**
	 * Three phases totalling 3000 ms: enter from -margin to 0 in 500 ms, drift 20 px in 2000 ms,
	 * then leave to screenWidth + margin in 500 ms. The set is returned unstarted.
	 */
	public static AnimatorSet createSwipeSequence(int margin, View view) {
		final ObjectAnimator in = createPropertyAnimator(view, "translationX",
				-margin, 0, 500, new AccelerateInterpolator());
		final ObjectAnimator pause = createPropertyAnimator(view,
				"translationX", 0, 20, 2000, new DecelerateInterpolator());
		final ObjectAnimator out = createPropertyAnimator(view,
				"translationX", 20, ScreenUtil.screenWidth + margin, 500,
				new AccelerateInterpolator());
		AnimatorSet set = new AnimatorSet();
		set.play(in).before(pause);
		set.play(out).after(pause);
		return set;
	}

	public static void playPulse(final View root, final View view, final AnimCallback callback, final int index) {
		// Two shrink-and-grow cycles between 0.9x and 1.0x spread over 3000 ms.
		final PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1.0f, 0.9f, 1.0f);
		final PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1.0f, 0.9f, 1.0f);
		final ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(
				view, pvhX, pvhY).setDuration(3000);
		pulse.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				// root is shown when the pulse starts and hidden when it ends, before onAnimFinish
				// runs. A cancel also reaches onAnimationEnd under the Animator contract, so root
				// is hidden then too.
				root.setVisibility(View.VISIBLE);
				view.setVisibility(View.VISIBLE);
				if (callback != null) {
					callback.onAnimStart(index);
				}
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				root.setVisibility(View.GONE);
				if (callback != null) {
					callback.onAnimFinish(index);
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

		});
		pulse.start();
	}

	/**
	 * Shared base for createSlideOut, createSwipeSequence and createTranslateLinear. It animates
	 * any float property the view exposes through a matching setter name.
	 */
	public static ObjectAnimator createPropertyAnimator(final View view,
	                                                    final String property, final float start, final float end,
	                                                    final int duration, final TimeInterpolator interpolator) {

		final PropertyValuesHolder transX = PropertyValuesHolder.ofFloat(
				property, start, end);
		final ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view,
				transX);
		anim.setInterpolator(interpolator);
		anim.setDuration(duration);

		return anim;
	}

	public static ObjectAnimator createTranslateLinear(View view, float start,
	                                                   float end, int duration) {
		return createPropertyAnimator(view, "translationX", start, end,
				duration, new LinearInterpolator());
	}

	/**
	 * random is 1-based: 1 maps to ic_dice_1 and 6 to ic_dice_6. 0, negative values and anything
	 * above 6 yield 0.
	 */
	public static int getDiceResourceId(final int random) {
		int[] datas = new int[]{R.drawable.ic_dice_1, R.drawable.ic_dice_2,
				R.drawable.ic_dice_3, R.drawable.ic_dice_4, R.drawable.ic_dice_5,
				R.drawable.ic_dice_6};
		return random > datas.length || random <= 0 ? 0 : datas[random - 1];
	}

	public static void showDiceRolling(
			final ImageView iv, int w, int random, final DiceListener res) {
		// Returns silently for faces outside 1 to 6, so the listener is not called in that case.
		if (iv == null || iv.getContext() == null || random < 1 || random > 6) {
			return;
		}
		final Context context = iv.getContext();
		int[] datas = new int[]{R.drawable.ic_dice_1, R.drawable.ic_dice_2,
				R.drawable.ic_dice_3, R.drawable.ic_dice_4, R.drawable.ic_dice_5,
				R.drawable.ic_dice_6};
		// anim_rolling must inflate to an AnimationDrawable, otherwise this cast throws.
		AnimationDrawable rollingAnim = (AnimationDrawable) context
				.getResources().getDrawable(R.drawable.anim_rolling);
		final int resId = datas[random - 1];
		iv.setImageDrawable(rollingAnim);
		rollingAnim.start();
		// After 3000 ms of rolling, the chosen face replaces the animation and onDiceResult fires.
		// This method never calls onDiceAnimFinish.
		iv.postDelayed(new Runnable() {
			@Override
			public void run() {
				iv.setImageResource(resId);
				if (res != null) {
					res.onDiceResult();
				}
			}
		}, 3000);
	}

	public static void showDiceAnim(
			final FrameLayout root, final int w, final int random, final boolean rem, final DiceListener res) {
		if (root == null || root.getContext() == null || random < 1 || random > 6) {
			return;
		}
		final Context context = root.getContext();
		final ImageView iv = new ImageView(context);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, w);
		params.gravity = Gravity.CENTER;
		iv.setLayoutParams(params);
		// root is emptied before the fresh w-by-w centred ImageView is added, so anything else it
		// held is removed.
		root.removeAllViews();
		root.addView(iv);
		int[] datas = new int[]{R.drawable.ic_dice_1, R.drawable.ic_dice_2,
				R.drawable.ic_dice_3, R.drawable.ic_dice_4, R.drawable.ic_dice_5,
				R.drawable.ic_dice_6};
		AnimationDrawable rollingAnim = (AnimationDrawable) context
				.getResources().getDrawable(R.drawable.anim_rolling);
		final int resId = datas[random - 1];
		iv.setImageDrawable(rollingAnim);
		Log.e("showDiceAnim", "showDiceAnim anim start");
		rollingAnim.start();
		iv.postDelayed(new Runnable() {
			@Override
			public void run() {
				iv.setImageResource(resId);
				if (res != null) {
					res.onDiceResult();
				}
				// With rem true the sequence is: 3 s rolling, onDiceResult, a 3 s pause, a 500 ms
				// move, 3 s more, then onDiceAnimFinish and root emptied. With rem false,
				// onDiceAnimFinish comes 3 s after the result and the die stays in root.
				if (rem) {
					root.postDelayed(new Runnable() {
						@Override
						public void run() {
							startAnim();
						}
					}, 3000);
				} else {
					notifyFinshDelayed();
				}
			}

			private void notifyFinshDelayed() {
				root.postDelayed(
						new Runnable() {
							@Override
							public void run() {
								if (res != null) {
									res.onDiceAnimFinish();
								}
							}
						},
						3000);
			}

			private void startAnim() {
				// On a 1080x1920 screen with w = 150, translationY is -960 + 150 = -810.
				// translationX is -540 + 50 = -490, because w / 3 uses integer division. The die
				// also shrinks to half size.
				final int translationY = -ScreenUtil.screenHeight / 2 + w;
				final PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.5f);
				final PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.5f);
				final PropertyValuesHolder transX = PropertyValuesHolder.ofFloat("translationX", 0.0f, -ScreenUtil.screenWidth * 0.5f + w / 3);
				final PropertyValuesHolder transY = PropertyValuesHolder.ofFloat("translationY", 0.0f, translationY);
				ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(iv, scaleX, scaleY, transX,
						transY
				).setDuration(500);
				anim.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {
					}

					@Override
					public void onAnimationRepeat(Animator animation) {
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						root.postDelayed(
								new Runnable() {
									@Override
									public void run() {
										if (res != null) {
											res.onDiceAnimFinish();
										}
										root.removeAllViews();
									}
								},
								3000
						);
					}

					@Override
					public void onAnimationCancel(Animator animation) {
					}
				});
				anim.start();
			}
		}, 3000);

	}

	/**
	 * The ImageView's current drawable must be an AnimationDrawable or the cast throws. A null
	 * drawable leaves the view unchanged and returns null.
	 */
	public static AnimationDrawable startFrameAnimation(ImageView iv) {
		AnimationDrawable anim = (AnimationDrawable) iv.getDrawable();
		if (anim != null) {
			iv.setVisibility(View.VISIBLE);
			anim.start();
		}
		return anim;
	}

	public static void setFrameDrawable(ImageView iv, AnimationDrawable drawable) {
		iv.setImageDrawable(drawable);
	}


	/**
	 * Over 250 ms the view shrinks from 1.5x through 0.8x to normal size while fading out and back
	 * in. The animator is returned unstarted.
	 */
	public static ObjectAnimator createBounce(View view) {
		final PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.5f, 0.8f, 1.0f);
		final PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.5f, 0.8f, 1.0f);
		final PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f, 1.0f);
		final ObjectAnimator b = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY, pvhAlpha).setDuration(250);
		b.setInterpolator(new AccelerateInterpolator());
		return b;
	}

	/**
	 * Always fades in from 0 to 1; start and end only set the vertical travel. startDelay
	 * postpones the animation once it is started.
	 */
	public static ObjectAnimator createSlideFade(View newView, float start, float end, int duration, int startDelay) {
		PropertyValuesHolder transY = PropertyValuesHolder.ofFloat("translationY", start, end);
		PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
		ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(newView, transY, alpha);
		anim.setStartDelay(startDelay);
		anim.setDuration(duration);
		return anim;
	}

	/**
	 * onDiceResult fires when the face appears. onDiceAnimFinish comes only from showDiceAnim,
	 * after its trailing delay.
	 */
	public static interface DiceListener {
		void onDiceResult();

		void onDiceAnimFinish();

	}

}
