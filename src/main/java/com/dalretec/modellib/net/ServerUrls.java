package com.dalretec.modellib.net;

/**
 * All members are static, so callers read them as ServerUrls.NAME without an instance.
 */
public class ServerUrls {

    /**
     * Process-wide flag that starts true. It is not final, so a setDebug call changes the value
     * that every later isDebug call sees, in any part of the app.
     */
    private static boolean debug = true;

    public static boolean isDebug() {
        // Reads the shared flag; it returns true until setDebug(false) runs.
        return debug;
    }

    /**
     * Overwrites the shared flag. No address in this class depends on it, so the URLs stay the
     * same whichever value is set.
     */
    public static void setDebug(boolean debug) {
        ServerUrls.debug = debug;
    }


    /**
     * ===================================== 服务器地址 ===========================================
     */
    public static String domain = "service.example";


    /**
     * Host suffix that every https backend address below is joined to. It must stay a final
     * literal: then each concatenation is a constant expression, which the annotation values in
     * the API interfaces can use. Javac inlines such constants into the classes that read them, so
     * after a change those classes must be recompiled too. The mutable domain field above holds
     * the same text, but no address here is built from it, so reassigning it changes none of them.
     */
    public static final String BASE_DOMAIN = "service.example";

    /**
     * Literal IPv4 host for the two backup endpoints, which bypass BASE_DOMAIN and its subdomains
     * entirely.
     */
    public static final String BACKUP_IP = "203.0.113.10";

    public static final String SYS_BKDM = "http://" + BACKUP_IP + "/sys/bkdm.php";


    /**
     * =================================== sys ========================================
     */
    public static final String SYS_INIT = "https://sys." + BASE_DOMAIN + "/init.php";

    public static final String SYS_GET_NEW = "https://sys." + BASE_DOMAIN + "/ext/get_new.php";


    /**
     * =================================== user ========================================
     */
    public static final String USER_OPENID_LOGIN = "https://user." + BASE_DOMAIN + "/openid_login.php";

    public static final String USER_VERIFY_CODE = "https://user." + BASE_DOMAIN + "/verifycode.php";

    public static final String USER_REGISTER = "https://user." + BASE_DOMAIN + "/register.php";

    public static final String USER_LOGIN = "https://user." + BASE_DOMAIN + "/login.php";

    public static final String USER_UPLOAD = "https://user." + BASE_DOMAIN + "/upload.php";

    public static final String USER_UPLOAD_IMAGE_VIDEO = "https://user." + BASE_DOMAIN + "/upload/image_video.php";

    public static final String USER_UPDATE = "https://user." + BASE_DOMAIN + "/update.php";

    public static final String USER_VIEW_INFO = "https://user." + BASE_DOMAIN + "/viewinfo.php";

    public static final String USER_BANNER = "https://user." + BASE_DOMAIN + "/banner.php";

    /**
     * USER_ADD_FOLLOW and USER_DEL_FOLLOW share file names with NEARBY_ADD_FOLLOW and
     * NEARBY_DEL_FOLLOW but sit on the user host, so the two pairs are distinct endpoints.
     */
    public static final String USER_ADD_FOLLOW = "https://user." + BASE_DOMAIN + "/addfollow.php";

    public static final String USER_DEL_FOLLOW = "https://user." + BASE_DOMAIN + "/delfollow.php";

    public static final String USER_GUARD_QUERY = "https://user." + BASE_DOMAIN + "/guardquery.php";

    public static final String USER_GET_RED_PACKET = "https://user." + BASE_DOMAIN + "/getredpacket.php";

    public static final String USER_PUT_PACKETS = "https://user." + BASE_DOMAIN + "/putpackets.php";

    /**
     * The open and details calls for red packets live under the getredpacket/ directory on the
     * user host, beside USER_GET_RED_PACKET at getredpacket.php.
     */
    public static final String USER_OPEN_PACKET = "https://user." + BASE_DOMAIN + "/getredpacket/openpacket.php";

    /**
     * Differs from USER_FOLLOW_LIST in the other block only by the /json segment:
     * followlist/json.php versus followlist.php.
     */
    public static final String USER_FOLLOW_LIST_JSON = "https://user." + BASE_DOMAIN + "/followlist/json.php";

    public static final String USER_UPLOAD_ERR_LOG = "https://user." + BASE_DOMAIN + "/upload/err_log.php";

    public static final String USER_PACKET_DETAILS = "https://user." + BASE_DOMAIN + "/getredpacket/getpacketdetails.php";


    /**
     * =================================== video ========================================
     */
    public static final String VIDEO_CDR = "https://video." + BASE_DOMAIN + "/cdr.php";

    /**
     * All video endpoints use the video subdomain. VIDEO_CDR_VERIFY sits in a session/ directory
     * next to session.php.
     */
    public static final String VIDEO_STREAM = "https://video." + BASE_DOMAIN + "/stream.php";

