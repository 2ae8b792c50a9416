/*
 * Mutable holder that pairs an email address with the phoneImie string. Both are set by the
 * constructor and can be replaced through setters, with no defaults applied, so null arguments
 * stay null.
 */
package com.syrabex.libservice.server.request;

public class MailCheckRequest {
    private String email;
    private String phoneImie;

    public MailCheckRequest(String email, String phoneImie) {
        this.email = email;
        this.phoneImie = phoneImie;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneImie() {
        return phoneImie;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneImie(String phoneImie) {
        this.phoneImie = phoneImie;
    }
}
