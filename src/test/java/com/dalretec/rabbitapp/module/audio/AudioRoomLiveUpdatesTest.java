package com.dalretec.rabbitapp.module.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalretec.rabbitapp.R;
import com.netease.nimlib.sdk.avchat.AVChatManager;

import org.junit.Test;

/**
 * What reaches a voice room while one is inside: the host's and the speakers' speaking waves, a red
 * packet sent in the room, and a listener's entry notice.
 */
public class AudioRoomLiveUpdatesTest extends AudioRoomTestBase {

    /** The rings the wave draws now. */
    private static int ringsDrawn(View wave) {
        // A one-element array, because the anonymous Canvas cannot assign a local variable.
        int[] rings = {0};
        // The Canvas only counts drawCircle calls; every other drawing call is dropped.
        wave.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                rings[0]++;
            }
        });
        return rings[0];
    }

    @Test
    public void theHostSpeaksAndTheListenersRoomShowsTheHostsWave() throws Exception {
        startRoom();
        AudioRoomActivity room = joinRoom(listener);
        View wave = room.findViewById(R.id.v_anchor_wave);
        // A silent host draws no rings.
        assertEquals(0, ringsDrawn(wave));

        // The level is fed with the host's phone in front, so it is the host's own voice.
        actAs(host);
        AVChatManager.getInstance().feedMicrophoneLevel(600);

        waitUntil(() -> ringsDrawn(wave) > 0);
    }

    @Test
    public void aSeatedSpeakerSpeaksAndTheSeatShowsTheVolume() throws Exception {
        // The listener has uploaded an avatar: a seat shows no wave without one.
        server.user(listener.userid).addProperty("avatar", "https://cdn.example/image/listener");
        AudioRoomActivity hostRoom = startRoom();
        takeSeatThirdPlace(joinRoom(listener));
        // Seat 3 shows second (odd seats first).
        waitUntil(() -> listener.userid.equals(seatShown(hostRoom, 1).userid));
        // The seat's wave stays hidden until a level is fed.
        assertEquals(View.GONE, seats(hostRoom).getChildAt(1).findViewById(R.id.v_wave).getVisibility());

        // The listener's phone is still in front after taking the seat, so this is the speaker's
        // voice.
        AVChatManager.getInstance().feedMicrophoneLevel(600);

        waitUntil(() -> seats(hostRoom).getChildAt(1).findViewById(R.id.v_wave).getVisibility() == View.VISIBLE);
    }

    /**
     * The host sends a packet of this much gold from the room; the listener's phone is in front
     * again once the backend has it.
     */
    private void sendPacket(AudioRoomActivity hostRoom, int gold) throws Exception {
        actAs(host);
        server.addGold(host.userid, gold);
        int hostGold = server.gold(host.userid);
        redPacketForm(hostRoom, gold).findViewById(R.id.btn_send).performClick();
        // Polls for the charge for up to 250 × 20 ms = 5 s and does not fail on timeout; the
        // caller's own waits check the result.
        for (int i = 0; i < 250 && server.gold(host.userid) != hostGold - gold; i++) {
            Thread.sleep(20);
        }
        // The listener's phone comes back in front to take the packet's notice.
        actAs(listener);
    }

    @Test
    public void aRedPacketSentWhileAListenerIsInsideShowsInTheListenersRoom() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        AudioRoomActivity room = joinRoom(listener);
        assertEquals(View.GONE, room.findViewById(R.id.rl_redpacket).getVisibility());

        sendPacket(hostRoom, 10);

        waitUntil(() -> room.findViewById(R.id.rl_redpacket).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) room.findViewById(R.id.tv_redpacket_num)).getText().toString());
    }

    /**
     * The listener's room tells the others of the entry once: on entering, not again when it
     * fetches the room again for each red packet sent.
     */
    @Test
    public void theOthersSeeAListenerEnterOnce() throws Exception {
        AudioRoomActivity hostRoom = startRoom();
        AudioRoomActivity room = joinRoom(listener);
        waitUntil(() -> entriesOf(hostRoom, listener) == 1);

        TextView packets = room.findViewById(R.id.tv_redpacket_num);
        sendPacket(hostRoom, 10);
        waitUntil(() -> "1".equals(packets.getText().toString()));
        sendPacket(hostRoom, 20);
        waitUntil(() -> "2".equals(packets.getText().toString()));
        // The looper runs about 300 ms more, so a late second entry notice would have time to
        // show.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Both the host's chat and the listener's own must hold exactly one notice.
        assertEquals(1, entriesOf(hostRoom, listener));
        assertEquals(1, entriesOf(room, listener));
    }
}
