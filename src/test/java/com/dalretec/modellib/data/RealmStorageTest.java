/*
 * Checks that the app's models survive a round trip through Realm: nested objects, lists of
 * objects and strings, primary-key replacement, the models' own cascadeDelete and creation from
 * JSON. Each test opens the default Realm set up by ModelDataManager.init and deletes its file
 * afterwards, so no rows carry over between tests. Writes go through save or an explicit
 * transaction, and reads mostly follow reopen so they come from a fresh instance; copyFromRealm
 * then gives unmanaged copies whose plain fields can be read directly.
 */
package com.dalretec.modellib.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dalretec.modellib.cache.DataManager;
import com.dalretec.modellib.data.db.ModelDataManager;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.HomeConfig;
import com.dalretec.modellib.data.model.IconEntry;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.ShowConfig;
import com.dalretec.modellib.data.model.TabItem;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.dynamic.BlogList;
import com.google.gson.Gson;

import io.realm.Realm;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RealmStorageTest {
    private Realm realm;

    @Before
    public void setUp() {
        ModelDataManager.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
    }

    @After
    public void tearDown() {
        realm.close();
        // Deleting the file needs the instance closed first, which holds because reopen always
        // stores its new instance in the field closed just before.
        Realm.deleteRealm(Realm.getDefaultConfiguration());
    }

    /**
     * copyToRealmOrUpdate overwrites the row with the same primary key instead of adding one,
     * which the replacement test relies on.
     */
    private void save(final io.realm.RealmModel model) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                r.copyToRealmOrUpdate(model);
            }
        });
    }

    /**
     * The closed instance is replaced in the field so later reads and tearDown use the open one.
     */
    private Realm reopen() {
        realm.close();
        realm = Realm.getDefaultInstance();
        return realm;
    }

    @Test
    public void fetchedObjectsAreReadBackWithLinksAndListsAfterReopen() {
        HomeConfig config = new Gson().fromJson("{\"config\":{\"qq\":\"123\",\"limited\":2,\"pron\":{\"addr\":\"x\"}},"
                + "\"hometab\":[{\"name\":\"hot\",\"title\":\"Hot\"}],\"hotcellbutton\":[\"a\",\"b\"],"
                + "\"icons\":{\"vip\":{\"url\":\"http://i/vip.png\",\"w\":10,\"h\":12}}}", HomeConfig.class);
        // The icon list is built from the parsed icons before saving; the "vip" lookup further
        // down runs over the list built again from the stored copy.
        config.buildIconList();
        save(config);
        UserInfo2 user = new Gson().fromJson("{\"userid\":\"u1\",\"nickname\":\"Ann\",\"tags\":[{\"url\":\"t.png\",\"w\":3}],"
                + "\"live\":{\"roomcode\":\"r9\"}}", UserInfo2.class);
        save(user);
        SearchResult result = new Gson().fromJson("{\"timestamp\":5,\"data\":[{\"userid\":\"f1\",\"nickname\":\"Bo\"}]}", SearchResult.class);
        // The JSON carries no tab, so it is set by hand; the query for "hot" finds this row and
        // the one for "new" finds none.
        result.realmSet$tab("hot");
        save(result);

        Realm reopened = reopen();
        HomeConfig stored = reopened.copyFromRealm(reopened.where(HomeConfig.class).findFirst());
        assertEquals("123", stored.realmGet$config().realmGet$qq());
        assertEquals("x", stored.realmGet$config().realmGet$pron().addr);
        // The getter's declared type is cast to RealmList to read the first tab item.
        assertEquals("Hot", ((io.realm.RealmList<com.dalretec.modellib.data.model.TabItem>) stored.realmGet$homeTabs()).get(0).title);
        assertEquals("b", stored.realmGet$hotCellButtons().get(1));
        assertEquals("http://i/vip.png", DataManager.getInstance().searchEntry("vip", stored.buildIconList()).getUrl());

        UserInfo2 storedUser = reopened.copyFromRealm(reopened.where(UserInfo2.class).findFirst());
        assertEquals("Ann", storedUser.getNickname());
        assertEquals("t.png", ((com.dalretec.modellib.data.model.UserInfoTag) storedUser.realmGet$tags().get(0)).realmGet$url());
        assertEquals("r9", storedUser.realmGet$live().realmGet$roomcode());

        SearchResult storedResult = reopened.copyFromRealm(reopened.where(SearchResult.class).equalTo("tab", "hot").findFirst());
        assertEquals("Bo", storedResult.realmGet$friendList().get(0).getNickname());
        assertNull(reopened.where(SearchResult.class).equalTo("tab", "new").findFirst());
    }

    private HomeConfig homeConfig(String qq) {
        HomeConfig config = new Gson().fromJson("{\"config\":{\"qq\":\"" + qq + "\"},\"hometab\":[{\"name\":\"hot\"}],"
                + "\"icons\":{\"vip\":{\"url\":\"v.png\"}}}", HomeConfig.class);
        config.buildIconList();
        return config;
    }

    @Test
    public void savingAgainWithTheSamePrimaryKeyReplacesTheRow() {
        save(homeConfig("first"));
        save(homeConfig("second"));

        // Two saves of configs sharing a primary key leave one row, holding the second one's
        // values.
        assertEquals(1, reopen().where(HomeConfig.class).count());
        assertEquals("second", realm.where(HomeConfig.class).findFirst().realmGet$config().realmGet$qq());
    }

    @Test
    public void cascadeDeleteRemovesTheChildRows() {
        save(homeConfig("qq"));
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                // cascadeDelete is the model's own method; the counts below expect it to remove
                // the config and every child row of the types listed.
                r.where(HomeConfig.class).findFirst().cascadeDelete();
            }
        });

        assertEquals(0, realm.where(HomeConfig.class).count());
        assertEquals(0, realm.where(ShowConfig.class).count());
        assertEquals(0, realm.where(TabItem.class).count());
        assertEquals(0, realm.where(IconEntry.class).count());
        assertEquals(0, realm.where(IconImage.class).count());
    }

    @Test
    public void aCachedPostKeepsEveryPictureAroundANullOne() {
        // The middle picture is null; the stored list is expected to keep all three entries in
        // order, with "a.png" still first.
        final BlogList list = new Gson().fromJson("{\"blogs\":[{\"blogid\":\"b1\",\"picturelist\":[\"a.png\",null,\"b.png\"]}]}", BlogList.class);
        list.setTab("new");
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                // insertOrUpdate writes the list without returning a managed copy.
                r.insertOrUpdate(list);
            }
        });

        Realm reopened = reopen();
        BlogList stored = reopened.copyFromRealm(reopened.where(BlogList.class).equalTo("tab", "new").findFirst());
        assertEquals(3, stored.blogs.get(0).pictureList.size());
        assertEquals("a.png", stored.blogs.get(0).pictureList.get(0));
    }

    @Test
    public void objectsAreCreatedFromJson() throws Exception {
        // Both JSON creators need an open write transaction, so it is begun and committed by hand
        // around them.
        realm.beginTransaction();
        realm.createObjectFromJson(Gift.class, new JSONObject("{\"id\":\"g1\",\"name\":\"Rose\",\"price\":30}"));
        // createOrUpdateObjectFromJson needs a class with a primary key; the nested tags and live
        // objects are created from the same JSON.
        realm.createOrUpdateObjectFromJson(UserInfo2.class, new JSONObject("{\"_id\":1,\"nickname\":\"Cy\","
                + "\"tags\":[{\"url\":\"a.png\"}],\"live\":{\"roomcode\":\"r1\"}}"));
        realm.commitTransaction();

        // Read as managed objects without copyFromRealm, so values come through the realmGet$
        // accessors.
        Gift gift = reopen().where(Gift.class).equalTo("id", "g1").findFirst();
        assertEquals(30, gift.realmGet$price());
        UserInfo2 user = realm.where(UserInfo2.class).findFirst();
        assertEquals("Cy", user.getNickname());
        assertEquals("r1", user.realmGet$live().realmGet$roomcode());
        assertEquals(1, user.realmGet$tags().size());
    }
}
