/*
 * Accessor contract for a record with a title, a subtitle and a list of DynamicModel links,
 * implemented by the proxy below.
 */
package io.realm;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;

public interface DynamicInfoRealmInterface {
  public RealmList<DynamicModel> getDynamicModels();
  public void setTitle(String value);
  public void setSubtitle(String value);
  public void setDynamicModels(RealmList<DynamicModel> value);
  public String getTitle();
  public String getSubtitle();
}
