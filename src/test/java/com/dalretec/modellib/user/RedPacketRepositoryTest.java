package com.dalretec.modellib.user;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.RedPacketDetail;
import com.dalretec.modellib.data.model.RedPacketOpenResult;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RedPacketRepositoryTest extends BackendTestBase {

    @Test
    public void grabbedShareGoesToTheGrabberOnceAndShowsInTheDetails() {
        AccountInfo sender = signIn("13800000061");
        server.addGold(sender.userid, 100);
        String packetId = UserRepository.fetchRedPacketInfo("r1", "100", "2", "hi").blockingGet().redpacket.redpacketId;

        AccountInfo grabber = signIn("13800000062");
        RedPacketOpenResult opened = UserRepository.openRedPacket(packetId).blockingGet();
        assertEquals("", opened.money);
        RedPacketOpenResult grabbed = UserRepository.grabRedPacket(packetId).blockingGet();
        UserRepository.grabRedPacket(packetId).blockingGet();

        assertEquals(Integer.parseInt(grabbed.money), server.gold(grabber.userid));
        RedPacketDetail detail = UserRepository.fetchRedPacketDetail(packetId, "0").blockingFirst();
        assertEquals(1, detail.list.size());
        assertEquals("1/2", detail.userinfo.pactext);
    }
}