    public static final String VIDEO_VERIFY = "https://video." + BASE_DOMAIN + "/videoverify.php";

    public static final String VIDEO_JOIN = "https://video." + BASE_DOMAIN + "/join.php";

    public static final String VIDEO_JOIN_AUDIO = "https://video." + BASE_DOMAIN + "/joinaudio.php";

    public static final String VIDEO_SESSION = "https://video." + BASE_DOMAIN + "/session.php";

    public static final String VIDEO_CDR_VERIFY = "https://video." + BASE_DOMAIN + "/session/cdr_verify.php";


    /**
     * =================================== nearby ========================================
     *
     */
    public static final String NEARBY_CHAT_REQUEST = "https://nearby." + BASE_DOMAIN + "/chatrequest.php";

    public static final String NEARBY_SEARCH = "https://nearby." + BASE_DOMAIN + "/search.php";

    public static final String NEARBY_SEARCH_INDEX_TOP = "https://nearby." + BASE_DOMAIN + "/search/index_top.php";

    public static final String NEARBY_FOLLOW_LIST = "https://nearby." + BASE_DOMAIN + "/followlist.php";

    public static final String NEARBY_FUNS = "https://nearby." + BASE_DOMAIN + "/funs.php";

    public static final String NEARBY_ADD_FOLLOW = "https://nearby." + BASE_DOMAIN + "/addfollow.php";

    public static final String NEARBY_DEL_FOLLOW = "https://nearby." + BASE_DOMAIN + "/delfollow.php";

    public static final String NEARBY_DEL_FUNS = "https://nearby." + BASE_DOMAIN + "/delfuns.php";

    public static final String NEARBY_REPORT = "https://nearby." + BASE_DOMAIN + "/report.php";

    public static final String NEARBY_BLOCKED = "https://nearby." + BASE_DOMAIN + "/blocked.php";

    public static final String NEARBY_UNBLOCK = "https://nearby." + BASE_DOMAIN + "/unblock.php";

    public static final String LIVE_JOIN_ROOM = "https://nearby." + BASE_DOMAIN + "/live/joinroom.php";

    public static final String LIVE_UP_JOIN_ROOM = "https://nearby." + BASE_DOMAIN + "/live/upjoinroom.php";

    public static final String LIVE_TOGGLE = "https://nearby." + BASE_DOMAIN + "/live/toggle.php";

    /**
     * Staff freeze and unfreeze calls, like the later STAFF_ list, share the securitystaff/
     * directory, whose index page is STAFF_LIST at securitystaff.php.
     */
    public static final String STAFF_FREEZE_ACTION = "https://nearby." + BASE_DOMAIN + "/securitystaff/freeze_action.php";

    public static final String STAFF_FREEZE_USER = "https://nearby." + BASE_DOMAIN + "/securitystaff/freeze_user.php";

    public static final String STAFF_UNFREEZE_ACTION = "https://nearby." + BASE_DOMAIN + "/securitystaff/unfreeze_action.php";

    public static final String STAFF_UNFREEZE_USER = "https://nearby." + BASE_DOMAIN + "/securitystaff/unfreeze_user.php";

    public static final String FULLSCREEN_SAY_HELLO = "https://nearby." + BASE_DOMAIN + "/fullscreen/say_hello.php";

    public static final String FULLSCREEN_AVATAR_NOT = "https://nearby." + BASE_DOMAIN + "/fullscreen/avatar_not.php";

    public static final String CHATROOM_SEND = "https://nearby." + BASE_DOMAIN + "/chatroom/send.php";

    public static final String CHATROOM_INIT = "https://nearby." + BASE_DOMAIN + "/chatroom/init.php";

    public static final String CHATROOM_ROOMS = "https://nearby." + BASE_DOMAIN + "/chatroom/rooms.php";

    public static final String BLOGS = "https://nearby." + BASE_DOMAIN + "/blogs.php";

    public static final String BLOGS_DETAIL = "https://nearby." + BASE_DOMAIN + "/blogs/detail.php";

    public static final String BLOGS_PRAISE = "https://nearby." + BASE_DOMAIN + "/blogs/praise.php";

    public static final String BLOGS_UPLOAD = "https://nearby." + BASE_DOMAIN + "/blogs/upload.php";

    public static final String BLOGS_ADD = "https://nearby." + BASE_DOMAIN + "/blogs/add.php";

    public static final String BLOGS_DELETE = "https://nearby." + BASE_DOMAIN + "/blogs/delete.php";

    public static final String BLOGS_UNLOCK = "https://nearby." + BASE_DOMAIN + "/blogs/unlock.php";

    /**
     * LIVE_LIST is livelist.php at the nearby root, not inside live/ like most LIVE_ constants.
     */
    public static final String LIVE_LIST = "https://nearby." + BASE_DOMAIN + "/livelist.php";

