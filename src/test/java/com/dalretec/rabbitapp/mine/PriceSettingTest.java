/*
 * Checks the video-answer price choice. From PriceSettingActivity the ll_video_answer row opens
 * PriceItemActivity, whose RecyclerView lists price levels as CategoryItem entries. The test finds
 * the current level (selected 2) and the first pickable one (selected 1), then taps that row with
 * a real touch pair. It expects the flags to swap, the server's video_fee to become the new cid,
 * and the cache and settings text to show the new name. It ends by toggling the message-charge
 * checkbox and reading msgcharge from the server.
 */
package com.dalretec.rabbitapp.mine;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.modellib.data.model.CategoryItem;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.ui.activity.PriceItemActivity;
import com.dalretec.rabbitapp.ui.activity.PriceSettingActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class PriceSettingTest extends MineTestBase {

    @Test
    public void chosenVideoPriceIsSavedOnServerAndShown() {
        ActivityController<PriceSettingActivity> controller = Robolectric.buildActivity(PriceSettingActivity.class).setup();
        PriceSettingActivity settings = controller.get();
        click(settings, R.id.ll_video_answer);
        // visible() attaches the window so the rows are laid out and have positions to tap.
        PriceItemActivity items = Robolectric.buildActivity(PriceItemActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().visible().get();
        // Lets the level list load into the adapter.
        idle();

        // The list is found by walking the decor view, not by id.
        RecyclerView list = findRecycler(items.getWindow().getDecorView());
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // The current level reads 2, the others 1 (pickable): the user taps the first other one.
        int choice = -1;
        CategoryItem current = null;
        // Walking from last to first leaves choice at the lowest index with flag 1: flags [2,1,1]
        // give choice 1, and current is the item at 0.
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            CategoryItem level = (CategoryItem) adapter.getData().get(i);
            if (level.getSelected() == 1) choice = i;
            if (level.getSelected() == 2) current = level;
        }
        // Before the tap, the current level matches the server's stored price.
        assertEquals(serverField("video_fee"), current.getCid());
        CategoryItem item = (CategoryItem) adapter.getData().get(choice);
        // Data positions are shifted by the header count to get the row's layout position.
        tap(list, list.getLayoutManager().findViewByPosition(choice + adapter.getHeaderLayoutCount()));
        idle();

        // The flags change on the same item objects: the picked one becomes 2 and the old current
        // drops to 1.
        assertEquals(2, item.getSelected());
        assertEquals(1, current.getSelected());
        assertEquals(item.getCid(), serverField("video_fee"));
        // The cache keeps the level's name as the video price, while the server keeps its cid.
        assertEquals(item.realmGet$name(), UserRepository.getUserInfo().getVideoPrice());
        // Pause and resume let the settings screen show the cached name.
        controller.pause().resume();
        assertEquals(item.realmGet$name(), ((TextView) settings.findViewById(R.id.tv_video_answer)).getText().toString());

        // The message charge switch is saved on the server too.
        click(settings, R.id.checkbox_private_letter);
        // One click from its initial state stores "1" on the server.
        assertEquals("1", serverField("msgcharge"));
    }

    /**
     * Depth-first search that returns the first RecyclerView under view, or null if there is none.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps the row's centre with a down and up pair; the row's left and top are relative to the
     * list. For example, a row at left 0 and top 100 that is 1080 wide and 150 high is tapped at
     * (540, 175). The up event comes 10 ms after down, which keeps it a short tap.
     */
    private static void tap(RecyclerView list, View row) {
        // Null means the row for that position was not laid out.
        assertNotNull(row);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}
