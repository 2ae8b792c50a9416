/*
 * Holds one gift's configuration and display data, with tableId, count and isMyGift also used to
 * tell received gifts from sent ones. Besides plain accessors, it copies itself field by field and
 * writes and reads itself through an Android Parcel in one fixed field order. It also derives two
 * flags: isCombo from combo and repeat, and isEffect from the large and SVGA animation fields. The
 * Parcel constructor and writeToParcel must list fields in identical order, since a Parcel stores
 * values without names.
 */
package com.syrabex.libservice.manager.database.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libservice.server.entity.BaseConfigBean;

import java.util.List;

/**
 * 礼物配置
 */
public class GiftBean extends BaseConfigBean implements Parcelable {

    /*礼物配置*/
    int id;//    礼物id
    String name;//    礼物名称
    long coin;//    礼物金币值
    /*区分收到的和赠送的礼物*/
    long tableId;// 收到和赠送都是对象主键
    int count;// 收到礼物个数
    String pic;// pic礼物主图
    String floatGiftUrl;// 礼物png动图
    String floatGiftSvgaUrl;// 礼物svga动图
    int isExclusive;// 是否专属礼物 "1=是; 2 否"
    boolean isMyGift = false;//是否是我的赠送礼物
    boolean isPartyRoseGift = false;//是否是情人节活动的玫瑰礼物
    /**
     * Kept only in memory: writeToParcel skips it and transient keeps it out of Java
     * serialization, so an unparcelled gift always starts unselected.
     */
    public transient boolean isSelected;

    int status;// 状态(0:删除 1:正常)
    int type;// 礼物类型,1:文字评论 2:赠送礼物5:开奖提醒 11:兼容状态
    int specType;// 礼物动效类型(0=小动效 ,  1= 透明背景全屏 , 2 =黑底不透明全屏)
    int drawType;// 礼物碰撞显示类型
    boolean sensitive;//是否为敏感礼物
    boolean lucky;//是否为lucky礼物
    boolean recall;//是否为回赠
    boolean official;// 是否官方礼物
    boolean combo;//是否可连击
    int repeat;// 当个用户连续赠送次数
    boolean floated;// 礼物结束动画是否悬浮中间
    String aimPicSmall;// ios礼物缩略图
    String aimPicLarge;// 礼物大图(播放的动画)
    int orderNum;// 小于1时表示不可见
    String colors;// 十六进制 漏斗渐变色从左到右 #9249CC,#D05CE2,#FF7AB8
    String aimPicSvga;// 礼物字典svg

    String cornerMarkUrl;
    String giftLabelRuleJson;// 礼物标签

    List<BatchNumListBean> batchNumList;// 礼物批量赠送次数列表 1,99,520,1314
    int levelLimit; // 礼物限制财富等级
    public GiftDescribeBean giftDescribe;//    礼物描述相关
    public GiftBannerBean giftBanner;
    String giftTitle;



    /**
     * Leaves fields at Java defaults, so batchNumList, giftDescribe and giftBanner are null until
     * set.
     */
    public GiftBean() {
    }

    /**
     * Copies the fields one by one but leaves out tableId and isSelected, so the copy starts with
     * tableId 0 and unselected. batchNumList, giftDescribe and giftBanner are assigned by
     * reference, so copy and source share the same list and objects, and a change made through one
     * shows in the other.
     */
    public GiftBean(GiftBean bean) {
        id = bean.id;
        count = bean.count;
        name = bean.name;
        coin = bean.coin;
        pic = bean.pic;
        isMyGift = bean.isMyGift;
        isPartyRoseGift = bean.isPartyRoseGift;
        floatGiftUrl = bean.floatGiftUrl;
        floatGiftSvgaUrl = bean.floatGiftSvgaUrl;
        isExclusive = bean.isExclusive;
        status = bean.status;
        type = bean.type;
        specType = bean.specType;
        drawType = bean.drawType;
        sensitive = bean.sensitive;
        lucky = bean.lucky;
        recall = bean.recall;
        official = bean.official;
        combo = bean.combo;
        repeat = bean.repeat;
        floated = bean.floated;
        aimPicSmall = bean.aimPicSmall;
        aimPicLarge = bean.aimPicLarge;
        orderNum = bean.orderNum;
        colors = bean.colors;
        aimPicSvga = bean.aimPicSvga;
        batchNumList = bean.batchNumList;
        cornerMarkUrl = bean.cornerMarkUrl;
        giftLabelRuleJson = bean.giftLabelRuleJson;
        levelLimit = bean.levelLimit;
        giftDescribe = bean.giftDescribe;
        giftBanner = bean.giftBanner;
        giftTitle = bean.giftTitle;
    }

