/*
 * Keeps one shared list of country and region dialing codes and a list of index letters, and maps
 * between two-letter name codes and dialing codes. The single instance is made lazily by
 * getInstance and, when built, loads the stored entries from an RxBox obtained from BoxManager. If
 * the store and memory are both empty, a built-in table is sorted by the first letter of each
 * name, kept in memory and written back to the store. getAreaCodes and getNameCode also seed that
 * table when memory is empty, getPhoneCode reads memory only, and queryAreaCodesByName reads the
 * store only, so their answers can differ until loading and saving finish.
 */
package com.syrabex.libservice.manager.app;

import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.manager.database.BoxManager;
import com.syrabex.libservice.server.entity.AreaCodeBean;
import com.syrabex.libservice.server.entity.AreaCodeBean_;
import com.syrabex.libservice.server.entity.AreaCodeIndicatorBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.objectbox.RxBox;

public class AreaCodeManager {
    /**
     * Written once under the class lock by getInstance. It is volatile so a thread that reads it
     * outside the lock sees a fully built manager. Being public and non-final, it can also be read
     * or replaced directly.
     */
    public static volatile AreaCodeManager instance;

    /**
     * Double-checked locking: the outer null test skips the lock after the first call. The inner
     * test stops two threads that both saw null from each building a manager, which would start
     * two loads and possibly two default seeds.
     */
    public static AreaCodeManager getInstance() {
        if (instance == null) {
            synchronized (AreaCodeManager.class) {
                if (instance == null) {
                    instance = new AreaCodeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Handed out by getAreaCodes by reference, so a change one caller makes is seen by every other
     * caller. addDefaultAreaCodes appends to it and onAreaCodesLoaded refills it in place; the
     * field itself is never reassigned.
     */
    private List<AreaCodeBean> areaCodes = new ArrayList<>();//国家和地区码

    /**
     * Filled with one entry per letter by buildIndicators, which the constructor calls.
     */
    private List<AreaCodeIndicatorBean> indicators = new ArrayList<>();//索引

    private RxBox<AreaCodeBean> areaCodeBox;

    private AreaCodeManager() {
        // The box has to be set before the load below and before any seeding, because
        // addDefaultAreaCodes saves through it.
        areaCodeBox = BoxManager.get().getBoxRx(AreaCodeBean.class);

        // No scheduler is composed here. The thread the callback runs on, and whether the list is
        // filled before the constructor returns, therefore depend on the Observable that getAll
        // returns. A load error goes to onLoadError, which drops it and leaves areaCodes
        // unchanged.
        areaCodeBox.getAll()
                .subscribe(this::onAreaCodesLoaded, AreaCodeManager::onLoadError);
        // Indicators do not depend on stored data, so they are built right away, whatever the load
        // does.
        buildIndicators();
    }

    /**
     * Handles three cases. If the store returned rows, they replace the memory contents in the
     * same list object. If store and memory are both empty, defaults are seeded. If the store is
     * empty but memory is already filled, for example because getAreaCodes seeded first, memory is
     * kept so the table is not appended twice.
     */
    private void onAreaCodesLoaded(List<AreaCodeBean> areaCodes) throws Exception {
        if (areaCodes.isEmpty()) {
            if (this.areaCodes.isEmpty()) {
                addDefaultAreaCodes();
            }
        } else {
            this.areaCodes.clear();
            // Stored rows are kept in the order the box returns them and are not re-sorted here.
            this.areaCodes.addAll(areaCodes);
        }
    }

    /**
     * Appends and never clears, so each caller first checks that areaCodes is empty. Several
     * entries share a dialing code, such as "44" for gb, im and je, and "7" for kz and ru; the
     * order set below decides which one lookups find first.
     */
    private void addDefaultAreaCodes() {
        areaCodes.add(new AreaCodeBean("ad" , "376" , "Andorra"));
        areaCodes.add(new AreaCodeBean("ae" , "971" , "United Arab Emirates (UAE)"));
        areaCodes.add(new AreaCodeBean("af" , "93" , "Afghanistan"));
        areaCodes.add(new AreaCodeBean("ag" , "1-268" , "Antigua and Barbuda"));
        areaCodes.add(new AreaCodeBean("ai" , "1-264" , "Anguilla"));
        areaCodes.add(new AreaCodeBean("al" , "355" , "Albania"));
        areaCodes.add(new AreaCodeBean("am" , "374" , "Armenia"));
        areaCodes.add(new AreaCodeBean("ao" , "244" , "Angola"));
        areaCodes.add(new AreaCodeBean("aq" , "672" , "Antarctica"));
        areaCodes.add(new AreaCodeBean("ar" , "54" , "Argentina"));
        areaCodes.add(new AreaCodeBean("as" , "1-684" , "American Samoa"));
        areaCodes.add(new AreaCodeBean("at" , "43" , "Austria"));
        areaCodes.add(new AreaCodeBean("au" , "61" , "Australia"));
        areaCodes.add(new AreaCodeBean("aw" , "297" , "Aruba"));
        areaCodes.add(new AreaCodeBean("ax" , "358" , "Åland Islands"));
        areaCodes.add(new AreaCodeBean("az" , "994" , "Azerbaijan"));
        areaCodes.add(new AreaCodeBean("ba" , "387" , "Bosnia And Herzegovina"));
        areaCodes.add(new AreaCodeBean("bb" , "1-246" , "Barbados"));
        areaCodes.add(new AreaCodeBean("bd" , "880" , "Bangladesh"));
        areaCodes.add(new AreaCodeBean("be" , "32" , "Belgium"));
        areaCodes.add(new AreaCodeBean("bf" , "226" , "Burkina Faso"));
        areaCodes.add(new AreaCodeBean("bg" , "359" , "Bulgaria"));
        areaCodes.add(new AreaCodeBean("bh" , "973" , "Bahrain"));
        areaCodes.add(new AreaCodeBean("bi" , "257" , "Burundi"));
        areaCodes.add(new AreaCodeBean("bj" , "229" , "Benin"));
        areaCodes.add(new AreaCodeBean("bl" , "590" , "Saint Barthélemy"));
        areaCodes.add(new AreaCodeBean("bm" , "1-441" , "Bermuda"));
        areaCodes.add(new AreaCodeBean("bn" , "673" , "Brunei Darussalam"));
        areaCodes.add(new AreaCodeBean("bo" , "591" , "Bolivia, Plurinational State Of"));
        areaCodes.add(new AreaCodeBean("br" , "55" , "Brazil"));
        areaCodes.add(new AreaCodeBean("bs" , "1-242" , "Bahamas"));
        areaCodes.add(new AreaCodeBean("bt" , "975" , "Bhutan"));
        areaCodes.add(new AreaCodeBean("bw" , "267" , "Botswana"));
        areaCodes.add(new AreaCodeBean("by" , "375" , "Belarus"));
        areaCodes.add(new AreaCodeBean("bz" , "501" , "Belize"));
        areaCodes.add(new AreaCodeBean("ca" , "1" , "Canada"));
        areaCodes.add(new AreaCodeBean("cc" , "61" , "Cocos (keeling) Islands"));
        areaCodes.add(new AreaCodeBean("cd" , "243" , "Congo, The Democratic Republic Of The"));
        areaCodes.add(new AreaCodeBean("cf" , "236" , "Central African Republic"));
        areaCodes.add(new AreaCodeBean("cg" , "242" , "Congo"));
        areaCodes.add(new AreaCodeBean("ch" , "41" , "Switzerland"));
        areaCodes.add(new AreaCodeBean("ci" , "225" , "Côte D'ivoire"));
        areaCodes.add(new AreaCodeBean("ck" , "682" , "Cook Islands"));
        areaCodes.add(new AreaCodeBean("cl" , "56" , "Chile"));
        areaCodes.add(new AreaCodeBean("cm" , "237" , "Cameroon"));
        areaCodes.add(new AreaCodeBean("cn" , "86" , "China"));
        areaCodes.add(new AreaCodeBean("co" , "57" , "Colombia"));
        areaCodes.add(new AreaCodeBean("cr" , "506" , "Costa Rica"));
        areaCodes.add(new AreaCodeBean("cu" , "53" , "Cuba"));
        areaCodes.add(new AreaCodeBean("cv" , "238" , "Cape Verde"));
        areaCodes.add(new AreaCodeBean("cw" , "5999" , "Curaçao"));
        areaCodes.add(new AreaCodeBean("cx" , "61" , "Christmas Island"));
        areaCodes.add(new AreaCodeBean("cy" , "357" , "Cyprus"));
        areaCodes.add(new AreaCodeBean("cz" , "420" , "Czech Republic"));
        areaCodes.add(new AreaCodeBean("de" , "49" , "Germany"));
        areaCodes.add(new AreaCodeBean("dj" , "253" , "Djibouti"));
        areaCodes.add(new AreaCodeBean("dk" , "45" , "Denmark"));
        areaCodes.add(new AreaCodeBean("dm" , "1-767" , "Dominica"));
        areaCodes.add(new AreaCodeBean("do" , "1-849" , "Dominican Republic"));
        areaCodes.add(new AreaCodeBean("dz" , "213" , "Algeria"));
        areaCodes.add(new AreaCodeBean("ec" , "593" , "Ecuador"));
        areaCodes.add(new AreaCodeBean("ee" , "372" , "Estonia"));
        areaCodes.add(new AreaCodeBean("eg" , "20" , "Egypt"));
        areaCodes.add(new AreaCodeBean("er" , "291" , "Eritrea"));
        areaCodes.add(new AreaCodeBean("es" , "34" , "Spain"));
        areaCodes.add(new AreaCodeBean("et" , "251" , "Ethiopia"));
        areaCodes.add(new AreaCodeBean("fi" , "358" , "Finland"));
        areaCodes.add(new AreaCodeBean("fj" , "679" , "Fiji"));
        areaCodes.add(new AreaCodeBean("fk" , "500" , "Falkland Islands (malvinas)"));
        areaCodes.add(new AreaCodeBean("fm" , "691" , "Micronesia, Federated States Of"));
        areaCodes.add(new AreaCodeBean("fo" , "298" , "Faroe Islands"));
        areaCodes.add(new AreaCodeBean("fr" , "33" , "France"));
        areaCodes.add(new AreaCodeBean("ga" , "241" , "Gabon"));
        areaCodes.add(new AreaCodeBean("gb" , "44" , "United Kingdom"));
        areaCodes.add(new AreaCodeBean("gd" , "1-473" , "Grenada"));
        areaCodes.add(new AreaCodeBean("ge" , "995" , "Georgia"));
        areaCodes.add(new AreaCodeBean("gf" , "594" , "French Guyana"));
        areaCodes.add(new AreaCodeBean("gh" , "233" , "Ghana"));
        areaCodes.add(new AreaCodeBean("gi" , "350" , "Gibraltar"));
        areaCodes.add(new AreaCodeBean("gl" , "299" , "Greenland"));
        areaCodes.add(new AreaCodeBean("gm" , "220" , "Gambia"));
        areaCodes.add(new AreaCodeBean("gn" , "224" , "Guinea"));
        areaCodes.add(new AreaCodeBean("gp" , "590" , "Guadeloupe"));
        areaCodes.add(new AreaCodeBean("gq" , "240" , "Equatorial Guinea"));
        areaCodes.add(new AreaCodeBean("gr" , "30" , "Greece"));
        areaCodes.add(new AreaCodeBean("gt" , "502" , "Guatemala"));
        areaCodes.add(new AreaCodeBean("gu" , "1-671" , "Guam"));
        areaCodes.add(new AreaCodeBean("gw" , "245" , "Guinea-bissau"));
        areaCodes.add(new AreaCodeBean("gy" , "592" , "Guyana"));
        areaCodes.add(new AreaCodeBean("hk" , "852" , "Hong Kong"));
        areaCodes.add(new AreaCodeBean("hn" , "504" , "Honduras"));
        areaCodes.add(new AreaCodeBean("hr" , "385" , "Croatia"));
        areaCodes.add(new AreaCodeBean("ht" , "509" , "Haiti"));
        areaCodes.add(new AreaCodeBean("hu" , "36" , "Hungary"));
        areaCodes.add(new AreaCodeBean("id" , "62" , "Indonesia"));
        areaCodes.add(new AreaCodeBean("ie" , "353" , "Ireland"));
        areaCodes.add(new AreaCodeBean("il" , "972" , "Israel"));
        areaCodes.add(new AreaCodeBean("im" , "44" , "Isle Of Man"));
        areaCodes.add(new AreaCodeBean("is" , "354" , "Iceland"));
        areaCodes.add(new AreaCodeBean("in" , "91" , "India"));
        areaCodes.add(new AreaCodeBean("io" , "246" , "British Indian Ocean Territory"));
        areaCodes.add(new AreaCodeBean("iq" , "964" , "Iraq"));
        areaCodes.add(new AreaCodeBean("ir" , "98" , "Iran, Islamic Republic Of"));
        areaCodes.add(new AreaCodeBean("it" , "39" , "Italy"));
        areaCodes.add(new AreaCodeBean("je" , "44" , "Jersey "));
        areaCodes.add(new AreaCodeBean("jm" , "1-876" , "Jamaica"));
        areaCodes.add(new AreaCodeBean("jo" , "962" , "Jordan"));
        areaCodes.add(new AreaCodeBean("jp" , "81" , "Japan"));
        areaCodes.add(new AreaCodeBean("ke" , "254" , "Kenya"));
        areaCodes.add(new AreaCodeBean("kg" , "996" , "Kyrgyzstan"));
        areaCodes.add(new AreaCodeBean("kh" , "855" , "Cambodia"));
        areaCodes.add(new AreaCodeBean("ki" , "686" , "Kiribati"));
        areaCodes.add(new AreaCodeBean("km" , "269" , "Comoros"));
        areaCodes.add(new AreaCodeBean("kn" , "1-869" , "Saint Kitts and Nevis"));
        areaCodes.add(new AreaCodeBean("kp" , "850" , "North Korea"));
        areaCodes.add(new AreaCodeBean("kr" , "82" , "South Korea"));
        areaCodes.add(new AreaCodeBean("kw" , "965" , "Kuwait"));
        areaCodes.add(new AreaCodeBean("ky" , "1-345" , "Cayman Islands"));
        areaCodes.add(new AreaCodeBean("kz" , "7" , "Kazakhstan"));
        areaCodes.add(new AreaCodeBean("la" , "856" , "Lao People's Democratic Republic"));
        areaCodes.add(new AreaCodeBean("lb" , "961" , "Lebanon"));
        areaCodes.add(new AreaCodeBean("lc" , "1-758" , "Saint Lucia"));
        areaCodes.add(new AreaCodeBean("li" , "423" , "Liechtenstein"));
        areaCodes.add(new AreaCodeBean("lk" , "94" , "Sri Lanka"));
        areaCodes.add(new AreaCodeBean("lr" , "231" , "Liberia"));
        areaCodes.add(new AreaCodeBean("ls" , "266" , "Lesotho"));
        areaCodes.add(new AreaCodeBean("lt" , "370" , "Lithuania"));
        areaCodes.add(new AreaCodeBean("lu" , "352" , "Luxembourg"));
        areaCodes.add(new AreaCodeBean("lv" , "371" , "Latvia"));
        areaCodes.add(new AreaCodeBean("ly" , "218" , "Libya"));
        areaCodes.add(new AreaCodeBean("ma" , "212" , "Morocco"));
        areaCodes.add(new AreaCodeBean("mc" , "377" , "Monaco"));
        areaCodes.add(new AreaCodeBean("md" , "373" , "Moldova, Republic Of"));
        areaCodes.add(new AreaCodeBean("me" , "382" , "Montenegro"));
        areaCodes.add(new AreaCodeBean("mf" , "590" , "Saint Martin"));
        areaCodes.add(new AreaCodeBean("mg" , "261" , "Madagascar"));
        areaCodes.add(new AreaCodeBean("mh" , "692" , "Marshall Islands"));
        areaCodes.add(new AreaCodeBean("mk" , "389" , "Macedonia (FYROM)"));
        areaCodes.add(new AreaCodeBean("ml" , "223" , "Mali"));
        areaCodes.add(new AreaCodeBean("mm" , "95" , "Myanmar"));
        areaCodes.add(new AreaCodeBean("mn" , "976" , "Mongolia"));
        areaCodes.add(new AreaCodeBean("mo" , "853" , "Macau"));
        areaCodes.add(new AreaCodeBean("mp" , "1-670" , "Northern Mariana Islands"));
        areaCodes.add(new AreaCodeBean("mq" , "596" , "Martinique"));
        areaCodes.add(new AreaCodeBean("mr" , "222" , "Mauritania"));
        areaCodes.add(new AreaCodeBean("ms" , "1-664" , "Montserrat"));
        areaCodes.add(new AreaCodeBean("mt" , "356" , "Malta"));
        areaCodes.add(new AreaCodeBean("mu" , "230" , "Mauritius"));
        areaCodes.add(new AreaCodeBean("mv" , "960" , "Maldives"));
        areaCodes.add(new AreaCodeBean("mw" , "265" , "Malawi"));
        areaCodes.add(new AreaCodeBean("mx" , "52" , "Mexico"));
        areaCodes.add(new AreaCodeBean("my" , "60" , "Malaysia"));
        areaCodes.add(new AreaCodeBean("mz" , "258" , "Mozambique"));
        areaCodes.add(new AreaCodeBean("na" , "264" , "Namibia"));
        areaCodes.add(new AreaCodeBean("nc" , "687" , "New Caledonia"));
        areaCodes.add(new AreaCodeBean("ne" , "227" , "Niger"));
        areaCodes.add(new AreaCodeBean("nf" , "672" , "Norfolk Islands"));
        areaCodes.add(new AreaCodeBean("ng" , "234" , "Nigeria"));
        areaCodes.add(new AreaCodeBean("ni" , "505" , "Nicaragua"));
        areaCodes.add(new AreaCodeBean("nl" , "31" , "Netherlands"));
        areaCodes.add(new AreaCodeBean("no" , "47" , "Norway"));
        areaCodes.add(new AreaCodeBean("np" , "977" , "Nepal"));
        areaCodes.add(new AreaCodeBean("nr" , "674" , "Nauru"));
        areaCodes.add(new AreaCodeBean("nu" , "683" , "Niue"));
        areaCodes.add(new AreaCodeBean("nz" , "64" , "New Zealand"));
        areaCodes.add(new AreaCodeBean("om" , "968" , "Oman"));
        areaCodes.add(new AreaCodeBean("pa" , "507" , "Panama"));
        areaCodes.add(new AreaCodeBean("pe" , "51" , "Peru"));
        areaCodes.add(new AreaCodeBean("pf" , "689" , "French Polynesia"));
        areaCodes.add(new AreaCodeBean("pg" , "675" , "Papua New Guinea"));
        areaCodes.add(new AreaCodeBean("ph" , "63" , "Philippines"));
        areaCodes.add(new AreaCodeBean("pk" , "92" , "Pakistan"));
        areaCodes.add(new AreaCodeBean("pl" , "48" , "Poland"));
        areaCodes.add(new AreaCodeBean("pm" , "508" , "Saint Pierre And Miquelon"));
        areaCodes.add(new AreaCodeBean("pn" , "64" , "Pitcairn Islands"));
        areaCodes.add(new AreaCodeBean("pr" , "1-939" , "Puerto Rico"));
        areaCodes.add(new AreaCodeBean("ps" , "970" , "Palestine"));
        areaCodes.add(new AreaCodeBean("pt" , "351" , "Portugal"));
        areaCodes.add(new AreaCodeBean("pw" , "680" , "Palau"));
        areaCodes.add(new AreaCodeBean("py" , "595" , "Paraguay"));
        areaCodes.add(new AreaCodeBean("qa" , "974" , "Qatar"));
        areaCodes.add(new AreaCodeBean("re" , "262" , "Réunion"));
        areaCodes.add(new AreaCodeBean("ro" , "40" , "Romania"));
        areaCodes.add(new AreaCodeBean("rs" , "381" , "Serbia"));
        areaCodes.add(new AreaCodeBean("ru" , "7" , "Russian Federation"));
        areaCodes.add(new AreaCodeBean("rw" , "250" , "Rwanda"));
        areaCodes.add(new AreaCodeBean("sa" , "966" , "Saudi Arabia"));
        areaCodes.add(new AreaCodeBean("sb" , "677" , "Solomon Islands"));
        areaCodes.add(new AreaCodeBean("sc" , "248" , "Seychelles"));
        areaCodes.add(new AreaCodeBean("sd" , "249" , "Sudan"));
        areaCodes.add(new AreaCodeBean("se" , "46" , "Sweden"));
        areaCodes.add(new AreaCodeBean("sg" , "65" , "Singapore"));
        areaCodes.add(new AreaCodeBean("sh" , "290" , "Saint Helena, Ascension And Tristan Da Cunha"));
        areaCodes.add(new AreaCodeBean("si" , "386" , "Slovenia"));
        areaCodes.add(new AreaCodeBean("sk" , "421" , "Slovakia"));
        areaCodes.add(new AreaCodeBean("sl" , "232" , "Sierra Leone"));
        areaCodes.add(new AreaCodeBean("sm" , "378" , "San Marino"));
        areaCodes.add(new AreaCodeBean("sn" , "221" , "Senegal"));
        areaCodes.add(new AreaCodeBean("so" , "252" , "Somalia"));
        areaCodes.add(new AreaCodeBean("sr" , "597" , "Suriname"));
        areaCodes.add(new AreaCodeBean("ss" , "211" , "South Sudan"));
        areaCodes.add(new AreaCodeBean("st" , "239" , "Sao Tome And Principe"));
        areaCodes.add(new AreaCodeBean("sv" , "503" , "El Salvador"));
        areaCodes.add(new AreaCodeBean("sx" , "1-721" , "Sint Maarten"));
        areaCodes.add(new AreaCodeBean("sy" , "963" , "Syrian Arab Republic"));
        areaCodes.add(new AreaCodeBean("sz" , "268" , "Swaziland"));
        areaCodes.add(new AreaCodeBean("tc" , "1-649" , "Turks and Caicos Islands"));
        areaCodes.add(new AreaCodeBean("td" , "235" , "Chad"));
        areaCodes.add(new AreaCodeBean("tg" , "228" , "Togo"));
        areaCodes.add(new AreaCodeBean("th" , "66" , "Thailand"));
        areaCodes.add(new AreaCodeBean("tj" , "992" , "Tajikistan"));
        areaCodes.add(new AreaCodeBean("tk" , "690" , "Tokelau"));
        areaCodes.add(new AreaCodeBean("tl" , "670" , "Timor-leste"));
        areaCodes.add(new AreaCodeBean("tm" , "993" , "Turkmenistan"));
        areaCodes.add(new AreaCodeBean("tn" , "216" , "Tunisia"));
        areaCodes.add(new AreaCodeBean("to" , "676" , "Tonga"));
        areaCodes.add(new AreaCodeBean("tr" , "90" , "Turkey"));
        areaCodes.add(new AreaCodeBean("tt" , "1-868" , "Trinidad &amp; Tobago"));
        areaCodes.add(new AreaCodeBean("tv" , "688" , "Tuvalu"));
        areaCodes.add(new AreaCodeBean("tw" , "886" , "Taiwan"));
        areaCodes.add(new AreaCodeBean("tz" , "255" , "Tanzania, United Republic Of"));
        areaCodes.add(new AreaCodeBean("ua" , "380" , "Ukraine"));
        areaCodes.add(new AreaCodeBean("ug" , "256" , "Uganda"));
        areaCodes.add(new AreaCodeBean("us" , "1" , "United States"));
        areaCodes.add(new AreaCodeBean("uy" , "598" , "Uruguay"));
        areaCodes.add(new AreaCodeBean("uz" , "998" , "Uzbekistan"));
        areaCodes.add(new AreaCodeBean("va" , "379" , "Holy See (vatican City State)"));
        areaCodes.add(new AreaCodeBean("vc" , "1-784" , "Saint Vincent &amp; The Grenadines"));
        areaCodes.add(new AreaCodeBean("ve" , "58" , "Venezuela, Bolivarian Republic Of"));
        areaCodes.add(new AreaCodeBean("vg" , "1-284" , "British Virgin Islands"));
        areaCodes.add(new AreaCodeBean("vi" , "1-340" , "US Virgin Islands"));
        areaCodes.add(new AreaCodeBean("vn" , "84" , "Vietnam"));
        areaCodes.add(new AreaCodeBean("vu" , "678" , "Vanuatu"));
        areaCodes.add(new AreaCodeBean("wf" , "681" , "Wallis And Futuna"));
        areaCodes.add(new AreaCodeBean("ws" , "685" , "Samoa"));
        areaCodes.add(new AreaCodeBean("xk" , "383" , "Kosovo"));
        areaCodes.add(new AreaCodeBean("ye" , "967" , "Yemen"));
        areaCodes.add(new AreaCodeBean("yt" , "262" , "Mayotte"));
        areaCodes.add(new AreaCodeBean("za" , "27" , "South Africa"));
        areaCodes.add(new AreaCodeBean("zm" , "260" , "Zambia"));
        areaCodes.add(new AreaCodeBean("zw" , "263" , "Zimbabwe"));
        // compareByName looks only at the first character. Collections.sort is stable, so names
        // that start with the same letter keep the order they were added in, which follows the
        // two-letter code; Canada (ca) stays ahead of Cocos (cc). 'Å' is U+00C5 (197), which is
        // above 'A'–'Z' (65–90), so Åland Islands sorts after Zimbabwe and ends up last.
        Collections.sort(areaCodes, AreaCodeManager::compareByName);
        // The sorted list object itself is passed to put, and the save runs on whatever
        // RxUtil.applyScheduler selects. Both the result and any failure are ignored, so a failed
        // save only shows up as an empty load the next time a manager is constructed, and that
        // load seeds again.
        areaCodeBox.put(areaCodes)
                .compose(RxUtil.applyScheduler())
                .subscribe(AreaCodeManager::onSaveSuccess, AreaCodeManager::onSaveError);
    }

    /**
     * Passing an error handler, even an empty one, keeps RxJava from routing the failure to its
     * global error handler as an unhandled error.
     */
    private static void onSaveError(Throwable throwable) throws Exception {}

    /**
     * The save's Boolean result is not checked.
     */
    private static void onSaveSuccess(Boolean aBoolean) throws Exception {}

    /**
     * A failed load leaves areaCodes as it was, so getAreaCodes can still seed defaults on demand.
     */
    private static void onLoadError(Throwable throwable) throws Exception {}

    /**
     * Appends 'A' through 'Z', 26 entries; String.valueOf gives the lowercase letter and
     * toUpperCase turns "a" into "A". Like addDefaultAreaCodes it does not clear first, so it only
     * runs on an empty list.
     */
    private void buildIndicators() {
        for (char c = 'a'; c <= 'z'; ++c) {
            indicators.add(new AreaCodeIndicatorBean(String.valueOf(c).toUpperCase()));
        }
    }

    /**
     * Seeds the default table if neither a load nor an earlier seed has filled memory yet, then
     * returns the shared list itself rather than a copy. The emptiness check keeps repeated calls
     * from appending the table again.
     */
    public List<AreaCodeBean> getAreaCodes() {
        if (ListUtil.isEmpty(areaCodes)) {
            addDefaultAreaCodes();
        }
        return areaCodes;
    }

    /**
     * Returns the shared list. The rebuild only runs if the list is empty, which the constructor's
     * call normally prevents.
     */
    public List<AreaCodeIndicatorBean> getIndicators() {
        if (ListUtil.isEmpty(indicators)) {
            buildIndicators();
        }
        return indicators;
    }

    /**
     * Returns the difference of the two first characters, which is negative, zero or positive as a
     * comparator must be. Chars lie in 0–65535, so the subtraction cannot overflow an int.
     * Example: 'B' (66) minus 'C' (67) gives -1, so Belgium sorts before Canada. An empty name
     * would throw StringIndexOutOfBoundsException.
     */
    private static int compareByName(AreaCodeBean o1, AreaCodeBean o2) {
        return o1.getName().charAt(0) - o2.getName().charAt(0);
    }

    /**
     * Scans getAreaCodes, which may seed defaults, and returns the name code of the first entry
     * whose dialing code matches exactly, or "" if none does. With the sorted defaults, "1" gives
     * "ca" because Canada sorts before United States, and "44" gives "im" because Isle Of Man
     * sorts before Jersey and United Kingdom. Codes are compared as stored, so "1268" does not
     * match "1-268".
     */
    public String getNameCode(String phoneCode) {
        List<AreaCodeBean> areaCode = getAreaCodes();
        for (AreaCodeBean code : areaCode) {
            if (code.getPhoneCode().equals(phoneCode)) {
                return code.getNameCode();
            }
        }
        return "";
    }

    /**
     * Queries the store rather than memory, building a new query on each call. Until the default
     * seed's save has completed, this can return nothing even though getAreaCodes already holds a
     * matching entry.
     */
    public List<AreaCodeBean> queryAreaCodesByName(String name) {
        return areaCodeBox.query().equal(AreaCodeBean_.name, name).build().find();
    }

    /**
     * Reads areaCodes directly without seeding, so before any load or seed it goes straight to the
     * fallback. The argument matches when it equals the stored code fully lower-cased or fully
     * upper-cased: "cn" and "CN" both find China's "86", while "Cn" matches nothing. A null
     * argument matches nothing, since equals(null) is false.
     */
    public String getPhoneCode(String nameCode) {
        if(!ListUtil.isEmpty(areaCodes)){
            for (AreaCodeBean areaCode : areaCodes) {
                String value = areaCode.getNameCode();
                if (value.toLowerCase().equals(nameCode) || value.toUpperCase().equals(nameCode)) {
                    return areaCode.getPhoneCode();
                }
            }
        }

        // Returned both when the list is empty and when nothing matches. Default entries with "1"
        // (ca, us) return the same value, so a caller cannot tell a miss from a real match.
        return "1";
    }
}
