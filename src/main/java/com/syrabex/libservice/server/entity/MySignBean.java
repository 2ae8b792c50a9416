/*
 * Models a user's sign-in reward state: a token total, a status code, a day count, a list of extra
 * prizes and a list of daily entries. Each daily or extra entry holds a PrizeInfoVo, which in turn
 * holds a list of PrizePicList pictures, so the data nests three levels deep. ExtraPrizeVoList and
 * SignDailyVoList each declare their own PrizeInfoVo and PrizePicList; these are distinct types
 * with the same fields and cannot be assigned to one another. No member computes or checks
 * anything, and lists are null until set.
 */
package com.syrabex.libservice.server.entity;

import java.util.List;

public class MySignBean {

    /**
     * tokenTotal : 30
     * extraPrizeVoList
     * signStatus : 0
     * signDays : 3
     * signDailyVoList
     */

    private int tokenTotal;
    /**
     * signStatus is a raw int code; nothing here maps it to a meaning or a range.
     */
    private int signStatus;
    private int signDays;
    /**
     * Both lists are stored by reference and start as null, so an empty list and a never-set list
     * are different states that callers must handle separately.
     */
    private List<ExtraPrizeVoList> extraPrizeVoList;
    private List<SignDailyVoList> signDailyVoList;

    public List<ExtraPrizeVoList> getExtraPrizeVoList() {
        return extraPrizeVoList;
    }

    public List<SignDailyVoList> getSignDailyVoList() {
        return signDailyVoList;
    }

