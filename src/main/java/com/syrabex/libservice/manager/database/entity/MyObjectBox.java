/*
 * Describes the schema of an ObjectBox store and returns a builder ready to open it. builder()
 * first turns the schema from getModel() into bytes and passes them to BoxStoreBuilder. It then
 * registers the generated metadata for fifteen classes, one for each of the fifteen entity blocks
 * in getModel(), and in the same order. getModel() gives each entity and property a small id
 * paired with a 64-bit uid, and properties may also get a type code, flags and an index id pair.
 * These numbers, not the Java names, tie the schema to data already on disk, so existing pairs
 * must stay as they are when the schema changes.
 */
package com.syrabex.libservice.manager.database.entity;

import com.syrabex.libservice.manager.database.entity.im.ChatMessage_;
import com.syrabex.libservice.manager.database.entity.im.GroupMessage_;
import com.syrabex.libservice.manager.database.entity.im.RoomMessage_;
import com.syrabex.libservice.manager.database.entity.im.SequenceMessage_;
import com.syrabex.libservice.manager.database.entity.im.SessionMessage_;
import com.syrabex.libservice.manager.message.core.entity.message.impl.FansMessage_;
import com.syrabex.libservice.server.entity.AreaCodeBean_;
import com.syrabex.libservice.server.entity.LanguageBean_;
import com.syrabex.libservice.server.entity.PurchaseCacheBean_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Has only static members and no state, so it is used without an instance.
 */
public class MyObjectBox {

