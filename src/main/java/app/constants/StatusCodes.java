/*
 * Integer error codes returned by API requests, grouped by their leading digits, with a
 * source-only marker annotation.
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description: 接口请求返回错误码
 **/
public interface StatusCodes {

    /**
     * Declaration order is not numeric order: for example 10001 follows 100008 and 50003 precedes
     * 50001, so search by value, not position.
     */
    int CODE_70001 = 70001;

    int CODE_70002 = 70002;

    int CODE_70003 = 70003;

    int CODE_70004 = 70004;

    int CODE_70005 = 70005;

    int CODE_70006 = 70006;

    int CODE_70007 = 70007;

    int CODE_80001 = 80001;

    int CODE_80002 = 80002;

    int CODE_80003 = 80003;

    int CODE_80011 = 80011;

    int CODE_80012 = 80012;

    int CODE_80013 = 80013;

    int CODE_100007 = 100007;

    int CODE_100008 = 100008;

    int CODE_10001 = 10001;

    int CODE_10002 = 10002;

    int CODE_10003 = 10003;

    int CODE_30001 = 30001;

    int CODE_30002 = 30002;

    int CODE_30003 = 30003;

    int CODE_20001 = 20001;

    int CODE_20002 = 20002;

    int CODE_20003 = 20003;


    int CODE_20010 = 20010;

    int CODE_20011 = 20011;

    int CODE_20012 = 20012;

    int CODE_20013 = 20013;

    int CODE_20014 = 20014;

    int CODE_40002 = 40002;

    int CODE_50003 = 50003;

    int CODE_50002 = 50002;

    int CODE_50001 = 50001;

    int CODE_60001 = 60001;

    int CODE_60002 = 60002;

    int CODE_60003 = 60003;

    int CODE_60004 = 60004;

    int CODE_60005 = 60005;

    int CODE_60006 = 60006;

    int CODE_90001 = 90001;

    int CODE_90002 = 90002;

    /**
     * SOURCE retention drops this marker at compile time, so it has no effect at run time and
     * cannot be queried by reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ErrorCodeMarker {
    }

}
