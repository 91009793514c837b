/*
 * Checks that loadList fetches one page from the backend and hands it to the view exactly once,
 * with no error tip. The answer comes back on the network thread, so the view double writes into
 * thread-safe lists and the test polls until something arrives.
 */
package com.dalretec.rabbitapp.presenter;

import com.dalretec.modellib.data.model.Friend2;
import com.dalretec.modellib.user.BackendTestBase;
import com.dalretec.rabbitapp.contract.ListView2;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ListPresenterTest extends BackendTestBase {

    @Test
    public void recommendPageReachesTheView() throws InterruptedException {
        signIn("13800000072");
        // Copy-on-write lists let the network thread add results while the test thread reads them.
        final List<List<Friend2>> shown = new CopyOnWriteArrayList<>();
        final List<String> tips = new CopyOnWriteArrayList<>();
        ListPresenter presenter = new ListPresenter(new ListView2() {
            @Override
            public void showDataList(List<Friend2> dataList) {
                shown.add(dataList);
            }

            @Override
            public void onTipMsg(String msg) {
                tips.add(msg);
            }

            @Override
            public void onTipMsg(int msgId) {
            }
        });

        // The second argument, 5, matches the five-item page asserted below.
        presenter.loadList(0, 5);
        // The answer arrives on the network thread.
        for (int i = 0; i < 1000 && shown.isEmpty() && tips.isEmpty(); i++) {
            // Polls every 10 ms for up to 1000 rounds, about ten seconds, and stops as soon as
            // either a page or a tip has arrived.
            Thread.sleep(10);
        }
        assertTrue(tips.isEmpty());
        assertEquals(1, shown.size());
        assertEquals(5, shown.get(0).size());
    }
}