    /**
     * Returns the builder without building it, so the caller still sets its options and calls
     * build() to open the store.
     */
    public static BoxStoreBuilder builder() {
        // getModel() runs again on every call, so each builder gets its own freshly serialized
        // model bytes.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Each registration here pairs with the entity block of the same name in getModel();
        // adding or removing an entity means changing both places.
        builder.entity(BannerTrackBean_.__INSTANCE);
        builder.entity(BatchNumListBean_.__INSTANCE);
        builder.entity(BlackUser_.__INSTANCE);
        builder.entity(FollowFriendBean_.__INSTANCE);
        builder.entity(ChatMessage_.__INSTANCE);
        builder.entity(GroupMessage_.__INSTANCE);
        builder.entity(RoomMessage_.__INSTANCE);
        builder.entity(SequenceMessage_.__INSTANCE);
        builder.entity(SessionMessage_.__INSTANCE);
        builder.entity(MessageExcludeTable_.__INSTANCE);
        builder.entity(ShortVideoTrackBean_.__INSTANCE);
        builder.entity(FansMessage_.__INSTANCE);
        builder.entity(AreaCodeBean_.__INSTANCE);
        builder.entity(LanguageBean_.__INSTANCE);
        builder.entity(PurchaseCacheBean_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The first argument of each last-id call is the highest local id of that kind handed out
        // so far. The entity ids below reach only 40 (BannerTrackBean), under the 41 recorded
        // here, so a new entity must take an id above 41 and raise this marker.
        modelBuilder.lastEntityId(41, 5763790641495401294L);
        // Index ids used below run from 35 (BlackUser.userId) to 59 (LanguageBean.type), with 36
        // unused, all under 63; a new index takes an id above this marker.
        modelBuilder.lastIndexId(63, 7913009264862698245L);
        // No entity in this model declares a relation, yet the marker stays at 7, so any new
        // relation would be numbered above it.
        modelBuilder.lastRelationId(7, 7110994929948378222L);

        // Each block follows the same sequence: entity(name), its id pair, a lastPropertyId equal
        // to the highest property id in the block, flags, its properties, then entityDone() to
        // close the block before the variable is reused.
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("BannerTrackBean");
        // The last-property pair (3, ...) is the same pair given to objectId, the highest-numbered
        // property in this block.
        entity.id(40, 9033728087210466938L).lastPropertyId(3, 7069335758488657178L);
        entity.flags(1);
        // The one property with flags 5 in each block is the field the class marks with @Id, as
        // ShortVideoTrackBean shows for its id; it is named id or tableId in every block here.
        entity.property("id", 6).id(1, 4408187450733253247L).flags(5);
        entity.property("type", 5).id(2, 9064112458374827416L).flags(4);
        entity.property("objectId", 9).id(3, 7069335758488657178L);
        entity.entityDone();

        entity = modelBuilder.entity("BatchNumListBean");
        entity.id(33, 7530165291095988421L).lastPropertyId(3, 5451460778627284318L);
        entity.flags(1);
        entity.property("id", 6).id(1, 850610698750639157L).flags(5);
        entity.property("batchNum", 5).id(2, 5082766957241597664L).flags(4);
        entity.property("cornerMarkUrl", 9).id(3, 5451460778627284318L);
        entity.entityDone();

        entity = modelBuilder.entity("BlackUser");
        entity.id(21, 1704886431190519673L).lastPropertyId(5, 4756810625487902928L);
        entity.flags(1);
        entity.property("id", 6).id(1, 3685421964815591453L).flags(5);
        // userId is the only indexed BlackUser property. Every property given an indexId pair in
        // this model carries either flags 12 (on type 5 or 6) or flags 2048 (on type 9).
        entity.property("userId", 6).id(2, 1558526790818936670L).flags(12).indexId(35, 3910804139423619679L);
        entity.property("headUrl", 9).id(3, 2265230812950573551L);
        entity.property("nickname", 9).id(4, 8609958591069983906L);
        entity.property("timestamp", 6).id(5, 4756810625487902928L).flags(4);
        entity.entityDone();

        entity = modelBuilder.entity("FollowFriendBean");
        entity.id(38, 2866666472464939943L).lastPropertyId(4, 5284296345496171191L);
        entity.flags(1);
        // The key here is tableId, not userId, and unlike BlackUser.userId this userId has no
        // index.
        entity.property("tableId", 6).id(1, 2002179370708522838L).flags(5);
        entity.property("nickname", 9).id(2, 6202065632376900529L);
        entity.property("userId", 6).id(3, 7117617927380127361L).flags(4);
        entity.property("headUrl", 9).id(4, 5284296345496171191L);
        entity.entityDone();

        entity = modelBuilder.entity("ChatMessage");
        // lastPropertyId 23 belongs to msgChannelType, which is listed between officialType and
        // hotLevel. No property in this block uses ids 21 or 22.
        entity.id(23, 6677148199924645354L).lastPropertyId(23, 133942357226091341L);
        entity.flags(1);
        entity.property("id", 6).id(1, 6836226335517106553L).flags(5);
        entity.property("belongUid", 6).id(2, 6422377674609916265L).flags(12).indexId(37, 3142059704808793984L);
        entity.property("action", 9).id(3, 465585242144512121L);
        // Indexed string properties such as msgId take flags 2048 rather than 12, as every indexed
        // type-9 property in this model does.
        entity.property("msgId", 9).id(4, 4613688161426054937L).flags(2048).indexId(38, 5899133767982774479L);
        entity.property("seqId", 6).id(5, 6993244836857961690L).flags(4);
        entity.property("ackMsgId", 9).id(6, 4387345586824349350L);
        entity.property("type", 5).id(7, 8085075841558995480L).flags(4);
        // ChatMessage indexes both sender and recipient, while GroupMessage and RoomMessage index
        // only recipient.
        entity.property("sender", 6).id(8, 2050257155340549082L).flags(12).indexId(39, 1512909930456161470L);
        entity.property("recipient", 6).id(9, 6125654080624367040L).flags(12).indexId(40, 4456577531800553236L);
        entity.property("content", 9).id(10, 527767819115151403L);
        entity.property("translateContent", 9).id(11, 5802826995755050796L);
        entity.property("ext", 9).id(12, 8921168840376109338L);
        entity.property("timestamp", 6).id(13, 5673956815924838234L).flags(4);
        entity.property("payCoin", 6).id(14, 3017121743143199417L).flags(4);
        entity.property("officialType", 5).id(15, 5078899023990941130L).flags(4);
        entity.property("msgChannelType", 5).id(23, 133942357226091341L).flags(4);
        entity.property("hotLevel", 5).id(16, 6766366001685401342L).flags(4);
        entity.property("chargeCoin", 5).id(17, 5977309079487132237L).flags(4);
        entity.property("showCoin", 1).id(18, 8569651032765304302L).flags(4);
        entity.property("isBanStorage", 1).id(19, 4181025508569302343L).flags(4);
        entity.property("status", 5).id(20, 3885521456292661595L).flags(4);
        entity.entityDone();

        entity = modelBuilder.entity("GroupMessage");
        // GroupMessage and RoomMessage declare the same sixteen property names, in the same order,
        // with the same type codes and flags. They differ only in their ids, uids and index ids,
        // so a change meant for both must be made in both blocks, each with its own new ids.
        entity.id(24, 6460833032104305690L).lastPropertyId(16, 5820685458080993813L);
        entity.flags(1);
        entity.property("id", 6).id(1, 2800994388732885074L).flags(5);
        entity.property("belongUid", 6).id(2, 6828934199567716214L).flags(12).indexId(41, 36102439476313261L);
        entity.property("action", 9).id(3, 5421778985170943943L);
        entity.property("msgId", 9).id(4, 1094444653469125676L).flags(2048).indexId(42, 7779157094863801055L);
        entity.property("seqId", 6).id(5, 8516288847105970257L).flags(4);
        entity.property("ackMsgId", 9).id(6, 850299252251921600L);
        entity.property("type", 5).id(7, 8998784754030256179L).flags(4);
        entity.property("sender", 6).id(8, 2212809624967565562L).flags(4);
        entity.property("toUserId", 9).id(9, 723347664142553552L);
        entity.property("recipient", 6).id(10, 316885284456629430L).flags(12).indexId(43, 3418331216569741117L);
        entity.property("content", 9).id(11, 5020186513556664557L);
        entity.property("ext", 9).id(12, 4321894737191737198L);
        entity.property("timestamp", 6).id(13, 6512349625335049650L).flags(4);
        entity.property("isBanStorage", 1).id(14, 6686910224970086615L).flags(4);
        entity.property("status", 5).id(15, 769349398318124899L).flags(4);
        entity.property("nature", 5).id(16, 5820685458080993813L).flags(4);
        entity.entityDone();

        entity = modelBuilder.entity("RoomMessage");
        entity.id(25, 3108582418421297852L).lastPropertyId(16, 1722245169205475129L);
        entity.flags(1);
        entity.property("id", 6).id(1, 1230052267161507499L).flags(5);
        entity.property("belongUid", 6).id(2, 391173086068439770L).flags(12).indexId(44, 5157529082747127568L);
        entity.property("action", 9).id(3, 8998299343330044481L);
        entity.property("msgId", 9).id(4, 3173670904589943372L).flags(2048).indexId(45, 8130892702568255742L);
        entity.property("seqId", 6).id(5, 1162263629798202448L).flags(4);
        entity.property("ackMsgId", 9).id(6, 3414864856144489697L);
        entity.property("type", 5).id(7, 4060213328203352050L).flags(4);
        entity.property("sender", 6).id(8, 6877587256012626675L).flags(4);
        entity.property("toUserId", 9).id(9, 541717439168557164L);
        entity.property("recipient", 6).id(10, 8623635501260969043L).flags(12).indexId(46, 339185742442460596L);
        entity.property("content", 9).id(11, 3954928522861956146L);
        entity.property("ext", 9).id(12, 4210930891326514995L);
        entity.property("timestamp", 6).id(13, 5775423714606565584L).flags(4);
        entity.property("isBanStorage", 1).id(14, 2355376395186677144L).flags(4);
        entity.property("status", 5).id(15, 7195818848362273073L).flags(4);
        entity.property("nature", 5).id(16, 1722245169205475129L).flags(4);
        entity.entityDone();

        entity = modelBuilder.entity("SequenceMessage");
        // SequenceMessage gives recipient type 9, the code used for text fields like action,
        // whereas the other message entities use type 6 for recipient. Its newCount is type 6,
        // while SessionMessage's is type 5.
        entity.id(26, 705745842207443206L).lastPropertyId(7, 3029582113010788532L);
        entity.flags(1);
        entity.property("id", 6).id(1, 2643216629834534218L).flags(5);
        entity.property("belongUid", 6).id(2, 344419349657310175L).flags(12).indexId(47, 3630514125963203620L);
        entity.property("action", 9).id(3, 6962849689922037494L);
        entity.property("seqId", 6).id(4, 3826086811666608324L).flags(4);
        entity.property("timestamp", 6).id(5, 2408937977530736810L).flags(4);
        entity.property("recipient", 9).id(6, 2185600328143494995L);
        entity.property("newCount", 6).id(7, 3029582113010788532L).flags(4);
        entity.entityDone();

        entity = modelBuilder.entity("SessionMessage");
        // The property list starts with action, and the key property holds id 12, so listing order
        // follows neither the key nor the ids. Ids 40, 41 and 47 are unused, and lastPropertyId 49
        // belongs to createTime.
        entity.id(27, 8697127899373545846L).lastPropertyId(49, 7359827113006157823L);
        entity.flags(1);
        entity.property("action", 9).id(1, 6714617252420690951L);
        entity.property("msgId", 9).id(2, 7086103742416882719L).flags(2048).indexId(48, 1424596883514014110L);
        entity.property("seqId", 6).id(3, 6955739913840706441L).flags(4);
        entity.property("ackMsgId", 9).id(4, 5794898624051691161L);
        entity.property("type", 5).id(5, 6933297336957191237L).flags(4);
        entity.property("sender", 6).id(6, 6579989960089285702L).flags(12).indexId(49, 8701306169727445435L);
        entity.property("recipient", 6).id(7, 4387170035376549832L).flags(12).indexId(50, 5384711561349034422L);
        entity.property("toUserId", 9).id(8, 8032104994799145258L);
        entity.property("content", 9).id(9, 6365084343563085137L);
        entity.property("ext", 9).id(10, 7177265733914220983L);
        // timestamp is indexed here (flags 12); every other timestamp property in the model
        // carries flags 4 and no index.
        entity.property("timestamp", 6).id(11, 4225097753011683117L).flags(12).indexId(51, 5047171775864908765L);
        entity.property("id", 6).id(12, 2699486220452965262L).flags(5);
        entity.property("belongUid", 6).id(13, 8440950933885817072L).flags(12).indexId(52, 1413942581806593732L);
        entity.property("headUrl", 9).id(14, 8801130862192621591L);
        entity.property("nickname", 9).id(15, 7270128888411385195L);
        entity.property("sex", 5).id(16, 8376713968828531074L).flags(4);
        entity.property("senderCharms", 6).id(17, 1570516655861594794L).flags(4);
        entity.property("senderRichs", 6).id(18, 1582449521006866176L).flags(4);
        entity.property("avatarFrame", 9).id(19, 667721325991305398L);
        entity.property("extTitle", 9).id(20, 7998241655216287845L);
        entity.property("shareUpdateTime", 6).id(21, 4585063931556451935L).flags(4);
        entity.property("isMute", 1).id(22, 267602930943592212L).flags(4);
        entity.property("atCount", 5).id(23, 7859634025425378343L).flags(4);
        entity.property("callCount", 5).id(24, 3081594160913837126L).flags(4);
        entity.property("newCount", 5).id(25, 5846579595682366395L).flags(4);
        entity.property("draft", 9).id(26, 8622224508848203490L);
        entity.property("isSayHello", 1).id(27, 4667521504652473858L).flags(4);
        entity.property("isInit", 1).id(28, 9027035300516756388L).flags(4);
        entity.property("chatToll", 1).id(29, 4793693226358075396L).flags(4);
        entity.property("vipType", 5).id(30, 6285206188291523199L).flags(4);
        entity.property("vipExpiringTime", 6).id(31, 8395680842475771299L).flags(4);
        entity.property("official", 5).id(32, 7484567270491756833L).flags(4);
        entity.property("userPower", 5).id(33, 6344346232582503202L).flags(4);
        entity.property("roomHeadUrl", 9).id(34, 7274305929309608655L);
        entity.property("roomName", 9).id(35, 4431906016578346229L);
        entity.property("roomRoleType", 5).id(36, 7543049661009271152L).flags(4);
        entity.property("groupName", 9).id(37, 9218571633911159498L);
        entity.property("groupHeadUrls", 9).id(38, 154317506959678776L);
        entity.property("bgUrl", 9).id(39, 440784265779197614L);
        entity.property("contactLevel", 5).id(42, 4719329373599858916L).flags(4);
        entity.property("status", 5).id(43, 4547106026989945934L).flags(4);
        entity.property("state", 5).id(44, 5707370428878311219L).flags(4);
        entity.property("topUserLabel", 9).id(45, 5860382118729134787L);
        entity.property("msgChannelType", 5).id(46, 5928455664630810818L).flags(4);
        entity.property("todayFirstRecharge", 1).id(48, 390320598894788047L).flags(4);
        entity.property("createTime", 6).id(49, 7359827113006157823L).flags(4);
        entity.entityDone();

        entity = modelBuilder.entity("MessageExcludeTable");
        entity.id(28, 2785238715291040972L).lastPropertyId(3, 8559302225745926885L);
        entity.flags(1);
        entity.property("id", 6).id(1, 8095541039845397143L).flags(5);
        entity.property("messageId", 9).id(2, 3180576930051254230L).flags(2048).indexId(53, 6542041039182327296L);
        // createTime is the only type-10 property in the model, and like the type-9 properties it
        // carries no flags.
        entity.property("createTime", 10).id(3, 8559302225745926885L);
        entity.entityDone();

        entity = modelBuilder.entity("ShortVideoTrackBean");
        // Ids 3 to 5 are unused, and lastPropertyId 9 is cycle. The properties are listed neither
        // in id order nor in the field order of ShortVideoTrackBean, whose long fields map to type
        // 6 and whose int cycle maps to type 5.
        entity.id(39, 6014470521856453890L).lastPropertyId(9, 2060233487297151224L);
        entity.flags(1);
        entity.property("id", 6).id(1, 1636000577515691924L).flags(5);
        entity.property("saveTime", 6).id(6, 1891330764979208115L).flags(4);
        entity.property("videoId", 6).id(2, 7483307425159815820L).flags(4);
        entity.property("watchSecond", 6).id(7, 5366011810677298524L).flags(4);
        entity.property("videoSecond", 6).id(8, 607826426812289017L).flags(4);
        entity.property("cycle", 5).id(9, 2060233487297151224L).flags(4);
        entity.entityDone();

        entity = modelBuilder.entity("FansMessage");
        // FansMessage indexes belongUid, msgId, sender and recipient, the same set ChatMessage
        // indexes.
        entity.id(29, 7803749957136421096L).lastPropertyId(13, 536683184833288444L);
        entity.flags(1);
        entity.property("id", 6).id(1, 3714887232264926562L).flags(5);
        entity.property("belongUid", 6).id(2, 2729115036083066630L).flags(12).indexId(54, 6780770179419410995L);
        entity.property("action", 9).id(3, 6406000460780912443L);
        entity.property("msgId", 9).id(4, 3309068371968074132L).flags(2048).indexId(55, 3922112383709993596L);
        entity.property("seqId", 6).id(5, 991649778720266952L).flags(4);
        entity.property("type", 5).id(6, 8710205136476876166L).flags(4);
        entity.property("sender", 6).id(7, 4364884154485276483L).flags(12).indexId(56, 4996793434357895617L);
        entity.property("recipient", 6).id(8, 2806358975124025757L).flags(12).indexId(57, 3714480860146271179L);
        entity.property("content", 9).id(9, 5836293460826140729L);
        entity.property("ext", 9).id(10, 70275676986823018L);
        entity.property("timestamp", 6).id(11, 7959180583673015777L).flags(4);
        entity.property("haveRead", 1).id(12, 5722181910245987518L).flags(4);
        entity.property("status", 5).id(13, 536683184833288444L).flags(4);
        entity.entityDone();

        entity = modelBuilder.entity("AreaCodeBean");
        entity.id(30, 639411201325969322L).lastPropertyId(4, 8074109947790850616L);
        entity.flags(1);
        entity.property("tableId", 6).id(1, 6369553808646175661L).flags(5);
        entity.property("nameCode", 9).id(2, 6597875129438467500L);
        entity.property("phoneCode", 9).id(3, 6982864756569066096L);
        // AreaCodeBean is keyed by tableId, and name is its only indexed property.
        entity.property("name", 9).id(4, 8074109947790850616L).flags(2048).indexId(58, 4934019820103267146L);
        entity.entityDone();

        entity = modelBuilder.entity("LanguageBean");
        entity.id(31, 2158148416282980770L).lastPropertyId(16, 2461824031255059128L);
        entity.flags(1);
        entity.property("id", 6).id(1, 6860443901976695146L).flags(5);
        // type is an indexed int property (type 5 with flags 12), the only one in the model.
        entity.property("type", 5).id(2, 4213699672173227035L).flags(12).indexId(59, 3087757829467978311L);
        entity.property("code", 6).id(3, 3288945975033602035L).flags(4);
        entity.property("en", 9).id(4, 1885031527474496040L);
        entity.property("zh_cn", 9).id(5, 5361611347610003430L);
        entity.property("zh_tw", 9).id(6, 3698385474451120359L);
        entity.property("de", 9).id(7, 8943798781786434481L);
        entity.property("ru", 9).id(8, 8927570508536803171L);
        entity.property("ko", 9).id(9, 6162550063657403812L);
        entity.property("pt", 9).id(10, 475022313489634328L);
        entity.property("it", 9).id(11, 5143183139376413922L);
        entity.property("fr", 9).id(12, 4407476918197313263L);
        entity.property("es", 9).id(13, 5234701389603986083L);
        entity.property("ar", 9).id(14, 5529614099671301740L);
        entity.property("ja", 9).id(15, 8249362663355465083L);
        entity.property("ms", 9).id(16, 2461824031255059128L);
        entity.entityDone();

        entity = modelBuilder.entity("PurchaseCacheBean");
        // PurchaseCacheBean declares no index on any property, so lookups by userId, sku or
        // orderId have no index to use.
        entity.id(32, 4403479926537932178L).lastPropertyId(10, 6253465832700886062L);
        entity.flags(1);
        entity.property("tableId", 6).id(1, 2433575619485271812L).flags(5);
        entity.property("userId", 6).id(2, 5909560317747106603L).flags(4);
        entity.property("packageName", 9).id(3, 1870937452795680223L);
        entity.property("sku", 9).id(4, 16889383647090144L);
        entity.property("purchaseToken", 9).id(5, 6106851624525263687L);
        entity.property("purchaseTime", 6).id(6, 5918456563548867158L).flags(4);
        entity.property("purchaseState", 5).id(7, 6601578968054722128L).flags(4);
        entity.property("orderId", 9).id(8, 6484016578676543849L);
        entity.property("developerPayload", 9).id(9, 474402956310669355L);
        entity.property("originData", 9).id(10, 6253465832700886062L);
        entity.entityDone();

        // build() serializes every block added above into the byte array that builder() passes to
        // BoxStoreBuilder. The last block must already be closed by entityDone() at this point.
        return modelBuilder.build();
    }


}
