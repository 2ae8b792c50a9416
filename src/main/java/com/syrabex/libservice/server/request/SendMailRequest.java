/*
 * Email-sending payload holding the address, the phoneImie string and a use type. TYPE_SIGN (0)
 * and TYPE_RESET (1) are defined as the use-type values.
 */
package com.syrabex.libservice.server.request;

public class SendMailRequest {
    public static final int TYPE_SIGN = 0;
    public static final int TYPE_RESET = 1;

    private String email;
    private Integer emailUseType;
    private String phoneImie;

    /**
     * emailUseType is an unchecked Integer, so null or values other than the two constants are
     * stored as passed.
     */
    public SendMailRequest(String email, String phoneImie, Integer emailUseType) {
        this.email = email;
        this.phoneImie = phoneImie;
        this.emailUseType = emailUseType;
    }

    public String getEmail() {
        return email;
    }

    public Integer getEmailUseType() {
        return emailUseType;
    }

    public String getPhoneImie() {
        return phoneImie;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailUseType(Integer emailUseType) {
        this.emailUseType = emailUseType;
    }

    public void setPhoneImie(String phoneImie) {
        this.phoneImie = phoneImie;
    }
}
