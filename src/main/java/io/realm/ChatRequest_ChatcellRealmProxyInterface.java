package io.realm;

import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo;

/**
 * Column accessors of the model ChatRequest_Chatcell, implemented by the model and overridden by ChatRequest_ChatcellRealmProxy.
 */
public interface ChatRequest_ChatcellRealmProxyInterface {
    /**
     * cellFrom and cellTo refer to ChatRequest_Chatcell_CellFrom and ChatRequest_Chatcell_CellTo
     * objects, each keyed by a userId that cannot change once stored.
     */
    ChatRequest_Chatcell_CellFrom realmGet$cellFrom();

    void realmSet$cellFrom(ChatRequest_Chatcell_CellFrom value);

    ChatRequest_Chatcell_CellTo realmGet$cellTo();

    void realmSet$cellTo(ChatRequest_Chatcell_CellTo value);
}