    /**
     * CREATOR uses this to rebuild a gift. It reads each value in exactly the order writeToParcel
     * wrote it, so adding, removing or moving a field in one method without the other shifts every
     * later read onto the wrong value.
     */
    protected GiftBean(Parcel in) {
        tableId = in.readLong();
        id = in.readInt();
        name = in.readString();
        coin = in.readLong();
        count = in.readInt();
        pic = in.readString();
        floatGiftUrl = in.readString();
        floatGiftSvgaUrl = in.readString();
        isExclusive = in.readInt();
        status = in.readInt();
        type = in.readInt();
        // Booleans travel as a single byte, and any non-zero byte reads back as true.
        isMyGift = in.readByte() != 0;
        isPartyRoseGift = in.readByte() != 0;
        specType = in.readInt();
        drawType = in.readInt();
        sensitive = in.readByte() != 0;
        lucky = in.readByte() != 0;
        recall = in.readByte() != 0;
        official = in.readByte() != 0;
        combo = in.readByte() != 0;
        repeat = in.readInt();
        floated = in.readByte() != 0;
        aimPicSmall = in.readString();
        aimPicLarge = in.readString();
        orderNum = in.readInt();
        colors = in.readString();
        aimPicSvga = in.readString();
        // The list is read with BatchNumListBean's class loader so its elements can be rebuilt as
        // that type; a null list written by writeList comes back as null.
        batchNumList = in.readArrayList(BatchNumListBean.class.getClassLoader());
        levelLimit=in.readInt();
        cornerMarkUrl = in.readString();
        giftLabelRuleJson = in.readString();
        // A null giftDescribe or giftBanner written with writeParcelable reads back as null.
        giftDescribe = in.readParcelable(GiftDescribeBean.class.getClassLoader());
        giftBanner = in.readParcelable(GiftBannerBean.class.getClassLoader());
        giftTitle = in.readString();;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // tableId goes first and giftTitle last, and the Parcel constructor reads in this same
        // order.
        dest.writeLong(tableId);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeLong(coin);
        dest.writeInt(count);
        dest.writeString(pic);
        dest.writeString(floatGiftUrl);
        dest.writeString(floatGiftSvgaUrl);
        dest.writeInt(isExclusive);
        dest.writeInt(status);
        dest.writeInt(type);
        // true is written as 1 and false as 0.
        dest.writeByte((byte) (isMyGift ? 1 : 0));
        dest.writeByte((byte) (isPartyRoseGift ? 1 : 0));
        dest.writeInt(specType);
        dest.writeInt(drawType);
        dest.writeByte((byte) (sensitive ? 1 : 0));
        dest.writeByte((byte) (lucky ? 1 : 0));
        dest.writeByte((byte) (recall ? 1 : 0));
        dest.writeByte((byte) (official ? 1 : 0));
        dest.writeByte((byte) (combo ? 1 : 0));
        dest.writeInt(repeat);
        dest.writeByte((byte) (floated ? 1 : 0));
        dest.writeString(aimPicSmall);
        dest.writeString(aimPicLarge);
        dest.writeInt(orderNum);
        dest.writeString(colors);
        dest.writeString(aimPicSvga);
        dest.writeList(batchNumList);
        dest.writeInt(levelLimit);
        dest.writeString(cornerMarkUrl);
        dest.writeString(giftLabelRuleJson);
        // Nested objects are written through their own writeToParcel, with flags passed on
        // unchanged.
        dest.writeParcelable(giftDescribe, flags);
        dest.writeParcelable(giftBanner, flags);
        dest.writeString(giftTitle);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public long getCoin() {
        return coin;
    }


    public void setCoin(long coin) {
        this.coin = coin;
    }

    public boolean isMyGift() {
        return isMyGift;
    }

    public void setMyGift(boolean myGift) {
        isMyGift = myGift;
    }

    public boolean isPartyRoseGift() {
        return isPartyRoseGift;
    }

    public void setPartyRoseGift(boolean partyRoseGift) {
        isPartyRoseGift = partyRoseGift;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getFloatGiftUrl() {
        return floatGiftUrl;
    }

    public void setFloatGiftUrl(String floatGiftUrl) {
        this.floatGiftUrl = floatGiftUrl;
    }

    public String getFloatGiftSvgaUrl() {
        return floatGiftSvgaUrl;
    }

    public void setFloatGiftSvgaUrl(String floatGiftSvgaUrl) {
        this.floatGiftSvgaUrl = floatGiftSvgaUrl;
    }

    public int getIsExclusive() {
        return isExclusive;
    }

    public void setIsExclusive(int isExclusive) {
        this.isExclusive = isExclusive;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSpecType() {
        return specType;
    }

    public void setSpecType(int specType) {
        this.specType = specType;
    }

    public int getDrawType() {
        return drawType;
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    /**
     * True when repeat equals 1 or combo is set. For example, repeat 1 with combo false gives
     * true, and repeat 2 with combo false gives false. setCombo(false) alone cannot make this
     * false while repeat is 1.
     */
    public boolean isCombo() {
        return 1 == repeat || combo;
    }

    public void setCombo(boolean combo) {
        this.combo = combo;
    }

    /**
     * Returns the raw repeat count, the same value isCombo compares with 1.
     */
    public int isRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public String getAimPicSmall() {
        return aimPicSmall;
    }

    public void setAimPicSmall(String aimPicSmall) {
        this.aimPicSmall = aimPicSmall;
    }

    public String getAimPicLarge() {
        return aimPicLarge;
    }

    public void setAimPicLarge(String aimPicLarge) {
        this.aimPicLarge = aimPicLarge;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getColors() {
        return colors;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    /**
     * True when a large animation or an SVGA one is present; only one is needed. aimPicLarge is
     * tested with TextUtils.isEmpty, so null and empty both count as absent, and aimPicSvga is
     * tested with TUtils.isEmpty.
     */
    public boolean isEffect() {
        return !TextUtils.isEmpty(aimPicLarge) || !TUtils.isEmpty(aimPicSvga);
    }

    public String getAimPicSvga() {
        return aimPicSvga;
    }

    public void setAimPicSvga(String aimPicSvga) {
        this.aimPicSvga = aimPicSvga;
    }

    public List<BatchNumListBean> getBatchNumList() {
        return batchNumList;
    }

    public void setBatchNumList(List<BatchNumListBean> batchNumList) {
        this.batchNumList = batchNumList;
    }

    public String getCornerMarkUrl() {
        return cornerMarkUrl;
    }

    public void setCornerMarkUrl(String cornerMarkUrl) {
        this.cornerMarkUrl = cornerMarkUrl;
    }

    public String getGiftLabelRuleJson() {
        return giftLabelRuleJson;
    }

    public void setGiftLabelRuleJson(String giftLabelRuleJson) {
        this.giftLabelRuleJson = giftLabelRuleJson;
    }

    public int getLevelLimit() {
        return levelLimit;
    }

    public void setLevelLimit(int levelLimit) {
        this.levelLimit = levelLimit;
    }

    public GiftDescribeBean getGiftDescribe() {
        return giftDescribe;
    }

    public void setGiftDescribe(GiftDescribeBean giftDescribe) {
        this.giftDescribe = giftDescribe;
    }

    public GiftBannerBean getGiftBanner() {
        return giftBanner;
    }

    public void setGiftBanner(GiftBannerBean giftBanner) {
        this.giftBanner = giftBanner;
    }

    public String getGiftTitle() {
        return giftTitle;
    }

    public void setGiftTitle(String giftTitle) {
        this.giftTitle = giftTitle;
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling. createFromParcel
     * goes through the Parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
        @Override
        public GiftBean createFromParcel(Parcel in) {
            return new GiftBean(in);
        }

        @Override
        public GiftBean[] newArray(int size) {
            return new GiftBean[size];
        }
    };

    /**
     * Named values for specType, matching the 0, 1 and 2 listed on that field.
     */
    public static final int SPEC_TYPE_SMALL = 0;
    public static final int SPEC_TYPE_MEDIUM = 1;

    public static final int SPEC_TYPE_LARGE = 2;

}