    public static final String LIVE_INIT_CHECK = "https://nearby." + BASE_DOMAIN + "/live/initcheck.php";

    public static final String LIVE_REAL_NAME_AUTH = "https://nearby." + BASE_DOMAIN + "/live/realnameauth.php";

    public static final String LIVE_START = "https://nearby." + BASE_DOMAIN + "/live/start.php";

    public static final String LIVE_SESSION_DATA = "https://nearby." + BASE_DOMAIN + "/live/sessiondata.php";

    public static final String LIVE_ROOM_RANK = "https://nearby." + BASE_DOMAIN + "/live/roomrank.php";

    public static final String LIVE_ONLINE_USERS = "https://nearby." + BASE_DOMAIN + "/live/onlineusers.php";

    // 安全版
    public static final String STAFF_LIST = "https://nearby." + BASE_DOMAIN + "/securitystaff.php";

    public static final String STAFF_ADD = "https://nearby." + BASE_DOMAIN + "/securitystaff/add.php";

    public static final String STAFF_DEL = "https://nearby." + BASE_DOMAIN + "/securitystaff/del.php";

    public static final String STAFF_KICKOUT = "https://nearby." + BASE_DOMAIN + "/securitystaff/kickout.php";

    public static final String STAFF_DISABLED = "https://nearby." + BASE_DOMAIN + "/securitystaff/disabled.php";

    public static final String STAFF_WARNING = "https://nearby." + BASE_DOMAIN + "/securitystaff/warning.php";

    public static final String STAFF_SHUT_DOWN = "https://nearby." + BASE_DOMAIN + "/securitystaff/shut_down.php";

    /**
     * Also at the nearby root rather than in live/.
     */
    public static final String LIVE_ROOM_RECOMMEND = "https://nearby." + BASE_DOMAIN + "/liveroomrecommend.php";

    public static final String LIVE_END_BROADCAST = "https://nearby." + BASE_DOMAIN + "/live/endbroadcast.php";

    /**
     * Sits in chatroom/ beside CHATROOM_SEND, not in live/, despite the live_ prefix in its file
     * name.
     */
    public static final String CHATROOM_LIVE_SEND = "https://nearby." + BASE_DOMAIN + "/chatroom/live_send.php";

    public static final String LIVE_VOICE_ROOM = "https://nearby." + BASE_DOMAIN + "/live/live_voice_room.php";

    public static final String LIVE_VIDEO_ROOM = "https://nearby." + BASE_DOMAIN + "/live/video_room.php";

    public static final String LIVE_ADD_VOICE = "https://nearby." + BASE_DOMAIN + "/live/add_voice.php";

    public static final String LIVE_SAVE_VOICE = "https://nearby." + BASE_DOMAIN + "/live/save_voice.php";

    // 取消视频聊天操作
    public static final String LIVE_CANCEL_VIDEO = "https://nearby." + BASE_DOMAIN + "/live/cancel_video.php";

    // 获取连麦
    public static final String LIVE_CONNECT = "https://nearby." + BASE_DOMAIN + "/live/connect.php";

    // 踢人连麦
    public static final String STAFF_KICKOUT_VOICE = "https://nearby." + BASE_DOMAIN + "/securitystaff/kickout_voice.php";

    // 锁定定位
    public static final String LIVE_LOCATION_LOCK = "https://nearby." + BASE_DOMAIN + "/live/location_lock.php";

    // 禁言
    public static final String LIVE_BAN_SPEAK = "https://nearby." + BASE_DOMAIN + "/live/ban_speak.php";


    /**
     * =================================== pay ========================================
     */
    public static final String PAY_MY_ACCOUNT = "https://pay." + BASE_DOMAIN + "/myaccount.php";

    public static final String PAY_HISTORY = "https://pay." + BASE_DOMAIN + "/history.php";

    public static final String PAY_SHOP = "https://pay." + BASE_DOMAIN + "/shop.php";

    public static final String PAY_ORDER = "https://pay." + BASE_DOMAIN + "/order.php";

    public static final String PAY_NOTIFY = "https://pay." + BASE_DOMAIN + "/notify.php";

    public static final String PAY_WITHDRAW = "https://pay." + BASE_DOMAIN + "/withdraw.php";

    public static final String PAY_QUICK_LIST = "https://pay." + BASE_DOMAIN + "/quicklist.php";

    /**
     * The only pay path inside a web_order/ directory.
     */
    public static final String PAY_PREPAY_REQUEST = "https://pay." + BASE_DOMAIN + "/web_order/prepay_request.php";


    /**
     * =================================== setting ========================================
     */
    public static final String SETTING_GET = "https://setting." + BASE_DOMAIN + "/get.php";

    public static final String SETTING_SET = "https://setting." + BASE_DOMAIN + "/set.php";

