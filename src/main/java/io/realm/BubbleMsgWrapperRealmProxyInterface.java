/*
 * Getter and setter for the one linked info object that BubbleMsgWrapper proxies implement.
 */
package io.realm;

public interface BubbleMsgWrapperRealmProxyInterface {
    public com.dalretec.modellib.data.model.msg.BubbleMsgInfo getInfo();
    public void setInfo(com.dalretec.modellib.data.model.msg.BubbleMsgInfo value);
}
