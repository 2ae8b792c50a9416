/*
 * Describes one prize entry with its own id, picture location, picture type and prize id.
 */
package com.syrabex.libservice.server.entity;

public class SignInPrizeList {
    /**
     * Boxed Integer fields stay null when no value was set, unlike int fields that default to
     * zero, so callers must check before unboxing.
     */
    private Integer id;

    /**
     * 奖品图片
     */
    private String prizePic;

    /**
     * 图片类型
     */
    private Integer picType;

    /**
     * 奖品id
     */
    private Integer prizeId;

    public Integer getId() {
        return id;
    }

    public Integer getPicType() {
        return picType;
    }

    public Integer getPrizeId() {
        return prizeId;
    }

    public String getPrizePic() {
        return prizePic;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPicType(Integer picType) {
        this.picType = picType;
    }

    public void setPrizeId(Integer prizeId) {
        this.prizeId = prizeId;
    }

    public void setPrizePic(String prizePic) {
        this.prizePic = prizePic;
    }
}
