/*
 * Keeps a list of SVGA gift messages for each session id that are waiting to play, and saves the
 * whole map as JSON under a key built from the current user's id. The singleton is created on
 * first use and loads that map in its constructor. addNewSvgAnimMsg appends a message to a
 * session's list. getSVGAMsgCache hands over a session's list and removes it. saveAndDestroy
 * writes the map back and discards the instance, so the next getInstance reloads for whichever
 * user is signed in then.
 */
package com.netease.nim.uikit.business.session.helper;

import android.text.TextUtils;
import android.util.Log;

import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.GsonUtils;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.UserInfo2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SVGAMsgCacheHelper {
    /**
     * Created by getInstance and reset to null by saveAndDestroy.
     */
    private static SVGAMsgCacheHelper mSVGAMsgCacheHelper;

    /**
     * Resolved lazily and used to form the storage key.
     */
    private String mUserId;

    // SVGA礼物队列缓存
    private Map<String, List<GiftInfo>> allSvgaMsgCache;

    /**
     * If no user id can be resolved, or loading returns null, the cache starts as an empty
     * HashMap.
     */
    public SVGAMsgCacheHelper() {
        initUserId();
        if (!TextUtils.isEmpty(mUserId)) {
            allSvgaMsgCache = GsonUtils.fromJsonMap(PropertiesUtil.getInstance().getString(String.format("svga%s", mUserId), ""));
        }
        if (allSvgaMsgCache == null) {
            allSvgaMsgCache = new HashMap<>();
        }
    }

    /**
     * Prefers the current user info and falls back to the cached account; mUserId stays empty if
     * neither exists, and it is only looked up while it is still empty.
     */
    private void initUserId() {
        if (TextUtils.isEmpty(mUserId)) {
            UserInfo2 user = UserRepository.getUserInfo();
            if (user == null) {
                AccountInfo cacheUser = UserRepository.getCachedUser();
                if (cacheUser != null) {
                    mUserId = cacheUser.userid;
                }
            } else {
                mUserId = user.userid;
            }
        }
    }

    public static SVGAMsgCacheHelper getInstance() {
        if (mSVGAMsgCacheHelper == null) {
            mSVGAMsgCacheHelper = new SVGAMsgCacheHelper();
        }
        return mSVGAMsgCacheHelper;
    }

    /**
     * 保存新的SVGAMsg
     *
     * @param sessionId 会话ID
     * @param msg       礼物消息
     */
    public void addNewSvgAnimMsg(String sessionId, GiftInfo msg) {
        if (TextUtils.isEmpty(sessionId) || msg == null) {
            return;
        }

        try {
            // For a known session, the message is appended to the list already stored in the map.
            if (allSvgaMsgCache.containsKey(sessionId)) {
                for (Map.Entry<String, List<GiftInfo>> entry : allSvgaMsgCache.entrySet()) {
                    if (sessionId.equals(entry.getKey())) {
                        List<GiftInfo> svgaMsgList = entry.getValue();
                        if (svgaMsgList == null) {
                            svgaMsgList = new ArrayList<>();
                        }
                        svgaMsgList.add(msg);
                    }
                }
            } else {
                // For a new session, a list holding only this message is stored.
                List<GiftInfo> svgaMsgList = new ArrayList<>();
                svgaMsgList.add(msg);
                allSvgaMsgCache.put(sessionId, svgaMsgList);
            }
        } catch (Exception e) {
            // Any exception is logged, and the message is not queued.
            Log.e(SVGAMsgCacheHelper.class.toString(), e.getMessage());
        }
    }

    /**
     * 获得并移除该会话缓存的所有SVGAMsg
     *
     * @param sessionId 会话ID
     * @return 缓存的SVGAMsg，没有则为null
     */
    public List<GiftInfo> getSVGAMsgCache(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return null;
        }

        // Removing the entry while returning it hands each batch out once; a second call for the
        // same session returns null until new messages are added.
        Iterator<Map.Entry<String, List<GiftInfo>>> iterator = allSvgaMsgCache.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<GiftInfo>> entry = iterator.next();
            if (sessionId.equals(entry.getKey())) {
                List<GiftInfo> svgaList = entry.getValue();
                iterator.remove();
                allSvgaMsgCache.remove(sessionId);
                return svgaList;
            }
        }
        return null;
    }

    /**
     * 保存还没有播放的SVGAMsg,并销毁
     */
    public void saveAndDestroy() {
        try {
            // The user id is resolved again in case it was unknown at construction; if it is still
            // empty, nothing is saved.
            initUserId();
            if (!TextUtils.isEmpty(mUserId)) {
                // The map is written as JSON under "svga" followed by the id, so user id 42 is
                // stored under the key "svga42".
                PropertiesUtil.getInstance().setString(String.format("svga%s", mUserId), GsonUtils.toJson(allSvgaMsgCache));
            }
        } catch (Exception e) {
            Log.e(SVGAMsgCacheHelper.class.toString(), e.getMessage());
        }

        // State and the singleton are cleared even if saving failed, so the next getInstance
        // builds and loads a fresh helper.
        mUserId = null;
        allSvgaMsgCache = null;
        mSVGAMsgCacheHelper = null;
    }
}
