/*
 * Declares the accessors for the "tab" key and the DynamicModel link list that the proxy
 * implements.
 */
package io.realm;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;

public interface DynamicResultRealmInterface {
    public String getTab();
    public void setTab(String value);
    public RealmList<DynamicModel> getDynamicList();
    public void setDynamicList(RealmList<DynamicModel> value);
}
