/*
 * URL constants for policy pages, payment and services endpoints, help, earnings, withdrawal and
 * invite pages, held as compile-time strings.
 */
package app.constants;

public interface WebUrls {

    // 政策


    String CHILD18_PAGE_URL = "https://static.media-host.example/app/child18.html";
    String DMCA_PAGE_URL =  "https://static.media-host.example/app/dmca.html";
    String PRIVACY_PAGE_URL = "https://static.media-host.example/app/privicys.html";
    String TERMS_PAGE_URL = "https://static.media-host.example/app/term.html";
    /**
     * CG 页面
     */
    String CG_HC_PAGE_URL ="https://static.media-host.example/app/cg/hc.html";

    /**
     * Both service URLs end with a question mark, so a query string is appended directly; the test
     * and production variants differ only in host.
     */
    String TEST_SERVICES_URL = "https://test.wnu.com/secure/services/?";
    String SERVICES_URL = "https://wnu.com/secure/services/?";
    String PAY_SUCCESS_URL = "http://static.media-host.example/app/pay_success_epoch.html";

    String EPAY_URL = "https://www.epay.com";
    String PAYPAL_URL = "https://www.paypal.com";

    /** 帮助页面 */
    String HELP_PAGE_URL = "http://static.media-host.example/help/help.html";

    /** 收益页面 */
    String MONEY_PAGE_URL = "https://static.media-host.example/app/money.html";
    String WITHDRAW_URL = "http://cms-test.backend-host.example/withdraw/";

    /**
     * Ends with an empty query parameter, so the value is concatenated straight onto the end.
     */
    String INVITE_PAGE_URL = "http://static.media-host.example/download/invite/invite.html?ivd=";



}
