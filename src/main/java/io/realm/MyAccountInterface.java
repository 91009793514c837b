package io.realm;

import com.dalretec.modellib.data.model.MyAccountWithdraw;

/**
 * Column accessors of the model AccountInfo3, implemented by the model and overridden by MyAccountProxy.
 */
public interface MyAccountInterface {
    int getId();

    int getGold();

    void setGold(int value);

    int getJifen();

    void setJifen(int value);

    String getMinmoney();

    void setMinmoney(String value);

    String getUsemoney();

    void setUsemoney(String value);

    String getText();

    void setText(String value);

    String getBound();

    void setBound(String value);

    /**
     * The withdraw column holds a linked MyAccountWithdraw object rather than a plain value like
     * the other columns.
     */
    MyAccountWithdraw getWithdraw();

    void setWithdraw(MyAccountWithdraw value);

    void setId(int value);
}
