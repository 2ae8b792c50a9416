package com.syrabex.libservice.manager.message.im.entity.chat;

import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;
import com.syrabex.libservice.server.entity.CustomerQuestionItemEntity;

import java.util.List;

/**
 * The customer service's list of questions in the chat: the title (content) and the questions,
 * stored in the ext as JSON (questListJson) and read back into customerQuestionVoList.
 */
public class ChatCustomerQuestionMessage extends ChatUserMessage {

    private String content;
    private String questListJson;
    private transient List<CustomerQuestionItemEntity> customerQuestionVoList;

    public ChatCustomerQuestionMessage(String questListJson) {
        this.questListJson = questListJson;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQuestListJson() {
        return questListJson;
    }

    public List<CustomerQuestionItemEntity> getCustomerQuestionVoList() {
        return customerQuestionVoList;
    }

    public void setCustomerQuestionVoList(List<CustomerQuestionItemEntity> customerQuestionVoList) {
        this.customerQuestionVoList = customerQuestionVoList;
    }
}
