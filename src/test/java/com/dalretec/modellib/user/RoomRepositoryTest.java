/*
 * Checks a live room's life on the backend through ApiCalls. One account starts a video broadcast,
 * a second account finds it in the hot list and joins it, and the first account ends it, after
 * which the list is empty again. Each signIn changes which account the following calls act for, so
 * the order of the three blocks matters.
 */
package com.dalretec.modellib.user;

import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RoomRepositoryTest extends BackendTestBase {

    @Test
    public void startedRoomIsListedJoinedAndEnded() {
        signIn("13800000041");
        StartLiveResult started = ApiCalls.startLive("Evening talk", "video").blockingGet();
        // The room id and the stream id are both needed later, to join the room and to end the
        // broadcast.
        String roomId = started.info.roomId;
        String streamId = started.info.ID;

        signIn("13800000042");
        assertEquals(1, ApiCalls.getLiveList("hot", 0, 20).blockingGet().data.size());
        LiveRoomResult joined = ApiCalls.getLiveRoom(roomId, streamId, "video").blockingGet();
        // userNum is compared as the string "1", the count after this single viewer joined.
        assertEquals("1", joined.info.userNum);

        signIn("13800000041");
        ApiCalls.endBroadcast(roomId, streamId).blockingGet();
        assertEquals(0, ApiCalls.getLiveList("hot", 0, 20).blockingGet().data.size());
    }
}
