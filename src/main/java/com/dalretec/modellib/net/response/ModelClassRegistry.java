/*
 * Holds two fixed lists of model classes and answers whether a given class is in one of them. Both
 * lists are filled once in static initializers and nothing here changes them afterwards, so
 * registering a new model means editing those blocks.
 */
package com.dalretec.modellib.net.response;

import com.dalretec.modellib.data.model.AccountInfo2;
import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.OrderResult;
import com.dalretec.modellib.data.model.QuickBuyList;
import com.dalretec.modellib.data.model.RedPacketDetail;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.ShopItemList;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.data.model.UserListResponse;
import com.dalretec.modellib.data.model.live.LiveDetail;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveListResponse;
import com.dalretec.modellib.data.model.live.LiveMicListResponse;
import com.dalretec.modellib.data.model.live.LiveRoomListResponse;
import com.dalretec.modellib.data.model.live.LiveRoomResponse;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册model类class
 */
public class ModelClassRegistry {

    /**
     * Classes in this list make isListClass return true; none of them also appears in
     * plainClasses.
     */
    private static List<Class> listClasses;

    static {
        listClasses = new ArrayList<>();
        listClasses.add(SearchResult.class);
        listClasses.add(AccountInfo2.class);
        listClasses.add(LiveRoomListResponse.class);
        listClasses.add(LiveInitResult.class);
        listClasses.add(StartLiveResult.class);
        listClasses.add(LiveRoomResult.class);
        listClasses.add(LiveDetail.class);
        listClasses.add(LiveRoomResponse.class);
        listClasses.add(LiveMicListResponse.class);
        listClasses.add(LiveListResponse.class);
        listClasses.add(ShopItemList.class);
        listClasses.add(QuickBuyList.class);
    }

    /**
     * Classes in this list make isPlainClass return true; a class in neither list gets false from
     * both checks.
     */
    private static List<Class> plainClasses;

    static {
        plainClasses = new ArrayList<>();
        plainClasses.add(UserListResponse.class);
        plainClasses.add(AccountInfo3.class);
        plainClasses.add(RedPacketDetail.class);
        plainClasses.add(ErrorDialogInfo.class);
        plainClasses.add(UpgradeInfo.class);
        plainClasses.add(OrderResult.class);
        plainClasses.add(SystemSettings.class);
    }

    /**
     * contains compares Class objects by equality, which for classes is identity, so a subclass of
     * a listed model returns false. The check is a linear search over the twelve entries.
     */
    public static boolean isListClass(Class cls) {
        return listClasses.contains(cls);
    }

    /**
     * Linear search over the seven classes registered above.
     */
    public static boolean isPlainClass(Class cls) {
        return plainClasses.contains(cls);
    }
}
