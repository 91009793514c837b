package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.AccountInfo2;
import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.BannerInfoGallery;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;
import com.dalretec.modellib.data.model.FeeRate;
import com.dalretec.modellib.data.model.FeeRate2;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.Friend2;
import com.dalretec.modellib.data.model.FriendCharm;
import com.dalretec.modellib.data.model.FriendRealmProxy;
import com.dalretec.modellib.data.model.FriendTag;
import com.dalretec.modellib.data.model.FriendTuhao;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GrowingInfo;
import com.dalretec.modellib.data.model.GuardStats;
import com.dalretec.modellib.data.model.GuardianIcon;
import com.dalretec.modellib.data.model.HomeConfig;
import com.dalretec.modellib.data.model.IconEntry;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.LabelInfo;
import com.dalretec.modellib.data.model.LiveBanner;
import com.dalretec.modellib.data.model.MedalModel;
import com.dalretec.modellib.data.model.MedalsInfo;
import com.dalretec.modellib.data.model.MyAccountWithdraw;
import com.dalretec.modellib.data.model.PlacementSenduser;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.Product2;
import com.dalretec.modellib.data.model.PronConfig;
import com.dalretec.modellib.data.model.QuickBuyList;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.ShowConfig;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.TabItem;
import com.dalretec.modellib.data.model.TeamMsgContent;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.data.model.UrlResult;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.UserInfoCharm;
import com.dalretec.modellib.data.model.UserInfoGuardian;
import com.dalretec.modellib.data.model.UserInfoTag;
import com.dalretec.modellib.data.model.UserInfoTuhao;
import com.dalretec.modellib.data.model.UserManagerInfo;
import com.dalretec.modellib.data.model.VideoConfig;
import com.dalretec.modellib.data.model.dynamic.BlogList;
import com.dalretec.modellib.data.model.dynamic.DynamicInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.data.model.live.AnchorInfo;
import com.dalretec.modellib.data.model.live.LiveAdInfo;
import com.dalretec.modellib.data.model.live.PkUserInfo;
import com.dalretec.modellib.data.model.msg.BubbleMsgInfo;
import com.dalretec.modellib.data.model.msg.BubbleMsgWrapper;
import com.dalretec.modellib.data.model.msg.MsgDatas;
import com.dalretec.modellib.data.model.msg.SendMsgBtnInfo;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes every per-model operation to the static helpers of one class, chosen by exact class
 * equality. Each method repeats the same list of branches, so a model added to or removed from
 * MODEL_CLASSES has to be added to or removed from every method here. Otherwise that class falls
 * through to getMissingProxyClassException in the methods that were missed.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of model classes this module declares. getModelClasses returns this same
     * instance on every call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 62 matches the number of add calls below. With the default 0.75
        // load factor, the set still grows once during filling, so the number is only a sizing
        // hint and not a limit.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(62);
        modelClasses.add(LiveBanner.class);
        modelClasses.add(BannerInfoGallery.class);
        modelClasses.add(ButtonInfo.class);
        modelClasses.add(ChatRequest.class);
        modelClasses.add(ChatRequest_Chatcell.class);
        modelClasses.add(ChatRequest_Chatcell_CellFrom.class);
        modelClasses.add(ChatRequest_Chatcell_CellTo.class);
        modelClasses.add(ChatRequest_Guardian.class);
        modelClasses.add(ChatRequest_SendMsg.class);
        modelClasses.add(ChatRequest_SendMsg_Button.class);
        modelClasses.add(DynamicInfo.class);
        modelClasses.add(DynamicModel.class);
        modelClasses.add(BlogList.class);
        modelClasses.add(FeeRate.class);
        modelClasses.add(Friend2.class);
        modelClasses.add(FriendCharm.class);
        modelClasses.add(FriendTag.class);
        modelClasses.add(FriendTuhao.class);
        modelClasses.add(Gift.class);
        modelClasses.add(HomeConfig.class);
        modelClasses.add(ShowConfig.class);
        modelClasses.add(VideoConfig.class);
        modelClasses.add(PronConfig.class);
        modelClasses.add(IconEntry.class);
        modelClasses.add(IconImage.class);
        modelClasses.add(Product2.class);
        modelClasses.add(TabItem.class);
        modelClasses.add(UpgradeInfo.class);
        modelClasses.add(LabelInfo.class);
        modelClasses.add(AnchorInfo.class);
        modelClasses.add(LiveAdInfo.class);
        modelClasses.add(PkUserInfo.class);
        modelClasses.add(AccountInfo.class);
        modelClasses.add(MedalModel.class);
        modelClasses.add(MedalsInfo.class);
        modelClasses.add(MsgDatas.class);
        modelClasses.add(SendMsgBtnInfo.class);
        modelClasses.add(SendMsgInfo.class);
        modelClasses.add(BubbleMsgWrapper.class);
        modelClasses.add(BubbleMsgInfo.class);
        modelClasses.add(FeeRate2.class);
        modelClasses.add(AccountInfo2.class);
        modelClasses.add(FriendRealmProxy.class);
        modelClasses.add(AccountInfo3.class);
        modelClasses.add(MyAccountWithdraw.class);
        modelClasses.add(PlacementSenduser.class);
        modelClasses.add(Product.class);
        modelClasses.add(QuickBuyList.class);
        modelClasses.add(SearchResult.class);
        modelClasses.add(SystemSettings.class);
        modelClasses.add(TeamMsgContent.class);
        modelClasses.add(UrlResult.class);
        modelClasses.add(UserInfo2.class);
        modelClasses.add(UserInfoCharm.class);
        modelClasses.add(GrowingInfo.class);
        modelClasses.add(UserInfoGuardian.class);
        modelClasses.add(GuardianIcon.class);
        modelClasses.add(GuardStats.class);
        modelClasses.add(Friend.class);
        modelClasses.add(UserInfoTag.class);
        modelClasses.add(UserInfoTuhao.class);
        modelClasses.add(UserManagerInfo.class);
        // Wrapped read-only so that a caller of getModelClasses cannot add or remove classes from
        // the schema at run time. Any change has to go through the static block above.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity hint of 62 again matches the number of put calls that follow.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(62);
        infoMap.put(LiveBanner.class, b.getExpectedObjectSchemaInfo());
        infoMap.put(BannerInfoGallery.class, d.getExpectedObjectSchemaInfo());
        infoMap.put(ButtonInfo.class, ButtonInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest.class, ChatRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_Chatcell.class, ChatRequest_ChatcellRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_Chatcell_CellFrom.class, ChatRequest_Chatcell_CellFromRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_Chatcell_CellTo.class, ChatRequest_Chatcell_CellToRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_Guardian.class, ChatRequest_GuardianRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_SendMsg.class, ChatRequest_SendMsgRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_SendMsg_Button.class, ChatRequest_SendMsg_ButtonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DynamicInfo.class, w.getExpectedObjectSchemaInfo());
        infoMap.put(DynamicModel.class, DynamicModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BlogList.class, ab.getExpectedObjectSchemaInfo());
        infoMap.put(FeeRate.class, ad.getExpectedObjectSchemaInfo());
        infoMap.put(Friend2.class, ag.getExpectedObjectSchemaInfo());
        infoMap.put(FriendCharm.class, ai.getExpectedObjectSchemaInfo());
        infoMap.put(FriendTag.class, ak.getExpectedObjectSchemaInfo());
        infoMap.put(FriendTuhao.class, am.getExpectedObjectSchemaInfo());
        infoMap.put(Gift.class, ao.getExpectedObjectSchemaInfo());
        infoMap.put(HomeConfig.class, as.getExpectedObjectSchemaInfo());
        infoMap.put(ShowConfig.class, au.getExpectedObjectSchemaInfo());
        infoMap.put(VideoConfig.class, aw.getExpectedObjectSchemaInfo());
        infoMap.put(PronConfig.class, ay.getExpectedObjectSchemaInfo());
        infoMap.put(IconEntry.class, ba.getExpectedObjectSchemaInfo());
        infoMap.put(IconImage.class, bc.getExpectedObjectSchemaInfo());
        infoMap.put(Product2.class, be.getExpectedObjectSchemaInfo());
        infoMap.put(TabItem.class, bg.getExpectedObjectSchemaInfo());
        infoMap.put(UpgradeInfo.class, bi.getExpectedObjectSchemaInfo());
        infoMap.put(LabelInfo.class, bk.getExpectedObjectSchemaInfo());
        infoMap.put(AnchorInfo.class, AnchorInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LiveAdInfo.class, LiveAdInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PkUserInfo.class, PkUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AccountInfo.class, bn.getExpectedObjectSchemaInfo());
        infoMap.put(MedalModel.class, br.getExpectedObjectSchemaInfo());
        infoMap.put(MedalsInfo.class, bt.getExpectedObjectSchemaInfo());
        infoMap.put(MsgDatas.class, r.getExpectedObjectSchemaInfo());
        infoMap.put(SendMsgBtnInfo.class, SendMsgBtnInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SendMsgInfo.class, SendMsgInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BubbleMsgWrapper.class, dt.getExpectedObjectSchemaInfo());
        infoMap.put(BubbleMsgInfo.class, dx.getExpectedObjectSchemaInfo());
        infoMap.put(FeeRate2.class, bv.getExpectedObjectSchemaInfo());
        infoMap.put(AccountInfo2.class, bx.getExpectedObjectSchemaInfo());
        infoMap.put(FriendRealmProxy.class, bz.getExpectedObjectSchemaInfo());
        infoMap.put(AccountInfo3.class, ce.getExpectedObjectSchemaInfo());
        infoMap.put(MyAccountWithdraw.class, cg.getExpectedObjectSchemaInfo());
        infoMap.put(PlacementSenduser.class, co.getExpectedObjectSchemaInfo());
        infoMap.put(Product.class, ProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(QuickBuyList.class, ct.getExpectedObjectSchemaInfo());
        infoMap.put(SearchResult.class, dm.getExpectedObjectSchemaInfo());
        infoMap.put(SystemSettings.class, dr.getExpectedObjectSchemaInfo());
        infoMap.put(TeamMsgContent.class, dv.getExpectedObjectSchemaInfo());
        infoMap.put(UrlResult.class, dz.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfo2.class, eb.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfoCharm.class, ed.getExpectedObjectSchemaInfo());
        infoMap.put(GrowingInfo.class, ef.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfoGuardian.class, eh.getExpectedObjectSchemaInfo());
        infoMap.put(GuardianIcon.class, ej.getExpectedObjectSchemaInfo());
        infoMap.put(GuardStats.class, el.getExpectedObjectSchemaInfo());
        infoMap.put(Friend.class, en.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfoTag.class, ep.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfoTuhao.class, er.getExpectedObjectSchemaInfo());
        infoMap.put(UserManagerInfo.class, et.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo columnInfo) {
        // Runs before any branch, so a rejected class never reaches a helper.
        checkClass(clazz);

        // The test is exact equality, not assignability. A subclass of a model class matches no
        // branch and ends at the throw below.
        if (clazz.equals(LiveBanner.class)) {
            return b.createColumnInfo(columnInfo);
        }
        if (clazz.equals(BannerInfoGallery.class)) {
            return d.createColumnInfo(columnInfo);
        }
        if (clazz.equals(ButtonInfo.class)) {
            return ButtonInfoRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(ChatRequest.class)) {
            return ChatRequestRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(ChatRequest_Chatcell.class)) {
            return ChatRequest_ChatcellRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return ChatRequest_Chatcell_CellFromRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return ChatRequest_Chatcell_CellToRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(ChatRequest_Guardian.class)) {
            return ChatRequest_GuardianRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(ChatRequest_SendMsg.class)) {
            return ChatRequest_SendMsgRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return ChatRequest_SendMsg_ButtonRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(DynamicInfo.class)) {
            return w.createColumnInfo(columnInfo);
        }
        if (clazz.equals(DynamicModel.class)) {
            return DynamicModelRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(BlogList.class)) {
            return ab.createColumnInfo(columnInfo);
        }
        if (clazz.equals(FeeRate.class)) {
            return ad.createColumnInfo(columnInfo);
        }
        if (clazz.equals(Friend2.class)) {
            return ag.createColumnInfo(columnInfo);
        }
        if (clazz.equals(FriendCharm.class)) {
            return ai.createColumnInfo(columnInfo);
        }
        if (clazz.equals(FriendTag.class)) {
            return ak.createColumnInfo(columnInfo);
        }
        if (clazz.equals(FriendTuhao.class)) {
            return am.createColumnInfo(columnInfo);
        }
        if (clazz.equals(Gift.class)) {
            return ao.createColumnInfo(columnInfo);
        }
        if (clazz.equals(HomeConfig.class)) {
            return as.createColumnInfo(columnInfo);
        }
        if (clazz.equals(ShowConfig.class)) {
            return au.createColumnInfo(columnInfo);
        }
        if (clazz.equals(VideoConfig.class)) {
            return aw.createColumnInfo(columnInfo);
        }
        if (clazz.equals(PronConfig.class)) {
            return ay.createColumnInfo(columnInfo);
        }
        if (clazz.equals(IconEntry.class)) {
            return ba.createColumnInfo(columnInfo);
        }
        if (clazz.equals(IconImage.class)) {
            return bc.createColumnInfo(columnInfo);
        }
        if (clazz.equals(Product2.class)) {
            return be.createColumnInfo(columnInfo);
        }
        if (clazz.equals(TabItem.class)) {
            return bg.createColumnInfo(columnInfo);
        }
        if (clazz.equals(UpgradeInfo.class)) {
            return bi.createColumnInfo(columnInfo);
        }
        if (clazz.equals(LabelInfo.class)) {
            return bk.createColumnInfo(columnInfo);
        }
        if (clazz.equals(AnchorInfo.class)) {
            return AnchorInfoRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(LiveAdInfo.class)) {
            return LiveAdInfoRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(PkUserInfo.class)) {
            return PkUserInfoRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(AccountInfo.class)) {
            return bn.createColumnInfo(columnInfo);
        }
        if (clazz.equals(MedalModel.class)) {
            return br.createColumnInfo(columnInfo);
        }
        if (clazz.equals(MedalsInfo.class)) {
            return bt.createColumnInfo(columnInfo);
        }
        if (clazz.equals(MsgDatas.class)) {
            return r.createColumnInfo(columnInfo);
        }
        if (clazz.equals(SendMsgBtnInfo.class)) {
            return SendMsgBtnInfoRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(SendMsgInfo.class)) {
            return SendMsgInfoRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(BubbleMsgWrapper.class)) {
            return dt.createColumnInfo(columnInfo);
        }
        if (clazz.equals(BubbleMsgInfo.class)) {
            return dx.createColumnInfo(columnInfo);
        }
        if (clazz.equals(FeeRate2.class)) {
            return bv.createColumnInfo(columnInfo);
        }
        if (clazz.equals(AccountInfo2.class)) {
            return bx.createColumnInfo(columnInfo);
        }
        if (clazz.equals(FriendRealmProxy.class)) {
            return bz.createColumnInfo(columnInfo);
        }
        if (clazz.equals(AccountInfo3.class)) {
            return ce.createColumnInfo(columnInfo);
        }
        if (clazz.equals(MyAccountWithdraw.class)) {
            return cg.createColumnInfo(columnInfo);
        }
        if (clazz.equals(PlacementSenduser.class)) {
            return co.createColumnInfo(columnInfo);
        }
        if (clazz.equals(Product.class)) {
            return ProductRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(QuickBuyList.class)) {
            return ct.createColumnInfo(columnInfo);
        }
        if (clazz.equals(SearchResult.class)) {
            return dm.createColumnInfo(columnInfo);
        }
        if (clazz.equals(SystemSettings.class)) {
            return dr.createColumnInfo(columnInfo);
        }
        if (clazz.equals(TeamMsgContent.class)) {
            return dv.createColumnInfo(columnInfo);
        }
        if (clazz.equals(UrlResult.class)) {
            return dz.createColumnInfo(columnInfo);
        }
        if (clazz.equals(UserInfo2.class)) {
            return eb.createColumnInfo(columnInfo);
        }
        if (clazz.equals(UserInfoCharm.class)) {
            return ed.createColumnInfo(columnInfo);
        }
        if (clazz.equals(GrowingInfo.class)) {
            return ef.createColumnInfo(columnInfo);
        }
        if (clazz.equals(UserInfoGuardian.class)) {
            return eh.createColumnInfo(columnInfo);
        }
        if (clazz.equals(GuardianIcon.class)) {
            return ej.createColumnInfo(columnInfo);
        }
        if (clazz.equals(GuardStats.class)) {
            return el.createColumnInfo(columnInfo);
        }
        if (clazz.equals(Friend.class)) {
            return en.createColumnInfo(columnInfo);
        }
        if (clazz.equals(UserInfoTag.class)) {
            return ep.createColumnInfo(columnInfo);
        }
        if (clazz.equals(UserInfoTuhao.class)) {
            return er.createColumnInfo(columnInfo);
        }
        if (clazz.equals(UserManagerInfo.class)) {
            return et.createColumnInfo(columnInfo);
        }
        // Reached only when the class passes checkClass but has no branch here. A class listed in
        // MODEL_CLASSES but missing from this chain lands here.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // Checked first, so an unknown class fails before any branch is tried.
        checkClass(clazz);

        if (clazz.equals(LiveBanner.class)) {
            return b.getFieldNames();
        } else if (clazz.equals(BannerInfoGallery.class)) {
            return d.getFieldNames();
        } else if (clazz.equals(ButtonInfo.class)) {
            return ButtonInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest.class)) {
            return ChatRequestRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return ChatRequest_ChatcellRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return ChatRequest_Chatcell_CellFromRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return ChatRequest_Chatcell_CellToRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return ChatRequest_GuardianRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return ChatRequest_SendMsgRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return ChatRequest_SendMsg_ButtonRealmProxy.getFieldNames();
        } else if (clazz.equals(DynamicInfo.class)) {
            return w.getFieldNames();
        } else if (clazz.equals(DynamicModel.class)) {
            return DynamicModelRealmProxy.getFieldNames();
        } else if (clazz.equals(BlogList.class)) {
            return ab.getFieldNames();
        } else if (clazz.equals(FeeRate.class)) {
            return ad.getFieldNames();
        } else if (clazz.equals(Friend2.class)) {
            return ag.getFieldNames();
        } else if (clazz.equals(FriendCharm.class)) {
            return ai.getFieldNames();
        } else if (clazz.equals(FriendTag.class)) {
            return ak.getFieldNames();
        } else if (clazz.equals(FriendTuhao.class)) {
            return am.getFieldNames();
        } else if (clazz.equals(Gift.class)) {
            return ao.getFieldNames();
        } else if (clazz.equals(HomeConfig.class)) {
            return as.getFieldNames();
        } else if (clazz.equals(ShowConfig.class)) {
            return au.getFieldNames();
        } else if (clazz.equals(VideoConfig.class)) {
            return aw.getFieldNames();
        } else if (clazz.equals(PronConfig.class)) {
            return ay.getFieldNames();
        } else if (clazz.equals(IconEntry.class)) {
            return ba.getFieldNames();
        } else if (clazz.equals(IconImage.class)) {
            return bc.getFieldNames();
        } else if (clazz.equals(Product2.class)) {
            return be.getFieldNames();
        } else if (clazz.equals(TabItem.class)) {
            return bg.getFieldNames();
        } else if (clazz.equals(UpgradeInfo.class)) {
            return bi.getFieldNames();
        } else if (clazz.equals(LabelInfo.class)) {
            return bk.getFieldNames();
        } else if (clazz.equals(AnchorInfo.class)) {
            return AnchorInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(LiveAdInfo.class)) {
            return LiveAdInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(PkUserInfo.class)) {
            return PkUserInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(AccountInfo.class)) {
            return bn.getFieldNames();
        } else if (clazz.equals(MedalModel.class)) {
            return br.getFieldNames();
        } else if (clazz.equals(MedalsInfo.class)) {
            return bt.getFieldNames();
        } else if (clazz.equals(MsgDatas.class)) {
            return r.getFieldNames();
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return SendMsgBtnInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(SendMsgInfo.class)) {
            return SendMsgInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(BubbleMsgWrapper.class)) {
            return dt.getFieldNames();
        } else if (clazz.equals(BubbleMsgInfo.class)) {
            return dx.getFieldNames();
        } else if (clazz.equals(FeeRate2.class)) {
            return bv.getFieldNames();
        } else if (clazz.equals(AccountInfo2.class)) {
            return bx.getFieldNames();
        } else if (clazz.equals(FriendRealmProxy.class)) {
            return bz.getFieldNames();
        } else if (clazz.equals(AccountInfo3.class)) {
            return ce.getFieldNames();
        } else if (clazz.equals(MyAccountWithdraw.class)) {
            return cg.getFieldNames();
        } else if (clazz.equals(PlacementSenduser.class)) {
            return co.getFieldNames();
        } else if (clazz.equals(Product.class)) {
            return ProductRealmProxy.getFieldNames();
        } else if (clazz.equals(QuickBuyList.class)) {
            return ct.getFieldNames();
        } else if (clazz.equals(SearchResult.class)) {
            return dm.getFieldNames();
        } else if (clazz.equals(SystemSettings.class)) {
            return dr.getFieldNames();
        } else if (clazz.equals(TeamMsgContent.class)) {
            return dv.getFieldNames();
        } else if (clazz.equals(UrlResult.class)) {
            return dz.getFieldNames();
        } else if (clazz.equals(UserInfo2.class)) {
            return eb.getFieldNames();
        } else if (clazz.equals(UserInfoCharm.class)) {
            return ed.getFieldNames();
        } else if (clazz.equals(GrowingInfo.class)) {
            return ef.getFieldNames();
        } else if (clazz.equals(UserInfoGuardian.class)) {
            return eh.getFieldNames();
        } else if (clazz.equals(GuardianIcon.class)) {
            return ej.getFieldNames();
        } else if (clazz.equals(GuardStats.class)) {
            return el.getFieldNames();
        } else if (clazz.equals(Friend.class)) {
            return en.getFieldNames();
        } else if (clazz.equals(UserInfoTag.class)) {
            return ep.getFieldNames();
        } else if (clazz.equals(UserInfoTuhao.class)) {
            return er.getFieldNames();
        } else if (clazz.equals(UserManagerInfo.class)) {
            return et.getFieldNames();
        } else {
            // A class that passes the check but has no branch here ends in this exception instead
            // of returning null.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String ar(Class<? extends RealmModel> clazz) {
        // The class is checked before dispatch, just as in the other lookups.
        checkClass(clazz);

        if (clazz.equals(LiveBanner.class)) {
            return b.UT();
        } else if (clazz.equals(BannerInfoGallery.class)) {
            return d.UT();
        } else if (clazz.equals(ButtonInfo.class)) {
            return ButtonInfoRealmProxy.UT();
        } else if (clazz.equals(ChatRequest.class)) {
            return ChatRequestRealmProxy.UT();
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return ChatRequest_ChatcellRealmProxy.UT();
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return ChatRequest_Chatcell_CellFromRealmProxy.UT();
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return ChatRequest_Chatcell_CellToRealmProxy.UT();
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return ChatRequest_GuardianRealmProxy.UT();
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return ChatRequest_SendMsgRealmProxy.UT();
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return ChatRequest_SendMsg_ButtonRealmProxy.UT();
        } else if (clazz.equals(DynamicInfo.class)) {
            return w.UT();
        } else if (clazz.equals(DynamicModel.class)) {
            return DynamicModelRealmProxy.UT();
        } else if (clazz.equals(BlogList.class)) {
            return ab.UT();
        } else if (clazz.equals(FeeRate.class)) {
            return ad.UT();
        } else if (clazz.equals(Friend2.class)) {
            return ag.UT();
        } else if (clazz.equals(FriendCharm.class)) {
            return ai.UT();
        } else if (clazz.equals(FriendTag.class)) {
            return ak.UT();
        } else if (clazz.equals(FriendTuhao.class)) {
            return am.UT();
        } else if (clazz.equals(Gift.class)) {
            return ao.UT();
        } else if (clazz.equals(HomeConfig.class)) {
            return as.UT();
        } else if (clazz.equals(ShowConfig.class)) {
            return au.UT();
        } else if (clazz.equals(VideoConfig.class)) {
            return aw.UT();
        } else if (clazz.equals(PronConfig.class)) {
            return ay.UT();
        } else if (clazz.equals(IconEntry.class)) {
            return ba.UT();
        } else if (clazz.equals(IconImage.class)) {
            return bc.UT();
        } else if (clazz.equals(Product2.class)) {
            return be.UT();
        } else if (clazz.equals(TabItem.class)) {
            return bg.UT();
        } else if (clazz.equals(UpgradeInfo.class)) {
            return bi.UT();
        } else if (clazz.equals(LabelInfo.class)) {
            return bk.UT();
        } else if (clazz.equals(AnchorInfo.class)) {
            return AnchorInfoRealmProxy.UT();
        } else if (clazz.equals(LiveAdInfo.class)) {
            return LiveAdInfoRealmProxy.UT();
        } else if (clazz.equals(PkUserInfo.class)) {
            return PkUserInfoRealmProxy.UT();
        } else if (clazz.equals(AccountInfo.class)) {
            return bn.UT();
        } else if (clazz.equals(MedalModel.class)) {
            return br.UT();
        } else if (clazz.equals(MedalsInfo.class)) {
            return bt.UT();
        } else if (clazz.equals(MsgDatas.class)) {
            return r.UT();
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return SendMsgBtnInfoRealmProxy.UT();
        } else if (clazz.equals(SendMsgInfo.class)) {
            return SendMsgInfoRealmProxy.UT();
        } else if (clazz.equals(BubbleMsgWrapper.class)) {
            return dt.UT();
        } else if (clazz.equals(BubbleMsgInfo.class)) {
            return dx.UT();
        } else if (clazz.equals(FeeRate2.class)) {
            return bv.UT();
        } else if (clazz.equals(AccountInfo2.class)) {
            return bx.UT();
        } else if (clazz.equals(FriendRealmProxy.class)) {
            return bz.UT();
        } else if (clazz.equals(AccountInfo3.class)) {
            return ce.UT();
        } else if (clazz.equals(MyAccountWithdraw.class)) {
            return cg.UT();
        } else if (clazz.equals(PlacementSenduser.class)) {
            return co.UT();
        } else if (clazz.equals(Product.class)) {
            return ProductRealmProxy.UT();
        } else if (clazz.equals(QuickBuyList.class)) {
            return ct.UT();
        } else if (clazz.equals(SearchResult.class)) {
            return dm.UT();
        } else if (clazz.equals(SystemSettings.class)) {
            return dr.UT();
        } else if (clazz.equals(TeamMsgContent.class)) {
            return dv.UT();
        } else if (clazz.equals(UrlResult.class)) {
            return dz.UT();
        } else if (clazz.equals(UserInfo2.class)) {
            return eb.UT();
        } else if (clazz.equals(UserInfoCharm.class)) {
            return ed.UT();
        } else if (clazz.equals(GrowingInfo.class)) {
            return ef.UT();
        } else if (clazz.equals(UserInfoGuardian.class)) {
            return eh.UT();
        } else if (clazz.equals(GuardianIcon.class)) {
            return ej.UT();
        } else if (clazz.equals(GuardStats.class)) {
            return el.UT();
        } else if (clazz.equals(Friend.class)) {
            return en.UT();
        } else if (clazz.equals(UserInfoTag.class)) {
            return ep.UT();
        } else if (clazz.equals(UserInfoTuhao.class)) {
            return er.UT();
        } else if (clazz.equals(UserManagerInfo.class)) {
            return et.UT();
        } else {
            // Every unlisted class throws. The method never returns null for a missing class.
            throw getMissingProxyClassException(clazz);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is per thread, so parallel calls on other threads do not see each other's
        // row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before the constructor runs. Moving this
            // line after the new-expression would leave the object built against a context that
            // has not been set.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked inside the try block, so a rejected class still clears the context in
            // finally.
            checkClass(clazz);

            if (clazz.equals(LiveBanner.class)) {
                // clazz.cast fails at run time if a helper's type is not a subtype of the
                // requested model.
                return clazz.cast(new b());
            } else if (clazz.equals(BannerInfoGallery.class)) {
                return clazz.cast(new d());
            } else if (clazz.equals(ButtonInfo.class)) {
                return clazz.cast(new ButtonInfoRealmProxy());
            } else if (clazz.equals(ChatRequest.class)) {
                return clazz.cast(new ChatRequestRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                return clazz.cast(new ChatRequest_ChatcellRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                return clazz.cast(new ChatRequest_Chatcell_CellFromRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                return clazz.cast(new ChatRequest_Chatcell_CellToRealmProxy());
            } else if (clazz.equals(ChatRequest_Guardian.class)) {
                return clazz.cast(new ChatRequest_GuardianRealmProxy());
            } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                return clazz.cast(new ChatRequest_SendMsgRealmProxy());
            } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                return clazz.cast(new ChatRequest_SendMsg_ButtonRealmProxy());
            } else if (clazz.equals(DynamicInfo.class)) {
                return clazz.cast(new w());
            } else if (clazz.equals(DynamicModel.class)) {
                return clazz.cast(new DynamicModelRealmProxy());
            } else if (clazz.equals(BlogList.class)) {
                return clazz.cast(new ab());
            } else if (clazz.equals(FeeRate.class)) {
                return clazz.cast(new ad());
            } else if (clazz.equals(Friend2.class)) {
                return clazz.cast(new ag());
            } else if (clazz.equals(FriendCharm.class)) {
                return clazz.cast(new ai());
            } else if (clazz.equals(FriendTag.class)) {
                return clazz.cast(new ak());
            } else if (clazz.equals(FriendTuhao.class)) {
                return clazz.cast(new am());
            } else if (clazz.equals(Gift.class)) {
                return clazz.cast(new ao());
            } else if (clazz.equals(HomeConfig.class)) {
                return clazz.cast(new as());
            } else if (clazz.equals(ShowConfig.class)) {
                return clazz.cast(new au());
            } else if (clazz.equals(VideoConfig.class)) {
                return clazz.cast(new aw());
            } else if (clazz.equals(PronConfig.class)) {
                return clazz.cast(new ay());
            } else if (clazz.equals(IconEntry.class)) {
                return clazz.cast(new ba());
            } else if (clazz.equals(IconImage.class)) {
                return clazz.cast(new bc());
            } else if (clazz.equals(Product2.class)) {
                return clazz.cast(new be());
            } else if (clazz.equals(TabItem.class)) {
                return clazz.cast(new bg());
            } else if (clazz.equals(UpgradeInfo.class)) {
                return clazz.cast(new bi());
            } else if (clazz.equals(LabelInfo.class)) {
                return clazz.cast(new bk());
            } else if (clazz.equals(AnchorInfo.class)) {
                return clazz.cast(new AnchorInfoRealmProxy());
            } else if (clazz.equals(LiveAdInfo.class)) {
                return clazz.cast(new LiveAdInfoRealmProxy());
            } else if (clazz.equals(PkUserInfo.class)) {
                return clazz.cast(new PkUserInfoRealmProxy());
            } else if (clazz.equals(AccountInfo.class)) {
                return clazz.cast(new bn());
            } else if (clazz.equals(MedalModel.class)) {
                return clazz.cast(new br());
            } else if (clazz.equals(MedalsInfo.class)) {
                return clazz.cast(new bt());
            } else if (clazz.equals(MsgDatas.class)) {
                return clazz.cast(new r());
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                return clazz.cast(new SendMsgBtnInfoRealmProxy());
            } else if (clazz.equals(SendMsgInfo.class)) {
                return clazz.cast(new SendMsgInfoRealmProxy());
            } else if (clazz.equals(BubbleMsgWrapper.class)) {
                return clazz.cast(new dt());
            } else if (clazz.equals(BubbleMsgInfo.class)) {
                return clazz.cast(new dx());
            } else if (clazz.equals(FeeRate2.class)) {
                return clazz.cast(new bv());
            } else if (clazz.equals(AccountInfo2.class)) {
                return clazz.cast(new bx());
            } else if (clazz.equals(FriendRealmProxy.class)) {
                return clazz.cast(new bz());
            } else if (clazz.equals(AccountInfo3.class)) {
                return clazz.cast(new ce());
            } else if (clazz.equals(MyAccountWithdraw.class)) {
                return clazz.cast(new cg());
            } else if (clazz.equals(PlacementSenduser.class)) {
                return clazz.cast(new co());
            } else if (clazz.equals(Product.class)) {
                return clazz.cast(new ProductRealmProxy());
            } else if (clazz.equals(QuickBuyList.class)) {
                return clazz.cast(new ct());
            } else if (clazz.equals(SearchResult.class)) {
                return clazz.cast(new dm());
            } else if (clazz.equals(SystemSettings.class)) {
                return clazz.cast(new dr());
            } else if (clazz.equals(TeamMsgContent.class)) {
                return clazz.cast(new dv());
            } else if (clazz.equals(UrlResult.class)) {
                return clazz.cast(new dz());
            } else if (clazz.equals(UserInfo2.class)) {
                return clazz.cast(new eb());
            } else if (clazz.equals(UserInfoCharm.class)) {
                return clazz.cast(new ed());
            } else if (clazz.equals(GrowingInfo.class)) {
                return clazz.cast(new ef());
            } else if (clazz.equals(UserInfoGuardian.class)) {
                return clazz.cast(new eh());
            } else if (clazz.equals(GuardianIcon.class)) {
                return clazz.cast(new ej());
            } else if (clazz.equals(GuardStats.class)) {
                return clazz.cast(new el());
            } else if (clazz.equals(Friend.class)) {
                return clazz.cast(new en());
            } else if (clazz.equals(UserInfoTag.class)) {
                return clazz.cast(new ep());
            } else if (clazz.equals(UserInfoTuhao.class)) {
                return clazz.cast(new er());
            } else if (clazz.equals(UserManagerInfo.class)) {
                return clazz.cast(new et());
            } else {
                // The context set above is still cleared by finally when this throws.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Always cleared, on both success and exception. Without this line, the next
            // newInstance on the same thread could read a stale row or realm.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }


    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>)((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Because clazz comes from the object's runtime type, no checkClass call happens here. An
        // unlisted type reaches the throw at the end.
        if (clazz.equals(LiveBanner.class)) {
            return clazz.cast(b.copyOrUpdate(realm, (LiveBanner) obj, update, cache));
        } else if (clazz.equals(BannerInfoGallery.class)) {
            return clazz.cast(d.copyOrUpdate(realm, (BannerInfoGallery) obj, update, cache));
        } else if (clazz.equals(ButtonInfo.class)) {
            return clazz.cast(ButtonInfoRealmProxy.copyOrUpdate(realm, (ButtonInfo) obj, update, cache));
        } else if (clazz.equals(ChatRequest.class)) {
            return clazz.cast(ChatRequestRealmProxy.copyOrUpdate(realm, (ChatRequest) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return clazz.cast(ChatRequest_ChatcellRealmProxy.copyOrUpdate(realm, (ChatRequest_Chatcell) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.copyOrUpdate(realm, (ChatRequest_Chatcell_CellFrom) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.copyOrUpdate(realm, (ChatRequest_Chatcell_CellTo) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return clazz.cast(ChatRequest_GuardianRealmProxy.copyOrUpdate(realm, (ChatRequest_Guardian) obj, update, cache));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return clazz.cast(ChatRequest_SendMsgRealmProxy.copyOrUpdate(realm, (ChatRequest_SendMsg) obj, update, cache));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.copyOrUpdate(realm, (ChatRequest_SendMsg_Button) obj, update, cache));
        } else if (clazz.equals(DynamicInfo.class)) {
            return clazz.cast(w.copyOrUpdate(realm, (DynamicInfo) obj, update, cache));
        } else if (clazz.equals(DynamicModel.class)) {
            return clazz.cast(DynamicModelRealmProxy.copyOrUpdate(realm, (DynamicModel) obj, update, cache));
        } else if (clazz.equals(BlogList.class)) {
            return clazz.cast(ab.copyOrUpdate(realm, (BlogList) obj, update, cache));
        } else if (clazz.equals(FeeRate.class)) {
            return clazz.cast(ad.copyOrUpdate(realm, (FeeRate) obj, update, cache));
        } else if (clazz.equals(Friend2.class)) {
            return clazz.cast(ag.copyOrUpdate(realm, (Friend2) obj, update, cache));
        } else if (clazz.equals(FriendCharm.class)) {
            return clazz.cast(ai.copyOrUpdate(realm, (FriendCharm) obj, update, cache));
        } else if (clazz.equals(FriendTag.class)) {
            return clazz.cast(ak.copyOrUpdate(realm, (FriendTag) obj, update, cache));
        } else if (clazz.equals(FriendTuhao.class)) {
            return clazz.cast(am.copyOrUpdate(realm, (FriendTuhao) obj, update, cache));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(ao.copyOrUpdate(realm, (Gift) obj, update, cache));
        } else if (clazz.equals(HomeConfig.class)) {
            return clazz.cast(as.copyOrUpdate(realm, (HomeConfig) obj, update, cache));
        } else if (clazz.equals(ShowConfig.class)) {
            return clazz.cast(au.copyOrUpdate(realm, (ShowConfig) obj, update, cache));
        } else if (clazz.equals(VideoConfig.class)) {
            return clazz.cast(aw.copyOrUpdate(realm, (VideoConfig) obj, update, cache));
        } else if (clazz.equals(PronConfig.class)) {
            return clazz.cast(ay.copyOrUpdate(realm, (PronConfig) obj, update, cache));
        } else if (clazz.equals(IconEntry.class)) {
            return clazz.cast(ba.copyOrUpdate(realm, (IconEntry) obj, update, cache));
        } else if (clazz.equals(IconImage.class)) {
            return clazz.cast(bc.copyOrUpdate(realm, (IconImage) obj, update, cache));
        } else if (clazz.equals(Product2.class)) {
            return clazz.cast(be.copyOrUpdate(realm, (Product2) obj, update, cache));
        } else if (clazz.equals(TabItem.class)) {
            return clazz.cast(bg.copyOrUpdate(realm, (TabItem) obj, update, cache));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return clazz.cast(bi.copyOrUpdate(realm, (UpgradeInfo) obj, update, cache));
        } else if (clazz.equals(LabelInfo.class)) {
            return clazz.cast(bk.copyOrUpdate(realm, (LabelInfo) obj, update, cache));
        } else if (clazz.equals(AnchorInfo.class)) {
            return clazz.cast(AnchorInfoRealmProxy.copyOrUpdate(realm, (AnchorInfo) obj, update, cache));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(LiveAdInfoRealmProxy.copyOrUpdate(realm, (LiveAdInfo) obj, update, cache));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(PkUserInfoRealmProxy.copyOrUpdate(realm, (PkUserInfo) obj, update, cache));
        } else if (clazz.equals(AccountInfo.class)) {
            return clazz.cast(bn.copyOrUpdate(realm, (AccountInfo) obj, update, cache));
        } else if (clazz.equals(MedalModel.class)) {
            return clazz.cast(br.copyOrUpdate(realm, (MedalModel) obj, update, cache));
        } else if (clazz.equals(MedalsInfo.class)) {
            return clazz.cast(bt.copyOrUpdate(realm, (MedalsInfo) obj, update, cache));
        } else if (clazz.equals(MsgDatas.class)) {
            return clazz.cast(r.copyOrUpdate(realm, (MsgDatas) obj, update, cache));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(SendMsgBtnInfoRealmProxy.copyOrUpdate(realm, (SendMsgBtnInfo) obj, update, cache));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(SendMsgInfoRealmProxy.copyOrUpdate(realm, (SendMsgInfo) obj, update, cache));
        } else if (clazz.equals(BubbleMsgWrapper.class)) {
            return clazz.cast(dt.copyOrUpdate(realm, (BubbleMsgWrapper) obj, update, cache));
        } else if (clazz.equals(BubbleMsgInfo.class)) {
            return clazz.cast(dx.copyOrUpdate(realm, (BubbleMsgInfo) obj, update, cache));
        } else if (clazz.equals(FeeRate2.class)) {
            return clazz.cast(bv.copyOrUpdate(realm, (FeeRate2) obj, update, cache));
        } else if (clazz.equals(AccountInfo2.class)) {
            return clazz.cast(bx.copyOrUpdate(realm, (AccountInfo2) obj, update, cache));
        } else if (clazz.equals(FriendRealmProxy.class)) {
            return clazz.cast(bz.copyOrUpdate(realm, (FriendRealmProxy) obj, update, cache));
        } else if (clazz.equals(AccountInfo3.class)) {
            return clazz.cast(ce.copyOrUpdate(realm, (AccountInfo3) obj, update, cache));
        } else if (clazz.equals(MyAccountWithdraw.class)) {
            return clazz.cast(cg.copyOrUpdate(realm, (MyAccountWithdraw) obj, update, cache));
        } else if (clazz.equals(PlacementSenduser.class)) {
            return clazz.cast(co.copyOrUpdate(realm, (PlacementSenduser) obj, update, cache));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(ProductRealmProxy.copyOrUpdate(realm, (Product) obj, update, cache));
        } else if (clazz.equals(QuickBuyList.class)) {
            return clazz.cast(ct.copyOrUpdate(realm, (QuickBuyList) obj, update, cache));
        } else if (clazz.equals(SearchResult.class)) {
            return clazz.cast(dm.copyOrUpdate(realm, (SearchResult) obj, update, cache));
        } else if (clazz.equals(SystemSettings.class)) {
            return clazz.cast(dr.copyOrUpdate(realm, (SystemSettings) obj, update, cache));
        } else if (clazz.equals(TeamMsgContent.class)) {
            return clazz.cast(dv.copyOrUpdate(realm, (TeamMsgContent) obj, update, cache));
        } else if (clazz.equals(UrlResult.class)) {
            return clazz.cast(dz.copyOrUpdate(realm, (UrlResult) obj, update, cache));
        } else if (clazz.equals(UserInfo2.class)) {
            return clazz.cast(eb.copyOrUpdate(realm, (UserInfo2) obj, update, cache));
        } else if (clazz.equals(UserInfoCharm.class)) {
            return clazz.cast(ed.copyOrUpdate(realm, (UserInfoCharm) obj, update, cache));
        } else if (clazz.equals(GrowingInfo.class)) {
            return clazz.cast(ef.copyOrUpdate(realm, (GrowingInfo) obj, update, cache));
        } else if (clazz.equals(UserInfoGuardian.class)) {
            return clazz.cast(eh.copyOrUpdate(realm, (UserInfoGuardian) obj, update, cache));
        } else if (clazz.equals(GuardianIcon.class)) {
            return clazz.cast(ej.copyOrUpdate(realm, (GuardianIcon) obj, update, cache));
        } else if (clazz.equals(GuardStats.class)) {
            return clazz.cast(el.copyOrUpdate(realm, (GuardStats) obj, update, cache));
        } else if (clazz.equals(Friend.class)) {
            return clazz.cast(en.copyOrUpdate(realm, (Friend) obj, update, cache));
        } else if (clazz.equals(UserInfoTag.class)) {
            return clazz.cast(ep.copyOrUpdate(realm, (UserInfoTag) obj, update, cache));
        } else if (clazz.equals(UserInfoTuhao.class)) {
            return clazz.cast(er.copyOrUpdate(realm, (UserInfoTuhao) obj, update, cache));
        } else if (clazz.equals(UserManagerInfo.class)) {
            return clazz.cast(et.copyOrUpdate(realm, (UserManagerInfo) obj, update, cache));
        } else {
            // Reached for any object whose resolved class is not listed above.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Dispatch uses the class resolved above, so a proxy is routed by its model superclass.
        if (clazz.equals(LiveBanner.class)) {
            b.insert(realm, (LiveBanner) object, cache);
        } else if (clazz.equals(BannerInfoGallery.class)) {
            d.insert(realm, (BannerInfoGallery) object, cache);
        } else if (clazz.equals(ButtonInfo.class)) {
            ButtonInfoRealmProxy.insert(realm, (ButtonInfo) object, cache);
        } else if (clazz.equals(ChatRequest.class)) {
            ChatRequestRealmProxy.insert(realm, (ChatRequest) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            ChatRequest_ChatcellRealmProxy.insert(realm, (ChatRequest_Chatcell) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, (ChatRequest_Chatcell_CellFrom) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            ChatRequest_Chatcell_CellToRealmProxy.insert(realm, (ChatRequest_Chatcell_CellTo) object, cache);
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            ChatRequest_GuardianRealmProxy.insert(realm, (ChatRequest_Guardian) object, cache);
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            ChatRequest_SendMsgRealmProxy.insert(realm, (ChatRequest_SendMsg) object, cache);
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, (ChatRequest_SendMsg_Button) object, cache);
        } else if (clazz.equals(DynamicInfo.class)) {
            w.insert(realm, (DynamicInfo) object, cache);
        } else if (clazz.equals(DynamicModel.class)) {
            DynamicModelRealmProxy.insert(realm, (DynamicModel) object, cache);
        } else if (clazz.equals(BlogList.class)) {
            ab.insert(realm, (BlogList) object, cache);
        } else if (clazz.equals(FeeRate.class)) {
            ad.insert(realm, (FeeRate) object, cache);
        } else if (clazz.equals(Friend2.class)) {
            ag.insert(realm, (Friend2) object, cache);
        } else if (clazz.equals(FriendCharm.class)) {
            ai.insert(realm, (FriendCharm) object, cache);
        } else if (clazz.equals(FriendTag.class)) {
            ak.insert(realm, (FriendTag) object, cache);
        } else if (clazz.equals(FriendTuhao.class)) {
            am.insert(realm, (FriendTuhao) object, cache);
        } else if (clazz.equals(Gift.class)) {
            ao.insert(realm, (Gift) object, cache);
        } else if (clazz.equals(HomeConfig.class)) {
            as.insert(realm, (HomeConfig) object, cache);
        } else if (clazz.equals(ShowConfig.class)) {
            au.insert(realm, (ShowConfig) object, cache);
        } else if (clazz.equals(VideoConfig.class)) {
            aw.insert(realm, (VideoConfig) object, cache);
        } else if (clazz.equals(PronConfig.class)) {
            ay.insert(realm, (PronConfig) object, cache);
        } else if (clazz.equals(IconEntry.class)) {
            ba.insert(realm, (IconEntry) object, cache);
        } else if (clazz.equals(IconImage.class)) {
            bc.insert(realm, (IconImage) object, cache);
        } else if (clazz.equals(Product2.class)) {
            be.insert(realm, (Product2) object, cache);
        } else if (clazz.equals(TabItem.class)) {
            bg.insert(realm, (TabItem) object, cache);
        } else if (clazz.equals(UpgradeInfo.class)) {
            bi.insert(realm, (UpgradeInfo) object, cache);
        } else if (clazz.equals(LabelInfo.class)) {
            bk.insert(realm, (LabelInfo) object, cache);
        } else if (clazz.equals(AnchorInfo.class)) {
            AnchorInfoRealmProxy.insert(realm, (AnchorInfo) object, cache);
        } else if (clazz.equals(LiveAdInfo.class)) {
            LiveAdInfoRealmProxy.insert(realm, (LiveAdInfo) object, cache);
        } else if (clazz.equals(PkUserInfo.class)) {
            PkUserInfoRealmProxy.insert(realm, (PkUserInfo) object, cache);
        } else if (clazz.equals(AccountInfo.class)) {
            bn.insert(realm, (AccountInfo) object, cache);
        } else if (clazz.equals(MedalModel.class)) {
            br.insert(realm, (MedalModel) object, cache);
        } else if (clazz.equals(MedalsInfo.class)) {
            bt.insert(realm, (MedalsInfo) object, cache);
        } else if (clazz.equals(MsgDatas.class)) {
            r.insert(realm, (MsgDatas) object, cache);
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            SendMsgBtnInfoRealmProxy.insert(realm, (SendMsgBtnInfo) object, cache);
        } else if (clazz.equals(SendMsgInfo.class)) {
            SendMsgInfoRealmProxy.insert(realm, (SendMsgInfo) object, cache);
        } else if (clazz.equals(BubbleMsgWrapper.class)) {
            dt.insert(realm, (BubbleMsgWrapper) object, cache);
        } else if (clazz.equals(BubbleMsgInfo.class)) {
            dx.insert(realm, (BubbleMsgInfo) object, cache);
        } else if (clazz.equals(FeeRate2.class)) {
            bv.insert(realm, (FeeRate2) object, cache);
        } else if (clazz.equals(AccountInfo2.class)) {
            bx.insert(realm, (AccountInfo2) object, cache);
        } else if (clazz.equals(FriendRealmProxy.class)) {
            bz.insert(realm, (FriendRealmProxy) object, cache);
        } else if (clazz.equals(AccountInfo3.class)) {
            ce.insert(realm, (AccountInfo3) object, cache);
        } else if (clazz.equals(MyAccountWithdraw.class)) {
            cg.insert(realm, (MyAccountWithdraw) object, cache);
        } else if (clazz.equals(PlacementSenduser.class)) {
            co.insert(realm, (PlacementSenduser) object, cache);
        } else if (clazz.equals(Product.class)) {
            ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(QuickBuyList.class)) {
            ct.insert(realm, (QuickBuyList) object, cache);
        } else if (clazz.equals(SearchResult.class)) {
            dm.insert(realm, (SearchResult) object, cache);
        } else if (clazz.equals(SystemSettings.class)) {
            dr.insert(realm, (SystemSettings) object, cache);
        } else if (clazz.equals(TeamMsgContent.class)) {
            dv.insert(realm, (TeamMsgContent) object, cache);
        } else if (clazz.equals(UrlResult.class)) {
            dz.insert(realm, (UrlResult) object, cache);
        } else if (clazz.equals(UserInfo2.class)) {
            eb.insert(realm, (UserInfo2) object, cache);
        } else if (clazz.equals(UserInfoCharm.class)) {
            ed.insert(realm, (UserInfoCharm) object, cache);
        } else if (clazz.equals(GrowingInfo.class)) {
            ef.insert(realm, (GrowingInfo) object, cache);
        } else if (clazz.equals(UserInfoGuardian.class)) {
            eh.insert(realm, (UserInfoGuardian) object, cache);
        } else if (clazz.equals(GuardianIcon.class)) {
            ej.insert(realm, (GuardianIcon) object, cache);
        } else if (clazz.equals(GuardStats.class)) {
            el.insert(realm, (GuardStats) object, cache);
        } else if (clazz.equals(Friend.class)) {
            en.insert(realm, (Friend) object, cache);
        } else if (clazz.equals(UserInfoTag.class)) {
            ep.insert(realm, (UserInfoTag) object, cache);
        } else if (clazz.equals(UserInfoTuhao.class)) {
            er.insert(realm, (UserInfoTuhao) object, cache);
        } else if (clazz.equals(UserManagerInfo.class)) {
            et.insert(realm, (UserManagerInfo) object, cache);
        } else {
            // Unlisted classes throw here, and nothing has been written for that object at this
            // point.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // One cache is sized to the collection and shared by the first element's call and the call
        // for the rest. This lets both calls see the same entries.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips everything, so nothing is written and nothing is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(LiveBanner.class)) {
                b.insert(realm, (LiveBanner) object, cache);
            } else if (clazz.equals(BannerInfoGallery.class)) {
                d.insert(realm, (BannerInfoGallery) object, cache);
            } else if (clazz.equals(ButtonInfo.class)) {
                ButtonInfoRealmProxy.insert(realm, (ButtonInfo) object, cache);
            } else if (clazz.equals(ChatRequest.class)) {
                ChatRequestRealmProxy.insert(realm, (ChatRequest) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                ChatRequest_ChatcellRealmProxy.insert(realm, (ChatRequest_Chatcell) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, (ChatRequest_Chatcell_CellFrom) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                ChatRequest_Chatcell_CellToRealmProxy.insert(realm, (ChatRequest_Chatcell_CellTo) object, cache);
            } else if (clazz.equals(ChatRequest_Guardian.class)) {
                ChatRequest_GuardianRealmProxy.insert(realm, (ChatRequest_Guardian) object, cache);
            } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                ChatRequest_SendMsgRealmProxy.insert(realm, (ChatRequest_SendMsg) object, cache);
            } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, (ChatRequest_SendMsg_Button) object, cache);
            } else if (clazz.equals(DynamicInfo.class)) {
                w.insert(realm, (DynamicInfo) object, cache);
            } else if (clazz.equals(DynamicModel.class)) {
                DynamicModelRealmProxy.insert(realm, (DynamicModel) object, cache);
            } else if (clazz.equals(BlogList.class)) {
                ab.insert(realm, (BlogList) object, cache);
            } else if (clazz.equals(FeeRate.class)) {
                ad.insert(realm, (FeeRate) object, cache);
            } else if (clazz.equals(Friend2.class)) {
                ag.insert(realm, (Friend2) object, cache);
            } else if (clazz.equals(FriendCharm.class)) {
                ai.insert(realm, (FriendCharm) object, cache);
            } else if (clazz.equals(FriendTag.class)) {
                ak.insert(realm, (FriendTag) object, cache);
            } else if (clazz.equals(FriendTuhao.class)) {
                am.insert(realm, (FriendTuhao) object, cache);
            } else if (clazz.equals(Gift.class)) {
                ao.insert(realm, (Gift) object, cache);
            } else if (clazz.equals(HomeConfig.class)) {
                as.insert(realm, (HomeConfig) object, cache);
            } else if (clazz.equals(ShowConfig.class)) {
                au.insert(realm, (ShowConfig) object, cache);
            } else if (clazz.equals(VideoConfig.class)) {
                aw.insert(realm, (VideoConfig) object, cache);
            } else if (clazz.equals(PronConfig.class)) {
                ay.insert(realm, (PronConfig) object, cache);
            } else if (clazz.equals(IconEntry.class)) {
                ba.insert(realm, (IconEntry) object, cache);
            } else if (clazz.equals(IconImage.class)) {
                bc.insert(realm, (IconImage) object, cache);
            } else if (clazz.equals(Product2.class)) {
                be.insert(realm, (Product2) object, cache);
            } else if (clazz.equals(TabItem.class)) {
                bg.insert(realm, (TabItem) object, cache);
            } else if (clazz.equals(UpgradeInfo.class)) {
                bi.insert(realm, (UpgradeInfo) object, cache);
            } else if (clazz.equals(LabelInfo.class)) {
                bk.insert(realm, (LabelInfo) object, cache);
            } else if (clazz.equals(AnchorInfo.class)) {
                AnchorInfoRealmProxy.insert(realm, (AnchorInfo) object, cache);
            } else if (clazz.equals(LiveAdInfo.class)) {
                LiveAdInfoRealmProxy.insert(realm, (LiveAdInfo) object, cache);
            } else if (clazz.equals(PkUserInfo.class)) {
                PkUserInfoRealmProxy.insert(realm, (PkUserInfo) object, cache);
            } else if (clazz.equals(AccountInfo.class)) {
                bn.insert(realm, (AccountInfo) object, cache);
            } else if (clazz.equals(MedalModel.class)) {
                br.insert(realm, (MedalModel) object, cache);
            } else if (clazz.equals(MedalsInfo.class)) {
                bt.insert(realm, (MedalsInfo) object, cache);
            } else if (clazz.equals(MsgDatas.class)) {
                r.insert(realm, (MsgDatas) object, cache);
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                SendMsgBtnInfoRealmProxy.insert(realm, (SendMsgBtnInfo) object, cache);
            } else if (clazz.equals(SendMsgInfo.class)) {
                SendMsgInfoRealmProxy.insert(realm, (SendMsgInfo) object, cache);
            } else if (clazz.equals(BubbleMsgWrapper.class)) {
                dt.insert(realm, (BubbleMsgWrapper) object, cache);
            } else if (clazz.equals(BubbleMsgInfo.class)) {
                dx.insert(realm, (BubbleMsgInfo) object, cache);
            } else if (clazz.equals(FeeRate2.class)) {
                bv.insert(realm, (FeeRate2) object, cache);
            } else if (clazz.equals(AccountInfo2.class)) {
                bx.insert(realm, (AccountInfo2) object, cache);
            } else if (clazz.equals(FriendRealmProxy.class)) {
                bz.insert(realm, (FriendRealmProxy) object, cache);
            } else if (clazz.equals(AccountInfo3.class)) {
                ce.insert(realm, (AccountInfo3) object, cache);
            } else if (clazz.equals(MyAccountWithdraw.class)) {
                cg.insert(realm, (MyAccountWithdraw) object, cache);
            } else if (clazz.equals(PlacementSenduser.class)) {
                co.insert(realm, (PlacementSenduser) object, cache);
            } else if (clazz.equals(Product.class)) {
                ProductRealmProxy.insert(realm, (Product) object, cache);
            } else if (clazz.equals(QuickBuyList.class)) {
                ct.insert(realm, (QuickBuyList) object, cache);
            } else if (clazz.equals(SearchResult.class)) {
                dm.insert(realm, (SearchResult) object, cache);
            } else if (clazz.equals(SystemSettings.class)) {
                dr.insert(realm, (SystemSettings) object, cache);
            } else if (clazz.equals(TeamMsgContent.class)) {
                dv.insert(realm, (TeamMsgContent) object, cache);
            } else if (clazz.equals(UrlResult.class)) {
                dz.insert(realm, (UrlResult) object, cache);
            } else if (clazz.equals(UserInfo2.class)) {
                eb.insert(realm, (UserInfo2) object, cache);
            } else if (clazz.equals(UserInfoCharm.class)) {
                ed.insert(realm, (UserInfoCharm) object, cache);
            } else if (clazz.equals(GrowingInfo.class)) {
                ef.insert(realm, (GrowingInfo) object, cache);
            } else if (clazz.equals(UserInfoGuardian.class)) {
                eh.insert(realm, (UserInfoGuardian) object, cache);
            } else if (clazz.equals(GuardianIcon.class)) {
                ej.insert(realm, (GuardianIcon) object, cache);
            } else if (clazz.equals(GuardStats.class)) {
                el.insert(realm, (GuardStats) object, cache);
            } else if (clazz.equals(Friend.class)) {
                en.insert(realm, (Friend) object, cache);
            } else if (clazz.equals(UserInfoTag.class)) {
                ep.insert(realm, (UserInfoTag) object, cache);
            } else if (clazz.equals(UserInfoTuhao.class)) {
                er.insert(realm, (UserInfoTuhao) object, cache);
            } else if (clazz.equals(UserManagerInfo.class)) {
                et.insert(realm, (UserManagerInfo) object, cache);
            } else {
                // A first element of an unlisted class throws before the iterator is touched
                // again.
                throw getMissingProxyClassException(clazz);
            }
            // A collection of one element stops here. The iterator has already moved past the
            // first element, so the helper below receives only the remaining elements.
            if (iterator.hasNext()) {
                // The rest of the iterator goes to the helper for the first element's class.
                // Elements of any other class are never routed separately, so a mixed collection
                // reaches that one helper.
                if (clazz.equals(LiveBanner.class)) {
                    b.insert(realm, iterator, cache);
                } else if (clazz.equals(BannerInfoGallery.class)) {
                    d.insert(realm, iterator, cache);
                } else if (clazz.equals(ButtonInfo.class)) {
                    ButtonInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest.class)) {
                    ChatRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                    ChatRequest_ChatcellRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                    ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                    ChatRequest_Chatcell_CellToRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Guardian.class)) {
                    ChatRequest_GuardianRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                    ChatRequest_SendMsgRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                    ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DynamicInfo.class)) {
                    w.insert(realm, iterator, cache);
                } else if (clazz.equals(DynamicModel.class)) {
                    DynamicModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BlogList.class)) {
                    ab.insert(realm, iterator, cache);
                } else if (clazz.equals(FeeRate.class)) {
                    ad.insert(realm, iterator, cache);
                } else if (clazz.equals(Friend2.class)) {
                    ag.insert(realm, iterator, cache);
                } else if (clazz.equals(FriendCharm.class)) {
                    ai.insert(realm, iterator, cache);
                } else if (clazz.equals(FriendTag.class)) {
                    ak.insert(realm, iterator, cache);
                } else if (clazz.equals(FriendTuhao.class)) {
                    am.insert(realm, iterator, cache);
                } else if (clazz.equals(Gift.class)) {
                    ao.insert(realm, iterator, cache);
                } else if (clazz.equals(HomeConfig.class)) {
                    as.insert(realm, iterator, cache);
                } else if (clazz.equals(ShowConfig.class)) {
                    au.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoConfig.class)) {
                    aw.insert(realm, iterator, cache);
                } else if (clazz.equals(PronConfig.class)) {
                    ay.insert(realm, iterator, cache);
                } else if (clazz.equals(IconEntry.class)) {
                    ba.insert(realm, iterator, cache);
                } else if (clazz.equals(IconImage.class)) {
                    bc.insert(realm, iterator, cache);
                } else if (clazz.equals(Product2.class)) {
                    be.insert(realm, iterator, cache);
                } else if (clazz.equals(TabItem.class)) {
                    bg.insert(realm, iterator, cache);
                } else if (clazz.equals(UpgradeInfo.class)) {
                    bi.insert(realm, iterator, cache);
                } else if (clazz.equals(LabelInfo.class)) {
                    bk.insert(realm, iterator, cache);
                } else if (clazz.equals(AnchorInfo.class)) {
                    AnchorInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LiveAdInfo.class)) {
                    LiveAdInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PkUserInfo.class)) {
                    PkUserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccountInfo.class)) {
                    bn.insert(realm, iterator, cache);
                } else if (clazz.equals(MedalModel.class)) {
                    br.insert(realm, iterator, cache);
                } else if (clazz.equals(MedalsInfo.class)) {
                    bt.insert(realm, iterator, cache);
                } else if (clazz.equals(MsgDatas.class)) {
                    r.insert(realm, iterator, cache);
                } else if (clazz.equals(SendMsgBtnInfo.class)) {
                    SendMsgBtnInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SendMsgInfo.class)) {
                    SendMsgInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BubbleMsgWrapper.class)) {
                    dt.insert(realm, iterator, cache);
                } else if (clazz.equals(BubbleMsgInfo.class)) {
                    dx.insert(realm, iterator, cache);
                } else if (clazz.equals(FeeRate2.class)) {
                    bv.insert(realm, iterator, cache);
                } else if (clazz.equals(AccountInfo2.class)) {
                    bx.insert(realm, iterator, cache);
                } else if (clazz.equals(FriendRealmProxy.class)) {
                    bz.insert(realm, iterator, cache);
                } else if (clazz.equals(AccountInfo3.class)) {
                    ce.insert(realm, iterator, cache);
                } else if (clazz.equals(MyAccountWithdraw.class)) {
                    cg.insert(realm, iterator, cache);
                } else if (clazz.equals(PlacementSenduser.class)) {
                    co.insert(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuickBuyList.class)) {
                    ct.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchResult.class)) {
                    dm.insert(realm, iterator, cache);
                } else if (clazz.equals(SystemSettings.class)) {
                    dr.insert(realm, iterator, cache);
                } else if (clazz.equals(TeamMsgContent.class)) {
                    dv.insert(realm, iterator, cache);
                } else if (clazz.equals(UrlResult.class)) {
                    dz.insert(realm, iterator, cache);
                } else if (clazz.equals(UserInfo2.class)) {
                    eb.insert(realm, iterator, cache);
                } else if (clazz.equals(UserInfoCharm.class)) {
                    ed.insert(realm, iterator, cache);
                } else if (clazz.equals(GrowingInfo.class)) {
                    ef.insert(realm, iterator, cache);
                } else if (clazz.equals(UserInfoGuardian.class)) {
                    eh.insert(realm, iterator, cache);
                } else if (clazz.equals(GuardianIcon.class)) {
                    ej.insert(realm, iterator, cache);
                } else if (clazz.equals(GuardStats.class)) {
                    el.insert(realm, iterator, cache);
                } else if (clazz.equals(Friend.class)) {
                    en.insert(realm, iterator, cache);
                } else if (clazz.equals(UserInfoTag.class)) {
                    ep.insert(realm, iterator, cache);
                } else if (clazz.equals(UserInfoTuhao.class)) {
                    er.insert(realm, iterator, cache);
                } else if (clazz.equals(UserManagerInfo.class)) {
                    et.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The class is resolved from the object's runtime type, as in insert, so no checkClass
        // call is made.
        if (clazz.equals(LiveBanner.class)) {
            b.insertOrUpdate(realm, (LiveBanner) object, cache);
        } else if (clazz.equals(BannerInfoGallery.class)) {
            d.insertOrUpdate(realm, (BannerInfoGallery) object, cache);
        } else if (clazz.equals(ButtonInfo.class)) {
            ButtonInfoRealmProxy.insertOrUpdate(realm, (ButtonInfo) object, cache);
        } else if (clazz.equals(ChatRequest.class)) {
            ChatRequestRealmProxy.insertOrUpdate(realm, (ChatRequest) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            ChatRequest_ChatcellRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell_CellFrom) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell_CellTo) object, cache);
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, (ChatRequest_Guardian) object, cache);
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            ChatRequest_SendMsgRealmProxy.insertOrUpdate(realm, (ChatRequest_SendMsg) object, cache);
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdate(realm, (ChatRequest_SendMsg_Button) object, cache);
        } else if (clazz.equals(DynamicInfo.class)) {
            w.insertOrUpdate(realm, (DynamicInfo) object, cache);
        } else if (clazz.equals(DynamicModel.class)) {
            DynamicModelRealmProxy.insertOrUpdate(realm, (DynamicModel) object, cache);
        } else if (clazz.equals(BlogList.class)) {
            ab.insertOrUpdate(realm, (BlogList) object, cache);
        } else if (clazz.equals(FeeRate.class)) {
            ad.insertOrUpdate(realm, (FeeRate) object, cache);
        } else if (clazz.equals(Friend2.class)) {
            ag.insertOrUpdate(realm, (Friend2) object, cache);
        } else if (clazz.equals(FriendCharm.class)) {
            ai.insertOrUpdate(realm, (FriendCharm) object, cache);
        } else if (clazz.equals(FriendTag.class)) {
            ak.insertOrUpdate(realm, (FriendTag) object, cache);
        } else if (clazz.equals(FriendTuhao.class)) {
            am.insertOrUpdate(realm, (FriendTuhao) object, cache);
        } else if (clazz.equals(Gift.class)) {
            ao.insertOrUpdate(realm, (Gift) object, cache);
        } else if (clazz.equals(HomeConfig.class)) {
            as.insertOrUpdate(realm, (HomeConfig) object, cache);
        } else if (clazz.equals(ShowConfig.class)) {
            au.insertOrUpdate(realm, (ShowConfig) object, cache);
        } else if (clazz.equals(VideoConfig.class)) {
            aw.insertOrUpdate(realm, (VideoConfig) object, cache);
        } else if (clazz.equals(PronConfig.class)) {
            ay.insertOrUpdate(realm, (PronConfig) object, cache);
        } else if (clazz.equals(IconEntry.class)) {
            ba.insertOrUpdate(realm, (IconEntry) object, cache);
        } else if (clazz.equals(IconImage.class)) {
            bc.insertOrUpdate(realm, (IconImage) object, cache);
        } else if (clazz.equals(Product2.class)) {
            be.insertOrUpdate(realm, (Product2) object, cache);
        } else if (clazz.equals(TabItem.class)) {
            bg.insertOrUpdate(realm, (TabItem) object, cache);
        } else if (clazz.equals(UpgradeInfo.class)) {
            bi.insertOrUpdate(realm, (UpgradeInfo) object, cache);
        } else if (clazz.equals(LabelInfo.class)) {
            bk.insertOrUpdate(realm, (LabelInfo) object, cache);
        } else if (clazz.equals(AnchorInfo.class)) {
            AnchorInfoRealmProxy.insertOrUpdate(realm, (AnchorInfo) object, cache);
        } else if (clazz.equals(LiveAdInfo.class)) {
            LiveAdInfoRealmProxy.insertOrUpdate(realm, (LiveAdInfo) object, cache);
        } else if (clazz.equals(PkUserInfo.class)) {
            PkUserInfoRealmProxy.insertOrUpdate(realm, (PkUserInfo) object, cache);
        } else if (clazz.equals(AccountInfo.class)) {
            bn.insertOrUpdate(realm, (AccountInfo) object, cache);
        } else if (clazz.equals(MedalModel.class)) {
            br.insertOrUpdate(realm, (MedalModel) object, cache);
        } else if (clazz.equals(MedalsInfo.class)) {
            bt.insertOrUpdate(realm, (MedalsInfo) object, cache);
        } else if (clazz.equals(MsgDatas.class)) {
            r.insertOrUpdate(realm, (MsgDatas) object, cache);
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, (SendMsgBtnInfo) object, cache);
        } else if (clazz.equals(SendMsgInfo.class)) {
            SendMsgInfoRealmProxy.insertOrUpdate(realm, (SendMsgInfo) object, cache);
        } else if (clazz.equals(BubbleMsgWrapper.class)) {
            dt.insertOrUpdate(realm, (BubbleMsgWrapper) object, cache);
        } else if (clazz.equals(BubbleMsgInfo.class)) {
            dx.insertOrUpdate(realm, (BubbleMsgInfo) object, cache);
        } else if (clazz.equals(FeeRate2.class)) {
            bv.insertOrUpdate(realm, (FeeRate2) object, cache);
        } else if (clazz.equals(AccountInfo2.class)) {
            bx.insertOrUpdate(realm, (AccountInfo2) object, cache);
        } else if (clazz.equals(FriendRealmProxy.class)) {
            bz.insertOrUpdate(realm, (FriendRealmProxy) object, cache);
        } else if (clazz.equals(AccountInfo3.class)) {
            ce.insertOrUpdate(realm, (AccountInfo3) object, cache);
        } else if (clazz.equals(MyAccountWithdraw.class)) {
            cg.insertOrUpdate(realm, (MyAccountWithdraw) object, cache);
        } else if (clazz.equals(PlacementSenduser.class)) {
            co.insertOrUpdate(realm, (PlacementSenduser) object, cache);
        } else if (clazz.equals(Product.class)) {
            ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
        } else if (clazz.equals(QuickBuyList.class)) {
            ct.insertOrUpdate(realm, (QuickBuyList) object, cache);
        } else if (clazz.equals(SearchResult.class)) {
            dm.insertOrUpdate(realm, (SearchResult) object, cache);
        } else if (clazz.equals(SystemSettings.class)) {
            dr.insertOrUpdate(realm, (SystemSettings) object, cache);
        } else if (clazz.equals(TeamMsgContent.class)) {
            dv.insertOrUpdate(realm, (TeamMsgContent) object, cache);
        } else if (clazz.equals(UrlResult.class)) {
            dz.insertOrUpdate(realm, (UrlResult) object, cache);
        } else if (clazz.equals(UserInfo2.class)) {
            eb.insertOrUpdate(realm, (UserInfo2) object, cache);
        } else if (clazz.equals(UserInfoCharm.class)) {
            ed.insertOrUpdate(realm, (UserInfoCharm) object, cache);
        } else if (clazz.equals(GrowingInfo.class)) {
            ef.insertOrUpdate(realm, (GrowingInfo) object, cache);
        } else if (clazz.equals(UserInfoGuardian.class)) {
            eh.insertOrUpdate(realm, (UserInfoGuardian) object, cache);
        } else if (clazz.equals(GuardianIcon.class)) {
            ej.insertOrUpdate(realm, (GuardianIcon) object, cache);
        } else if (clazz.equals(GuardStats.class)) {
            el.insertOrUpdate(realm, (GuardStats) object, cache);
        } else if (clazz.equals(Friend.class)) {
            en.insertOrUpdate(realm, (Friend) object, cache);
        } else if (clazz.equals(UserInfoTag.class)) {
            ep.insertOrUpdate(realm, (UserInfoTag) object, cache);
        } else if (clazz.equals(UserInfoTuhao.class)) {
            er.insertOrUpdate(realm, (UserInfoTuhao) object, cache);
        } else if (clazz.equals(UserManagerInfo.class)) {
            et.insertOrUpdate(realm, (UserManagerInfo) object, cache);
        } else {
            // Unlisted classes throw here.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // A single cache is shared by the first element's call and the bulk call that follows.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection does nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(LiveBanner.class)) {
                b.insertOrUpdate(realm, (LiveBanner) object, cache);
            } else if (clazz.equals(BannerInfoGallery.class)) {
                d.insertOrUpdate(realm, (BannerInfoGallery) object, cache);
            } else if (clazz.equals(ButtonInfo.class)) {
                ButtonInfoRealmProxy.insertOrUpdate(realm, (ButtonInfo) object, cache);
            } else if (clazz.equals(ChatRequest.class)) {
                ChatRequestRealmProxy.insertOrUpdate(realm, (ChatRequest) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                ChatRequest_ChatcellRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell_CellFrom) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell_CellTo) object, cache);
            } else if (clazz.equals(ChatRequest_Guardian.class)) {
                ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, (ChatRequest_Guardian) object, cache);
            } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                ChatRequest_SendMsgRealmProxy.insertOrUpdate(realm, (ChatRequest_SendMsg) object, cache);
            } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdate(realm, (ChatRequest_SendMsg_Button) object, cache);
            } else if (clazz.equals(DynamicInfo.class)) {
                w.insertOrUpdate(realm, (DynamicInfo) object, cache);
            } else if (clazz.equals(DynamicModel.class)) {
                DynamicModelRealmProxy.insertOrUpdate(realm, (DynamicModel) object, cache);
            } else if (clazz.equals(BlogList.class)) {
                ab.insertOrUpdate(realm, (BlogList) object, cache);
            } else if (clazz.equals(FeeRate.class)) {
                ad.insertOrUpdate(realm, (FeeRate) object, cache);
            } else if (clazz.equals(Friend2.class)) {
                ag.insertOrUpdate(realm, (Friend2) object, cache);
            } else if (clazz.equals(FriendCharm.class)) {
                ai.insertOrUpdate(realm, (FriendCharm) object, cache);
            } else if (clazz.equals(FriendTag.class)) {
                ak.insertOrUpdate(realm, (FriendTag) object, cache);
            } else if (clazz.equals(FriendTuhao.class)) {
                am.insertOrUpdate(realm, (FriendTuhao) object, cache);
            } else if (clazz.equals(Gift.class)) {
                ao.insertOrUpdate(realm, (Gift) object, cache);
            } else if (clazz.equals(HomeConfig.class)) {
                as.insertOrUpdate(realm, (HomeConfig) object, cache);
            } else if (clazz.equals(ShowConfig.class)) {
                au.insertOrUpdate(realm, (ShowConfig) object, cache);
            } else if (clazz.equals(VideoConfig.class)) {
                aw.insertOrUpdate(realm, (VideoConfig) object, cache);
            } else if (clazz.equals(PronConfig.class)) {
                ay.insertOrUpdate(realm, (PronConfig) object, cache);
            } else if (clazz.equals(IconEntry.class)) {
                ba.insertOrUpdate(realm, (IconEntry) object, cache);
            } else if (clazz.equals(IconImage.class)) {
                bc.insertOrUpdate(realm, (IconImage) object, cache);
            } else if (clazz.equals(Product2.class)) {
                be.insertOrUpdate(realm, (Product2) object, cache);
            } else if (clazz.equals(TabItem.class)) {
                bg.insertOrUpdate(realm, (TabItem) object, cache);
            } else if (clazz.equals(UpgradeInfo.class)) {
                bi.insertOrUpdate(realm, (UpgradeInfo) object, cache);
            } else if (clazz.equals(LabelInfo.class)) {
                bk.insertOrUpdate(realm, (LabelInfo) object, cache);
            } else if (clazz.equals(AnchorInfo.class)) {
                AnchorInfoRealmProxy.insertOrUpdate(realm, (AnchorInfo) object, cache);
            } else if (clazz.equals(LiveAdInfo.class)) {
                LiveAdInfoRealmProxy.insertOrUpdate(realm, (LiveAdInfo) object, cache);
            } else if (clazz.equals(PkUserInfo.class)) {
                PkUserInfoRealmProxy.insertOrUpdate(realm, (PkUserInfo) object, cache);
            } else if (clazz.equals(AccountInfo.class)) {
                bn.insertOrUpdate(realm, (AccountInfo) object, cache);
            } else if (clazz.equals(MedalModel.class)) {
                br.insertOrUpdate(realm, (MedalModel) object, cache);
            } else if (clazz.equals(MedalsInfo.class)) {
                bt.insertOrUpdate(realm, (MedalsInfo) object, cache);
            } else if (clazz.equals(MsgDatas.class)) {
                r.insertOrUpdate(realm, (MsgDatas) object, cache);
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, (SendMsgBtnInfo) object, cache);
            } else if (clazz.equals(SendMsgInfo.class)) {
                SendMsgInfoRealmProxy.insertOrUpdate(realm, (SendMsgInfo) object, cache);
            } else if (clazz.equals(BubbleMsgWrapper.class)) {
                dt.insertOrUpdate(realm, (BubbleMsgWrapper) object, cache);
            } else if (clazz.equals(BubbleMsgInfo.class)) {
                dx.insertOrUpdate(realm, (BubbleMsgInfo) object, cache);
            } else if (clazz.equals(FeeRate2.class)) {
                bv.insertOrUpdate(realm, (FeeRate2) object, cache);
            } else if (clazz.equals(AccountInfo2.class)) {
                bx.insertOrUpdate(realm, (AccountInfo2) object, cache);
            } else if (clazz.equals(FriendRealmProxy.class)) {
                bz.insertOrUpdate(realm, (FriendRealmProxy) object, cache);
            } else if (clazz.equals(AccountInfo3.class)) {
                ce.insertOrUpdate(realm, (AccountInfo3) object, cache);
            } else if (clazz.equals(MyAccountWithdraw.class)) {
                cg.insertOrUpdate(realm, (MyAccountWithdraw) object, cache);
            } else if (clazz.equals(PlacementSenduser.class)) {
                co.insertOrUpdate(realm, (PlacementSenduser) object, cache);
            } else if (clazz.equals(Product.class)) {
                ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
            } else if (clazz.equals(QuickBuyList.class)) {
                ct.insertOrUpdate(realm, (QuickBuyList) object, cache);
            } else if (clazz.equals(SearchResult.class)) {
                dm.insertOrUpdate(realm, (SearchResult) object, cache);
            } else if (clazz.equals(SystemSettings.class)) {
                dr.insertOrUpdate(realm, (SystemSettings) object, cache);
            } else if (clazz.equals(TeamMsgContent.class)) {
                dv.insertOrUpdate(realm, (TeamMsgContent) object, cache);
            } else if (clazz.equals(UrlResult.class)) {
                dz.insertOrUpdate(realm, (UrlResult) object, cache);
            } else if (clazz.equals(UserInfo2.class)) {
                eb.insertOrUpdate(realm, (UserInfo2) object, cache);
            } else if (clazz.equals(UserInfoCharm.class)) {
                ed.insertOrUpdate(realm, (UserInfoCharm) object, cache);
            } else if (clazz.equals(GrowingInfo.class)) {
                ef.insertOrUpdate(realm, (GrowingInfo) object, cache);
            } else if (clazz.equals(UserInfoGuardian.class)) {
                eh.insertOrUpdate(realm, (UserInfoGuardian) object, cache);
            } else if (clazz.equals(GuardianIcon.class)) {
                ej.insertOrUpdate(realm, (GuardianIcon) object, cache);
            } else if (clazz.equals(GuardStats.class)) {
                el.insertOrUpdate(realm, (GuardStats) object, cache);
            } else if (clazz.equals(Friend.class)) {
                en.insertOrUpdate(realm, (Friend) object, cache);
            } else if (clazz.equals(UserInfoTag.class)) {
                ep.insertOrUpdate(realm, (UserInfoTag) object, cache);
            } else if (clazz.equals(UserInfoTuhao.class)) {
                er.insertOrUpdate(realm, (UserInfoTuhao) object, cache);
            } else if (clazz.equals(UserManagerInfo.class)) {
                et.insertOrUpdate(realm, (UserManagerInfo) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Only entered when more than one element exists. The first element has already been
            // consumed from this iterator.
            if (iterator.hasNext()) {
                // All remaining elements are routed by the first element's class.
                if (clazz.equals(LiveBanner.class)) {
                    b.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BannerInfoGallery.class)) {
                    d.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ButtonInfo.class)) {
                    ButtonInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest.class)) {
                    ChatRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                    ChatRequest_ChatcellRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                    ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                    ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Guardian.class)) {
                    ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                    ChatRequest_SendMsgRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                    ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DynamicInfo.class)) {
                    w.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DynamicModel.class)) {
                    DynamicModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BlogList.class)) {
                    ab.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeeRate.class)) {
                    ad.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Friend2.class)) {
                    ag.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FriendCharm.class)) {
                    ai.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FriendTag.class)) {
                    ak.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FriendTuhao.class)) {
                    am.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Gift.class)) {
                    ao.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HomeConfig.class)) {
                    as.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShowConfig.class)) {
                    au.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoConfig.class)) {
                    aw.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PronConfig.class)) {
                    ay.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IconEntry.class)) {
                    ba.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IconImage.class)) {
                    bc.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product2.class)) {
                    be.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TabItem.class)) {
                    bg.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UpgradeInfo.class)) {
                    bi.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LabelInfo.class)) {
                    bk.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AnchorInfo.class)) {
                    AnchorInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveAdInfo.class)) {
                    LiveAdInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PkUserInfo.class)) {
                    PkUserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccountInfo.class)) {
                    bn.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MedalModel.class)) {
                    br.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MedalsInfo.class)) {
                    bt.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MsgDatas.class)) {
                    r.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SendMsgBtnInfo.class)) {
                    SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SendMsgInfo.class)) {
                    SendMsgInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BubbleMsgWrapper.class)) {
                    dt.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BubbleMsgInfo.class)) {
                    dx.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeeRate2.class)) {
                    bv.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccountInfo2.class)) {
                    bx.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FriendRealmProxy.class)) {
                    bz.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccountInfo3.class)) {
                    ce.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MyAccountWithdraw.class)) {
                    cg.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PlacementSenduser.class)) {
                    co.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QuickBuyList.class)) {
                    ct.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SearchResult.class)) {
                    dm.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SystemSettings.class)) {
                    dr.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TeamMsgContent.class)) {
                    dv.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UrlResult.class)) {
                    dz.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfo2.class)) {
                    eb.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfoCharm.class)) {
                    ed.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GrowingInfo.class)) {
                    ef.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfoGuardian.class)) {
                    eh.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GuardianIcon.class)) {
                    ej.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GuardStats.class)) {
                    el.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Friend.class)) {
                    en.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfoTag.class)) {
                    ep.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfoTuhao.class)) {
                    er.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserManagerInfo.class)) {
                    et.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Checked before any helper reads the JSON.
        checkClass(clazz);

        if (clazz.equals(LiveBanner.class)) {
            return clazz.cast(b.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BannerInfoGallery.class)) {
            return clazz.cast(d.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ButtonInfo.class)) {
            return clazz.cast(ButtonInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest.class)) {
            return clazz.cast(ChatRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return clazz.cast(ChatRequest_ChatcellRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return clazz.cast(ChatRequest_GuardianRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return clazz.cast(ChatRequest_SendMsgRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DynamicInfo.class)) {
            return clazz.cast(w.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DynamicModel.class)) {
            return clazz.cast(DynamicModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogList.class)) {
            return clazz.cast(ab.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FeeRate.class)) {
            return clazz.cast(ad.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Friend2.class)) {
            return clazz.cast(ag.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FriendCharm.class)) {
            return clazz.cast(ai.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FriendTag.class)) {
            return clazz.cast(ak.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FriendTuhao.class)) {
            return clazz.cast(am.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(ao.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HomeConfig.class)) {
            return clazz.cast(as.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShowConfig.class)) {
            return clazz.cast(au.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoConfig.class)) {
            return clazz.cast(aw.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PronConfig.class)) {
            return clazz.cast(ay.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IconEntry.class)) {
            return clazz.cast(ba.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IconImage.class)) {
            return clazz.cast(bc.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Product2.class)) {
            return clazz.cast(be.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TabItem.class)) {
            return clazz.cast(bg.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return clazz.cast(bi.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LabelInfo.class)) {
            return clazz.cast(bk.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AnchorInfo.class)) {
            return clazz.cast(AnchorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(LiveAdInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(PkUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccountInfo.class)) {
            return clazz.cast(bn.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MedalModel.class)) {
            return clazz.cast(br.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MedalsInfo.class)) {
            return clazz.cast(bt.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MsgDatas.class)) {
            return clazz.cast(r.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(SendMsgBtnInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(SendMsgInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BubbleMsgWrapper.class)) {
            return clazz.cast(dt.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BubbleMsgInfo.class)) {
            return clazz.cast(dx.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FeeRate2.class)) {
            return clazz.cast(bv.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccountInfo2.class)) {
            return clazz.cast(bx.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FriendRealmProxy.class)) {
            return clazz.cast(bz.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccountInfo3.class)) {
            return clazz.cast(ce.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyAccountWithdraw.class)) {
            return clazz.cast(cg.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PlacementSenduser.class)) {
            return clazz.cast(co.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuickBuyList.class)) {
            return clazz.cast(ct.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchResult.class)) {
            return clazz.cast(dm.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SystemSettings.class)) {
            return clazz.cast(dr.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TeamMsgContent.class)) {
            return clazz.cast(dv.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UrlResult.class)) {
            return clazz.cast(dz.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfo2.class)) {
            return clazz.cast(eb.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfoCharm.class)) {
            return clazz.cast(ed.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GrowingInfo.class)) {
            return clazz.cast(ef.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfoGuardian.class)) {
            return clazz.cast(eh.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GuardianIcon.class)) {
            return clazz.cast(ej.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GuardStats.class)) {
            return clazz.cast(el.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Friend.class)) {
            return clazz.cast(en.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfoTag.class)) {
            return clazz.cast(ep.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfoTuhao.class)) {
            return clazz.cast(er.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserManagerInfo.class)) {
            return clazz.cast(et.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Checked before the reader is advanced, so a rejected class leaves the stream where it
        // was.
        checkClass(clazz);

        if (clazz.equals(LiveBanner.class)) {
            return clazz.cast(b.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BannerInfoGallery.class)) {
            return clazz.cast(d.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ButtonInfo.class)) {
            return clazz.cast(ButtonInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest.class)) {
            return clazz.cast(ChatRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return clazz.cast(ChatRequest_ChatcellRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return clazz.cast(ChatRequest_GuardianRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return clazz.cast(ChatRequest_SendMsgRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DynamicInfo.class)) {
            return clazz.cast(w.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DynamicModel.class)) {
            return clazz.cast(DynamicModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlogList.class)) {
            return clazz.cast(ab.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FeeRate.class)) {
            return clazz.cast(ad.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Friend2.class)) {
            return clazz.cast(ag.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FriendCharm.class)) {
            return clazz.cast(ai.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FriendTag.class)) {
            return clazz.cast(ak.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FriendTuhao.class)) {
            return clazz.cast(am.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(ao.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HomeConfig.class)) {
            return clazz.cast(as.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShowConfig.class)) {
            return clazz.cast(au.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoConfig.class)) {
            return clazz.cast(aw.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PronConfig.class)) {
            return clazz.cast(ay.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IconEntry.class)) {
            return clazz.cast(ba.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IconImage.class)) {
            return clazz.cast(bc.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Product2.class)) {
            return clazz.cast(be.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TabItem.class)) {
            return clazz.cast(bg.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return clazz.cast(bi.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LabelInfo.class)) {
            return clazz.cast(bk.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AnchorInfo.class)) {
            return clazz.cast(AnchorInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(LiveAdInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(PkUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccountInfo.class)) {
            return clazz.cast(bn.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MedalModel.class)) {
            return clazz.cast(br.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MedalsInfo.class)) {
            return clazz.cast(bt.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MsgDatas.class)) {
            return clazz.cast(r.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(SendMsgBtnInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(SendMsgInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BubbleMsgWrapper.class)) {
            return clazz.cast(dt.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BubbleMsgInfo.class)) {
            return clazz.cast(dx.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FeeRate2.class)) {
            return clazz.cast(bv.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccountInfo2.class)) {
            return clazz.cast(bx.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FriendRealmProxy.class)) {
            return clazz.cast(bz.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccountInfo3.class)) {
            return clazz.cast(ce.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyAccountWithdraw.class)) {
            return clazz.cast(cg.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PlacementSenduser.class)) {
            return clazz.cast(co.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuickBuyList.class)) {
            return clazz.cast(ct.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchResult.class)) {
            return clazz.cast(dm.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SystemSettings.class)) {
            return clazz.cast(dr.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TeamMsgContent.class)) {
            return clazz.cast(dv.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UrlResult.class)) {
            return clazz.cast(dz.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfo2.class)) {
            return clazz.cast(eb.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfoCharm.class)) {
            return clazz.cast(ed.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GrowingInfo.class)) {
            return clazz.cast(ef.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfoGuardian.class)) {
            return clazz.cast(eh.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GuardianIcon.class)) {
            return clazz.cast(ej.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GuardStats.class)) {
            return clazz.cast(el.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Friend.class)) {
            return clazz.cast(en.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfoTag.class)) {
            return clazz.cast(ep.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfoTuhao.class)) {
            return clazz.cast(er.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserManagerInfo.class)) {
            return clazz.cast(et.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Uses the superclass with no proxy test, unlike copyOrUpdate and insert. realmObject is
        // therefore expected to be a generated subclass, and its superclass is the model class
        // looked up below.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(LiveBanner.class)) {
            // Each helper is called with 0 as the starting depth, so the copy counts depth from
            // this object.
            return clazz.cast(b.createDetachedCopy((LiveBanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BannerInfoGallery.class)) {
            return clazz.cast(d.createDetachedCopy((BannerInfoGallery) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ButtonInfo.class)) {
            return clazz.cast(ButtonInfoRealmProxy.createDetachedCopy((ButtonInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest.class)) {
            return clazz.cast(ChatRequestRealmProxy.createDetachedCopy((ChatRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return clazz.cast(ChatRequest_ChatcellRealmProxy.createDetachedCopy((ChatRequest_Chatcell) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.createDetachedCopy((ChatRequest_Chatcell_CellFrom) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.createDetachedCopy((ChatRequest_Chatcell_CellTo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return clazz.cast(ChatRequest_GuardianRealmProxy.createDetachedCopy((ChatRequest_Guardian) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return clazz.cast(ChatRequest_SendMsgRealmProxy.createDetachedCopy((ChatRequest_SendMsg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.createDetachedCopy((ChatRequest_SendMsg_Button) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicInfo.class)) {
            return clazz.cast(w.createDetachedCopy((DynamicInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicModel.class)) {
            return clazz.cast(DynamicModelRealmProxy.createDetachedCopy((DynamicModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogList.class)) {
            return clazz.cast(ab.createDetachedCopy((BlogList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeeRate.class)) {
            return clazz.cast(ad.createDetachedCopy((FeeRate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Friend2.class)) {
            return clazz.cast(ag.createDetachedCopy((Friend2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FriendCharm.class)) {
            return clazz.cast(ai.createDetachedCopy((FriendCharm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FriendTag.class)) {
            return clazz.cast(ak.createDetachedCopy((FriendTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FriendTuhao.class)) {
            return clazz.cast(am.createDetachedCopy((FriendTuhao) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(ao.createDetachedCopy((Gift) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HomeConfig.class)) {
            return clazz.cast(as.createDetachedCopy((HomeConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShowConfig.class)) {
            return clazz.cast(au.createDetachedCopy((ShowConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoConfig.class)) {
            return clazz.cast(aw.createDetachedCopy((VideoConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PronConfig.class)) {
            return clazz.cast(ay.createDetachedCopy((PronConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IconEntry.class)) {
            return clazz.cast(ba.createDetachedCopy((IconEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IconImage.class)) {
            return clazz.cast(bc.createDetachedCopy((IconImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product2.class)) {
            return clazz.cast(be.createDetachedCopy((Product2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TabItem.class)) {
            return clazz.cast(bg.createDetachedCopy((TabItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return clazz.cast(bi.createDetachedCopy((UpgradeInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LabelInfo.class)) {
            return clazz.cast(bk.createDetachedCopy((LabelInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AnchorInfo.class)) {
            return clazz.cast(AnchorInfoRealmProxy.createDetachedCopy((AnchorInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(LiveAdInfoRealmProxy.createDetachedCopy((LiveAdInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(PkUserInfoRealmProxy.createDetachedCopy((PkUserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountInfo.class)) {
            return clazz.cast(bn.createDetachedCopy((AccountInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MedalModel.class)) {
            return clazz.cast(br.createDetachedCopy((MedalModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MedalsInfo.class)) {
            return clazz.cast(bt.createDetachedCopy((MedalsInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MsgDatas.class)) {
            return clazz.cast(r.createDetachedCopy((MsgDatas) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(SendMsgBtnInfoRealmProxy.createDetachedCopy((SendMsgBtnInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(SendMsgInfoRealmProxy.createDetachedCopy((SendMsgInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BubbleMsgWrapper.class)) {
            return clazz.cast(dt.createDetachedCopy((BubbleMsgWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BubbleMsgInfo.class)) {
            return clazz.cast(dx.createDetachedCopy((BubbleMsgInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeeRate2.class)) {
            return clazz.cast(bv.createDetachedCopy((FeeRate2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountInfo2.class)) {
            return clazz.cast(bx.createDetachedCopy((AccountInfo2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FriendRealmProxy.class)) {
            return clazz.cast(bz.createDetachedCopy((FriendRealmProxy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountInfo3.class)) {
            return clazz.cast(ce.createDetachedCopy((AccountInfo3) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyAccountWithdraw.class)) {
            return clazz.cast(cg.createDetachedCopy((MyAccountWithdraw) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PlacementSenduser.class)) {
            return clazz.cast(co.createDetachedCopy((PlacementSenduser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuickBuyList.class)) {
            return clazz.cast(ct.createDetachedCopy((QuickBuyList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchResult.class)) {
            return clazz.cast(dm.createDetachedCopy((SearchResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SystemSettings.class)) {
            return clazz.cast(dr.createDetachedCopy((SystemSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TeamMsgContent.class)) {
            return clazz.cast(dv.createDetachedCopy((TeamMsgContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UrlResult.class)) {
            return clazz.cast(dz.createDetachedCopy((UrlResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo2.class)) {
            return clazz.cast(eb.createDetachedCopy((UserInfo2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfoCharm.class)) {
            return clazz.cast(ed.createDetachedCopy((UserInfoCharm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GrowingInfo.class)) {
            return clazz.cast(ef.createDetachedCopy((GrowingInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfoGuardian.class)) {
            return clazz.cast(eh.createDetachedCopy((UserInfoGuardian) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GuardianIcon.class)) {
            return clazz.cast(ej.createDetachedCopy((GuardianIcon) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GuardStats.class)) {
            return clazz.cast(el.createDetachedCopy((GuardStats) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Friend.class)) {
            return clazz.cast(en.createDetachedCopy((Friend) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfoTag.class)) {
            return clazz.cast(ep.createDetachedCopy((UserInfoTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfoTuhao.class)) {
            return clazz.cast(er.createDetachedCopy((UserInfoTuhao) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserManagerInfo.class)) {
            return clazz.cast(et.createDetachedCopy((UserManagerInfo) realmObject, 0, maxDepth, cache));
        } else {
            // An object whose superclass is not listed ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }
}