    public int getSignDays() {
        return signDays;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public int getTokenTotal() {
        return tokenTotal;
    }

    public void setExtraPrizeVoList(List<ExtraPrizeVoList> extraPrizeVoList) {
        this.extraPrizeVoList = extraPrizeVoList;
    }

    public void setSignDailyVoList(List<SignDailyVoList> signDailyVoList) {
        this.signDailyVoList = signDailyVoList;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public void setTokenTotal(int tokenTotal) {
        this.tokenTotal = tokenTotal;
    }

    /**
     * One extra prize tied to a day index, with an int claim flag and its prize details.
     */
    public static class ExtraPrizeVoList {
        /**
         * dayIndex : 30
         * isReward : 1
         * prizeInfoVo
         */

        private int dayIndex;
        /**
         * isReward is an int, not a boolean, and its getter is getIsReward rather than isReward.
         */
        private int isReward; // 是否已领取
        /**
         * This is ExtraPrizeVoList.PrizeInfoVo, declared just below, not the SignDailyVoList type
         * of the same name.
         */
        private PrizeInfoVo prizeInfoVo;

        public int getDayIndex() {
            return dayIndex;
        }

        public int getIsReward() {
            return isReward;
        }

        public PrizeInfoVo getPrizeInfoVo() {
            return prizeInfoVo;
        }

        public void setDayIndex(int dayIndex) {
            this.dayIndex = dayIndex;
        }

        public void setIsReward(int isReward) {
            this.isReward = isReward;
        }

        public void setPrizeInfoVo(PrizeInfoVo prizeInfoVo) {
            this.prizeInfoVo = prizeInfoVo;
        }

        /**
         * Prize details for an extra prize: an id, a type code and its pictures; the list is null
         * until set.
         */
        public static class PrizeInfoVo {
            /**
             * id : 2
             * prizeType : 1
             * prizePicList
             */

            private int id;
            private int prizeType; // 奖励类型 0 虚拟币，1 道具
            private List<PrizePicList> prizePicList;

            public int getId() {
                return id;
            }

            public int getPrizeType() {
                return prizeType;
            }

            public List<PrizePicList> getPrizePicList() {
                return prizePicList;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPrizeType(int prizeType) {
                this.prizeType = prizeType;
            }

            public void setPrizePicList(List<PrizePicList> prizePicList) {
                this.prizePicList = prizePicList;
            }

            /**
             * One prize picture with its own id, a prizeId int, a picType code and the picture
             * string; the field order differs from the SignDailyVoList copy but has no effect on
             * access.
             */
            public static class PrizePicList {
                /**
                 * id : 31
                 * prizeId : 2
                 * prizePic
                 * picType : 1
                 */

                private int id;
                private int prizeId;
                private int picType;
                private String prizePic;

                public int getId() {
                    return id;
                }

                public int getPrizeId() {
                    return prizeId;
                }

                public int getPicType() {
                    return picType;
                }

                public String getPrizePic() {
                    return prizePic;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setPrizeId(int prizeId) {
                    this.prizeId = prizeId;
                }

                public void setPicType(int picType) {
                    this.picType = picType;
                }

                public void setPrizePic(String prizePic) {
                    this.prizePic = prizePic;
                }
            }
        }
    }

    /**
     * One day of the sign-in schedule: id, day index, a status code, a prize amount and the prize
     * details.
     */
    public static class SignDailyVoList {
        /**
         * id : 296
         * dayIndex : 1 // 第几天
         * signDailyStatus : 1 0：未签到，1：可签到,2：已签到
         * prizeNum : 10
         * prizeInfoVo
         */

        private int id;
        private int dayIndex;
        /**
         * signDailyStatus is a raw int; values beyond those in the class comment are stored and
         * returned unchanged.
         */
        private int signDailyStatus;
        /**
         * prizeNum is an int count, so it reads 0 when unset.
         */
        private int prizeNum;
        /**
         * Refers to SignDailyVoList.PrizeInfoVo below, so an ExtraPrizeVoList.PrizeInfoVo cannot
         * be passed to setPrizeInfoVo.
         */
        private PrizeInfoVo prizeInfoVo;

        public int getDayIndex() {
            return dayIndex;
        }

        public int getId() {
            return id;
        }

        public PrizeInfoVo getPrizeInfoVo() {
            return prizeInfoVo;
        }

        public int getPrizeNum() {
            return prizeNum;
        }

        public int getSignDailyStatus() {
            return signDailyStatus;
        }

        public void setDayIndex(int dayIndex) {
            this.dayIndex = dayIndex;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrizeInfoVo(PrizeInfoVo prizeInfoVo) {
            this.prizeInfoVo = prizeInfoVo;
        }

        public void setPrizeNum(int prizeNum) {
            this.prizeNum = prizeNum;
        }

        public void setSignDailyStatus(int signDailyStatus) {
            this.signDailyStatus = signDailyStatus;
        }

        /**
         * Same shape as ExtraPrizeVoList.PrizeInfoVo but a separate type, so code that handles
         * both must convert between them or repeat its logic.
         */
        public static class PrizeInfoVo {
            /**
             * id : 1
             * prizeType : 0
             * prizePicList
             */

            private int id;
            private int prizeType;
            private List<PrizePicList> prizePicList;

            public int getId() {
                return id;
            }

            public int getPrizeType() {
                return prizeType;
            }

            public List<PrizePicList> getPrizePicList() {
                return prizePicList;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPrizeType(int prizeType) {
                this.prizeType = prizeType;
            }

            public void setPrizePicList(List<PrizePicList> prizePicList) {
                this.prizePicList = prizePicList;
            }

            /**
             * Picture entry for a daily prize, separate from the extra-prize picture type despite
             * having identical fields.
             */
            public static class PrizePicList {
                /**
                 * id : 30
                 * prizeId : 1
                 * prizePic
                 * picType : 1
                 */

                private int id;
                private int prizeId;
                private String prizePic;
                private int picType;

                public int getId() {
                    return id;
                }

                public int getPrizeId() {
                    return prizeId;
                }

                public String getPrizePic() {
                    return prizePic;
                }

                public int getPicType() {
                    return picType;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setPrizeId(int prizeId) {
                    this.prizeId = prizeId;
                }

                public void setPrizePic(String prizePic) {
                    this.prizePic = prizePic;
                }

                public void setPicType(int picType) {
                    this.picType = picType;
                }
            }
        }
    }
}
