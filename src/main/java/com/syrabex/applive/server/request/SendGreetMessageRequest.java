/*
 * Holds a recipient id and a greet template id, both boxed and set through the constructor. It
 * implements IReq.
 */
package com.syrabex.applive.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class SendGreetMessageRequest implements IReq {

    private Long recipient;
    private Integer greetTemplateId;

    /**
     * Nothing is checked here; a null recipient or a null template id is stored as is.
     */
    public SendGreetMessageRequest(Long recipient, Integer greetTemplateId) {
        this.recipient = recipient;
        this.greetTemplateId = greetTemplateId;
    }

    public Integer getGreetTemplateId() {
        return this.greetTemplateId;
    }

    public Long getRecipient() {
        return this.recipient;
    }


    public void setGreetTemplateId(Integer greetTemplateId) {
        this.greetTemplateId = greetTemplateId;
    }

    public void setRecipient(Long recipient) {
        this.recipient = recipient;
    }
}
