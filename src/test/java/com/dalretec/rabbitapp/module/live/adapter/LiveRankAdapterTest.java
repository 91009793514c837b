/*
 * Robolectric test that LiveRankAdapter in CONTROLLER mode removes a row's tag icons when the same
 * list is given new data whose user has no tags. Data is swapped with setNewData, and each measure
 * and layout pass binds the one visible row, so the same list and adapter are checked before and
 * after the swap.
 */
package com.dalretec.rabbitapp.module.live.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.live.LiveMicUser;
import com.dalretec.modellib.data.model.live.LiveRankEnum;
import com.dalretec.rabbitapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LiveRankAdapterTest {

    @Test
    public void aRowReboundToAUserWithoutTagsShowsNoTags() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // CONTROLLER is the rank mode under test; the row layout read below comes from this
        // adapter.
        LiveRankAdapter adapter = new LiveRankAdapter(LiveRankEnum.CONTROLLER);
        list.setAdapter(adapter);

        LiveMicUser tagged = new LiveMicUser();
        tagged.nickname = "Max";
        IconImage tag = new IconImage();
        tag.url = "http://img/tag.png";
        // One tag gives the first bind exactly one icon in ll_icons.
        tagged.tags = new ArrayList<>(Collections.singletonList(tag));
        adapter.setNewData(new ArrayList<>(Collections.singletonList(tagged)));
        // Without this measure and layout the RecyclerView has no child at position 0 to inspect.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, ((ViewGroup) list.getChildAt(0).findViewById(R.id.ll_icons)).getChildCount());

        LiveMicUser plain = new LiveMicUser();
        plain.nickname = "Lily";
        adapter.setNewData(new ArrayList<>(Collections.singletonList(plain)));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        // Zero children shows that no icon from the tagged user carries over once the row is bound
        // to a user with no tags set.
        assertEquals(0, ((ViewGroup) list.getChildAt(0).findViewById(R.id.ll_icons)).getChildCount());
    }
}