    /**
     * Video and audio fees each come as a pair: the *_FEE_RATE address and the matching
     * SETTING_SET_*_FEE address.
     */
    public static final String SETTING_VIDEO_FEE_RATE = "https://setting." + BASE_DOMAIN + "/videofeerate.php";

    public static final String SETTING_SET_VIDEO_FEE = "https://setting." + BASE_DOMAIN + "/setvideofee.php";

    public static final String SETTING_AUDIO_FEE_RATE = "https://setting." + BASE_DOMAIN + "/audiofeerate.php";

    public static final String SETTING_SET_AUDIO_FEE = "https://setting." + BASE_DOMAIN + "/setaudiofee.php";

    public static final String SETTING_FEEDBACK = "https://setting." + BASE_DOMAIN + "/feedback.php";


    /**
     * =================================== gift ========================================
     */
    public static final String GIFT_SHOP = "https://gift." + BASE_DOMAIN + "/giftshop.php";

    /**
     * GIFT_SHOP and GIFT_USER_GIFT back GiftApi.getGiftShop and getUserGifts. GIFT_GET_GIFTS sits
     * under the giftshop/ directory.
     */
    public static final String GIFT_USER_GIFT = "https://gift." + BASE_DOMAIN + "/usergift.php";

    /**
     * 获取某个场景下的礼物列表。
     */
    public static final String GIFT_GET_GIFTS = "https://gift." + BASE_DOMAIN + "/giftshop/getGifts.php";


    /**
     * =================================== other ========================================
     */
    public static final String BKDM = "http://" + BACKUP_IP + "/bkdm.php";

    /**
     * This block is grouped by use, not by host: it mixes the nearby, pay, setting and user
     * subdomains.
     */
    public static final String FULLSCREEN = "https://nearby." + BASE_DOMAIN + "/fullscreen.php";

    public static final String PAY_SHARE = "https://pay." + BASE_DOMAIN + "/share.php";

    public static final String PAY_SHARE_DESCRIPTION = "https://pay." + BASE_DOMAIN + "/share/description.php";

    public static final String PAY_INCOME = "https://pay." + BASE_DOMAIN + "/income.php";

    public static final String SETTING_SET_PRIVACY = "https://setting." + BASE_DOMAIN + "/setprivacy.php";

    public static final String USER_GUARD_HELP = "https://user." + BASE_DOMAIN + "/guardhelp.php";

    public static final String USER_GUARD_DETAIL = "https://user." + BASE_DOMAIN + "/guarddetail.php?userid=";

    public static final String USER_FUNS_LIST = "https://user." + BASE_DOMAIN + "/funslist.php";

    public static final String USER_FOLLOW_LIST = "https://user." + BASE_DOMAIN + "/followlist.php";

    // 魅力值说明
    public static final String USER_CHARM_DESC = "https://user." + BASE_DOMAIN + "/meili_desc.php";

    // 财富等级说明
    public static final String USER_WEALTH_DESC = "https://user." + BASE_DOMAIN + "/caifu_desc.php";

    // 魅力榜
    public static final String USER_TOP_USERS = "https://user." + BASE_DOMAIN + "/topusers.php";

    /**
     * Same address as USER_TOP_USERS, so both names reach topusers.php.
     */
    public static final String USER_RANK_LIST = "https://user." + BASE_DOMAIN + "/topusers.php";

    // VIP购买界面
    public static final String PAY_VIP_SHOP = "https://pay." + BASE_DOMAIN + "/vipshop.php";

    /**
     * 我的守护
     */
    public static final String USER_MY_GUARDIAN = "https://user." + BASE_DOMAIN + "/myguardian.php";

    /**
     * 守护列表
     */
    public static final String USER_GUARD_LIST = "https://user." + BASE_DOMAIN + "/guardlist.php";

    /**
     * 用户服务协议
     */
    public static final String HELP_POLICY = "https://help." + BASE_DOMAIN + "/policy.html";

    /**
     * 隐私政策
     */
    public static final String HELP_PRIVACY = "https://help." + BASE_DOMAIN + "/privacy.php";

    /**
     * 黑名单
     */
    public static final String USER_BLACKLIST = "https://user." + BASE_DOMAIN + "/blacklist.php";

    /**
     * 勋章
     */
    public static final String USER_MEDALS = "https://user." + BASE_DOMAIN + "/medals.php";

    /** --------------------------------------- 微信接口区 ------------- ------------------------------------------*/

    /**
     * 微信api
     */
    // 获取授权
    public static final String WX_ACCESS_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token";
    // 刷新授权
    public static final String WX_REFRESH_TOKEN = "https://api.weixin.qq.com/sns/oauth2/refresh_token";
    // 获取用户信息
    public static final String WX_USER_INFO = "https://api.weixin.qq.com/sns/userinfo";

}
