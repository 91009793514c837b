/*
 * Plays two dice messages one after the other on a DiceAnimView and checks when the view hands
 * each one back through its callback. The main looper is advanced by fixed amounts of time, so the
 * checks depend on the view's timing.
 */
package com.dalretec.rabbitapp.agroom.view;

import android.app.Activity;

import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DiceAnimViewTest {

    @Test
    public void diceRollOneAfterAnother() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DiceAnimView diceView = new DiceAnimView(activity);
        activity.setContentView(diceView);
        final List<LiveDiceMsg> results = new ArrayList<>();
        diceView.setDiceAnimCallBack(new DiceAnimView.DiceAnimCallBack() {
            @Override
            public void onDiceAnimResult(LiveDiceMsg liveDiceMsg) {
                results.add(liveDiceMsg);
            }
        });
        // The size is set before anything plays.
        diceView.setSize(120);
        LiveDiceMsg first = dice(4);
        LiveDiceMsg second = dice(2);
        diceView.playDice(first);
        // The second message is queued while the first is still rolling.
        diceView.playDice(second);

        // Each die rolls for 3 s, shows its point for 3 s, and only then does the next one roll.
        ShadowLooper.idleMainLooper(3100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // After 3.1 s only the first die has finished rolling.
        assertEquals(Arrays.asList(first), results);
        ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
        // At 6.1 s the first die is still showing its point, so the second has not reported yet.
        assertEquals(Arrays.asList(first), results);
        ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
        // At 9.1 s the second die, which rolled from 6 s to 9 s, has reported as well.
        assertEquals(Arrays.asList(first, second), results);
    }

    private static LiveDiceMsg dice(int point) {
        LiveDiceMsg msg = new LiveDiceMsg();
        msg.dicePoint = point;
        return msg;
    }
}
