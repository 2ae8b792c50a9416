/*
 * Turns the configuration from HawkConfigManager into level answers: charm and rich levels for a
 * price, the neighbouring level rule for a price, level titles by score and sex, and the
 * call-video price for a level. Each rule list is read from the config on first use, sorted (by
 * price for charm and rich, by score level for names) and kept for the singleton's lifetime, so a
 * config fetched later is not picked up by an already loaded list. Price lookups run
 * Collections.binarySearch on the sorted lists with a shared probe bean and the price comparators.
 */
package com.syrabex.libservice.manager.app;

import androidx.annotation.NonNull;

import com.syrabex.libservice.server.entity.CallChargeConfigBean;
import com.syrabex.libservice.server.entity.CharmsPriceRuleBean;
import com.syrabex.libservice.server.entity.ConfigBean;
import com.syrabex.libservice.server.entity.LevelCharmBean;
import com.syrabex.libservice.server.entity.LevelNameBean;
import com.syrabex.libservice.server.entity.LevelRichBean;
import com.syrabex.libservice.utils.UserUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LevelRuleManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile LevelRuleManager instance = null;

    /**
     * Sex codes for getLevelName, where only MALE is tested and any other value selects the female
     * title.
     */
    int FEMALE = 0;
    int MALE = 1;

    private List<LevelCharmBean> charmRules;
    private List<LevelRichBean> richRules;
    private List<LevelNameBean> nameRules;

    /**
     * Reusable probe beans whose price is set through form(price) before each binary search; they
     * are shared fields, not created per call.
     */
    private LevelCharmBean charmProbe = new LevelCharmBean();
    private LevelRichBean richProbe = new LevelRichBean();

    public static LevelRuleManager getInstance() {
        if (instance == null) {
            // Locks on HawkConfigManager.class, the same monitor that
            // HawkConfigManager.getInstance uses.
            synchronized (HawkConfigManager.class) {
                if (instance == null) {
                    instance = new LevelRuleManager();
                }
            }
        }
        return instance;
    }

    private LevelRuleManager() {
    }

    public static int getCharmPrice(int level) {
        // Static and uncached: the config is read again on each call, and getConfig itself never
        // returns null.
        ConfigBean config = HawkConfigManager.getInstance().getConfig();
        if (config == null || config.getCharmsPriceRule() == null) {
            return 0;
        }
        CharmsPriceRuleBean rule = config.getCharmsPriceRule();
        if (rule == null) {
            return 0;
        }
        List<CallChargeConfigBean> list = rule.getCallVideoPriceList();
        if (list == null) {
            return 0;
        }

        // Linear scan returning the price of the first entry whose level matches; a level with no
        // entry returns 0.
        for (CallChargeConfigBean item : list) {
            if (item.getLevel() == level) {
                return item.getPrice();
            }
        }
        return 0;
    }

    /**
     * Orders charm rules by price only, ascending; the same comparator is used for sorting and for
     * searching, so the two always agree.
     */
    private Comparator<LevelCharmBean> charmComparator = (o1, o2) -> compareCharmPrice(o1, o2);


    private int levelFromCharmList(List<LevelCharmBean> list, long price) {
        if (list == null || list.isEmpty()) {
            return 0;
        }
        // binarySearch returns the match index, or -(insertion point) - 1 when no rule has this
        // price.
        int index = Collections.binarySearch(list, charmProbe.form(price), charmComparator);
        // -1 means an insertion point of 0: the price is below the first rule, so the level is 0.
        if (index == -1) {
            return 0;
        } else {
            if (index < 0) {
                // Turns -(insertion point) - 1 into insertion point - 1, the last rule priced
                // below the value; with prices [0, 100, 500] and price 300, the search gives -3
                // and index becomes 1, the level of the 100 rule.
                index = Math.abs(index) - 1 - 1;
            }
            // An index on or past the last rule returns the top level: price 800 gives -4, so
            // index 2.
            if (index >= list.size() - 1) {
                return list.get(list.size() - 1).getCharmsLevel();
            } else {
                return list.get(index).getCharmsLevel();
            }
        }
    }

    /**
     * Returns the rule at or below price, or with findHigher the first rule above it; an empty
     * bean stands in when none exists.
     */
    private LevelCharmBean findCharmLevelBean(List<LevelCharmBean> list,
                                              long price, boolean findHigher) {
        if (list == null || list.isEmpty()) {
            return new LevelCharmBean();
        }
        int index = Collections.binarySearch(list, charmProbe.form(price), charmComparator);
        // Below the first rule: findHigher gives the first rule, otherwise an empty bean.
        if (index == -1) {
            if (findHigher) {
                return list.get(0);
            } else {
                return new LevelCharmBean();
            }
        } else {
            if (index < 0) {
                if (findHigher) {
                    // With findHigher the index lands on the insertion point, the first rule
                    // priced above; otherwise on insertion point - 1. With [0, 100, 500] and price
                    // 300, findHigher gives index 2, otherwise index 1.
                    index = Math.abs(index);
                } else {
                    index = Math.abs(index) - 1;
                }
                index -= 1;
            }
            // The last rule is returned for any index reaching it, even with findHigher on an
            // exact match of the top price.
            if (index >= list.size() - 1) {
                return list.get(list.size() - 1);
            } else {
                // With findHigher and a rule equal to price, the search found it at index, so the
                // rule after it is returned: price 100 in [0, 100, 500] gives the 500 rule.
                for (int i = 0; i < list.size(); i ++) {
                    long value = list.get(i).getPrice();
                    if (findHigher && value == price) {
                        if (index + 1 < list.size()) {
                            return list.get(index + 1);
                        }
                    }
                }
                return list.get(index);
            }
        }
    }


    /**
     * Same stepping as levelFromCharmList, applied to the rich rules and returning getRichsLevel.
     */
    private int levelFromRichList(List<LevelRichBean> list, long price) {
        if (list == null || list.isEmpty()) {
            return 0;
        }
        int index = Collections.binarySearch(list, richProbe.form(price), richComparator);
        if (index == -1) {
            return 0;
        } else {
            if (index < 0) {
                index = Math.abs(index) - 1 - 1;
            }
            if (index >= list.size() - 1) {
                return list.get(list.size() - 1).getRichsLevel();
            } else {
                return list.get(index).getRichsLevel();
            }
        }
    }


    /**
     * Same stepping as findCharmLevelBean, applied to the rich rules with the rich probe and
     * comparator.
     */
    private LevelRichBean findRichLevelBean(List<LevelRichBean> list,
                                            long price, boolean findHigher) {
        if (list == null || list.isEmpty()) {
            return new LevelRichBean();
        }
        int index = Collections.binarySearch(list, richProbe.form(price), richComparator);
        if (index == -1) {
            if (findHigher) {
                return list.get(0);
            } else {
                return new LevelRichBean();
            }
        } else {
            if (index < 0) {
                if (findHigher) {
                    index = Math.abs(index);
                } else {
                    index = Math.abs(index) - 1;
                }
                index -= 1;
            }
            if (index >= list.size() - 1) {
                return list.get(list.size() - 1);
            } else {
                for (int i = 0; i < list.size(); i ++) {
                    long value = list.get(i).getPrice();
                    if (findHigher && value == price) {
                        if (index + 1 < list.size()) {
                            return list.get(index + 1);
                        }
                    }
                }
                return list.get(index);
            }
        }
    }


    /**
     * Orders rich rules by price ascending, shared by sorting and searching.
     */
    private Comparator<LevelRichBean> richComparator = (o1, o2) -> compareRichPrice(o1, o2);


    /**
     * Returns -1, 0 or 1 for ascending score level, used to sort the name rules.
     */
    private static int compareScoreLevel(LevelNameBean o1, LevelNameBean o2) {
        int flag = 0;
        if (o1.getScoreLevel() > o2.getScoreLevel()) {
            flag = 1;
        } else if (o1.getScoreLevel() < o2.getScoreLevel()) {
            flag = -1;
        }
        return flag;
    }

    private static int compareCharmPrice(LevelCharmBean o1, LevelCharmBean o2) {
        int flag = 0;
        if (o1.getPrice() > o2.getPrice()) {
            flag = 1;
        } else if (o1.getPrice() < o2.getPrice()) {
            flag = -1;
        }
        return flag;
    }

    private static int compareRichPrice(LevelRichBean o1, LevelRichBean o2) {
        int flag = 0;
        if (o1.getPrice() > o2.getPrice()) {
            flag = 1;
        } else if (o1.getPrice() < o2.getPrice()) {
            flag = -1;
        }
        return flag;
    }

    /**
     * 获取魅力等级
     */
    public int getCharmLevel(long charm) {
        // When the config has no charm rule the field stays null, so the config is read again on
        // the next call and levelFromCharmList returns 0.
        if (charmRules == null) {
            ConfigBean config = HawkConfigManager.getInstance().getConfig();
            charmRules = config.getCharmRule();
            if (charmRules != null) {
                // Sorting happens on every path that first loads the list, getCharmRules included.
                Collections.sort(charmRules, charmComparator);
            }
        }

        return levelFromCharmList(charmRules,charm);
    }

    public  LevelCharmBean getCharmLevelBean(long charm, boolean findHigher) {
        // Loads the same cached list as getCharmLevel; with no rules, findCharmLevelBean returns
        // an empty bean.
        if (charmRules == null) {
            ConfigBean config = HawkConfigManager.getInstance().getConfig();
            charmRules = config.getCharmRule();
            if (charmRules != null) {
                Collections.sort(charmRules, charmComparator);
            }
        }

        return  findCharmLevelBean(charmRules, charm, findHigher);
    }


    /**
     * 返回魅力等级规则
     */
    public List<LevelCharmBean> getCharmRules() {
        // When no rules are configured, an empty list is cached here, and later lookups on it
        // return 0 or an empty bean.
        if (charmRules == null) {
            ConfigBean config = HawkConfigManager.getInstance().getConfig();
            charmRules = config.getCharmRule();
            if (charmRules == null) {
                charmRules = new ArrayList<>();
            } else {
                Collections.sort(charmRules, charmComparator);
            }
        }
        return charmRules;
    }

    /**
     * 获取等级名称
     */
    @NonNull
    public String getLevelName(int score, int sex) {
        // Loaded once and sorted ascending by score level; a null rule list is read again on the
        // next call.
        if (nameRules == null) {
            ConfigBean config = HawkConfigManager.getInstance().getConfig();
            nameRules = config.getScoreRule();
            if (nameRules != null) {
                Collections.sort(nameRules, (o1, o2) -> compareScoreLevel(o1, o2));
            }
        }

        if (nameRules == null || nameRules.isEmpty()) {
            return "未知";
        }

        // The score is used as a list index, clamped to 0..size-1: with 10 rules, -2 reads rule 0
        // and 15 reads rule 9.
        if (score < 0) {
            score = 0;
        } else if (score >= nameRules.size()) {
            score = nameRules.size() - 1;
        }

        LevelNameBean rule = nameRules.get(score);
        if (sex == MALE) {
            return rule.getMaleTitle();
        } else {
            return rule.getFemaleTitle();
        }
    }


    /**
     * 获取财富等级
     */
    public int getRichLevel(long price) {
        // Cached on first use just like charmRules, and sorted on every loading path.
        if (richRules == null) {
            ConfigBean config = HawkConfigManager.getInstance().getConfig();
            richRules = config.getRichRule();
            if (richRules != null) {
                Collections.sort(richRules, richComparator);
            }
        }

        return levelFromRichList(richRules, price);
    }

    public LevelRichBean getRichLevelBean(long price, boolean findHigher) {
        if (richRules == null) {
            ConfigBean config = HawkConfigManager.getInstance().getConfig();
            richRules = config.getRichRule();
            if (richRules != null) {
                Collections.sort(richRules, richComparator);
            }
        }

        return  findRichLevelBean(richRules, price, findHigher);
    }

    /**
     * 返回财富等级规则
     */
    public List<LevelRichBean> getRichRules() {
        // Caches an empty list when none is configured. Like getRichLevel, this path sorts.
        if (richRules == null) {
            ConfigBean config = HawkConfigManager.getInstance().getConfig();
            richRules = config.getRichRule();
            if (richRules == null) {
                richRules = new ArrayList<>();
            } else {
                Collections.sort(richRules, richComparator);
            }
        }
        return richRules;
    }

    /**
     * Decimal text of getCharmLevel, "0" when no rule applies.
     */
    public String getCharmLevelText(long price) {
        return String.valueOf(getCharmLevel(price));
    }

    /**
     * 根据用户信息，获取等级名称
     */
    @NonNull
    public String getLevelNameByUser(int score) {
        // Takes the sex from UserUtil.getSex2 for the title choice in getLevelName.
        return getLevelName(score, UserUtil.getSex2());
    }

    /**
     * Decimal text of getRichLevel, "0" when no rule applies.
     */
    public String getRichLevelText(long price) {
        return String.valueOf(getRichLevel(price));
    }
}
