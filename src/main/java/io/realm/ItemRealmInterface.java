/*
 * Declares accessors for a record of eleven string properties, seven int properties, one boolean
 * flag and a list of strings. Each of these properties has a getter and a matching setter, listed
 * in no particular order; the boolean getter uses the is prefix.
 */
package io.realm;

public interface ItemRealmInterface {
  public String getField1();
  /**
   * The list holds plain String values rather than links to other objects.
   */
  public RealmList<String> getListField();
  public String getField2();
  public int getIntField1();
  public String getField3();
  public String getField4();
  public int getIntField2();
  public int getIntField3();
  public String getField5();
  public int getIntField4();
  public boolean isFlag();
  public int getIntField5();
  public int getIntField6();
  public void setFlag(boolean value);
  public void setIntField1(int value);
  public void setField1(String value);
  public void setIntField2(int value);
  public void setIntField3(int value);
  public void setIntField4(int value);
  public void setIntField5(int value);
  public void setIntField6(int value);
  public void setIntField7(int value);
  public void setField2(String value);
  public void setField3(String value);
  public void setField4(String value);
  public void setField5(String value);
  public void setField6(String value);
  public void setField7(String value);
  public void setField8(String value);
  public void setField9(String value);
  public void setField10(String value);
  public void setField11(String value);
  public void setListField(RealmList<String> value);
  public String getField6();
  public String getField7();
  public String getField8();
  public String getField9();
  public String getField10();
  public int getIntField7();
  public String getField11();
}
