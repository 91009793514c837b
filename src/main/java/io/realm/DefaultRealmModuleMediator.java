/*
 * Routes schema, instance-creation, copy, insert and JSON-import requests for a fixed set of 62
 * model classes to the proxy class paired with each one. MODEL_CLASSES holds that set once, built
 * in a static block. Each dispatch method repeats the same class-to-proxy pairing as a chain of
 * Class.equals tests that ends in getMissingProxyClassException. Methods that receive a Class
 * argument run checkClass first; copy and insert methods instead take the class from the object,
 * using the superclass when the object is a RealmObjectProxy. newInstance alone touches shared
 * mutable state, the BaseRealm object context, which it fills before construction and clears
 * afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.AccountInfo2;
import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.BannerInfoGallery;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ChatMessage;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;
import com.dalretec.modellib.data.model.CategoryItem;
import com.dalretec.modellib.data.model.ConversationInfo;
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
 * Pairs each model class with its proxy class and extends RealmProxyMediator, which supplies the
 * checkClass and getMissingProxyClassException helpers used throughout. Adding or removing a model
 * means editing MODEL_CLASSES, the schema map and every dispatch chain together. A class present
 * in the set but missing from one chain still reaches that chain's missing-proxy throw, so the
 * failure shows up only when that particular operation is first used for the class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The 62 model classes this mediator serves, fixed when the class is loaded and shared by
     * every instance. getModelClasses hands out this same object on every call, so it must stay
     * read-only; anything that needs a different set has to build its own copy rather than change
     * this one.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Filled through a local variable and assigned to MODEL_CLASSES only after the last add,
        // so the static field is published complete. The capacity argument 62 is a sizing hint
        // equal to the number of adds that follow, not an upper limit; adding a 63rd class works
        // without touching it.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(62);
        // HashSet keeps no insertion order, so the order of these adds has no effect on behaviour.
        // It does match the branch order of the chains below, which makes it easier to check that
        // a class is listed in both places.
        modelClasses.add(LiveBanner.class);
        modelClasses.add(BannerInfoGallery.class);
        modelClasses.add(ButtonInfo.class);
        // ChatRequest and its underscore-named companions are separate model classes, each added
        // on its own line and each given its own proxy in every chain; none of them is reached
        // through another's branch.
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
        modelClasses.add(CategoryItem.class);
        // Friend2 is a different class from Friend further down, and the two go to different
        // proxies. Keeping the two entries distinct here matters because the set, not the chains,
        // is what getModelClasses reports.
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
        modelClasses.add(ConversationInfo.class);
        modelClasses.add(AccountInfo2.class);
        // FriendRealmProxy here is the model class imported from com.dalretec.modellib.data.model.
        // A single-type import shadows a same-named class of the current io.realm package, so
        // wherever the io.realm class of that name is meant, the code must spell it
        // io.realm.FriendRealmProxy.
        modelClasses.add(FriendRealmProxy.class);
        modelClasses.add(AccountInfo3.class);
        modelClasses.add(MyAccountWithdraw.class);
        modelClasses.add(PlacementSenduser.class);
        modelClasses.add(Product.class);
        modelClasses.add(QuickBuyList.class);
        modelClasses.add(SearchResult.class);
        modelClasses.add(SystemSettings.class);
        modelClasses.add(ChatMessage.class);
        modelClasses.add(UrlResult.class);
        modelClasses.add(UserInfo2.class);
        modelClasses.add(UserInfoCharm.class);
        modelClasses.add(GrowingInfo.class);
        modelClasses.add(UserInfoGuardian.class);
        modelClasses.add(GuardianIcon.class);
        modelClasses.add(GuardStats.class);
        // Friend is routed to UserInfoLiveRealmProxy in every chain below, while Friend2 goes to
        // io.realm.FriendRealmProxy. Neither proxy name follows from its model's name, so a search
        // by model name will not find the pairing.
        modelClasses.add(Friend.class);
        modelClasses.add(UserInfoTag.class);
        modelClasses.add(UserInfoTuhao.class);
        modelClasses.add(UserManagerInfo.class);
        // Collections.unmodifiableSet makes add or remove on the returned view throw
        // UnsupportedOperationException. The local modelClasses reference goes out of scope after
        // this block, so nothing else holds the underlying set, and the classes this mediator
        // claims cannot change after loading.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the expected schema description for each model class by calling the paired proxy's
     * static getExpectedObjectSchemaInfo. The keys are the same 62 classes as MODEL_CLASSES; a
     * class added to the set but not here would have no expected schema entry, even though the set
     * still reports it.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh map is built on each call rather than kept in a field, so a caller may change
        // the result without affecting later calls. The cost is that every call invokes all 62
        // proxy methods again.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(62);
        // The key is the model class and the value comes from the paired proxy, whose name need
        // not follow the model's name. LiveBanner is described by BannerInfoProxy, and the same
        // pairing recurs in every chain below; changing it in one place only would split the
        // schema from the other operations.
        infoMap.put(LiveBanner.class, BannerInfoProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BannerInfoGallery.class, BannerInfoGalleryProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ButtonInfo.class, ButtonInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest.class, ChatRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_Chatcell.class, ChatRequest_ChatcellRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_Chatcell_CellFrom.class, ChatRequest_Chatcell_CellFromRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_Chatcell_CellTo.class, ChatRequest_Chatcell_CellToRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_Guardian.class, ChatRequest_GuardianRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_SendMsg.class, ChatRequest_SendMsgRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_SendMsg_Button.class, ChatRequest_SendMsg_ButtonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DynamicInfo.class, DynamicInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DynamicModel.class, DynamicModelRealmProxy.getExpectedObjectSchemaInfo());
        // BlogList pairs with DynamicResultRealmProxy. The expected schema recorded here and the
        // column info, field names and copies produced later for BlogList all come from that one
        // proxy.
        infoMap.put(BlogList.class, DynamicResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CategoryItem.class, CategoryItemRealmProxy.getExpectedObjectSchemaInfo());
        // Written as io.realm.FriendRealmProxy because the bare name FriendRealmProxy resolves to
        // the imported model class. Without the package prefix this line would refer to that model
        // class instead of the proxy used for Friend2.
        infoMap.put(Friend2.class, io.realm.FriendRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FriendCharm.class, FriendCharmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FriendTag.class, FriendTagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FriendTuhao.class, FriendTuhaoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Gift.class, GiftRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HomeConfig.class, HomeConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShowConfig.class, ShowConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoConfig.class, VideoConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PronConfig.class, PronConfigRealmProxy.getExpectedObjectSchemaInfo());
        // IconEntry pairs with InitConfigIconProxy and IconImage on the next line with
        // IconRealmProxy. The two icon classes are easy to swap by mistake, and each chain below
        // repeats this exact pairing.
        infoMap.put(IconEntry.class, InitConfigIconProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IconImage.class, IconRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Product2.class, Product2RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TabItem.class, TabItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UpgradeInfo.class, UpgradeInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LabelInfo.class, LabelInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AnchorInfo.class, AnchorInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LiveAdInfo.class, LiveAdInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PkUserInfo.class, PkUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AccountInfo.class, AccountInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MedalModel.class, MedalModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MedalsInfo.class, MedalsInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MsgDatas.class, MsgDatasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SendMsgBtnInfo.class, SendMsgBtnInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SendMsgInfo.class, SendMsgInfoRealmProxy.getExpectedObjectSchemaInfo());
        // BubbleMsgWrapper is served by TeamMsgBodyInfoRealmProxy, while BubbleMsgInfo on the next
        // line has its own BubbleMsgInfoRealmProxy; the two classes share no proxy.
        infoMap.put(BubbleMsgWrapper.class, TeamMsgBodyInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BubbleMsgInfo.class, BubbleMsgInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConversationInfo.class, ConversationInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AccountInfo2.class, AccountInfo2RealmProxy.getExpectedObjectSchemaInfo());
        // Here the unqualified FriendRealmProxy is the imported model class used as a key, and
        // FriendRealmProxyRealmProxy supplies its schema. It has nothing to do with
        // io.realm.FriendRealmProxy, which describes Friend2 above.
        infoMap.put(FriendRealmProxy.class, FriendRealmProxyRealmProxy.getExpectedObjectSchemaInfo());
        // AccountInfo3 pairs with MyAccountProxy, whereas AccountInfo and AccountInfo2 use
        // AccountInfoRealmProxy and AccountInfo2RealmProxy; the numbering of the models does not
        // carry over to the proxies.
        infoMap.put(AccountInfo3.class, MyAccountProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MyAccountWithdraw.class, MyAccountWithdrawRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PlacementSenduser.class, PlacementSenduserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Product.class, ProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(QuickBuyList.class, QuickBuyListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SearchResult.class, SearchResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SystemSettings.class, SystemSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatMessage.class, ChatMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UrlResult.class, UrlResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfo2.class, UserInfo2RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfoCharm.class, UserInfoCharmRealmProxy.getExpectedObjectSchemaInfo());
        // GrowingInfo pairs with UserInfoRealmProxy2, and Friend further down pairs with
        // UserInfoLiveRealmProxy. UserInfo2 has its own UserInfo2RealmProxy, so the three must not
        // be confused when editing.
        infoMap.put(GrowingInfo.class, UserInfoRealmProxy2.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfoGuardian.class, UserInfoGuardianRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GuardianIcon.class, GuardianIconRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GuardStats.class, GuardStatsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Friend.class, UserInfoLiveRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfoTag.class, UserInfoTagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfoTuhao.class, UserInfoTuhaoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserManagerInfo.class, UserManagerInfoRealmProxy.getExpectedObjectSchemaInfo());
        // Holds 62 entries when returned. HashMap.put replaces the value for a repeated key, so a
        // class listed twice here would keep only its later value instead of causing an error.
        return infoMap;
    }

    /**
     * Produces the column metadata for one model class by passing the given OsSchemaInfo to the
     * paired proxy's static createColumnInfo. The parameter is named columnInfo but its type is
     * OsSchemaInfo; the ColumnInfo is the return value, not the input.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo columnInfo) {
        // Runs the inherited check before any comparison, so whatever it rejects never reaches the
        // chain. A class it accepts but that no branch names still ends at the throw at the
        // bottom.
        checkClass(clazz);

        // Written as separate if statements rather than else-if, but each branch returns, so the
        // first match ends the method and the behaviour equals the else-if chains used elsewhere.
        // Matching is by Class.equals, so a subclass of LiveBanner does not match this branch.
        if (clazz.equals(LiveBanner.class)) {
            return BannerInfoProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(BannerInfoGallery.class)) {
            return BannerInfoGalleryProxy.createColumnInfo(columnInfo);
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
            // Each branch tests a different Class object, so the order of branches affects only
            // how many comparisons run, never which proxy is chosen.
            return DynamicInfoRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(DynamicModel.class)) {
            return DynamicModelRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(BlogList.class)) {
            return DynamicResultRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(CategoryItem.class)) {
            return CategoryItemRealmProxy.createColumnInfo(columnInfo);
        }
        // Friend2 again uses the package-qualified io.realm.FriendRealmProxy to get past the
        // imported model class of the same simple name.
        if (clazz.equals(Friend2.class)) {
            return io.realm.FriendRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(FriendCharm.class)) {
            return FriendCharmRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(FriendTag.class)) {
            return FriendTagRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(FriendTuhao.class)) {
            return FriendTuhaoRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(Gift.class)) {
            return GiftRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(HomeConfig.class)) {
            return HomeConfigRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(ShowConfig.class)) {
            return ShowConfigRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(VideoConfig.class)) {
            return VideoConfigRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(PronConfig.class)) {
            return PronConfigRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(IconEntry.class)) {
            // Column info for IconEntry comes from InitConfigIconProxy; it must describe the same
            // columns as the expected schema registered for IconEntry above, since both come from
            // that proxy.
            return InitConfigIconProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(IconImage.class)) {
            return IconRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(Product2.class)) {
            return Product2RealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(TabItem.class)) {
            return TabItemRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(UpgradeInfo.class)) {
            return UpgradeInfoRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(LabelInfo.class)) {
            return LabelInfoRealmProxy.createColumnInfo(columnInfo);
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
            return AccountInfoRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(MedalModel.class)) {
            return MedalModelRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(MedalsInfo.class)) {
            return MedalsInfoRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(MsgDatas.class)) {
            return MsgDatasRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(SendMsgBtnInfo.class)) {
            return SendMsgBtnInfoRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(SendMsgInfo.class)) {
            return SendMsgInfoRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(BubbleMsgWrapper.class)) {
            return TeamMsgBodyInfoRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(BubbleMsgInfo.class)) {
            return BubbleMsgInfoRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(ConversationInfo.class)) {
            return ConversationInfoRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(AccountInfo2.class)) {
            return AccountInfo2RealmProxy.createColumnInfo(columnInfo);
        }
        // This branch keys on the imported model class FriendRealmProxy, distinct from
        // io.realm.FriendRealmProxy used for Friend2; the two branches test different classes and
        // never compete.
        if (clazz.equals(FriendRealmProxy.class)) {
            return FriendRealmProxyRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(AccountInfo3.class)) {
            return MyAccountProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(MyAccountWithdraw.class)) {
            return MyAccountWithdrawRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(PlacementSenduser.class)) {
            return PlacementSenduserRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(Product.class)) {
            return ProductRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(QuickBuyList.class)) {
            return QuickBuyListRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(SearchResult.class)) {
            return SearchResultRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(SystemSettings.class)) {
            return SystemSettingsRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(ChatMessage.class)) {
            return ChatMessageRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(UrlResult.class)) {
            return UrlResultRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(UserInfo2.class)) {
            return UserInfo2RealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(UserInfoCharm.class)) {
            return UserInfoCharmRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(GrowingInfo.class)) {
            // GrowingInfo gets its column info from UserInfoRealmProxy2, the same proxy that
            // supplied its expected schema, keeping the two views of its table in step.
            return UserInfoRealmProxy2.createColumnInfo(columnInfo);
        }
        if (clazz.equals(UserInfoGuardian.class)) {
            return UserInfoGuardianRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(GuardianIcon.class)) {
            return GuardianIconRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(GuardStats.class)) {
            return GuardStatsRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(Friend.class)) {
            return UserInfoLiveRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(UserInfoTag.class)) {
            return UserInfoTagRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(UserInfoTuhao.class)) {
            return UserInfoTuhaoRealmProxy.createColumnInfo(columnInfo);
        }
        if (clazz.equals(UserManagerInfo.class)) {
            return UserManagerInfoRealmProxy.createColumnInfo(columnInfo);
        }
        // Reached only when clazz equals none of the 62 listed classes. The base class builds the
        // exception and this method throws it, so a null ColumnInfo is never returned.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the field names of one model class as reported by its proxy's static getFieldNames.
     * Like the other methods that take a Class argument, it runs checkClass before dispatch.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Each test is a Class.equals call against one literal class in turn, so lookup cost grows
        // with a class's position in the chain: UserManagerInfo, the last of the 62, is found only
        // after 61 failed comparisons.
        if (clazz.equals(LiveBanner.class)) {
            return BannerInfoProxy.getFieldNames();
        } else if (clazz.equals(BannerInfoGallery.class)) {
            return BannerInfoGalleryProxy.getFieldNames();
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
            return DynamicInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(DynamicModel.class)) {
            return DynamicModelRealmProxy.getFieldNames();
        } else if (clazz.equals(BlogList.class)) {
            return DynamicResultRealmProxy.getFieldNames();
        } else if (clazz.equals(CategoryItem.class)) {
            return CategoryItemRealmProxy.getFieldNames();
        } else if (clazz.equals(Friend2.class)) {
            // The package prefix is needed for the same shadowing reason as in the other chains;
            // the unqualified FriendRealmProxy branch further down handles a different class.
            return io.realm.FriendRealmProxy.getFieldNames();
        } else if (clazz.equals(FriendCharm.class)) {
            return FriendCharmRealmProxy.getFieldNames();
        } else if (clazz.equals(FriendTag.class)) {
            return FriendTagRealmProxy.getFieldNames();
        } else if (clazz.equals(FriendTuhao.class)) {
            return FriendTuhaoRealmProxy.getFieldNames();
        } else if (clazz.equals(Gift.class)) {
            return GiftRealmProxy.getFieldNames();
        } else if (clazz.equals(HomeConfig.class)) {
            return HomeConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(ShowConfig.class)) {
            return ShowConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(VideoConfig.class)) {
            return VideoConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(PronConfig.class)) {
            return PronConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(IconEntry.class)) {
            return InitConfigIconProxy.getFieldNames();
        } else if (clazz.equals(IconImage.class)) {
            return IconRealmProxy.getFieldNames();
        } else if (clazz.equals(Product2.class)) {
            return Product2RealmProxy.getFieldNames();
        } else if (clazz.equals(TabItem.class)) {
            return TabItemRealmProxy.getFieldNames();
        } else if (clazz.equals(UpgradeInfo.class)) {
            return UpgradeInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(LabelInfo.class)) {
            return LabelInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(AnchorInfo.class)) {
            return AnchorInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(LiveAdInfo.class)) {
            return LiveAdInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(PkUserInfo.class)) {
            return PkUserInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(AccountInfo.class)) {
            return AccountInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(MedalModel.class)) {
            return MedalModelRealmProxy.getFieldNames();
        } else if (clazz.equals(MedalsInfo.class)) {
            return MedalsInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(MsgDatas.class)) {
            return MsgDatasRealmProxy.getFieldNames();
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return SendMsgBtnInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(SendMsgInfo.class)) {
            return SendMsgInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(BubbleMsgWrapper.class)) {
            // Field names for BubbleMsgWrapper come from TeamMsgBodyInfoRealmProxy, so any field
            // added to BubbleMsgWrapper shows up here only through that proxy.
            return TeamMsgBodyInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(BubbleMsgInfo.class)) {
            return BubbleMsgInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ConversationInfo.class)) {
            return ConversationInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(AccountInfo2.class)) {
            return AccountInfo2RealmProxy.getFieldNames();
        } else if (clazz.equals(FriendRealmProxy.class)) {
            // The unqualified FriendRealmProxy here is the model class; its names come from
            // FriendRealmProxyRealmProxy.
            return FriendRealmProxyRealmProxy.getFieldNames();
        } else if (clazz.equals(AccountInfo3.class)) {
            return MyAccountProxy.getFieldNames();
        } else if (clazz.equals(MyAccountWithdraw.class)) {
            return MyAccountWithdrawRealmProxy.getFieldNames();
        } else if (clazz.equals(PlacementSenduser.class)) {
            return PlacementSenduserRealmProxy.getFieldNames();
        } else if (clazz.equals(Product.class)) {
            return ProductRealmProxy.getFieldNames();
        } else if (clazz.equals(QuickBuyList.class)) {
            return QuickBuyListRealmProxy.getFieldNames();
        } else if (clazz.equals(SearchResult.class)) {
            return SearchResultRealmProxy.getFieldNames();
        } else if (clazz.equals(SystemSettings.class)) {
            return SystemSettingsRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatMessage.class)) {
            return ChatMessageRealmProxy.getFieldNames();
        } else if (clazz.equals(UrlResult.class)) {
            return UrlResultRealmProxy.getFieldNames();
        } else if (clazz.equals(UserInfo2.class)) {
            return UserInfo2RealmProxy.getFieldNames();
        } else if (clazz.equals(UserInfoCharm.class)) {
            return UserInfoCharmRealmProxy.getFieldNames();
        } else if (clazz.equals(GrowingInfo.class)) {
            return UserInfoRealmProxy2.getFieldNames();
        } else if (clazz.equals(UserInfoGuardian.class)) {
            return UserInfoGuardianRealmProxy.getFieldNames();
        } else if (clazz.equals(GuardianIcon.class)) {
            return GuardianIconRealmProxy.getFieldNames();
        } else if (clazz.equals(GuardStats.class)) {
            return GuardStatsRealmProxy.getFieldNames();
        } else if (clazz.equals(Friend.class)) {
            // Friend's field names come from UserInfoLiveRealmProxy, not from any proxy named
            // after Friend.
            return UserInfoLiveRealmProxy.getFieldNames();
        } else if (clazz.equals(UserInfoTag.class)) {
            return UserInfoTagRealmProxy.getFieldNames();
        } else if (clazz.equals(UserInfoTuhao.class)) {
            return UserInfoTuhaoRealmProxy.getFieldNames();
        } else if (clazz.equals(UserManagerInfo.class)) {
            return UserManagerInfoRealmProxy.getFieldNames();
        } else {
            // The else means no path leaves the method without a return or a throw; an unlisted
            // class gets no empty list.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the class name as the proxy reports it through its static getSimpleClassName, not
     * clazz.getSimpleName(). For example, a LiveBanner argument yields whatever BannerInfoProxy
     * reports.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same inherited check as in createColumnInfo and getFieldNames, run before the chain.
        checkClass(clazz);

        if (clazz.equals(LiveBanner.class)) {
            return BannerInfoProxy.getSimpleClassName();
        } else if (clazz.equals(BannerInfoGallery.class)) {
            return BannerInfoGalleryProxy.getSimpleClassName();
        } else if (clazz.equals(ButtonInfo.class)) {
            return ButtonInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ChatRequest.class)) {
            return ChatRequestRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return ChatRequest_ChatcellRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return ChatRequest_Chatcell_CellFromRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return ChatRequest_Chatcell_CellToRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return ChatRequest_GuardianRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return ChatRequest_SendMsgRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return ChatRequest_SendMsg_ButtonRealmProxy.getSimpleClassName();
        } else if (clazz.equals(DynamicInfo.class)) {
            return DynamicInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(DynamicModel.class)) {
            return DynamicModelRealmProxy.getSimpleClassName();
        } else if (clazz.equals(BlogList.class)) {
            return DynamicResultRealmProxy.getSimpleClassName();
        } else if (clazz.equals(CategoryItem.class)) {
            return CategoryItemRealmProxy.getSimpleClassName();
        } else if (clazz.equals(Friend2.class)) {
            // The package-qualified proxy supplies Friend2's name; the imported FriendRealmProxy
            // model gets its name from FriendRealmProxyRealmProxy further down.
            return io.realm.FriendRealmProxy.getSimpleClassName();
        } else if (clazz.equals(FriendCharm.class)) {
            return FriendCharmRealmProxy.getSimpleClassName();
        } else if (clazz.equals(FriendTag.class)) {
            return FriendTagRealmProxy.getSimpleClassName();
        } else if (clazz.equals(FriendTuhao.class)) {
            return FriendTuhaoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(Gift.class)) {
            return GiftRealmProxy.getSimpleClassName();
        } else if (clazz.equals(HomeConfig.class)) {
            return HomeConfigRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ShowConfig.class)) {
            return ShowConfigRealmProxy.getSimpleClassName();
        } else if (clazz.equals(VideoConfig.class)) {
            return VideoConfigRealmProxy.getSimpleClassName();
        } else if (clazz.equals(PronConfig.class)) {
            return PronConfigRealmProxy.getSimpleClassName();
        } else if (clazz.equals(IconEntry.class)) {
            return InitConfigIconProxy.getSimpleClassName();
        } else if (clazz.equals(IconImage.class)) {
            return IconRealmProxy.getSimpleClassName();
        } else if (clazz.equals(Product2.class)) {
            return Product2RealmProxy.getSimpleClassName();
        } else if (clazz.equals(TabItem.class)) {
            return TabItemRealmProxy.getSimpleClassName();
        } else if (clazz.equals(UpgradeInfo.class)) {
            return UpgradeInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(LabelInfo.class)) {
            return LabelInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(AnchorInfo.class)) {
            return AnchorInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(LiveAdInfo.class)) {
            return LiveAdInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(PkUserInfo.class)) {
            return PkUserInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(AccountInfo.class)) {
            return AccountInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(MedalModel.class)) {
            return MedalModelRealmProxy.getSimpleClassName();
        } else if (clazz.equals(MedalsInfo.class)) {
            return MedalsInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(MsgDatas.class)) {
            return MsgDatasRealmProxy.getSimpleClassName();
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return SendMsgBtnInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(SendMsgInfo.class)) {
            return SendMsgInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(BubbleMsgWrapper.class)) {
            return TeamMsgBodyInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(BubbleMsgInfo.class)) {
            return BubbleMsgInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ConversationInfo.class)) {
            return ConversationInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(AccountInfo2.class)) {
            return AccountInfo2RealmProxy.getSimpleClassName();
        } else if (clazz.equals(FriendRealmProxy.class)) {
            return FriendRealmProxyRealmProxy.getSimpleClassName();
        } else if (clazz.equals(AccountInfo3.class)) {
            // AccountInfo3's name is taken from MyAccountProxy, the proxy that also builds its
            // column info and copies.
            return MyAccountProxy.getSimpleClassName();
        } else if (clazz.equals(MyAccountWithdraw.class)) {
            return MyAccountWithdrawRealmProxy.getSimpleClassName();
        } else if (clazz.equals(PlacementSenduser.class)) {
            return PlacementSenduserRealmProxy.getSimpleClassName();
        } else if (clazz.equals(Product.class)) {
            return ProductRealmProxy.getSimpleClassName();
        } else if (clazz.equals(QuickBuyList.class)) {
            return QuickBuyListRealmProxy.getSimpleClassName();
        } else if (clazz.equals(SearchResult.class)) {
            return SearchResultRealmProxy.getSimpleClassName();
        } else if (clazz.equals(SystemSettings.class)) {
            return SystemSettingsRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ChatMessage.class)) {
            return ChatMessageRealmProxy.getSimpleClassName();
        } else if (clazz.equals(UrlResult.class)) {
            return UrlResultRealmProxy.getSimpleClassName();
        } else if (clazz.equals(UserInfo2.class)) {
            return UserInfo2RealmProxy.getSimpleClassName();
        } else if (clazz.equals(UserInfoCharm.class)) {
            return UserInfoCharmRealmProxy.getSimpleClassName();
        } else if (clazz.equals(GrowingInfo.class)) {
            return UserInfoRealmProxy2.getSimpleClassName();
        } else if (clazz.equals(UserInfoGuardian.class)) {
            return UserInfoGuardianRealmProxy.getSimpleClassName();
        } else if (clazz.equals(GuardianIcon.class)) {
            return GuardianIconRealmProxy.getSimpleClassName();
        } else if (clazz.equals(GuardStats.class)) {
            return GuardStatsRealmProxy.getSimpleClassName();
        } else if (clazz.equals(Friend.class)) {
            return UserInfoLiveRealmProxy.getSimpleClassName();
        } else if (clazz.equals(UserInfoTag.class)) {
            return UserInfoTagRealmProxy.getSimpleClassName();
        } else if (clazz.equals(UserInfoTuhao.class)) {
            return UserInfoTuhaoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(UserManagerInfo.class)) {
            return UserManagerInfoRealmProxy.getSimpleClassName();
        } else {
            // Unlisted classes end here after checkClass; the method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object bound to a given row. The realm, row, column info, default-value flag
     * and excluded fields are placed into the shared object context, the proxy for clazz is built
     * with its no-argument constructor, and the context is cleared. The cast warning is suppressed
     * for clazz.cast on the new proxy, which succeeds only if that proxy is a subtype of clazz.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched before the try so the finally block can reach it on every path.
        // BaseRealm.objectContext is shared state, and this method's set-then-clear pairing keeps
        // one call's values from being seen by the next.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. Any other type throws
            // ClassCastException, and the finally block still runs clear afterwards.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The context is filled before checkClass runs, so if checkClass throws, the finally
            // clause still clears the values set on the line above.
            checkClass(clazz);

            if (clazz.equals(LiveBanner.class)) {
                // No row, realm or column info is passed to the constructor; within this method
                // the only place they are supplied is the context set above, which holds them only
                // until the finally block runs.
                return clazz.cast(new BannerInfoProxy());
            } else if (clazz.equals(BannerInfoGallery.class)) {
                return clazz.cast(new BannerInfoGalleryProxy());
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
                return clazz.cast(new DynamicInfoRealmProxy());
            } else if (clazz.equals(DynamicModel.class)) {
                return clazz.cast(new DynamicModelRealmProxy());
            } else if (clazz.equals(BlogList.class)) {
                return clazz.cast(new DynamicResultRealmProxy());
            } else if (clazz.equals(CategoryItem.class)) {
                return clazz.cast(new CategoryItemRealmProxy());
            } else if (clazz.equals(Friend2.class)) {
                // For Friend2 the package-qualified proxy is constructed; new FriendRealmProxy()
                // without the prefix would construct the imported model class instead.
                return clazz.cast(new io.realm.FriendRealmProxy());
            } else if (clazz.equals(FriendCharm.class)) {
                return clazz.cast(new FriendCharmRealmProxy());
            } else if (clazz.equals(FriendTag.class)) {
                return clazz.cast(new FriendTagRealmProxy());
            } else if (clazz.equals(FriendTuhao.class)) {
                return clazz.cast(new FriendTuhaoRealmProxy());
            } else if (clazz.equals(Gift.class)) {
                return clazz.cast(new GiftRealmProxy());
            } else if (clazz.equals(HomeConfig.class)) {
                return clazz.cast(new HomeConfigRealmProxy());
            } else if (clazz.equals(ShowConfig.class)) {
                return clazz.cast(new ShowConfigRealmProxy());
            } else if (clazz.equals(VideoConfig.class)) {
                return clazz.cast(new VideoConfigRealmProxy());
            } else if (clazz.equals(PronConfig.class)) {
                return clazz.cast(new PronConfigRealmProxy());
            } else if (clazz.equals(IconEntry.class)) {
                return clazz.cast(new InitConfigIconProxy());
            } else if (clazz.equals(IconImage.class)) {
                return clazz.cast(new IconRealmProxy());
            } else if (clazz.equals(Product2.class)) {
                return clazz.cast(new Product2RealmProxy());
            } else if (clazz.equals(TabItem.class)) {
                return clazz.cast(new TabItemRealmProxy());
            } else if (clazz.equals(UpgradeInfo.class)) {
                return clazz.cast(new UpgradeInfoRealmProxy());
            } else if (clazz.equals(LabelInfo.class)) {
                return clazz.cast(new LabelInfoRealmProxy());
            } else if (clazz.equals(AnchorInfo.class)) {
                return clazz.cast(new AnchorInfoRealmProxy());
            } else if (clazz.equals(LiveAdInfo.class)) {
                return clazz.cast(new LiveAdInfoRealmProxy());
            } else if (clazz.equals(PkUserInfo.class)) {
                return clazz.cast(new PkUserInfoRealmProxy());
            } else if (clazz.equals(AccountInfo.class)) {
                return clazz.cast(new AccountInfoRealmProxy());
            } else if (clazz.equals(MedalModel.class)) {
                return clazz.cast(new MedalModelRealmProxy());
            } else if (clazz.equals(MedalsInfo.class)) {
                return clazz.cast(new MedalsInfoRealmProxy());
            } else if (clazz.equals(MsgDatas.class)) {
                return clazz.cast(new MsgDatasRealmProxy());
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                return clazz.cast(new SendMsgBtnInfoRealmProxy());
            } else if (clazz.equals(SendMsgInfo.class)) {
                return clazz.cast(new SendMsgInfoRealmProxy());
            } else if (clazz.equals(BubbleMsgWrapper.class)) {
                // A BubbleMsgWrapper request yields a TeamMsgBodyInfoRealmProxy, which the
                // clazz.cast accepts only because that proxy is a BubbleMsgWrapper subtype.
                return clazz.cast(new TeamMsgBodyInfoRealmProxy());
            } else if (clazz.equals(BubbleMsgInfo.class)) {
                return clazz.cast(new BubbleMsgInfoRealmProxy());
            } else if (clazz.equals(ConversationInfo.class)) {
                return clazz.cast(new ConversationInfoRealmProxy());
            } else if (clazz.equals(AccountInfo2.class)) {
                return clazz.cast(new AccountInfo2RealmProxy());
            } else if (clazz.equals(FriendRealmProxy.class)) {
                // Constructs FriendRealmProxyRealmProxy for the imported model class
                // FriendRealmProxy, not for Friend2.
                return clazz.cast(new FriendRealmProxyRealmProxy());
            } else if (clazz.equals(AccountInfo3.class)) {
                return clazz.cast(new MyAccountProxy());
            } else if (clazz.equals(MyAccountWithdraw.class)) {
                return clazz.cast(new MyAccountWithdrawRealmProxy());
            } else if (clazz.equals(PlacementSenduser.class)) {
                return clazz.cast(new PlacementSenduserRealmProxy());
            } else if (clazz.equals(Product.class)) {
                return clazz.cast(new ProductRealmProxy());
            } else if (clazz.equals(QuickBuyList.class)) {
                return clazz.cast(new QuickBuyListRealmProxy());
            } else if (clazz.equals(SearchResult.class)) {
                return clazz.cast(new SearchResultRealmProxy());
            } else if (clazz.equals(SystemSettings.class)) {
                return clazz.cast(new SystemSettingsRealmProxy());
            } else if (clazz.equals(ChatMessage.class)) {
                return clazz.cast(new ChatMessageRealmProxy());
            } else if (clazz.equals(UrlResult.class)) {
                return clazz.cast(new UrlResultRealmProxy());
            } else if (clazz.equals(UserInfo2.class)) {
                return clazz.cast(new UserInfo2RealmProxy());
            } else if (clazz.equals(UserInfoCharm.class)) {
                return clazz.cast(new UserInfoCharmRealmProxy());
            } else if (clazz.equals(GrowingInfo.class)) {
                // GrowingInfo requests produce a UserInfoRealmProxy2, consistent with the column
                // info created for GrowingInfo by that proxy.
                return clazz.cast(new UserInfoRealmProxy2());
            } else if (clazz.equals(UserInfoGuardian.class)) {
                return clazz.cast(new UserInfoGuardianRealmProxy());
            } else if (clazz.equals(GuardianIcon.class)) {
                return clazz.cast(new GuardianIconRealmProxy());
            } else if (clazz.equals(GuardStats.class)) {
                return clazz.cast(new GuardStatsRealmProxy());
            } else if (clazz.equals(Friend.class)) {
                return clazz.cast(new UserInfoLiveRealmProxy());
            } else if (clazz.equals(UserInfoTag.class)) {
                return clazz.cast(new UserInfoTagRealmProxy());
            } else if (clazz.equals(UserInfoTuhao.class)) {
                return clazz.cast(new UserInfoTuhaoRealmProxy());
            } else if (clazz.equals(UserManagerInfo.class)) {
                return clazz.cast(new UserManagerInfoRealmProxy());
            } else {
                // Unlisted classes throw here, still inside the try, so the context is cleared on
                // this path too.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether a proxy was returned or an exception left the method, so
            // the context never keeps this call's realm, row or excluded-field list afterwards.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set built in the static block without copying, so repeated
     * calls return the same object.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }


    /**
     * Copies obj into realm, or with update set updates an existing object, through the paired
     * proxy's static copyOrUpdate with the cache map. No checkClass call happens here: the class
     * comes from obj itself, and an unlisted class is caught only by the final throw. A null obj
     * fails with NullPointerException when getClass is called.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>)((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked case: a RealmObjectProxy whose superclass is Gift is routed by that superclass,
        // while a plain new Gift() is not a RealmObjectProxy and getClass gives Gift directly;
        // both reach the Gift branch. Matching is exact, so an unlisted subclass of a model class
        // falls to the throw.
        if (clazz.equals(LiveBanner.class)) {
            // The cast to LiveBanner cannot fail because clazz was derived from obj's own class
            // and equals LiveBanner; clazz.cast then turns the proxy's result back into E.
            return clazz.cast(BannerInfoProxy.copyOrUpdate(realm, (LiveBanner) obj, update, cache));
        } else if (clazz.equals(BannerInfoGallery.class)) {
            return clazz.cast(BannerInfoGalleryProxy.copyOrUpdate(realm, (BannerInfoGallery) obj, update, cache));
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
            return clazz.cast(DynamicInfoRealmProxy.copyOrUpdate(realm, (DynamicInfo) obj, update, cache));
        } else if (clazz.equals(DynamicModel.class)) {
            return clazz.cast(DynamicModelRealmProxy.copyOrUpdate(realm, (DynamicModel) obj, update, cache));
        } else if (clazz.equals(BlogList.class)) {
            return clazz.cast(DynamicResultRealmProxy.copyOrUpdate(realm, (BlogList) obj, update, cache));
        } else if (clazz.equals(CategoryItem.class)) {
            return clazz.cast(CategoryItemRealmProxy.copyOrUpdate(realm, (CategoryItem) obj, update, cache));
        } else if (clazz.equals(Friend2.class)) {
            // Friend2 objects go to io.realm.FriendRealmProxy, not to the imported
            // FriendRealmProxy class handled in a later branch.
            return clazz.cast(io.realm.FriendRealmProxy.copyOrUpdate(realm, (Friend2) obj, update, cache));
        } else if (clazz.equals(FriendCharm.class)) {
            return clazz.cast(FriendCharmRealmProxy.copyOrUpdate(realm, (FriendCharm) obj, update, cache));
        } else if (clazz.equals(FriendTag.class)) {
            return clazz.cast(FriendTagRealmProxy.copyOrUpdate(realm, (FriendTag) obj, update, cache));
        } else if (clazz.equals(FriendTuhao.class)) {
            return clazz.cast(FriendTuhaoRealmProxy.copyOrUpdate(realm, (FriendTuhao) obj, update, cache));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(GiftRealmProxy.copyOrUpdate(realm, (Gift) obj, update, cache));
        } else if (clazz.equals(HomeConfig.class)) {
            return clazz.cast(HomeConfigRealmProxy.copyOrUpdate(realm, (HomeConfig) obj, update, cache));
        } else if (clazz.equals(ShowConfig.class)) {
            return clazz.cast(ShowConfigRealmProxy.copyOrUpdate(realm, (ShowConfig) obj, update, cache));
        } else if (clazz.equals(VideoConfig.class)) {
            return clazz.cast(VideoConfigRealmProxy.copyOrUpdate(realm, (VideoConfig) obj, update, cache));
        } else if (clazz.equals(PronConfig.class)) {
            return clazz.cast(PronConfigRealmProxy.copyOrUpdate(realm, (PronConfig) obj, update, cache));
        } else if (clazz.equals(IconEntry.class)) {
            // IconEntry objects are copied by InitConfigIconProxy and IconImage objects by
            // IconRealmProxy in the next branch, matching the schema pairing.
            return clazz.cast(InitConfigIconProxy.copyOrUpdate(realm, (IconEntry) obj, update, cache));
        } else if (clazz.equals(IconImage.class)) {
            return clazz.cast(IconRealmProxy.copyOrUpdate(realm, (IconImage) obj, update, cache));
        } else if (clazz.equals(Product2.class)) {
            return clazz.cast(Product2RealmProxy.copyOrUpdate(realm, (Product2) obj, update, cache));
        } else if (clazz.equals(TabItem.class)) {
            return clazz.cast(TabItemRealmProxy.copyOrUpdate(realm, (TabItem) obj, update, cache));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return clazz.cast(UpgradeInfoRealmProxy.copyOrUpdate(realm, (UpgradeInfo) obj, update, cache));
        } else if (clazz.equals(LabelInfo.class)) {
            return clazz.cast(LabelInfoRealmProxy.copyOrUpdate(realm, (LabelInfo) obj, update, cache));
        } else if (clazz.equals(AnchorInfo.class)) {
            return clazz.cast(AnchorInfoRealmProxy.copyOrUpdate(realm, (AnchorInfo) obj, update, cache));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(LiveAdInfoRealmProxy.copyOrUpdate(realm, (LiveAdInfo) obj, update, cache));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(PkUserInfoRealmProxy.copyOrUpdate(realm, (PkUserInfo) obj, update, cache));
        } else if (clazz.equals(AccountInfo.class)) {
            return clazz.cast(AccountInfoRealmProxy.copyOrUpdate(realm, (AccountInfo) obj, update, cache));
        } else if (clazz.equals(MedalModel.class)) {
            return clazz.cast(MedalModelRealmProxy.copyOrUpdate(realm, (MedalModel) obj, update, cache));
        } else if (clazz.equals(MedalsInfo.class)) {
            return clazz.cast(MedalsInfoRealmProxy.copyOrUpdate(realm, (MedalsInfo) obj, update, cache));
        } else if (clazz.equals(MsgDatas.class)) {
            return clazz.cast(MsgDatasRealmProxy.copyOrUpdate(realm, (MsgDatas) obj, update, cache));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(SendMsgBtnInfoRealmProxy.copyOrUpdate(realm, (SendMsgBtnInfo) obj, update, cache));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(SendMsgInfoRealmProxy.copyOrUpdate(realm, (SendMsgInfo) obj, update, cache));
        } else if (clazz.equals(BubbleMsgWrapper.class)) {
            return clazz.cast(TeamMsgBodyInfoRealmProxy.copyOrUpdate(realm, (BubbleMsgWrapper) obj, update, cache));
        } else if (clazz.equals(BubbleMsgInfo.class)) {
            return clazz.cast(BubbleMsgInfoRealmProxy.copyOrUpdate(realm, (BubbleMsgInfo) obj, update, cache));
        } else if (clazz.equals(ConversationInfo.class)) {
            return clazz.cast(ConversationInfoRealmProxy.copyOrUpdate(realm, (ConversationInfo) obj, update, cache));
        } else if (clazz.equals(AccountInfo2.class)) {
            return clazz.cast(AccountInfo2RealmProxy.copyOrUpdate(realm, (AccountInfo2) obj, update, cache));
        } else if (clazz.equals(FriendRealmProxy.class)) {
            // When clazz is the imported model class FriendRealmProxy, obj is cast to that model
            // type and copied by FriendRealmProxyRealmProxy.
            return clazz.cast(FriendRealmProxyRealmProxy.copyOrUpdate(realm, (FriendRealmProxy) obj, update, cache));
        } else if (clazz.equals(AccountInfo3.class)) {
            return clazz.cast(MyAccountProxy.copyOrUpdate(realm, (AccountInfo3) obj, update, cache));
        } else if (clazz.equals(MyAccountWithdraw.class)) {
            return clazz.cast(MyAccountWithdrawRealmProxy.copyOrUpdate(realm, (MyAccountWithdraw) obj, update, cache));
        } else if (clazz.equals(PlacementSenduser.class)) {
            return clazz.cast(PlacementSenduserRealmProxy.copyOrUpdate(realm, (PlacementSenduser) obj, update, cache));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(ProductRealmProxy.copyOrUpdate(realm, (Product) obj, update, cache));
        } else if (clazz.equals(QuickBuyList.class)) {
            return clazz.cast(QuickBuyListRealmProxy.copyOrUpdate(realm, (QuickBuyList) obj, update, cache));
        } else if (clazz.equals(SearchResult.class)) {
            return clazz.cast(SearchResultRealmProxy.copyOrUpdate(realm, (SearchResult) obj, update, cache));
        } else if (clazz.equals(SystemSettings.class)) {
            return clazz.cast(SystemSettingsRealmProxy.copyOrUpdate(realm, (SystemSettings) obj, update, cache));
        } else if (clazz.equals(ChatMessage.class)) {
            return clazz.cast(ChatMessageRealmProxy.copyOrUpdate(realm, (ChatMessage) obj, update, cache));
        } else if (clazz.equals(UrlResult.class)) {
            return clazz.cast(UrlResultRealmProxy.copyOrUpdate(realm, (UrlResult) obj, update, cache));
        } else if (clazz.equals(UserInfo2.class)) {
            return clazz.cast(UserInfo2RealmProxy.copyOrUpdate(realm, (UserInfo2) obj, update, cache));
        } else if (clazz.equals(UserInfoCharm.class)) {
            return clazz.cast(UserInfoCharmRealmProxy.copyOrUpdate(realm, (UserInfoCharm) obj, update, cache));
        } else if (clazz.equals(GrowingInfo.class)) {
            return clazz.cast(UserInfoRealmProxy2.copyOrUpdate(realm, (GrowingInfo) obj, update, cache));
        } else if (clazz.equals(UserInfoGuardian.class)) {
            return clazz.cast(UserInfoGuardianRealmProxy.copyOrUpdate(realm, (UserInfoGuardian) obj, update, cache));
        } else if (clazz.equals(GuardianIcon.class)) {
            return clazz.cast(GuardianIconRealmProxy.copyOrUpdate(realm, (GuardianIcon) obj, update, cache));
        } else if (clazz.equals(GuardStats.class)) {
            return clazz.cast(GuardStatsRealmProxy.copyOrUpdate(realm, (GuardStats) obj, update, cache));
        } else if (clazz.equals(Friend.class)) {
            // Friend objects are copied by UserInfoLiveRealmProxy, while Friend2 objects took the
            // earlier branch.
            return clazz.cast(UserInfoLiveRealmProxy.copyOrUpdate(realm, (Friend) obj, update, cache));
        } else if (clazz.equals(UserInfoTag.class)) {
            return clazz.cast(UserInfoTagRealmProxy.copyOrUpdate(realm, (UserInfoTag) obj, update, cache));
        } else if (clazz.equals(UserInfoTuhao.class)) {
            return clazz.cast(UserInfoTuhaoRealmProxy.copyOrUpdate(realm, (UserInfoTuhao) obj, update, cache));
        } else if (clazz.equals(UserManagerInfo.class)) {
            return clazz.cast(UserManagerInfoRealmProxy.copyOrUpdate(realm, (UserManagerInfo) obj, update, cache));
        } else {
            // Reached for objects whose derived class is none of the 62 listed; no partial copy is
            // attempted first.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into realm through the paired proxy's static insert, which takes a cache
     * mapping objects to Long values; unlike copyOrUpdate, nothing is returned. The class is
     * derived from the object as in copyOrUpdate, so a RealmObjectProxy is routed by its
     * superclass and a null object throws NullPointerException.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // No checkClass here; unlisted classes are detected only by the else at the end of this
        // chain.
        if (clazz.equals(LiveBanner.class)) {
            // The caller's cache instance is passed on, so any entries the proxy adds remain in
            // the caller's map after return.
            BannerInfoProxy.insert(realm, (LiveBanner) object, cache);
        } else if (clazz.equals(BannerInfoGallery.class)) {
            BannerInfoGalleryProxy.insert(realm, (BannerInfoGallery) object, cache);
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
            DynamicInfoRealmProxy.insert(realm, (DynamicInfo) object, cache);
        } else if (clazz.equals(DynamicModel.class)) {
            DynamicModelRealmProxy.insert(realm, (DynamicModel) object, cache);
        } else if (clazz.equals(BlogList.class)) {
            DynamicResultRealmProxy.insert(realm, (BlogList) object, cache);
        } else if (clazz.equals(CategoryItem.class)) {
            CategoryItemRealmProxy.insert(realm, (CategoryItem) object, cache);
        } else if (clazz.equals(Friend2.class)) {
            // Friend2 routes to io.realm.FriendRealmProxy.insert; the unqualified name would mean
            // the imported model class.
            io.realm.FriendRealmProxy.insert(realm, (Friend2) object, cache);
        } else if (clazz.equals(FriendCharm.class)) {
            FriendCharmRealmProxy.insert(realm, (FriendCharm) object, cache);
        } else if (clazz.equals(FriendTag.class)) {
            FriendTagRealmProxy.insert(realm, (FriendTag) object, cache);
        } else if (clazz.equals(FriendTuhao.class)) {
            FriendTuhaoRealmProxy.insert(realm, (FriendTuhao) object, cache);
        } else if (clazz.equals(Gift.class)) {
            GiftRealmProxy.insert(realm, (Gift) object, cache);
        } else if (clazz.equals(HomeConfig.class)) {
            HomeConfigRealmProxy.insert(realm, (HomeConfig) object, cache);
        } else if (clazz.equals(ShowConfig.class)) {
            ShowConfigRealmProxy.insert(realm, (ShowConfig) object, cache);
        } else if (clazz.equals(VideoConfig.class)) {
            VideoConfigRealmProxy.insert(realm, (VideoConfig) object, cache);
        } else if (clazz.equals(PronConfig.class)) {
            PronConfigRealmProxy.insert(realm, (PronConfig) object, cache);
        } else if (clazz.equals(IconEntry.class)) {
            InitConfigIconProxy.insert(realm, (IconEntry) object, cache);
        } else if (clazz.equals(IconImage.class)) {
            IconRealmProxy.insert(realm, (IconImage) object, cache);
        } else if (clazz.equals(Product2.class)) {
            Product2RealmProxy.insert(realm, (Product2) object, cache);
        } else if (clazz.equals(TabItem.class)) {
            TabItemRealmProxy.insert(realm, (TabItem) object, cache);
        } else if (clazz.equals(UpgradeInfo.class)) {
            UpgradeInfoRealmProxy.insert(realm, (UpgradeInfo) object, cache);
        } else if (clazz.equals(LabelInfo.class)) {
            LabelInfoRealmProxy.insert(realm, (LabelInfo) object, cache);
        } else if (clazz.equals(AnchorInfo.class)) {
            AnchorInfoRealmProxy.insert(realm, (AnchorInfo) object, cache);
        } else if (clazz.equals(LiveAdInfo.class)) {
            LiveAdInfoRealmProxy.insert(realm, (LiveAdInfo) object, cache);
        } else if (clazz.equals(PkUserInfo.class)) {
            PkUserInfoRealmProxy.insert(realm, (PkUserInfo) object, cache);
        } else if (clazz.equals(AccountInfo.class)) {
            AccountInfoRealmProxy.insert(realm, (AccountInfo) object, cache);
        } else if (clazz.equals(MedalModel.class)) {
            MedalModelRealmProxy.insert(realm, (MedalModel) object, cache);
        } else if (clazz.equals(MedalsInfo.class)) {
            MedalsInfoRealmProxy.insert(realm, (MedalsInfo) object, cache);
        } else if (clazz.equals(MsgDatas.class)) {
            MsgDatasRealmProxy.insert(realm, (MsgDatas) object, cache);
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            SendMsgBtnInfoRealmProxy.insert(realm, (SendMsgBtnInfo) object, cache);
        } else if (clazz.equals(SendMsgInfo.class)) {
            SendMsgInfoRealmProxy.insert(realm, (SendMsgInfo) object, cache);
        } else if (clazz.equals(BubbleMsgWrapper.class)) {
            // BubbleMsgWrapper objects are written by TeamMsgBodyInfoRealmProxy.insert, the same
            // proxy that supplied their schema.
            TeamMsgBodyInfoRealmProxy.insert(realm, (BubbleMsgWrapper) object, cache);
        } else if (clazz.equals(BubbleMsgInfo.class)) {
            BubbleMsgInfoRealmProxy.insert(realm, (BubbleMsgInfo) object, cache);
        } else if (clazz.equals(ConversationInfo.class)) {
            ConversationInfoRealmProxy.insert(realm, (ConversationInfo) object, cache);
        } else if (clazz.equals(AccountInfo2.class)) {
            AccountInfo2RealmProxy.insert(realm, (AccountInfo2) object, cache);
        } else if (clazz.equals(FriendRealmProxy.class)) {
            // The imported model class FriendRealmProxy is cast and passed to
            // FriendRealmProxyRealmProxy.insert.
            FriendRealmProxyRealmProxy.insert(realm, (FriendRealmProxy) object, cache);
        } else if (clazz.equals(AccountInfo3.class)) {
            MyAccountProxy.insert(realm, (AccountInfo3) object, cache);
        } else if (clazz.equals(MyAccountWithdraw.class)) {
            MyAccountWithdrawRealmProxy.insert(realm, (MyAccountWithdraw) object, cache);
        } else if (clazz.equals(PlacementSenduser.class)) {
            PlacementSenduserRealmProxy.insert(realm, (PlacementSenduser) object, cache);
        } else if (clazz.equals(Product.class)) {
            ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(QuickBuyList.class)) {
            QuickBuyListRealmProxy.insert(realm, (QuickBuyList) object, cache);
        } else if (clazz.equals(SearchResult.class)) {
            SearchResultRealmProxy.insert(realm, (SearchResult) object, cache);
        } else if (clazz.equals(SystemSettings.class)) {
            SystemSettingsRealmProxy.insert(realm, (SystemSettings) object, cache);
        } else if (clazz.equals(ChatMessage.class)) {
            ChatMessageRealmProxy.insert(realm, (ChatMessage) object, cache);
        } else if (clazz.equals(UrlResult.class)) {
            UrlResultRealmProxy.insert(realm, (UrlResult) object, cache);
        } else if (clazz.equals(UserInfo2.class)) {
            UserInfo2RealmProxy.insert(realm, (UserInfo2) object, cache);
        } else if (clazz.equals(UserInfoCharm.class)) {
            UserInfoCharmRealmProxy.insert(realm, (UserInfoCharm) object, cache);
        } else if (clazz.equals(GrowingInfo.class)) {
            // GrowingInfo objects are inserted by UserInfoRealmProxy2, in line with its schema and
            // column info.
            UserInfoRealmProxy2.insert(realm, (GrowingInfo) object, cache);
        } else if (clazz.equals(UserInfoGuardian.class)) {
            UserInfoGuardianRealmProxy.insert(realm, (UserInfoGuardian) object, cache);
        } else if (clazz.equals(GuardianIcon.class)) {
            GuardianIconRealmProxy.insert(realm, (GuardianIcon) object, cache);
        } else if (clazz.equals(GuardStats.class)) {
            GuardStatsRealmProxy.insert(realm, (GuardStats) object, cache);
        } else if (clazz.equals(Friend.class)) {
            UserInfoLiveRealmProxy.insert(realm, (Friend) object, cache);
        } else if (clazz.equals(UserInfoTag.class)) {
            UserInfoTagRealmProxy.insert(realm, (UserInfoTag) object, cache);
        } else if (clazz.equals(UserInfoTuhao.class)) {
            UserInfoTuhaoRealmProxy.insert(realm, (UserInfoTuhao) object, cache);
        } else if (clazz.equals(UserManagerInfo.class)) {
            UserManagerInfoRealmProxy.insert(realm, (UserManagerInfo) object, cache);
        } else {
            // Thrown before anything is written for this object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection by looking only at the first element's class, inserting that
     * element on its own, then handing the rest to the same proxy's iterator-based insert. All
     * elements are therefore expected to share the first element's model class. One cache map is
     * created here and used by both calls.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps: the first next() consumes element one, and the same
        // iterator, now positioned at element two, is passed on.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // Sized from objects.size(); for a three-element list this is new HashMap(3). The map is
        // local, so nothing cached here outlives the call.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips everything: nothing is written, no class is checked, and no
        // exception is thrown even though no class could be determined.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Worked case: for [g1, g2, g3], all of class Gift, g1 is inserted here by
            // GiftRealmProxy.insert(realm, g1, cache), and g2 and g3 reach
            // GiftRealmProxy.insert(realm, iterator, cache) below.
            if (clazz.equals(LiveBanner.class)) {
                // The first element goes through the single-object overload with the shared cache,
                // so it is written before any remaining element is handed over.
                BannerInfoProxy.insert(realm, (LiveBanner) object, cache);
            } else if (clazz.equals(BannerInfoGallery.class)) {
                BannerInfoGalleryProxy.insert(realm, (BannerInfoGallery) object, cache);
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
                DynamicInfoRealmProxy.insert(realm, (DynamicInfo) object, cache);
            } else if (clazz.equals(DynamicModel.class)) {
                DynamicModelRealmProxy.insert(realm, (DynamicModel) object, cache);
            } else if (clazz.equals(BlogList.class)) {
                DynamicResultRealmProxy.insert(realm, (BlogList) object, cache);
            } else if (clazz.equals(CategoryItem.class)) {
                CategoryItemRealmProxy.insert(realm, (CategoryItem) object, cache);
            } else if (clazz.equals(Friend2.class)) {
                // As in the single-object method, Friend2 must use the package-qualified proxy
                // here.
                io.realm.FriendRealmProxy.insert(realm, (Friend2) object, cache);
            } else if (clazz.equals(FriendCharm.class)) {
                FriendCharmRealmProxy.insert(realm, (FriendCharm) object, cache);
            } else if (clazz.equals(FriendTag.class)) {
                FriendTagRealmProxy.insert(realm, (FriendTag) object, cache);
            } else if (clazz.equals(FriendTuhao.class)) {
                FriendTuhaoRealmProxy.insert(realm, (FriendTuhao) object, cache);
            } else if (clazz.equals(Gift.class)) {
                GiftRealmProxy.insert(realm, (Gift) object, cache);
            } else if (clazz.equals(HomeConfig.class)) {
                HomeConfigRealmProxy.insert(realm, (HomeConfig) object, cache);
            } else if (clazz.equals(ShowConfig.class)) {
                ShowConfigRealmProxy.insert(realm, (ShowConfig) object, cache);
            } else if (clazz.equals(VideoConfig.class)) {
                VideoConfigRealmProxy.insert(realm, (VideoConfig) object, cache);
            } else if (clazz.equals(PronConfig.class)) {
                PronConfigRealmProxy.insert(realm, (PronConfig) object, cache);
            } else if (clazz.equals(IconEntry.class)) {
                InitConfigIconProxy.insert(realm, (IconEntry) object, cache);
            } else if (clazz.equals(IconImage.class)) {
                IconRealmProxy.insert(realm, (IconImage) object, cache);
            } else if (clazz.equals(Product2.class)) {
                Product2RealmProxy.insert(realm, (Product2) object, cache);
            } else if (clazz.equals(TabItem.class)) {
                TabItemRealmProxy.insert(realm, (TabItem) object, cache);
            } else if (clazz.equals(UpgradeInfo.class)) {
                UpgradeInfoRealmProxy.insert(realm, (UpgradeInfo) object, cache);
            } else if (clazz.equals(LabelInfo.class)) {
                LabelInfoRealmProxy.insert(realm, (LabelInfo) object, cache);
            } else if (clazz.equals(AnchorInfo.class)) {
                AnchorInfoRealmProxy.insert(realm, (AnchorInfo) object, cache);
            } else if (clazz.equals(LiveAdInfo.class)) {
                LiveAdInfoRealmProxy.insert(realm, (LiveAdInfo) object, cache);
            } else if (clazz.equals(PkUserInfo.class)) {
                PkUserInfoRealmProxy.insert(realm, (PkUserInfo) object, cache);
            } else if (clazz.equals(AccountInfo.class)) {
                AccountInfoRealmProxy.insert(realm, (AccountInfo) object, cache);
            } else if (clazz.equals(MedalModel.class)) {
                MedalModelRealmProxy.insert(realm, (MedalModel) object, cache);
            } else if (clazz.equals(MedalsInfo.class)) {
                MedalsInfoRealmProxy.insert(realm, (MedalsInfo) object, cache);
            } else if (clazz.equals(MsgDatas.class)) {
                MsgDatasRealmProxy.insert(realm, (MsgDatas) object, cache);
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                SendMsgBtnInfoRealmProxy.insert(realm, (SendMsgBtnInfo) object, cache);
            } else if (clazz.equals(SendMsgInfo.class)) {
                SendMsgInfoRealmProxy.insert(realm, (SendMsgInfo) object, cache);
            } else if (clazz.equals(BubbleMsgWrapper.class)) {
                TeamMsgBodyInfoRealmProxy.insert(realm, (BubbleMsgWrapper) object, cache);
            } else if (clazz.equals(BubbleMsgInfo.class)) {
                BubbleMsgInfoRealmProxy.insert(realm, (BubbleMsgInfo) object, cache);
            } else if (clazz.equals(ConversationInfo.class)) {
                ConversationInfoRealmProxy.insert(realm, (ConversationInfo) object, cache);
            } else if (clazz.equals(AccountInfo2.class)) {
                AccountInfo2RealmProxy.insert(realm, (AccountInfo2) object, cache);
            } else if (clazz.equals(FriendRealmProxy.class)) {
                FriendRealmProxyRealmProxy.insert(realm, (FriendRealmProxy) object, cache);
            } else if (clazz.equals(AccountInfo3.class)) {
                MyAccountProxy.insert(realm, (AccountInfo3) object, cache);
            } else if (clazz.equals(MyAccountWithdraw.class)) {
                MyAccountWithdrawRealmProxy.insert(realm, (MyAccountWithdraw) object, cache);
            } else if (clazz.equals(PlacementSenduser.class)) {
                PlacementSenduserRealmProxy.insert(realm, (PlacementSenduser) object, cache);
            } else if (clazz.equals(Product.class)) {
                ProductRealmProxy.insert(realm, (Product) object, cache);
            } else if (clazz.equals(QuickBuyList.class)) {
                QuickBuyListRealmProxy.insert(realm, (QuickBuyList) object, cache);
            } else if (clazz.equals(SearchResult.class)) {
                SearchResultRealmProxy.insert(realm, (SearchResult) object, cache);
            } else if (clazz.equals(SystemSettings.class)) {
                SystemSettingsRealmProxy.insert(realm, (SystemSettings) object, cache);
            } else if (clazz.equals(ChatMessage.class)) {
                ChatMessageRealmProxy.insert(realm, (ChatMessage) object, cache);
            } else if (clazz.equals(UrlResult.class)) {
                UrlResultRealmProxy.insert(realm, (UrlResult) object, cache);
            } else if (clazz.equals(UserInfo2.class)) {
                UserInfo2RealmProxy.insert(realm, (UserInfo2) object, cache);
            } else if (clazz.equals(UserInfoCharm.class)) {
                UserInfoCharmRealmProxy.insert(realm, (UserInfoCharm) object, cache);
            } else if (clazz.equals(GrowingInfo.class)) {
                UserInfoRealmProxy2.insert(realm, (GrowingInfo) object, cache);
            } else if (clazz.equals(UserInfoGuardian.class)) {
                UserInfoGuardianRealmProxy.insert(realm, (UserInfoGuardian) object, cache);
            } else if (clazz.equals(GuardianIcon.class)) {
                GuardianIconRealmProxy.insert(realm, (GuardianIcon) object, cache);
            } else if (clazz.equals(GuardStats.class)) {
                GuardStatsRealmProxy.insert(realm, (GuardStats) object, cache);
            } else if (clazz.equals(Friend.class)) {
                UserInfoLiveRealmProxy.insert(realm, (Friend) object, cache);
            } else if (clazz.equals(UserInfoTag.class)) {
                UserInfoTagRealmProxy.insert(realm, (UserInfoTag) object, cache);
            } else if (clazz.equals(UserInfoTuhao.class)) {
                UserInfoTuhaoRealmProxy.insert(realm, (UserInfoTuhao) object, cache);
            } else if (clazz.equals(UserManagerInfo.class)) {
                UserManagerInfoRealmProxy.insert(realm, (UserManagerInfo) object, cache);
            } else {
                // An unlisted first element stops the method here with nothing written. This check
                // comes before the second chain, so the remaining elements are never examined.
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection the iterator is already exhausted, so only the single
            // insert above runs and no iterator-based proxy method is called.
            if (iterator.hasNext()) {
                // The second chain repeats the test on the clazz found from the first element
                // instead of classifying later elements, so a later element of another class is
                // still given to the first element's proxy.
                if (clazz.equals(LiveBanner.class)) {
                    // The proxy receives the iterator itself, not a list, already advanced past
                    // the first element, so the first element is not handed over a second time.
                    // The cache is the same map used for the first element.
                    BannerInfoProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BannerInfoGallery.class)) {
                    BannerInfoGalleryProxy.insert(realm, iterator, cache);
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
                    DynamicInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DynamicModel.class)) {
                    DynamicModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BlogList.class)) {
                    DynamicResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryItem.class)) {
                    CategoryItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Friend2.class)) {
                    // Friend2 again uses the qualified io.realm.FriendRealmProxy, as in the first
                    // chain; the two chains must pair classes identically.
                    io.realm.FriendRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FriendCharm.class)) {
                    FriendCharmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FriendTag.class)) {
                    FriendTagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FriendTuhao.class)) {
                    FriendTuhaoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Gift.class)) {
                    GiftRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HomeConfig.class)) {
                    HomeConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShowConfig.class)) {
                    ShowConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoConfig.class)) {
                    VideoConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PronConfig.class)) {
                    PronConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IconEntry.class)) {
                    InitConfigIconProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IconImage.class)) {
                    IconRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Product2.class)) {
                    Product2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TabItem.class)) {
                    TabItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UpgradeInfo.class)) {
                    UpgradeInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LabelInfo.class)) {
                    LabelInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AnchorInfo.class)) {
                    AnchorInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LiveAdInfo.class)) {
                    LiveAdInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PkUserInfo.class)) {
                    PkUserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccountInfo.class)) {
                    AccountInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MedalModel.class)) {
                    MedalModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MedalsInfo.class)) {
                    MedalsInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MsgDatas.class)) {
                    MsgDatasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SendMsgBtnInfo.class)) {
                    SendMsgBtnInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SendMsgInfo.class)) {
                    SendMsgInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BubbleMsgWrapper.class)) {
                    TeamMsgBodyInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BubbleMsgInfo.class)) {
                    BubbleMsgInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConversationInfo.class)) {
                    ConversationInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccountInfo2.class)) {
                    AccountInfo2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FriendRealmProxy.class)) {
                    FriendRealmProxyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccountInfo3.class)) {
                    MyAccountProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyAccountWithdraw.class)) {
                    MyAccountWithdrawRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PlacementSenduser.class)) {
                    PlacementSenduserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuickBuyList.class)) {
                    QuickBuyListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchResult.class)) {
                    SearchResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SystemSettings.class)) {
                    SystemSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatMessage.class)) {
                    ChatMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UrlResult.class)) {
                    UrlResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserInfo2.class)) {
                    UserInfo2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserInfoCharm.class)) {
                    UserInfoCharmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GrowingInfo.class)) {
                    UserInfoRealmProxy2.insert(realm, iterator, cache);
                } else if (clazz.equals(UserInfoGuardian.class)) {
                    UserInfoGuardianRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GuardianIcon.class)) {
                    GuardianIconRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GuardStats.class)) {
                    GuardStatsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Friend.class)) {
                    UserInfoLiveRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserInfoTag.class)) {
                    UserInfoTagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserInfoTuhao.class)) {
                    UserInfoTuhaoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserManagerInfo.class)) {
                    UserManagerInfoRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Unreachable with the branches as written, since a clazz that misses every
                    // test here already threw in the first chain. If the two chains' class lists
                    // ever diverge, this is where the gap would show.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert but through each proxy's insertOrUpdate; the cache
     * again maps objects to Long values and is the caller's own map.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The class comes from the object as in insert; with no checkClass call, the final else is
        // the only guard against unlisted classes.
        if (clazz.equals(LiveBanner.class)) {
            // The single-object overload; the collection overload below reuses it for its first
            // element.
            BannerInfoProxy.insertOrUpdate(realm, (LiveBanner) object, cache);
        } else if (clazz.equals(BannerInfoGallery.class)) {
            BannerInfoGalleryProxy.insertOrUpdate(realm, (BannerInfoGallery) object, cache);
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
            DynamicInfoRealmProxy.insertOrUpdate(realm, (DynamicInfo) object, cache);
        } else if (clazz.equals(DynamicModel.class)) {
            DynamicModelRealmProxy.insertOrUpdate(realm, (DynamicModel) object, cache);
        } else if (clazz.equals(BlogList.class)) {
            DynamicResultRealmProxy.insertOrUpdate(realm, (BlogList) object, cache);
        } else if (clazz.equals(CategoryItem.class)) {
            CategoryItemRealmProxy.insertOrUpdate(realm, (CategoryItem) object, cache);
        } else if (clazz.equals(Friend2.class)) {
            // Friend2 routes to the package-qualified proxy's insertOrUpdate; the imported
            // FriendRealmProxy model has its own branch further down.
            io.realm.FriendRealmProxy.insertOrUpdate(realm, (Friend2) object, cache);
        } else if (clazz.equals(FriendCharm.class)) {
            FriendCharmRealmProxy.insertOrUpdate(realm, (FriendCharm) object, cache);
        } else if (clazz.equals(FriendTag.class)) {
            FriendTagRealmProxy.insertOrUpdate(realm, (FriendTag) object, cache);
        } else if (clazz.equals(FriendTuhao.class)) {
            FriendTuhaoRealmProxy.insertOrUpdate(realm, (FriendTuhao) object, cache);
        } else if (clazz.equals(Gift.class)) {
            GiftRealmProxy.insertOrUpdate(realm, (Gift) object, cache);
        } else if (clazz.equals(HomeConfig.class)) {
            HomeConfigRealmProxy.insertOrUpdate(realm, (HomeConfig) object, cache);
        } else if (clazz.equals(ShowConfig.class)) {
            ShowConfigRealmProxy.insertOrUpdate(realm, (ShowConfig) object, cache);
        } else if (clazz.equals(VideoConfig.class)) {
            VideoConfigRealmProxy.insertOrUpdate(realm, (VideoConfig) object, cache);
        } else if (clazz.equals(PronConfig.class)) {
            PronConfigRealmProxy.insertOrUpdate(realm, (PronConfig) object, cache);
        } else if (clazz.equals(IconEntry.class)) {
            InitConfigIconProxy.insertOrUpdate(realm, (IconEntry) object, cache);
        } else if (clazz.equals(IconImage.class)) {
            IconRealmProxy.insertOrUpdate(realm, (IconImage) object, cache);
        } else if (clazz.equals(Product2.class)) {
            Product2RealmProxy.insertOrUpdate(realm, (Product2) object, cache);
        } else if (clazz.equals(TabItem.class)) {
            TabItemRealmProxy.insertOrUpdate(realm, (TabItem) object, cache);
        } else if (clazz.equals(UpgradeInfo.class)) {
            UpgradeInfoRealmProxy.insertOrUpdate(realm, (UpgradeInfo) object, cache);
        } else if (clazz.equals(LabelInfo.class)) {
            LabelInfoRealmProxy.insertOrUpdate(realm, (LabelInfo) object, cache);
        } else if (clazz.equals(AnchorInfo.class)) {
            AnchorInfoRealmProxy.insertOrUpdate(realm, (AnchorInfo) object, cache);
        } else if (clazz.equals(LiveAdInfo.class)) {
            LiveAdInfoRealmProxy.insertOrUpdate(realm, (LiveAdInfo) object, cache);
        } else if (clazz.equals(PkUserInfo.class)) {
            PkUserInfoRealmProxy.insertOrUpdate(realm, (PkUserInfo) object, cache);
        } else if (clazz.equals(AccountInfo.class)) {
            AccountInfoRealmProxy.insertOrUpdate(realm, (AccountInfo) object, cache);
        } else if (clazz.equals(MedalModel.class)) {
            MedalModelRealmProxy.insertOrUpdate(realm, (MedalModel) object, cache);
        } else if (clazz.equals(MedalsInfo.class)) {
            MedalsInfoRealmProxy.insertOrUpdate(realm, (MedalsInfo) object, cache);
        } else if (clazz.equals(MsgDatas.class)) {
            MsgDatasRealmProxy.insertOrUpdate(realm, (MsgDatas) object, cache);
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, (SendMsgBtnInfo) object, cache);
        } else if (clazz.equals(SendMsgInfo.class)) {
            SendMsgInfoRealmProxy.insertOrUpdate(realm, (SendMsgInfo) object, cache);
        } else if (clazz.equals(BubbleMsgWrapper.class)) {
            TeamMsgBodyInfoRealmProxy.insertOrUpdate(realm, (BubbleMsgWrapper) object, cache);
        } else if (clazz.equals(BubbleMsgInfo.class)) {
            BubbleMsgInfoRealmProxy.insertOrUpdate(realm, (BubbleMsgInfo) object, cache);
        } else if (clazz.equals(ConversationInfo.class)) {
            ConversationInfoRealmProxy.insertOrUpdate(realm, (ConversationInfo) object, cache);
        } else if (clazz.equals(AccountInfo2.class)) {
            AccountInfo2RealmProxy.insertOrUpdate(realm, (AccountInfo2) object, cache);
        } else if (clazz.equals(FriendRealmProxy.class)) {
            FriendRealmProxyRealmProxy.insertOrUpdate(realm, (FriendRealmProxy) object, cache);
        } else if (clazz.equals(AccountInfo3.class)) {
            MyAccountProxy.insertOrUpdate(realm, (AccountInfo3) object, cache);
        } else if (clazz.equals(MyAccountWithdraw.class)) {
            MyAccountWithdrawRealmProxy.insertOrUpdate(realm, (MyAccountWithdraw) object, cache);
        } else if (clazz.equals(PlacementSenduser.class)) {
            PlacementSenduserRealmProxy.insertOrUpdate(realm, (PlacementSenduser) object, cache);
        } else if (clazz.equals(Product.class)) {
            ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
        } else if (clazz.equals(QuickBuyList.class)) {
            QuickBuyListRealmProxy.insertOrUpdate(realm, (QuickBuyList) object, cache);
        } else if (clazz.equals(SearchResult.class)) {
            SearchResultRealmProxy.insertOrUpdate(realm, (SearchResult) object, cache);
        } else if (clazz.equals(SystemSettings.class)) {
            SystemSettingsRealmProxy.insertOrUpdate(realm, (SystemSettings) object, cache);
        } else if (clazz.equals(ChatMessage.class)) {
            ChatMessageRealmProxy.insertOrUpdate(realm, (ChatMessage) object, cache);
        } else if (clazz.equals(UrlResult.class)) {
            UrlResultRealmProxy.insertOrUpdate(realm, (UrlResult) object, cache);
        } else if (clazz.equals(UserInfo2.class)) {
            UserInfo2RealmProxy.insertOrUpdate(realm, (UserInfo2) object, cache);
        } else if (clazz.equals(UserInfoCharm.class)) {
            UserInfoCharmRealmProxy.insertOrUpdate(realm, (UserInfoCharm) object, cache);
        } else if (clazz.equals(GrowingInfo.class)) {
            UserInfoRealmProxy2.insertOrUpdate(realm, (GrowingInfo) object, cache);
        } else if (clazz.equals(UserInfoGuardian.class)) {
            UserInfoGuardianRealmProxy.insertOrUpdate(realm, (UserInfoGuardian) object, cache);
        } else if (clazz.equals(GuardianIcon.class)) {
            GuardianIconRealmProxy.insertOrUpdate(realm, (GuardianIcon) object, cache);
        } else if (clazz.equals(GuardStats.class)) {
            GuardStatsRealmProxy.insertOrUpdate(realm, (GuardStats) object, cache);
        } else if (clazz.equals(Friend.class)) {
            UserInfoLiveRealmProxy.insertOrUpdate(realm, (Friend) object, cache);
        } else if (clazz.equals(UserInfoTag.class)) {
            UserInfoTagRealmProxy.insertOrUpdate(realm, (UserInfoTag) object, cache);
        } else if (clazz.equals(UserInfoTuhao.class)) {
            UserInfoTuhaoRealmProxy.insertOrUpdate(realm, (UserInfoTuhao) object, cache);
        } else if (clazz.equals(UserManagerInfo.class)) {
            UserManagerInfoRealmProxy.insertOrUpdate(realm, (UserManagerInfo) object, cache);
        } else {
            // Reached before any write for an unlisted class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, built exactly like the collection insert: the first
     * element is routed on its own, the rest through the iterator overload, with one cache for
     * both. An empty collection does nothing, and a mixed collection is routed entirely by its
     * first element's class.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Shared iterator; the first-element step advances it, and that position is where the
        // later iterator overload starts.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // Cache capacity matches the element count, for example HashMap(10) for ten objects.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // Guard for the empty collection: without it, next() would throw NoSuchElementException.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Worked case: for [a, b], both AccountInfo, a goes to
            // AccountInfoRealmProxy.insertOrUpdate(realm, a, cache) and b through
            // AccountInfoRealmProxy.insertOrUpdate(realm, iterator, cache).
            if (clazz.equals(LiveBanner.class)) {
                BannerInfoProxy.insertOrUpdate(realm, (LiveBanner) object, cache);
            } else if (clazz.equals(BannerInfoGallery.class)) {
                BannerInfoGalleryProxy.insertOrUpdate(realm, (BannerInfoGallery) object, cache);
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
                DynamicInfoRealmProxy.insertOrUpdate(realm, (DynamicInfo) object, cache);
            } else if (clazz.equals(DynamicModel.class)) {
                DynamicModelRealmProxy.insertOrUpdate(realm, (DynamicModel) object, cache);
            } else if (clazz.equals(BlogList.class)) {
                DynamicResultRealmProxy.insertOrUpdate(realm, (BlogList) object, cache);
            } else if (clazz.equals(CategoryItem.class)) {
                CategoryItemRealmProxy.insertOrUpdate(realm, (CategoryItem) object, cache);
            } else if (clazz.equals(Friend2.class)) {
                io.realm.FriendRealmProxy.insertOrUpdate(realm, (Friend2) object, cache);
            } else if (clazz.equals(FriendCharm.class)) {
                FriendCharmRealmProxy.insertOrUpdate(realm, (FriendCharm) object, cache);
            } else if (clazz.equals(FriendTag.class)) {
                FriendTagRealmProxy.insertOrUpdate(realm, (FriendTag) object, cache);
            } else if (clazz.equals(FriendTuhao.class)) {
                FriendTuhaoRealmProxy.insertOrUpdate(realm, (FriendTuhao) object, cache);
            } else if (clazz.equals(Gift.class)) {
                GiftRealmProxy.insertOrUpdate(realm, (Gift) object, cache);
            } else if (clazz.equals(HomeConfig.class)) {
                HomeConfigRealmProxy.insertOrUpdate(realm, (HomeConfig) object, cache);
            } else if (clazz.equals(ShowConfig.class)) {
                ShowConfigRealmProxy.insertOrUpdate(realm, (ShowConfig) object, cache);
            } else if (clazz.equals(VideoConfig.class)) {
                VideoConfigRealmProxy.insertOrUpdate(realm, (VideoConfig) object, cache);
            } else if (clazz.equals(PronConfig.class)) {
                PronConfigRealmProxy.insertOrUpdate(realm, (PronConfig) object, cache);
            } else if (clazz.equals(IconEntry.class)) {
                InitConfigIconProxy.insertOrUpdate(realm, (IconEntry) object, cache);
            } else if (clazz.equals(IconImage.class)) {
                IconRealmProxy.insertOrUpdate(realm, (IconImage) object, cache);
            } else if (clazz.equals(Product2.class)) {
                Product2RealmProxy.insertOrUpdate(realm, (Product2) object, cache);
            } else if (clazz.equals(TabItem.class)) {
                TabItemRealmProxy.insertOrUpdate(realm, (TabItem) object, cache);
            } else if (clazz.equals(UpgradeInfo.class)) {
                UpgradeInfoRealmProxy.insertOrUpdate(realm, (UpgradeInfo) object, cache);
            } else if (clazz.equals(LabelInfo.class)) {
                LabelInfoRealmProxy.insertOrUpdate(realm, (LabelInfo) object, cache);
            } else if (clazz.equals(AnchorInfo.class)) {
                AnchorInfoRealmProxy.insertOrUpdate(realm, (AnchorInfo) object, cache);
            } else if (clazz.equals(LiveAdInfo.class)) {
                LiveAdInfoRealmProxy.insertOrUpdate(realm, (LiveAdInfo) object, cache);
            } else if (clazz.equals(PkUserInfo.class)) {
                PkUserInfoRealmProxy.insertOrUpdate(realm, (PkUserInfo) object, cache);
            } else if (clazz.equals(AccountInfo.class)) {
                AccountInfoRealmProxy.insertOrUpdate(realm, (AccountInfo) object, cache);
            } else if (clazz.equals(MedalModel.class)) {
                MedalModelRealmProxy.insertOrUpdate(realm, (MedalModel) object, cache);
            } else if (clazz.equals(MedalsInfo.class)) {
                MedalsInfoRealmProxy.insertOrUpdate(realm, (MedalsInfo) object, cache);
            } else if (clazz.equals(MsgDatas.class)) {
                MsgDatasRealmProxy.insertOrUpdate(realm, (MsgDatas) object, cache);
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, (SendMsgBtnInfo) object, cache);
            } else if (clazz.equals(SendMsgInfo.class)) {
                SendMsgInfoRealmProxy.insertOrUpdate(realm, (SendMsgInfo) object, cache);
            } else if (clazz.equals(BubbleMsgWrapper.class)) {
                TeamMsgBodyInfoRealmProxy.insertOrUpdate(realm, (BubbleMsgWrapper) object, cache);
            } else if (clazz.equals(BubbleMsgInfo.class)) {
                BubbleMsgInfoRealmProxy.insertOrUpdate(realm, (BubbleMsgInfo) object, cache);
            } else if (clazz.equals(ConversationInfo.class)) {
                ConversationInfoRealmProxy.insertOrUpdate(realm, (ConversationInfo) object, cache);
            } else if (clazz.equals(AccountInfo2.class)) {
                AccountInfo2RealmProxy.insertOrUpdate(realm, (AccountInfo2) object, cache);
            } else if (clazz.equals(FriendRealmProxy.class)) {
                FriendRealmProxyRealmProxy.insertOrUpdate(realm, (FriendRealmProxy) object, cache);
            } else if (clazz.equals(AccountInfo3.class)) {
                MyAccountProxy.insertOrUpdate(realm, (AccountInfo3) object, cache);
            } else if (clazz.equals(MyAccountWithdraw.class)) {
                MyAccountWithdrawRealmProxy.insertOrUpdate(realm, (MyAccountWithdraw) object, cache);
            } else if (clazz.equals(PlacementSenduser.class)) {
                PlacementSenduserRealmProxy.insertOrUpdate(realm, (PlacementSenduser) object, cache);
            } else if (clazz.equals(Product.class)) {
                ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
            } else if (clazz.equals(QuickBuyList.class)) {
                QuickBuyListRealmProxy.insertOrUpdate(realm, (QuickBuyList) object, cache);
            } else if (clazz.equals(SearchResult.class)) {
                SearchResultRealmProxy.insertOrUpdate(realm, (SearchResult) object, cache);
            } else if (clazz.equals(SystemSettings.class)) {
                SystemSettingsRealmProxy.insertOrUpdate(realm, (SystemSettings) object, cache);
            } else if (clazz.equals(ChatMessage.class)) {
                ChatMessageRealmProxy.insertOrUpdate(realm, (ChatMessage) object, cache);
            } else if (clazz.equals(UrlResult.class)) {
                UrlResultRealmProxy.insertOrUpdate(realm, (UrlResult) object, cache);
            } else if (clazz.equals(UserInfo2.class)) {
                UserInfo2RealmProxy.insertOrUpdate(realm, (UserInfo2) object, cache);
            } else if (clazz.equals(UserInfoCharm.class)) {
                UserInfoCharmRealmProxy.insertOrUpdate(realm, (UserInfoCharm) object, cache);
            } else if (clazz.equals(GrowingInfo.class)) {
                UserInfoRealmProxy2.insertOrUpdate(realm, (GrowingInfo) object, cache);
            } else if (clazz.equals(UserInfoGuardian.class)) {
                UserInfoGuardianRealmProxy.insertOrUpdate(realm, (UserInfoGuardian) object, cache);
            } else if (clazz.equals(GuardianIcon.class)) {
                GuardianIconRealmProxy.insertOrUpdate(realm, (GuardianIcon) object, cache);
            } else if (clazz.equals(GuardStats.class)) {
                GuardStatsRealmProxy.insertOrUpdate(realm, (GuardStats) object, cache);
            } else if (clazz.equals(Friend.class)) {
                UserInfoLiveRealmProxy.insertOrUpdate(realm, (Friend) object, cache);
            } else if (clazz.equals(UserInfoTag.class)) {
                UserInfoTagRealmProxy.insertOrUpdate(realm, (UserInfoTag) object, cache);
            } else if (clazz.equals(UserInfoTuhao.class)) {
                UserInfoTuhaoRealmProxy.insertOrUpdate(realm, (UserInfoTuhao) object, cache);
            } else if (clazz.equals(UserManagerInfo.class)) {
                UserManagerInfoRealmProxy.insertOrUpdate(realm, (UserManagerInfo) object, cache);
            } else {
                // An unlisted first element stops the method here, before the rest are examined.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection had exactly one element.
            if (iterator.hasNext()) {
                // clazz still reflects only the first element; later elements are never classified
                // here.
                if (clazz.equals(LiveBanner.class)) {
                    // The iterator overload continues from the second element with the same cache
                    // map.
                    BannerInfoProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BannerInfoGallery.class)) {
                    BannerInfoGalleryProxy.insertOrUpdate(realm, iterator, cache);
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
                    DynamicInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DynamicModel.class)) {
                    DynamicModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BlogList.class)) {
                    DynamicResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategoryItem.class)) {
                    CategoryItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Friend2.class)) {
                    io.realm.FriendRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FriendCharm.class)) {
                    FriendCharmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FriendTag.class)) {
                    FriendTagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FriendTuhao.class)) {
                    FriendTuhaoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Gift.class)) {
                    GiftRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HomeConfig.class)) {
                    HomeConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShowConfig.class)) {
                    ShowConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoConfig.class)) {
                    VideoConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PronConfig.class)) {
                    PronConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IconEntry.class)) {
                    InitConfigIconProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IconImage.class)) {
                    IconRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product2.class)) {
                    Product2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TabItem.class)) {
                    TabItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UpgradeInfo.class)) {
                    UpgradeInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LabelInfo.class)) {
                    LabelInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AnchorInfo.class)) {
                    AnchorInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveAdInfo.class)) {
                    LiveAdInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PkUserInfo.class)) {
                    PkUserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccountInfo.class)) {
                    AccountInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MedalModel.class)) {
                    MedalModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MedalsInfo.class)) {
                    MedalsInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MsgDatas.class)) {
                    MsgDatasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SendMsgBtnInfo.class)) {
                    SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SendMsgInfo.class)) {
                    SendMsgInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BubbleMsgWrapper.class)) {
                    TeamMsgBodyInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BubbleMsgInfo.class)) {
                    BubbleMsgInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConversationInfo.class)) {
                    ConversationInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccountInfo2.class)) {
                    AccountInfo2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FriendRealmProxy.class)) {
                    FriendRealmProxyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccountInfo3.class)) {
                    MyAccountProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MyAccountWithdraw.class)) {
                    MyAccountWithdrawRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PlacementSenduser.class)) {
                    PlacementSenduserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QuickBuyList.class)) {
                    QuickBuyListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SearchResult.class)) {
                    SearchResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SystemSettings.class)) {
                    SystemSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatMessage.class)) {
                    ChatMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UrlResult.class)) {
                    UrlResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfo2.class)) {
                    UserInfo2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfoCharm.class)) {
                    UserInfoCharmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GrowingInfo.class)) {
                    UserInfoRealmProxy2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfoGuardian.class)) {
                    UserInfoGuardianRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GuardianIcon.class)) {
                    GuardianIconRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GuardStats.class)) {
                    GuardStatsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Friend.class)) {
                    UserInfoLiveRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfoTag.class)) {
                    UserInfoTagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfoTuhao.class)) {
                    UserInfoTuhaoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserManagerInfo.class)) {
                    UserManagerInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Unreachable while both chains list the same classes, because an unlisted
                    // clazz has already thrown above.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates one object of clazz from a JSONObject through the paired proxy's static
     * createOrUpdateUsingJsonObject. A JSONException from the proxy reaches the caller unchanged,
     * the update flag is passed through, and the result is cast back to E.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike the copy and insert methods, the class is given by the caller and checked first,
        // so the json content plays no part in choosing the proxy.
        checkClass(clazz);

        if (clazz.equals(LiveBanner.class)) {
            // Worked case: createOrUpdateUsingJsonObject(LiveBanner.class, realm, json, false)
            // lands here and uses BannerInfoProxy, the proxy paired with LiveBanner throughout.
            return clazz.cast(BannerInfoProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BannerInfoGallery.class)) {
            return clazz.cast(BannerInfoGalleryProxy.createOrUpdateUsingJsonObject(realm, json, update));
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
            return clazz.cast(DynamicInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DynamicModel.class)) {
            return clazz.cast(DynamicModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogList.class)) {
            return clazz.cast(DynamicResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryItem.class)) {
            return clazz.cast(CategoryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Friend2.class)) {
            // Friend2 reaches the package-qualified io.realm.FriendRealmProxy; the imported
            // FriendRealmProxy class has its own branch below.
            return clazz.cast(io.realm.FriendRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FriendCharm.class)) {
            return clazz.cast(FriendCharmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FriendTag.class)) {
            return clazz.cast(FriendTagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FriendTuhao.class)) {
            return clazz.cast(FriendTuhaoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(GiftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HomeConfig.class)) {
            return clazz.cast(HomeConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShowConfig.class)) {
            return clazz.cast(ShowConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoConfig.class)) {
            return clazz.cast(VideoConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PronConfig.class)) {
            return clazz.cast(PronConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IconEntry.class)) {
            return clazz.cast(InitConfigIconProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IconImage.class)) {
            return clazz.cast(IconRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Product2.class)) {
            return clazz.cast(Product2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TabItem.class)) {
            return clazz.cast(TabItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return clazz.cast(UpgradeInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LabelInfo.class)) {
            return clazz.cast(LabelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AnchorInfo.class)) {
            return clazz.cast(AnchorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(LiveAdInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(PkUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccountInfo.class)) {
            return clazz.cast(AccountInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MedalModel.class)) {
            return clazz.cast(MedalModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MedalsInfo.class)) {
            return clazz.cast(MedalsInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MsgDatas.class)) {
            return clazz.cast(MsgDatasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(SendMsgBtnInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(SendMsgInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BubbleMsgWrapper.class)) {
            // JSON for a BubbleMsgWrapper is handled by TeamMsgBodyInfoRealmProxy, so the JSON
            // keys it accepts follow that proxy's view of the class.
            return clazz.cast(TeamMsgBodyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BubbleMsgInfo.class)) {
            return clazz.cast(BubbleMsgInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConversationInfo.class)) {
            return clazz.cast(ConversationInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccountInfo2.class)) {
            return clazz.cast(AccountInfo2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FriendRealmProxy.class)) {
            return clazz.cast(FriendRealmProxyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccountInfo3.class)) {
            return clazz.cast(MyAccountProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyAccountWithdraw.class)) {
            return clazz.cast(MyAccountWithdrawRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PlacementSenduser.class)) {
            return clazz.cast(PlacementSenduserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuickBuyList.class)) {
            return clazz.cast(QuickBuyListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchResult.class)) {
            return clazz.cast(SearchResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SystemSettings.class)) {
            return clazz.cast(SystemSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatMessage.class)) {
            return clazz.cast(ChatMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UrlResult.class)) {
            return clazz.cast(UrlResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfo2.class)) {
            return clazz.cast(UserInfo2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfoCharm.class)) {
            return clazz.cast(UserInfoCharmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GrowingInfo.class)) {
            return clazz.cast(UserInfoRealmProxy2.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfoGuardian.class)) {
            return clazz.cast(UserInfoGuardianRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GuardianIcon.class)) {
            return clazz.cast(GuardianIconRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GuardStats.class)) {
            return clazz.cast(GuardStatsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Friend.class)) {
            return clazz.cast(UserInfoLiveRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfoTag.class)) {
            return clazz.cast(UserInfoTagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfoTuhao.class)) {
            return clazz.cast(UserInfoTuhaoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserManagerInfo.class)) {
            return clazz.cast(UserManagerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Unlisted classes throw here; the JSON object is not read at all on this path.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from a JsonReader through the paired proxy's static
     * createUsingJsonStream. There is no update flag, and an IOException from the proxy or the
     * reader reaches the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before dispatch, so a class rejected here leaves reader untouched; the final throw
        // also reads nothing.
        checkClass(clazz);

        if (clazz.equals(LiveBanner.class)) {
            // The reader is passed on as is, so the proxy sees it at whatever position the caller
            // left it.
            return clazz.cast(BannerInfoProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BannerInfoGallery.class)) {
            return clazz.cast(BannerInfoGalleryProxy.createUsingJsonStream(realm, reader));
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
            return clazz.cast(DynamicInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DynamicModel.class)) {
            return clazz.cast(DynamicModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlogList.class)) {
            return clazz.cast(DynamicResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryItem.class)) {
            return clazz.cast(CategoryItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Friend2.class)) {
            // Same Friend2 routing as elsewhere, to io.realm.FriendRealmProxy.
            return clazz.cast(io.realm.FriendRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FriendCharm.class)) {
            return clazz.cast(FriendCharmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FriendTag.class)) {
            return clazz.cast(FriendTagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FriendTuhao.class)) {
            return clazz.cast(FriendTuhaoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(GiftRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HomeConfig.class)) {
            return clazz.cast(HomeConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShowConfig.class)) {
            return clazz.cast(ShowConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoConfig.class)) {
            return clazz.cast(VideoConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PronConfig.class)) {
            return clazz.cast(PronConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IconEntry.class)) {
            return clazz.cast(InitConfigIconProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IconImage.class)) {
            return clazz.cast(IconRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Product2.class)) {
            return clazz.cast(Product2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TabItem.class)) {
            return clazz.cast(TabItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return clazz.cast(UpgradeInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LabelInfo.class)) {
            return clazz.cast(LabelInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AnchorInfo.class)) {
            return clazz.cast(AnchorInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(LiveAdInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(PkUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccountInfo.class)) {
            return clazz.cast(AccountInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MedalModel.class)) {
            return clazz.cast(MedalModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MedalsInfo.class)) {
            return clazz.cast(MedalsInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MsgDatas.class)) {
            return clazz.cast(MsgDatasRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(SendMsgBtnInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(SendMsgInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BubbleMsgWrapper.class)) {
            return clazz.cast(TeamMsgBodyInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BubbleMsgInfo.class)) {
            return clazz.cast(BubbleMsgInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConversationInfo.class)) {
            return clazz.cast(ConversationInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccountInfo2.class)) {
            return clazz.cast(AccountInfo2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FriendRealmProxy.class)) {
            // The imported FriendRealmProxy model reads its stream through
            // FriendRealmProxyRealmProxy.
            return clazz.cast(FriendRealmProxyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccountInfo3.class)) {
            return clazz.cast(MyAccountProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyAccountWithdraw.class)) {
            return clazz.cast(MyAccountWithdrawRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PlacementSenduser.class)) {
            return clazz.cast(PlacementSenduserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuickBuyList.class)) {
            return clazz.cast(QuickBuyListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchResult.class)) {
            return clazz.cast(SearchResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SystemSettings.class)) {
            return clazz.cast(SystemSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatMessage.class)) {
            return clazz.cast(ChatMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UrlResult.class)) {
            return clazz.cast(UrlResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfo2.class)) {
            return clazz.cast(UserInfo2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfoCharm.class)) {
            return clazz.cast(UserInfoCharmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GrowingInfo.class)) {
            return clazz.cast(UserInfoRealmProxy2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfoGuardian.class)) {
            return clazz.cast(UserInfoGuardianRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GuardianIcon.class)) {
            return clazz.cast(GuardianIconRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GuardStats.class)) {
            return clazz.cast(GuardStatsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Friend.class)) {
            return clazz.cast(UserInfoLiveRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfoTag.class)) {
            return clazz.cast(UserInfoTagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfoTuhao.class)) {
            return clazz.cast(UserInfoTuhaoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserManagerInfo.class)) {
            return clazz.cast(UserManagerInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Unlisted classes throw here without reading from reader.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a detached copy of a managed object by passing it to the paired proxy's static
     * createDetachedCopy, with a starting depth of 0, the caller's maxDepth and the cache. No
     * checkClass call happens; the class is read from the object.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The class is always taken from the superclass, with no RealmObjectProxy test, so
        // realmObject must be a proxy instance. A plain unmanaged model is looked up by its parent
        // class instead and reaches the final throw unless that parent is itself a listed model
        // class.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(LiveBanner.class)) {
            // The literal 0 is passed as the depth of this top-level object, and maxDepth is
            // passed unchanged, so for maxDepth 3 the proxy receives 0 and 3.
            return clazz.cast(BannerInfoProxy.createDetachedCopy((LiveBanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BannerInfoGallery.class)) {
            return clazz.cast(BannerInfoGalleryProxy.createDetachedCopy((BannerInfoGallery) realmObject, 0, maxDepth, cache));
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
            return clazz.cast(DynamicInfoRealmProxy.createDetachedCopy((DynamicInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicModel.class)) {
            return clazz.cast(DynamicModelRealmProxy.createDetachedCopy((DynamicModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogList.class)) {
            return clazz.cast(DynamicResultRealmProxy.createDetachedCopy((BlogList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoryItem.class)) {
            return clazz.cast(CategoryItemRealmProxy.createDetachedCopy((CategoryItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Friend2.class)) {
            // Friend2 copies go through io.realm.FriendRealmProxy; objects whose superclass is the
            // imported FriendRealmProxy model take a later branch.
            return clazz.cast(io.realm.FriendRealmProxy.createDetachedCopy((Friend2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FriendCharm.class)) {
            return clazz.cast(FriendCharmRealmProxy.createDetachedCopy((FriendCharm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FriendTag.class)) {
            return clazz.cast(FriendTagRealmProxy.createDetachedCopy((FriendTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FriendTuhao.class)) {
            return clazz.cast(FriendTuhaoRealmProxy.createDetachedCopy((FriendTuhao) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(GiftRealmProxy.createDetachedCopy((Gift) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HomeConfig.class)) {
            return clazz.cast(HomeConfigRealmProxy.createDetachedCopy((HomeConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShowConfig.class)) {
            return clazz.cast(ShowConfigRealmProxy.createDetachedCopy((ShowConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoConfig.class)) {
            return clazz.cast(VideoConfigRealmProxy.createDetachedCopy((VideoConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PronConfig.class)) {
            return clazz.cast(PronConfigRealmProxy.createDetachedCopy((PronConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IconEntry.class)) {
            return clazz.cast(InitConfigIconProxy.createDetachedCopy((IconEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IconImage.class)) {
            return clazz.cast(IconRealmProxy.createDetachedCopy((IconImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product2.class)) {
            return clazz.cast(Product2RealmProxy.createDetachedCopy((Product2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TabItem.class)) {
            return clazz.cast(TabItemRealmProxy.createDetachedCopy((TabItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return clazz.cast(UpgradeInfoRealmProxy.createDetachedCopy((UpgradeInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LabelInfo.class)) {
            return clazz.cast(LabelInfoRealmProxy.createDetachedCopy((LabelInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AnchorInfo.class)) {
            return clazz.cast(AnchorInfoRealmProxy.createDetachedCopy((AnchorInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(LiveAdInfoRealmProxy.createDetachedCopy((LiveAdInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(PkUserInfoRealmProxy.createDetachedCopy((PkUserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountInfo.class)) {
            return clazz.cast(AccountInfoRealmProxy.createDetachedCopy((AccountInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MedalModel.class)) {
            return clazz.cast(MedalModelRealmProxy.createDetachedCopy((MedalModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MedalsInfo.class)) {
            return clazz.cast(MedalsInfoRealmProxy.createDetachedCopy((MedalsInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MsgDatas.class)) {
            return clazz.cast(MsgDatasRealmProxy.createDetachedCopy((MsgDatas) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(SendMsgBtnInfoRealmProxy.createDetachedCopy((SendMsgBtnInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(SendMsgInfoRealmProxy.createDetachedCopy((SendMsgInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BubbleMsgWrapper.class)) {
            return clazz.cast(TeamMsgBodyInfoRealmProxy.createDetachedCopy((BubbleMsgWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BubbleMsgInfo.class)) {
            return clazz.cast(BubbleMsgInfoRealmProxy.createDetachedCopy((BubbleMsgInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConversationInfo.class)) {
            return clazz.cast(ConversationInfoRealmProxy.createDetachedCopy((ConversationInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountInfo2.class)) {
            return clazz.cast(AccountInfo2RealmProxy.createDetachedCopy((AccountInfo2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FriendRealmProxy.class)) {
            // realmObject is cast to the imported model class FriendRealmProxy; the cast cannot
            // fail because its derived clazz equals that class.
            return clazz.cast(FriendRealmProxyRealmProxy.createDetachedCopy((FriendRealmProxy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountInfo3.class)) {
            return clazz.cast(MyAccountProxy.createDetachedCopy((AccountInfo3) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyAccountWithdraw.class)) {
            return clazz.cast(MyAccountWithdrawRealmProxy.createDetachedCopy((MyAccountWithdraw) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PlacementSenduser.class)) {
            return clazz.cast(PlacementSenduserRealmProxy.createDetachedCopy((PlacementSenduser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuickBuyList.class)) {
            return clazz.cast(QuickBuyListRealmProxy.createDetachedCopy((QuickBuyList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchResult.class)) {
            return clazz.cast(SearchResultRealmProxy.createDetachedCopy((SearchResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SystemSettings.class)) {
            return clazz.cast(SystemSettingsRealmProxy.createDetachedCopy((SystemSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatMessage.class)) {
            return clazz.cast(ChatMessageRealmProxy.createDetachedCopy((ChatMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UrlResult.class)) {
            return clazz.cast(UrlResultRealmProxy.createDetachedCopy((UrlResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo2.class)) {
            return clazz.cast(UserInfo2RealmProxy.createDetachedCopy((UserInfo2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfoCharm.class)) {
            return clazz.cast(UserInfoCharmRealmProxy.createDetachedCopy((UserInfoCharm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GrowingInfo.class)) {
            return clazz.cast(UserInfoRealmProxy2.createDetachedCopy((GrowingInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfoGuardian.class)) {
            return clazz.cast(UserInfoGuardianRealmProxy.createDetachedCopy((UserInfoGuardian) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GuardianIcon.class)) {
            return clazz.cast(GuardianIconRealmProxy.createDetachedCopy((GuardianIcon) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GuardStats.class)) {
            return clazz.cast(GuardStatsRealmProxy.createDetachedCopy((GuardStats) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Friend.class)) {
            // Friend objects are detached by UserInfoLiveRealmProxy, the same proxy used for them
            // in every other operation.
            return clazz.cast(UserInfoLiveRealmProxy.createDetachedCopy((Friend) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfoTag.class)) {
            return clazz.cast(UserInfoTagRealmProxy.createDetachedCopy((UserInfoTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfoTuhao.class)) {
            return clazz.cast(UserInfoTuhaoRealmProxy.createDetachedCopy((UserInfoTuhao) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserManagerInfo.class)) {
            return clazz.cast(UserManagerInfoRealmProxy.createDetachedCopy((UserManagerInfo) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for unlisted classes, including unmanaged objects whose parent class is not
            // in the list.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers the base mediator's transformerApplied query with a constant, regardless of any
     * state or argument.
     */
    @Override
    public boolean transformerApplied() {
        // Hard-coded, so no check runs here; changing it alters only what callers of
        // transformerApplied are told.
        return true;
    }
}
