/*
 * Holds one record of 27 numbered fields (ints, longs, strings and a list of strings) and converts
 * it to and from Thrift protocols. The read and write methods pick one of two encodings from a
 * static map keyed by the protocol's scheme class: a field-tagged standard scheme or a
 * bitset-prefixed tuple scheme. Java serialization reuses that path through the compact protocol.
 * Presence is tracked in two ways that every scheme and comparison method shares: the 18 numeric
 * fields each have one bit in a single int, and the string and list fields count as present
 * exactly when they are non-null. Callers build an instance with a constructor or the chainable
 * setters and then hand it to a protocol, while equals, hashCode, compareTo and toString read the
 * same public fields directly.
 */
package com.alrebex.social.admin.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Every data field is public, so callers can assign values directly. For numeric fields, a direct
 * assignment leaves the presence bit untouched, which is why the setters and both readers pair
 * each assignment with a set...IsSet(true) call.
 */
public class TAdminPost implements Serializable, Cloneable, Comparable<TAdminPost>, TBase<TAdminPost, TAdminPost._Fields> {
    /**
     * These constants give each numeric field's bit position inside __isset_bitfield, numbered 0
     * to 17 in the order the numeric fields are declared; strings and the list have no bit. These
     * are not the tuple-scheme positions: showStatus uses bit 17 here but tuple bit 26, because
     * the tuple bitset counts all 27 fields.
     */
    private static final int __ACTIVITYSTARTTIME_ISSET_ID = 3;
    private static final int __APPLYCOUNT_ISSET_ID = 11;
    private static final int __BROWSE_ISSET_ID = 6;
    private static final int __COMMENTCOUNT_ISSET_ID = 8;
    private static final int __CREATETIME_ISSET_ID = 9;
    private static final int __ID_ISSET_ID = 0;
    private static final int __INFORMSTATUS_ISSET_ID = 14;
    private static final int __INFORM_ISSET_ID = 12;
    private static final int __ISADMIN_ISSET_ID = 2;
    private static final int __ISCONFORM_ISSET_ID = 16;
    private static final int __ISDELETE_ISSET_ID = 13;
    private static final int __LABELID_ISSET_ID = 5;
    private static final int __LABELTYPE_ISSET_ID = 10;
    private static final int __NOTIFY_ISSET_ID = 15;
    private static final int __PRAISECOUNT_ISSET_ID = 7;
    private static final int __SHOWSTATUS_ISSET_ID = 17;
    private static final int __STATUS_ISSET_ID = 4;
    private static final int __USERID_ISSET_ID = 1;
    /**
     * These are the struct and field descriptors handed to the protocol when writing. Each TField
     * pairs the field name, a Thrift type code and the field id that goes on the wire.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TAdminPost");
    /**
     * The readers handle type code 8 with readI32, 10 with readI64 and 11 with readString. The
     * standard reader skips any field whose incoming code differs from the one listed here.
     */
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 8, (short) 1);
    private static final TField USER_ID_FIELD_DESC = new TField("userId", (byte) 10, (short) 2);
    private static final TField NICK_NAME_FIELD_DESC = new TField("nickName", (byte) 11, (short) 3);
    private static final TField AVATAR_URL_FIELD_DESC = new TField("avatarUrl", (byte) 11, (short) 4);
    private static final TField IS_ADMIN_FIELD_DESC = new TField("isAdmin", (byte) 8, (short) 5);
    private static final TField ACTIVITY_START_TIME_FIELD_DESC = new TField("activityStartTime", (byte) 10, (short) 6);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 7);
    private static final TField LABEL_ID_FIELD_DESC = new TField("labelId", (byte) 8, (short) 8);
    private static final TField LABEL_NAME_FIELD_DESC = new TField("labelName", (byte) 11, (short) 9);
    private static final TField BROWSE_FIELD_DESC = new TField("browse", (byte) 8, (short) 10);
    private static final TField IMAGE_URL_FIELD_DESC = new TField("imageUrl", (byte) 11, (short) 11);
    private static final TField CONTENT_FIELD_DESC = new TField("content", (byte) 11, (short) 12);
    private static final TField MARK_FIELD_DESC = new TField("mark", (byte) 11, (short) 13);
    private static final TField PRAISE_COUNT_FIELD_DESC = new TField("praiseCount", (byte) 8, (short) 14);
    private static final TField COMMENT_COUNT_FIELD_DESC = new TField("commentCount", (byte) 8, (short) 15);
    private static final TField CREATE_TIME_FIELD_DESC = new TField("createTime", (byte) 10, (short) 16);
    private static final TField LABEL_TYPE_FIELD_DESC = new TField("labelType", (byte) 8, (short) 17);
    private static final TField MOBILE_FIELD_DESC = new TField("mobile", (byte) 11, (short) 18);
    /**
     * Code 15 marks a list; the element code, 11 for strings, travels separately in the list
     * header.
     */
    private static final TField CITY_COMMUNITIES_FIELD_DESC = new TField("cityCommunities", (byte) 15, (short) 19);
    private static final TField APPLY_COUNT_FIELD_DESC = new TField("applyCount", (byte) 8, (short) 20);
    private static final TField INFORM_FIELD_DESC = new TField("inform", (byte) 8, (short) 21);
    private static final TField IS_DELETE_FIELD_DESC = new TField("isDelete", (byte) 8, (short) 22);
    private static final TField INFORM_STATUS_FIELD_DESC = new TField("informStatus", (byte) 8, (short) 23);
    private static final TField NOTIFY_FIELD_DESC = new TField("notify", (byte) 8, (short) 24);
    private static final TField IS_CONFORM_FIELD_DESC = new TField("isConform", (byte) 8, (short) 25);
    private static final TField JSON_EXTEND_FIELD_DESC = new TField("jsonExtend", (byte) 11, (short) 26);
    private static final TField SHOW_STATUS_FIELD_DESC = new TField("showStatus", (byte) 8, (short) 27);
    /**
     * The keys are StandardScheme.class and TupleScheme.class, and the map is filled once in the
     * static block further down. read and write use the protocol's getScheme() result as the
     * lookup key.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Holds the presence bits for the numeric fields, indexed by the __*_ISSET_ID constants. With
     * only id and userId set it equals 3 (bits 0 and 1); setting showStatus as well adds 1 << 17,
     * giving 131075.
     */
    private int __isset_bitfield = 0;

    /**
     * A numeric field keeps its value after its bit is cleared, so the field alone cannot tell an
     * unset 0 from a set 0; isSetId and the matching isSet methods answer that.
     */
    public int id;
    public long userId;
    /**
     * String fields have no bit: null means absent and any non-null value counts as present.
     */
    public String nickName;
    public String avatarUrl;
    public int isAdmin;
    public long activityStartTime;
    public int status;
    public int labelId;
    public String labelName;
    public int browse;
    public String imageUrl;
    public String content;
    public String mark;
    public int praiseCount;
    public int commentCount;
    public long createTime;
    public int labelType;
    public String mobile;
    /**
     * Null means absent; an empty list is present, and both schemes write it as a list of length
     * zero.
     */
    public List<String> cityCommunities;
    public int applyCount;
    public int inform;
    public int isDelete;
    public int informStatus;
    public int notify;
    public int isConform;
    public String jsonExtend;
    public int showStatus;

    /**
     * Holds per-field name, requirement and type information keyed by _Fields. It is filled in the
     * static block after the scheme factories and cannot be modified once published.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Maps each field to its wire id and name. setFieldValue, getFieldValue and isSet switch on
     * these constants, and their declaration order matches ids 1 to 27.
     */
    public enum _Fields implements TFieldIdEnum {
        ID((short) 1, "id"), USER_ID((short) 2, "userId"), NICK_NAME((short) 3, "nickName"), AVATAR_URL((short) 4, "avatarUrl"), IS_ADMIN((short) 5, "isAdmin"), ACTIVITY_START_TIME((short) 6, "activityStartTime"), STATUS((short) 7, "status"), LABEL_ID((short) 8, "labelId"), LABEL_NAME((short) 9, "labelName"), BROWSE((short) 10, "browse"), IMAGE_URL((short) 11, "imageUrl"), CONTENT((short) 12, "content"), MARK((short) 13, "mark"), PRAISE_COUNT((short) 14, "praiseCount"), COMMENT_COUNT((short) 15, "commentCount"), CREATE_TIME((short) 16, "createTime"), LABEL_TYPE((short) 17, "labelType"), MOBILE((short) 18, "mobile"), CITY_COMMUNITIES((short) 19, "cityCommunities"), APPLY_COUNT((short) 20, "applyCount"), INFORM((short) 21, "inform"), IS_DELETE((short) 22, "isDelete"), INFORM_STATUS((short) 23, "informStatus"), NOTIFY((short) 24, "notify"), IS_CONFORM((short) 25, "isConform"), JSON_EXTEND((short) 26, "jsonExtend"), SHOW_STATUS((short) 27, "showStatus");
        /**
         * This name-to-constant index serves findByName and is built once when the enum class
         * initializes.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        /**
         * _fieldName matches the name in the field descriptor and is the key in byName, while
         * _thriftId is the number that goes on the wire.
         */
        private final String _fieldName;
        private final short _thriftId;

        static {
            // Runs after all constants exist and registers each under its getFieldName() value;
            // the names are distinct, so no entry overwrites another.
            Iterator it = EnumSet.allOf(_Fields.class).iterator();
            while (it.hasNext()) {
                _Fields fields = (_Fields) it.next();
                byName.put(fields.getFieldName(), fields);
            }
        }

        /**
         * Returns the constant for an id from 1 to 27 and null for any other id, including 0 and
         * negatives. fieldForId delegates here, so it shares this range.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ID;
                case 2:
                    return USER_ID;
                case 3:
                    return NICK_NAME;
                case 4:
                    return AVATAR_URL;
                case 5:
                    return IS_ADMIN;
                case 6:
                    return ACTIVITY_START_TIME;
                case 7:
                    return STATUS;
                case 8:
                    return LABEL_ID;
                case 9:
                    return LABEL_NAME;
                case 10:
                    return BROWSE;
                case 11:
                    return IMAGE_URL;
                case 12:
                    return CONTENT;
                case 13:
                    return MARK;
                case 14:
                    return PRAISE_COUNT;
                case 15:
                    return COMMENT_COUNT;
                case 16:
                    return CREATE_TIME;
                case 17:
                    return LABEL_TYPE;
                case 18:
                    return MOBILE;
                case 19:
                    return CITY_COMMUNITIES;
                case 20:
                    return APPLY_COUNT;
                case 21:
                    return INFORM;
                case 22:
                    return IS_DELETE;
                case 23:
                    return INFORM_STATUS;
                case 24:
                    return NOTIFY;
                case 25:
                    return IS_CONFORM;
                case 26:
                    return JSON_EXTEND;
                case 27:
                    return SHOW_STATUS;
                default:
                    return null;
            }
        }

        /**
         * Does the same lookup but fails loudly: id 28 finds nothing and raises
         * IllegalArgumentException with the message "Field 28 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException(new StringBuilder("Field ").append(fieldId).append(" doesn't exist!").toString());
        }

        /**
         * Looks up by the exact field name used in the descriptors, for example "labelName". A
         * name with different casing or an unknown name returns null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    /**
     * Uses a field-tagged encoding: each value is preceded by its id and type code, so the reader
     * accepts fields in any order and can skip ones it does not recognise.
     */
    private static class TAdminPostStandardScheme extends StandardScheme<TAdminPost> {
        private TAdminPostStandardScheme() {
        }

        /**
         * Fills the given instance in place from the stream. Fields absent from the stream are not
         * touched, so a reused instance keeps its earlier values and bits for them.
         */
        public void read(TProtocol tProtocol, TAdminPost tAdminPost) throws TException {
            tProtocol.readStructBegin();
            while (true) {
                TField field = tProtocol.readFieldBegin();
                // A field with type code 0 is the stop marker written after the last field, and it
                // ends the loop.
                if (field.type == (byte) 0) {
                    break;
                }
                // Declared outside the switch so the list case can hold the header while its
                // element loop runs.
                TList list;
                // Dispatches on the numeric field id, not the name. Each case checks the type code
                // before reading, so a field whose type does not match is skipped rather than
                // misread.
                switch (field.id) {
                    case (short) 1:
                        // For example, if id 1 arrives with code 11, TProtocolUtil.skip consumes
                        // the whole string, and id keeps its old value with its bit unchanged.
                        if (field.type != (byte) 8) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.id = tProtocol.readI32();
                        // Setting the bit lets the tuple writer and compareTo treat the value just
                        // read as present.
                        tAdminPost.setIdIsSet(true);
                        break;
                    case (short) 2:
                        if (field.type != (byte) 10) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        // userId is read as a 64-bit value to match code 10; reading it with
                        // readI32 would leave the stream misaligned for every following field.
                        tAdminPost.userId = tProtocol.readI64();
                        tAdminPost.setUserIdIsSet(true);
                        break;
                    case (short) 3:
                        if (field.type != (byte) 11) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.nickName = tProtocol.readString();
                        // For string fields, passing true does nothing; the non-null string just
                        // assigned already makes the field present.
                        tAdminPost.setNickNameIsSet(true);
                        break;
                    case (short) 4:
                        if (field.type != (byte) 11) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.avatarUrl = tProtocol.readString();
                        tAdminPost.setAvatarUrlIsSet(true);
                        break;
                    case (short) 5:
                        if (field.type != (byte) 8) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.isAdmin = tProtocol.readI32();
                        tAdminPost.setIsAdminIsSet(true);
                        break;
                    case (short) 6:
                        if (field.type != (byte) 10) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.activityStartTime = tProtocol.readI64();
                        tAdminPost.setActivityStartTimeIsSet(true);
                        break;
                    case (short) 7:
                        if (field.type != (byte) 8) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.status = tProtocol.readI32();
                        tAdminPost.setStatusIsSet(true);
                        break;
                    case (short) 8:
                        if (field.type != (byte) 8) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.labelId = tProtocol.readI32();
                        tAdminPost.setLabelIdIsSet(true);
                        break;
                    case (short) 9:
                        if (field.type != (byte) 11) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.labelName = tProtocol.readString();
                        tAdminPost.setLabelNameIsSet(true);
                        break;
                    case (short) 10:
                        if (field.type != (byte) 8) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.browse = tProtocol.readI32();
                        tAdminPost.setBrowseIsSet(true);
                        break;
                    case (short) 11:
                        if (field.type != (byte) 11) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.imageUrl = tProtocol.readString();
                        tAdminPost.setImageUrlIsSet(true);
                        break;
                    case (short) 12:
                        if (field.type != (byte) 11) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.content = tProtocol.readString();
                        tAdminPost.setContentIsSet(true);
                        break;
                    case (short) 13:
                        if (field.type != (byte) 11) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.mark = tProtocol.readString();
                        tAdminPost.setMarkIsSet(true);
                        break;
                    case (short) 14:
                        if (field.type != (byte) 8) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.praiseCount = tProtocol.readI32();
                        tAdminPost.setPraiseCountIsSet(true);
                        break;
                    case (short) 15:
                        if (field.type != (byte) 8) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.commentCount = tProtocol.readI32();
                        tAdminPost.setCommentCountIsSet(true);
                        break;
                    case (short) 16:
                        if (field.type != (byte) 10) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.createTime = tProtocol.readI64();
                        tAdminPost.setCreateTimeIsSet(true);
                        break;
                    case (short) 17:
                        if (field.type != (byte) 8) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.labelType = tProtocol.readI32();
                        tAdminPost.setLabelTypeIsSet(true);
                        break;
                    case (short) 18:
                        if (field.type != (byte) 11) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.mobile = tProtocol.readString();
                        tAdminPost.setMobileIsSet(true);
                        break;
                    case (short) 19:
                        if (field.type != (byte) 15) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        // The list header gives the element count; the loop reads exactly that
                        // many strings, and readListEnd then closes the list.
                        list = tProtocol.readListBegin();
                        // Sized from the header so the list never has to grow; a count of 0 yields
                        // an empty list that still counts as present.
                        tAdminPost.cityCommunities = new ArrayList(list.size);
                        for (int i = 0; i < list.size; i++) {
                            tAdminPost.cityCommunities.add(tProtocol.readString());
                        }
                        tProtocol.readListEnd();
                        tAdminPost.setCityCommunitiesIsSet(true);
                        break;
                    case (short) 20:
                        if (field.type != (byte) 8) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.applyCount = tProtocol.readI32();
                        tAdminPost.setApplyCountIsSet(true);
                        break;
                    case (short) 21:
                        if (field.type != (byte) 8) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.inform = tProtocol.readI32();
                        tAdminPost.setInformIsSet(true);
                        break;
                    case (short) 22:
                        if (field.type != (byte) 8) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.isDelete = tProtocol.readI32();
                        tAdminPost.setIsDeleteIsSet(true);
                        break;
                    case (short) 23:
                        if (field.type != (byte) 8) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.informStatus = tProtocol.readI32();
                        tAdminPost.setInformStatusIsSet(true);
                        break;
                    case (short) 24:
                        if (field.type != (byte) 8) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.notify = tProtocol.readI32();
                        tAdminPost.setNotifyIsSet(true);
                        break;
                    case (short) 25:
                        if (field.type != (byte) 8) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.isConform = tProtocol.readI32();
                        tAdminPost.setIsConformIsSet(true);
                        break;
                    case (short) 26:
                        if (field.type != (byte) 11) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.jsonExtend = tProtocol.readString();
                        tAdminPost.setJsonExtendIsSet(true);
                        break;
                    case (short) 27:
                        if (field.type != (byte) 8) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        }
                        tAdminPost.showStatus = tProtocol.readI32();
                        tAdminPost.setShowStatusIsSet(true);
                        break;
                    // Ids outside 1 to 27 are skipped according to their type code, so data that
                    // carries extra fields still loads.
                    default:
                        TProtocolUtil.skip(tProtocol, field.type);
                        break;
                }
                // Every field is closed here, including skipped ones, before the next
                // readFieldBegin.
                tProtocol.readFieldEnd();
            }
            tProtocol.readStructEnd();
            // Runs only after the whole struct is consumed. Its body has no checks, so no
            // combination of present and absent fields is rejected.
            tAdminPost.validate();
        }

        /**
         * Writes fields in id order from 1 to 27 and finishes with a stop marker.
         */
        public void write(TProtocol tProtocol, TAdminPost tAdminPost) throws TException {
            tAdminPost.validate();
            tProtocol.writeStructBegin(TAdminPost.STRUCT_DESC);
            // Numeric fields are written unconditionally, whatever their bits say. An instance
            // with no bits set still sends id as its current value, and a reader using this scheme
            // then marks it set.
            tProtocol.writeFieldBegin(TAdminPost.ID_FIELD_DESC);
            tProtocol.writeI32(tAdminPost.id);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldBegin(TAdminPost.USER_ID_FIELD_DESC);
            tProtocol.writeI64(tAdminPost.userId);
            tProtocol.writeFieldEnd();
            // Strings and the list are written only when non-null, so their absence survives a
            // round trip through this scheme.
            if (tAdminPost.nickName != null) {
                tProtocol.writeFieldBegin(TAdminPost.NICK_NAME_FIELD_DESC);
                tProtocol.writeString(tAdminPost.nickName);
                tProtocol.writeFieldEnd();
            }
            if (tAdminPost.avatarUrl != null) {
                tProtocol.writeFieldBegin(TAdminPost.AVATAR_URL_FIELD_DESC);
                tProtocol.writeString(tAdminPost.avatarUrl);
                tProtocol.writeFieldEnd();
            }
            tProtocol.writeFieldBegin(TAdminPost.IS_ADMIN_FIELD_DESC);
            tProtocol.writeI32(tAdminPost.isAdmin);
            tProtocol.writeFieldEnd();
            // activityStartTime goes out with writeI64, matching code 10 in its descriptor. If the
            // descriptor code and the write call disagreed, the standard reader would skip the
            // field.
            tProtocol.writeFieldBegin(TAdminPost.ACTIVITY_START_TIME_FIELD_DESC);
            tProtocol.writeI64(tAdminPost.activityStartTime);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldBegin(TAdminPost.STATUS_FIELD_DESC);
            tProtocol.writeI32(tAdminPost.status);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldBegin(TAdminPost.LABEL_ID_FIELD_DESC);
            tProtocol.writeI32(tAdminPost.labelId);
            tProtocol.writeFieldEnd();
            if (tAdminPost.labelName != null) {
                tProtocol.writeFieldBegin(TAdminPost.LABEL_NAME_FIELD_DESC);
                tProtocol.writeString(tAdminPost.labelName);
                tProtocol.writeFieldEnd();
            }
            tProtocol.writeFieldBegin(TAdminPost.BROWSE_FIELD_DESC);
            tProtocol.writeI32(tAdminPost.browse);
            tProtocol.writeFieldEnd();
            if (tAdminPost.imageUrl != null) {
                tProtocol.writeFieldBegin(TAdminPost.IMAGE_URL_FIELD_DESC);
                tProtocol.writeString(tAdminPost.imageUrl);
                tProtocol.writeFieldEnd();
            }
            if (tAdminPost.content != null) {
                tProtocol.writeFieldBegin(TAdminPost.CONTENT_FIELD_DESC);
                tProtocol.writeString(tAdminPost.content);
                tProtocol.writeFieldEnd();
            }
            if (tAdminPost.mark != null) {
                tProtocol.writeFieldBegin(TAdminPost.MARK_FIELD_DESC);
                tProtocol.writeString(tAdminPost.mark);
                tProtocol.writeFieldEnd();
            }
            tProtocol.writeFieldBegin(TAdminPost.PRAISE_COUNT_FIELD_DESC);
            tProtocol.writeI32(tAdminPost.praiseCount);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldBegin(TAdminPost.COMMENT_COUNT_FIELD_DESC);
            tProtocol.writeI32(tAdminPost.commentCount);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldBegin(TAdminPost.CREATE_TIME_FIELD_DESC);
            tProtocol.writeI64(tAdminPost.createTime);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldBegin(TAdminPost.LABEL_TYPE_FIELD_DESC);
            tProtocol.writeI32(tAdminPost.labelType);
            tProtocol.writeFieldEnd();
            if (tAdminPost.mobile != null) {
                tProtocol.writeFieldBegin(TAdminPost.MOBILE_FIELD_DESC);
                tProtocol.writeString(tAdminPost.mobile);
                tProtocol.writeFieldEnd();
            }
            if (tAdminPost.cityCommunities != null) {
                tProtocol.writeFieldBegin(TAdminPost.CITY_COMMUNITIES_FIELD_DESC);
                // The list header carries element type 11 and the current size, and the strings
                // follow in list order.
                tProtocol.writeListBegin(new TList((byte) 11, tAdminPost.cityCommunities.size()));
                for (String community : tAdminPost.cityCommunities) {
                    tProtocol.writeString(community);
                }
                tProtocol.writeListEnd();
                tProtocol.writeFieldEnd();
            }
            tProtocol.writeFieldBegin(TAdminPost.APPLY_COUNT_FIELD_DESC);
            tProtocol.writeI32(tAdminPost.applyCount);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldBegin(TAdminPost.INFORM_FIELD_DESC);
            tProtocol.writeI32(tAdminPost.inform);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldBegin(TAdminPost.IS_DELETE_FIELD_DESC);
            tProtocol.writeI32(tAdminPost.isDelete);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldBegin(TAdminPost.INFORM_STATUS_FIELD_DESC);
            tProtocol.writeI32(tAdminPost.informStatus);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldBegin(TAdminPost.NOTIFY_FIELD_DESC);
            tProtocol.writeI32(tAdminPost.notify);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldBegin(TAdminPost.IS_CONFORM_FIELD_DESC);
            tProtocol.writeI32(tAdminPost.isConform);
            tProtocol.writeFieldEnd();
            if (tAdminPost.jsonExtend != null) {
                tProtocol.writeFieldBegin(TAdminPost.JSON_EXTEND_FIELD_DESC);
                tProtocol.writeString(tAdminPost.jsonExtend);
                tProtocol.writeFieldEnd();
            }
            tProtocol.writeFieldBegin(TAdminPost.SHOW_STATUS_FIELD_DESC);
            tProtocol.writeI32(tAdminPost.showStatus);
            tProtocol.writeFieldEnd();
            // This stop marker ends the reader's field loop; writeStructEnd follows it.
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    /**
     * Returns a new standard scheme on every getScheme call; the scheme holds no state between
     * calls.
     */
    private static class TAdminPostStandardSchemeFactory implements SchemeFactory {
        private TAdminPostStandardSchemeFactory() {
        }

        public TAdminPostStandardScheme getScheme() {
            return new TAdminPostStandardScheme();
        }
    }

    /**
     * Uses a compact positional encoding: a 27-bit presence bitset followed by only the present
     * values, with no field ids or types. Both sides must therefore agree on field order and
     * count.
     */
    private static class TAdminPostTupleScheme extends TupleScheme<TAdminPost> {
        private TAdminPostTupleScheme() {
        }

        /**
         * The cast succeeds only for a TTupleProtocol, which is the protocol that selects this
         * scheme.
         */
        public void write(TProtocol tProtocol, TAdminPost tAdminPost) throws TException {
            TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
            // Bit i stands for the field with id i + 1. For example, if only id, content and
            // showStatus are present, bits 0, 11 and 26 are set.
            BitSet bitSet = new BitSet();
            // Numeric presence comes from the isset bits, while string and list presence comes
            // from a non-null check.
            if (tAdminPost.isSetId()) {
                bitSet.set(0);
            }
            if (tAdminPost.isSetUserId()) {
                bitSet.set(1);
            }
            if (tAdminPost.isSetNickName()) {
                bitSet.set(2);
            }
            if (tAdminPost.isSetAvatarUrl()) {
                bitSet.set(3);
            }
            if (tAdminPost.isSetIsAdmin()) {
                bitSet.set(4);
            }
            if (tAdminPost.isSetActivityStartTime()) {
                bitSet.set(5);
            }
            if (tAdminPost.isSetStatus()) {
                bitSet.set(6);
            }
            if (tAdminPost.isSetLabelId()) {
                bitSet.set(7);
            }
            if (tAdminPost.isSetLabelName()) {
                bitSet.set(8);
            }
            if (tAdminPost.isSetBrowse()) {
                bitSet.set(9);
            }
            if (tAdminPost.isSetImageUrl()) {
                bitSet.set(10);
            }
            if (tAdminPost.isSetContent()) {
                bitSet.set(11);
            }
            if (tAdminPost.isSetMark()) {
                bitSet.set(12);
            }
            if (tAdminPost.isSetPraiseCount()) {
                bitSet.set(13);
            }
            if (tAdminPost.isSetCommentCount()) {
                bitSet.set(14);
            }
            if (tAdminPost.isSetCreateTime()) {
                bitSet.set(15);
            }
            if (tAdminPost.isSetLabelType()) {
                bitSet.set(16);
            }
            if (tAdminPost.isSetMobile()) {
                bitSet.set(17);
            }
            if (tAdminPost.isSetCityCommunities()) {
                bitSet.set(18);
            }
            if (tAdminPost.isSetApplyCount()) {
                bitSet.set(19);
            }
            if (tAdminPost.isSetInform()) {
                bitSet.set(20);
            }
            if (tAdminPost.isSetIsDelete()) {
                bitSet.set(21);
            }
            if (tAdminPost.isSetInformStatus()) {
                bitSet.set(22);
            }
            if (tAdminPost.isSetNotify()) {
                bitSet.set(23);
            }
            if (tAdminPost.isSetIsConform()) {
                bitSet.set(24);
            }
            if (tAdminPost.isSetJsonExtend()) {
                bitSet.set(25);
            }
            if (tAdminPost.isSetShowStatus()) {
                bitSet.set(26);
            }
            // Always writes the bitset at a width of 27 bits, whatever is set; readBitSet(27) on
            // the reading side depends on that width.
            tTupleProtocol.writeBitSet(bitSet, 27);
            // Values follow in the same id order as the bitset. An unset numeric field writes
            // nothing here, unlike in the standard scheme.
            if (tAdminPost.isSetId()) {
                tTupleProtocol.writeI32(tAdminPost.id);
            }
            if (tAdminPost.isSetUserId()) {
                tTupleProtocol.writeI64(tAdminPost.userId);
            }
            if (tAdminPost.isSetNickName()) {
                tTupleProtocol.writeString(tAdminPost.nickName);
            }
            if (tAdminPost.isSetAvatarUrl()) {
                tTupleProtocol.writeString(tAdminPost.avatarUrl);
            }
            if (tAdminPost.isSetIsAdmin()) {
                tTupleProtocol.writeI32(tAdminPost.isAdmin);
            }
            if (tAdminPost.isSetActivityStartTime()) {
                tTupleProtocol.writeI64(tAdminPost.activityStartTime);
            }
            if (tAdminPost.isSetStatus()) {
                tTupleProtocol.writeI32(tAdminPost.status);
            }
            if (tAdminPost.isSetLabelId()) {
                tTupleProtocol.writeI32(tAdminPost.labelId);
            }
            if (tAdminPost.isSetLabelName()) {
                tTupleProtocol.writeString(tAdminPost.labelName);
            }
            if (tAdminPost.isSetBrowse()) {
                tTupleProtocol.writeI32(tAdminPost.browse);
            }
            if (tAdminPost.isSetImageUrl()) {
                tTupleProtocol.writeString(tAdminPost.imageUrl);
            }
            if (tAdminPost.isSetContent()) {
                tTupleProtocol.writeString(tAdminPost.content);
            }
            if (tAdminPost.isSetMark()) {
                tTupleProtocol.writeString(tAdminPost.mark);
            }
            if (tAdminPost.isSetPraiseCount()) {
                tTupleProtocol.writeI32(tAdminPost.praiseCount);
            }
            if (tAdminPost.isSetCommentCount()) {
                tTupleProtocol.writeI32(tAdminPost.commentCount);
            }
            if (tAdminPost.isSetCreateTime()) {
                tTupleProtocol.writeI64(tAdminPost.createTime);
            }
            if (tAdminPost.isSetLabelType()) {
                tTupleProtocol.writeI32(tAdminPost.labelType);
            }
            if (tAdminPost.isSetMobile()) {
                tTupleProtocol.writeString(tAdminPost.mobile);
            }
            if (tAdminPost.isSetCityCommunities()) {
                // The list goes out as an int count followed by the strings, with no element type;
                // the reader assumes the elements are strings.
                tTupleProtocol.writeI32(tAdminPost.cityCommunities.size());
                for (String community : tAdminPost.cityCommunities) {
                    tTupleProtocol.writeString(community);
                }
            }
            if (tAdminPost.isSetApplyCount()) {
                tTupleProtocol.writeI32(tAdminPost.applyCount);
            }
            if (tAdminPost.isSetInform()) {
                tTupleProtocol.writeI32(tAdminPost.inform);
            }
            if (tAdminPost.isSetIsDelete()) {
                tTupleProtocol.writeI32(tAdminPost.isDelete);
            }
            if (tAdminPost.isSetInformStatus()) {
                tTupleProtocol.writeI32(tAdminPost.informStatus);
            }
            if (tAdminPost.isSetNotify()) {
                tTupleProtocol.writeI32(tAdminPost.notify);
            }
            if (tAdminPost.isSetIsConform()) {
                tTupleProtocol.writeI32(tAdminPost.isConform);
            }
            if (tAdminPost.isSetJsonExtend()) {
                tTupleProtocol.writeString(tAdminPost.jsonExtend);
            }
            if (tAdminPost.isSetShowStatus()) {
                tTupleProtocol.writeI32(tAdminPost.showStatus);
            }
        }

        /**
         * Reads the bitset, then only the fields whose bits are set, in id order. Like the
         * standard reader, it leaves absent fields as they were; unlike it, it does not call
         * validate.
         */
        public void read(TProtocol tProtocol, TAdminPost tAdminPost) throws TException {
            TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
            // The width must match the writer's 27; any other width would shift every value that
            // follows.
            BitSet incoming = tTupleProtocol.readBitSet(27);
            // Each set bit consumes one value of the matching type, so the order of these checks
            // must mirror the writer exactly.
            if (incoming.get(0)) {
                tAdminPost.id = tTupleProtocol.readI32();
                tAdminPost.setIdIsSet(true);
            }
            if (incoming.get(1)) {
                tAdminPost.userId = tTupleProtocol.readI64();
                tAdminPost.setUserIdIsSet(true);
            }
            if (incoming.get(2)) {
                tAdminPost.nickName = tTupleProtocol.readString();
                tAdminPost.setNickNameIsSet(true);
            }
            if (incoming.get(3)) {
                tAdminPost.avatarUrl = tTupleProtocol.readString();
                tAdminPost.setAvatarUrlIsSet(true);
            }
            if (incoming.get(4)) {
                tAdminPost.isAdmin = tTupleProtocol.readI32();
                tAdminPost.setIsAdminIsSet(true);
            }
            if (incoming.get(5)) {
                tAdminPost.activityStartTime = tTupleProtocol.readI64();
                tAdminPost.setActivityStartTimeIsSet(true);
            }
            if (incoming.get(6)) {
                tAdminPost.status = tTupleProtocol.readI32();
                tAdminPost.setStatusIsSet(true);
            }
            if (incoming.get(7)) {
                tAdminPost.labelId = tTupleProtocol.readI32();
                tAdminPost.setLabelIdIsSet(true);
            }
            if (incoming.get(8)) {
                tAdminPost.labelName = tTupleProtocol.readString();
                tAdminPost.setLabelNameIsSet(true);
            }
            if (incoming.get(9)) {
                tAdminPost.browse = tTupleProtocol.readI32();
                tAdminPost.setBrowseIsSet(true);
            }
            if (incoming.get(10)) {
                tAdminPost.imageUrl = tTupleProtocol.readString();
                tAdminPost.setImageUrlIsSet(true);
            }
            if (incoming.get(11)) {
                tAdminPost.content = tTupleProtocol.readString();
                tAdminPost.setContentIsSet(true);
            }
            if (incoming.get(12)) {
                tAdminPost.mark = tTupleProtocol.readString();
                tAdminPost.setMarkIsSet(true);
            }
            if (incoming.get(13)) {
                tAdminPost.praiseCount = tTupleProtocol.readI32();
                tAdminPost.setPraiseCountIsSet(true);
            }
            if (incoming.get(14)) {
                tAdminPost.commentCount = tTupleProtocol.readI32();
                tAdminPost.setCommentCountIsSet(true);
            }
            if (incoming.get(15)) {
                tAdminPost.createTime = tTupleProtocol.readI64();
                tAdminPost.setCreateTimeIsSet(true);
            }
            if (incoming.get(16)) {
                tAdminPost.labelType = tTupleProtocol.readI32();
                tAdminPost.setLabelTypeIsSet(true);
            }
            if (incoming.get(17)) {
                tAdminPost.mobile = tTupleProtocol.readString();
                tAdminPost.setMobileIsSet(true);
            }
            if (incoming.get(18)) {
                // This TList only carries the count read from the stream; element code 11 is
                // assumed here, not read.
                TList tList = new TList((byte) 11, tTupleProtocol.readI32());
                tAdminPost.cityCommunities = new ArrayList(tList.size);
                for (int i = 0; i < tList.size; i++) {
                    tAdminPost.cityCommunities.add(tTupleProtocol.readString());
                }
                tAdminPost.setCityCommunitiesIsSet(true);
            }
            if (incoming.get(19)) {
                tAdminPost.applyCount = tTupleProtocol.readI32();
                tAdminPost.setApplyCountIsSet(true);
            }
            if (incoming.get(20)) {
                tAdminPost.inform = tTupleProtocol.readI32();
                tAdminPost.setInformIsSet(true);
            }
            if (incoming.get(21)) {
                tAdminPost.isDelete = tTupleProtocol.readI32();
                tAdminPost.setIsDeleteIsSet(true);
            }
            if (incoming.get(22)) {
                tAdminPost.informStatus = tTupleProtocol.readI32();
                tAdminPost.setInformStatusIsSet(true);
            }
            if (incoming.get(23)) {
                tAdminPost.notify = tTupleProtocol.readI32();
                tAdminPost.setNotifyIsSet(true);
            }
            if (incoming.get(24)) {
                tAdminPost.isConform = tTupleProtocol.readI32();
                tAdminPost.setIsConformIsSet(true);
            }
            if (incoming.get(25)) {
                tAdminPost.jsonExtend = tTupleProtocol.readString();
                tAdminPost.setJsonExtendIsSet(true);
            }
            if (incoming.get(26)) {
                tAdminPost.showStatus = tTupleProtocol.readI32();
                tAdminPost.setShowStatusIsSet(true);
            }
        }
    }

    /**
     * Paired with the tuple scheme in the static map, it returns a fresh scheme on each call.
     */
    private static class TAdminPostTupleSchemeFactory implements SchemeFactory {
        private TAdminPostTupleSchemeFactory() {
        }

        public TAdminPostTupleScheme getScheme() {
            return new TAdminPostTupleScheme();
        }
    }

    static {
        // These are the only two entries. read and write therefore work only with protocols whose
        // getScheme() returns one of these two classes.
        schemes.put(StandardScheme.class, new TAdminPostStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TAdminPostTupleSchemeFactory());
        // Built in enum order. Every entry uses requirement code 3, which Thrift's
        // TFieldRequirementType defines as DEFAULT, together with the field's value type code.
        Map enumMap = new EnumMap(_Fields.class);
        enumMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(_Fields.USER_ID, new FieldMetaData("userId", (byte) 3, new FieldValueMetaData((byte) 10)));
        enumMap.put(_Fields.NICK_NAME, new FieldMetaData("nickName", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.AVATAR_URL, new FieldMetaData("avatarUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.IS_ADMIN, new FieldMetaData("isAdmin", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(_Fields.ACTIVITY_START_TIME, new FieldMetaData("activityStartTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        enumMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(_Fields.LABEL_ID, new FieldMetaData("labelId", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(_Fields.LABEL_NAME, new FieldMetaData("labelName", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.BROWSE, new FieldMetaData("browse", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(_Fields.IMAGE_URL, new FieldMetaData("imageUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.CONTENT, new FieldMetaData("content", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.MARK, new FieldMetaData("mark", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.PRAISE_COUNT, new FieldMetaData("praiseCount", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(_Fields.COMMENT_COUNT, new FieldMetaData("commentCount", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(_Fields.CREATE_TIME, new FieldMetaData("createTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        enumMap.put(_Fields.LABEL_TYPE, new FieldMetaData("labelType", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(_Fields.MOBILE, new FieldMetaData("mobile", (byte) 3, new FieldValueMetaData((byte) 11)));
        // List metadata nests the element type (11) under the list code 15.
        enumMap.put(_Fields.CITY_COMMUNITIES, new FieldMetaData("cityCommunities", (byte) 3, new ListMetaData((byte) 15, new FieldValueMetaData((byte) 11))));
        enumMap.put(_Fields.APPLY_COUNT, new FieldMetaData("applyCount", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(_Fields.INFORM, new FieldMetaData("inform", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(_Fields.IS_DELETE, new FieldMetaData("isDelete", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(_Fields.INFORM_STATUS, new FieldMetaData("informStatus", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(_Fields.NOTIFY, new FieldMetaData("notify", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(_Fields.IS_CONFORM, new FieldMetaData("isConform", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(_Fields.JSON_EXTEND, new FieldMetaData("jsonExtend", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.SHOW_STATUS, new FieldMetaData("showStatus", (byte) 3, new FieldValueMetaData((byte) 8)));
        // Wrapped as unmodifiable so code reaching it through the public field cannot change
        // entries.
        metaDataMap = Collections.unmodifiableMap(enumMap);
        // Registers the map under this class so generic Thrift code can look up field metadata by
        // class.
        FieldMetaData.addStructMetaDataMap(TAdminPost.class, metaDataMap);
    }

    /**
     * A new instance starts with every numeric bit clear and every string and the list null, so no
     * field counts as present.
     */
    public TAdminPost() {
        this.__isset_bitfield = (byte) 0;
    }

    /**
     * Copies presence and values from another instance. Strings are shared because they are
     * immutable. The list gets a new ArrayList, so adding or removing elements in the copy leaves
     * the source unchanged, although the element strings themselves are shared.
     */
    public TAdminPost(TAdminPost tAdminPost) {
        this.__isset_bitfield = (byte) 0;
        // The whole bitfield is copied, so the copy's numeric presence matches the source exactly,
        // clear bits included.
        this.__isset_bitfield = tAdminPost.__isset_bitfield;
        this.id = tAdminPost.id;
        this.userId = tAdminPost.userId;
        // A source string that is null leaves this field null, so its absence carries over.
        if (tAdminPost.isSetNickName()) {
            this.nickName = tAdminPost.nickName;
        }
        if (tAdminPost.isSetAvatarUrl()) {
            this.avatarUrl = tAdminPost.avatarUrl;
        }
        this.isAdmin = tAdminPost.isAdmin;
        this.activityStartTime = tAdminPost.activityStartTime;
        this.status = tAdminPost.status;
        this.labelId = tAdminPost.labelId;
        if (tAdminPost.isSetLabelName()) {
            this.labelName = tAdminPost.labelName;
        }
        this.browse = tAdminPost.browse;
        if (tAdminPost.isSetImageUrl()) {
            this.imageUrl = tAdminPost.imageUrl;
        }
        if (tAdminPost.isSetContent()) {
            this.content = tAdminPost.content;
        }
        if (tAdminPost.isSetMark()) {
            this.mark = tAdminPost.mark;
        }
        this.praiseCount = tAdminPost.praiseCount;
        this.commentCount = tAdminPost.commentCount;
        this.createTime = tAdminPost.createTime;
        this.labelType = tAdminPost.labelType;
        if (tAdminPost.isSetMobile()) {
            this.mobile = tAdminPost.mobile;
        }
        if (tAdminPost.isSetCityCommunities()) {
            this.cityCommunities = new ArrayList(tAdminPost.cityCommunities);
        }
        this.applyCount = tAdminPost.applyCount;
        this.inform = tAdminPost.inform;
        this.isDelete = tAdminPost.isDelete;
        this.informStatus = tAdminPost.informStatus;
        this.notify = tAdminPost.notify;
        this.isConform = tAdminPost.isConform;
        if (tAdminPost.isSetJsonExtend()) {
            this.jsonExtend = tAdminPost.jsonExtend;
        }
        this.showStatus = tAdminPost.showStatus;
    }

    /**
     * Assigns all 27 values and marks all 18 numeric fields present; any string or list argument
     * passed as null stays absent.
     */
    public TAdminPost(int id, long userId, String nickName, String avatarUrl, int isAdmin, long activityStartTime, int status, int labelId, String labelName, int browse, String imageUrl, String content, String mark, int praiseCount, int commentCount, long createTime, int labelType, String mobile, List<String> cityCommunities, int applyCount, int inform, int isDelete, int informStatus, int notify, int isConform, String jsonExtend, int showStatus) {
        // this() zeroes the bitfield first, so the bits turned on below are the only ones set.
        this();
        this.id = id;
        setIdIsSet(true);
        this.userId = userId;
        setUserIdIsSet(true);
        // String and list assignments need no bit call, because being non-null is what makes them
        // present.
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
        this.isAdmin = isAdmin;
        setIsAdminIsSet(true);
        this.activityStartTime = activityStartTime;
        setActivityStartTimeIsSet(true);
        this.status = status;
        setStatusIsSet(true);
        this.labelId = labelId;
        setLabelIdIsSet(true);
        this.labelName = labelName;
        this.browse = browse;
        setBrowseIsSet(true);
        this.imageUrl = imageUrl;
        this.content = content;
        this.mark = mark;
        this.praiseCount = praiseCount;
        setPraiseCountIsSet(true);
        this.commentCount = commentCount;
        setCommentCountIsSet(true);
        this.createTime = createTime;
        setCreateTimeIsSet(true);
        this.labelType = labelType;
        setLabelTypeIsSet(true);
        this.mobile = mobile;
        // The list is stored by reference, so later changes to the caller's list show up in this
        // instance and in anything it writes.
        this.cityCommunities = cityCommunities;
        this.applyCount = applyCount;
        setApplyCountIsSet(true);
        this.inform = inform;
        setInformIsSet(true);
        this.isDelete = isDelete;
        setIsDeleteIsSet(true);
        this.informStatus = informStatus;
        setInformStatusIsSet(true);
        this.notify = notify;
        setNotifyIsSet(true);
        this.isConform = isConform;
        setIsConformIsSet(true);
        this.jsonExtend = jsonExtend;
        this.showStatus = showStatus;
        setShowStatusIsSet(true);
    }

    /**
     * Delegates to the copy constructor, so the list is duplicated while the strings are shared.
     */
    public TAdminPost deepCopy() {
        return new TAdminPost(this);
    }

    /**
     * Returns the instance to the state of a new one: bits cleared, numbers zeroed, strings and
     * the list set to null.
     */
    public void clear() {
        setIdIsSet(false);
        // The value is zeroed as well as the bit being cleared, because a cleared bit alone would
        // leave the old value visible to equals, hashCode and the standard writer.
        this.id = 0;
        setUserIdIsSet(false);
        this.userId = 0;
        this.nickName = null;
        this.avatarUrl = null;
        setIsAdminIsSet(false);
        this.isAdmin = 0;
        setActivityStartTimeIsSet(false);
        this.activityStartTime = 0;
        setStatusIsSet(false);
        this.status = 0;
        setLabelIdIsSet(false);
        this.labelId = 0;
        this.labelName = null;
        setBrowseIsSet(false);
        this.browse = 0;
        this.imageUrl = null;
        this.content = null;
        this.mark = null;
        setPraiseCountIsSet(false);
        this.praiseCount = 0;
        setCommentCountIsSet(false);
        this.commentCount = 0;
        setCreateTimeIsSet(false);
        this.createTime = 0;
        setLabelTypeIsSet(false);
        this.labelType = 0;
        this.mobile = null;
        // Setting the field to null drops only this reference; a list shared with a caller keeps
        // its elements.
        this.cityCommunities = null;
        setApplyCountIsSet(false);
        this.applyCount = 0;
        setInformIsSet(false);
        this.inform = 0;
        setIsDeleteIsSet(false);
        this.isDelete = 0;
        setInformStatusIsSet(false);
        this.informStatus = 0;
        setNotifyIsSet(false);
        this.notify = 0;
        setIsConformIsSet(false);
        this.isConform = 0;
        this.jsonExtend = null;
        setShowStatusIsSet(false);
        this.showStatus = 0;
    }

    /**
     * Returns the stored value even when the bit is clear. That is 0 after construction or
     * clear(), but it can be an old value after unsetId.
     */
    public int getId() {
        return this.id;
    }

    /**
     * Setters return this so calls can be chained; for example, new
     * TAdminPost().setId(7).setUserId(9L) leaves bits 0 and 1 set.
     */
    public TAdminPost setId(int id) {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    /**
     * Clears bit 0 only and leaves the id value in place. The standard scheme still writes that
     * value, because it ignores the bit.
     */
    public void unsetId() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __ID_ISSET_ID);
    }

    /**
     * Tests bit 0 of the bitfield; the tuple writer and compareTo both decide id's presence
     * through this test.
     */
    public boolean isSetId() {
        return EncodingUtils.testBit(this.__isset_bitfield, __ID_ISSET_ID);
    }

    /**
     * Passing false acts like unsetId; both readers pass true right after assigning the field.
     */
    public void setIdIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __ID_ISSET_ID, value);
    }

    public long getUserId() {
        return this.userId;
    }

    public TAdminPost setUserId(long userId) {
        this.userId = userId;
        setUserIdIsSet(true);
        return this;
    }

    public void unsetUserId() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __USERID_ISSET_ID);
    }

    public boolean isSetUserId() {
        return EncodingUtils.testBit(this.__isset_bitfield, __USERID_ISSET_ID);
    }

    public void setUserIdIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __USERID_ISSET_ID, value);
    }

    public String getNickName() {
        return this.nickName;
    }

    /**
     * Passing null makes the field absent, the same as unsetNickName.
     */
    public TAdminPost setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public void unsetNickName() {
        this.nickName = null;
    }

    /**
     * Presence is just a null check, so there is no separate bit to keep in step.
     */
    public boolean isSetNickName() {
        return this.nickName != null;
    }

    /**
     * Only false has an effect, which is to null the field; passing true cannot make a null string
     * present.
     */
    public void setNickNameIsSet(boolean value) {
        if (!value) {
            this.nickName = null;
        }
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public TAdminPost setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    public void unsetAvatarUrl() {
        this.avatarUrl = null;
    }

    public boolean isSetAvatarUrl() {
        return this.avatarUrl != null;
    }

    public void setAvatarUrlIsSet(boolean value) {
        if (!value) {
            this.avatarUrl = null;
        }
    }

    public int getIsAdmin() {
        return this.isAdmin;
    }

    public TAdminPost setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
        setIsAdminIsSet(true);
        return this;
    }

    public void unsetIsAdmin() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __ISADMIN_ISSET_ID);
    }

    public boolean isSetIsAdmin() {
        return EncodingUtils.testBit(this.__isset_bitfield, __ISADMIN_ISSET_ID);
    }

    /**
     * Uses bit 2 from __ISADMIN_ISSET_ID. Every numeric field follows this same set, unset and
     * test pattern against its own constant.
     */
    public void setIsAdminIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __ISADMIN_ISSET_ID, value);
    }

    public long getActivityStartTime() {
        return this.activityStartTime;
    }

    public TAdminPost setActivityStartTime(long activityStartTime) {
        this.activityStartTime = activityStartTime;
        setActivityStartTimeIsSet(true);
        return this;
    }

    public void unsetActivityStartTime() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __ACTIVITYSTARTTIME_ISSET_ID);
    }

    public boolean isSetActivityStartTime() {
        return EncodingUtils.testBit(this.__isset_bitfield, __ACTIVITYSTARTTIME_ISSET_ID);
    }

    /**
     * activityStartTime is a long and is read and written as i64, but its presence is still one
     * bit of the same int.
     */
    public void setActivityStartTimeIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __ACTIVITYSTARTTIME_ISSET_ID, value);
    }

    public int getStatus() {
        return this.status;
    }

    public TAdminPost setStatus(int status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __STATUS_ISSET_ID);
    }

    public boolean isSetStatus() {
        return EncodingUtils.testBit(this.__isset_bitfield, __STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __STATUS_ISSET_ID, value);
    }

    public int getLabelId() {
        return this.labelId;
    }

    public TAdminPost setLabelId(int labelId) {
        this.labelId = labelId;
        setLabelIdIsSet(true);
        return this;
    }

    public void unsetLabelId() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __LABELID_ISSET_ID);
    }

    public boolean isSetLabelId() {
        return EncodingUtils.testBit(this.__isset_bitfield, __LABELID_ISSET_ID);
    }

    public void setLabelIdIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __LABELID_ISSET_ID, value);
    }

    public String getLabelName() {
        return this.labelName;
    }

    /**
     * Like the other string setters, this keeps no presence bookkeeping; the value itself decides
     * presence.
     */
    public TAdminPost setLabelName(String labelName) {
        this.labelName = labelName;
        return this;
    }

    public void unsetLabelName() {
        this.labelName = null;
    }

    public boolean isSetLabelName() {
        return this.labelName != null;
    }

    public void setLabelNameIsSet(boolean value) {
        if (!value) {
            this.labelName = null;
        }
    }

    public int getBrowse() {
        return this.browse;
    }

    public TAdminPost setBrowse(int browse) {
        this.browse = browse;
        setBrowseIsSet(true);
        return this;
    }

    public void unsetBrowse() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __BROWSE_ISSET_ID);
    }

    public boolean isSetBrowse() {
        return EncodingUtils.testBit(this.__isset_bitfield, __BROWSE_ISSET_ID);
    }

    public void setBrowseIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __BROWSE_ISSET_ID, value);
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public TAdminPost setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public void unsetImageUrl() {
        this.imageUrl = null;
    }

    public boolean isSetImageUrl() {
        return this.imageUrl != null;
    }

    public void setImageUrlIsSet(boolean value) {
        if (!value) {
            this.imageUrl = null;
        }
    }

    public String getContent() {
        return this.content;
    }

    public TAdminPost setContent(String content) {
        this.content = content;
        return this;
    }

    public void unsetContent() {
        this.content = null;
    }

    public boolean isSetContent() {
        return this.content != null;
    }

    public void setContentIsSet(boolean value) {
        if (!value) {
            this.content = null;
        }
    }

    public String getMark() {
        return this.mark;
    }

    public TAdminPost setMark(String mark) {
        this.mark = mark;
        return this;
    }

    public void unsetMark() {
        this.mark = null;
    }

    public boolean isSetMark() {
        return this.mark != null;
    }

    public void setMarkIsSet(boolean value) {
        if (!value) {
            this.mark = null;
        }
    }

    public int getPraiseCount() {
        return this.praiseCount;
    }

    public TAdminPost setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
        setPraiseCountIsSet(true);
        return this;
    }

    public void unsetPraiseCount() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __PRAISECOUNT_ISSET_ID);
    }

    public boolean isSetPraiseCount() {
        return EncodingUtils.testBit(this.__isset_bitfield, __PRAISECOUNT_ISSET_ID);
    }

    public void setPraiseCountIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __PRAISECOUNT_ISSET_ID, value);
    }

    public int getCommentCount() {
        return this.commentCount;
    }

    public TAdminPost setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        setCommentCountIsSet(true);
        return this;
    }

    public void unsetCommentCount() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __COMMENTCOUNT_ISSET_ID);
    }

    public boolean isSetCommentCount() {
        return EncodingUtils.testBit(this.__isset_bitfield, __COMMENTCOUNT_ISSET_ID);
    }

    public void setCommentCountIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __COMMENTCOUNT_ISSET_ID, value);
    }

    /**
     * getFieldValue boxes this long as a Long, so setFieldValue expects a Long back for
     * CREATE_TIME and rejects an Integer.
     */
    public long getCreateTime() {
        return this.createTime;
    }

    public TAdminPost setCreateTime(long createTime) {
        this.createTime = createTime;
        setCreateTimeIsSet(true);
        return this;
    }

    public void unsetCreateTime() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __CREATETIME_ISSET_ID);
    }

    public boolean isSetCreateTime() {
        return EncodingUtils.testBit(this.__isset_bitfield, __CREATETIME_ISSET_ID);
    }

    public void setCreateTimeIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __CREATETIME_ISSET_ID, value);
    }

    public int getLabelType() {
        return this.labelType;
    }

    public TAdminPost setLabelType(int labelType) {
        this.labelType = labelType;
        setLabelTypeIsSet(true);
        return this;
    }

    public void unsetLabelType() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __LABELTYPE_ISSET_ID);
    }

    public boolean isSetLabelType() {
        return EncodingUtils.testBit(this.__isset_bitfield, __LABELTYPE_ISSET_ID);
    }

    public void setLabelTypeIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __LABELTYPE_ISSET_ID, value);
    }

    public String getMobile() {
        return this.mobile;
    }

    public TAdminPost setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public void unsetMobile() {
        this.mobile = null;
    }

    public boolean isSetMobile() {
        return this.mobile != null;
    }

    public void setMobileIsSet(boolean value) {
        if (!value) {
            this.mobile = null;
        }
    }

    /**
     * Treats an absent list as size 0, so this method alone cannot tell an absent list from an
     * empty one; isSetCityCommunities can.
     */
    public int getCityCommunitiesSize() {
        return this.cityCommunities == null ? 0 : this.cityCommunities.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * before looping.
     */
    public Iterator<String> getCityCommunitiesIterator() {
        return this.cityCommunities == null ? null : this.cityCommunities.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field present. Duplicates and null
     * elements are appended as given.
     */
    public void addToCityCommunities(String element) {
        if (this.cityCommunities == null) {
            this.cityCommunities = new ArrayList();
        }
        this.cityCommunities.add(element);
    }

    /**
     * Returns the live list, so changes made through it alter this instance.
     */
    public List<String> getCityCommunities() {
        return this.cityCommunities;
    }

    /**
     * Stores the given reference without copying it; passing null makes the field absent.
     */
    public TAdminPost setCityCommunities(List<String> list) {
        this.cityCommunities = list;
        return this;
    }

    public void unsetCityCommunities() {
        this.cityCommunities = null;
    }

    public boolean isSetCityCommunities() {
        return this.cityCommunities != null;
    }

    public void setCityCommunitiesIsSet(boolean value) {
        if (!value) {
            this.cityCommunities = null;
        }
    }

    public int getApplyCount() {
        return this.applyCount;
    }

    public TAdminPost setApplyCount(int applyCount) {
        this.applyCount = applyCount;
        setApplyCountIsSet(true);
        return this;
    }

    public void unsetApplyCount() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __APPLYCOUNT_ISSET_ID);
    }

    public boolean isSetApplyCount() {
        return EncodingUtils.testBit(this.__isset_bitfield, __APPLYCOUNT_ISSET_ID);
    }

    public void setApplyCountIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __APPLYCOUNT_ISSET_ID, value);
    }

    public int getInform() {
        return this.inform;
    }

    public TAdminPost setInform(int inform) {
        this.inform = inform;
        setInformIsSet(true);
        return this;
    }

    public void unsetInform() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __INFORM_ISSET_ID);
    }

    public boolean isSetInform() {
        return EncodingUtils.testBit(this.__isset_bitfield, __INFORM_ISSET_ID);
    }

    /**
     * inform uses bit 12 and informStatus uses bit 14, with isDelete's 13 between them. Bit
     * positions follow the declaration order of the numeric fields, not the alphabetical order of
     * the constants at the top.
     */
    public void setInformIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __INFORM_ISSET_ID, value);
    }

    public int getIsDelete() {
        return this.isDelete;
    }

    public TAdminPost setIsDelete(int isDelete) {
        this.isDelete = isDelete;
        setIsDeleteIsSet(true);
        return this;
    }

    public void unsetIsDelete() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __ISDELETE_ISSET_ID);
    }

    public boolean isSetIsDelete() {
        return EncodingUtils.testBit(this.__isset_bitfield, __ISDELETE_ISSET_ID);
    }

    public void setIsDeleteIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __ISDELETE_ISSET_ID, value);
    }

    public int getInformStatus() {
        return this.informStatus;
    }

    public TAdminPost setInformStatus(int informStatus) {
        this.informStatus = informStatus;
        setInformStatusIsSet(true);
        return this;
    }

    public void unsetInformStatus() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __INFORMSTATUS_ISSET_ID);
    }

    public boolean isSetInformStatus() {
        return EncodingUtils.testBit(this.__isset_bitfield, __INFORMSTATUS_ISSET_ID);
    }

    public void setInformStatusIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __INFORMSTATUS_ISSET_ID, value);
    }

    public int getNotify() {
        return this.notify;
    }

    public TAdminPost setNotify(int notify) {
        this.notify = notify;
        setNotifyIsSet(true);
        return this;
    }

    public void unsetNotify() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __NOTIFY_ISSET_ID);
    }

    public boolean isSetNotify() {
        return EncodingUtils.testBit(this.__isset_bitfield, __NOTIFY_ISSET_ID);
    }

    public void setNotifyIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __NOTIFY_ISSET_ID, value);
    }

    public int getIsConform() {
        return this.isConform;
    }

    public TAdminPost setIsConform(int isConform) {
        this.isConform = isConform;
        setIsConformIsSet(true);
        return this;
    }

    public void unsetIsConform() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __ISCONFORM_ISSET_ID);
    }

    public boolean isSetIsConform() {
        return EncodingUtils.testBit(this.__isset_bitfield, __ISCONFORM_ISSET_ID);
    }

    public void setIsConformIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __ISCONFORM_ISSET_ID, value);
    }

    public String getJsonExtend() {
        return this.jsonExtend;
    }

    public TAdminPost setJsonExtend(String jsonExtend) {
        this.jsonExtend = jsonExtend;
        return this;
    }

    public void unsetJsonExtend() {
        this.jsonExtend = null;
    }

    public boolean isSetJsonExtend() {
        return this.jsonExtend != null;
    }

    public void setJsonExtendIsSet(boolean value) {
        if (!value) {
            this.jsonExtend = null;
        }
    }

    /**
     * showStatus's bit 17 is the highest in use, so the bitfield needs only 18 bits and fits in
     * the int.
     */
    public int getShowStatus() {
        return this.showStatus;
    }

    public TAdminPost setShowStatus(int showStatus) {
        this.showStatus = showStatus;
        setShowStatusIsSet(true);
        return this;
    }

    public void unsetShowStatus() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __SHOWSTATUS_ISSET_ID);
    }

    public boolean isSetShowStatus() {
        return EncodingUtils.testBit(this.__isset_bitfield, __SHOWSTATUS_ISSET_ID);
    }

    public void setShowStatusIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __SHOWSTATUS_ISSET_ID, value);
    }

    /**
     * This generic setter is keyed by _Fields. Passing null unsets the field; otherwise the object
     * is cast to the field's boxed type, so passing an Integer for USER_ID throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields _fields, Object obj) {
        switch (_fields) {
            case ID:
                if (obj == null) {
                    unsetId();
                    return;
                } else {
                    setId(((Integer) obj).intValue());
                    return;
                }
            case USER_ID:
                if (obj == null) {
                    unsetUserId();
                    return;
                } else {
                    setUserId(((Long) obj).longValue());
                    return;
                }
            case NICK_NAME:
                if (obj == null) {
                    unsetNickName();
                    return;
                } else {
                    setNickName((String) obj);
                    return;
                }
            case AVATAR_URL:
                if (obj == null) {
                    unsetAvatarUrl();
                    return;
                } else {
                    setAvatarUrl((String) obj);
                    return;
                }
            case IS_ADMIN:
                if (obj == null) {
                    unsetIsAdmin();
                    return;
                } else {
                    setIsAdmin(((Integer) obj).intValue());
                    return;
                }
            case ACTIVITY_START_TIME:
                if (obj == null) {
                    unsetActivityStartTime();
                    return;
                } else {
                    setActivityStartTime(((Long) obj).longValue());
                    return;
                }
            case STATUS:
                if (obj == null) {
                    unsetStatus();
                    return;
                } else {
                    setStatus(((Integer) obj).intValue());
                    return;
                }
            case LABEL_ID:
                if (obj == null) {
                    unsetLabelId();
                    return;
                } else {
                    setLabelId(((Integer) obj).intValue());
                    return;
                }
            case LABEL_NAME:
                if (obj == null) {
                    unsetLabelName();
                    return;
                } else {
                    setLabelName((String) obj);
                    return;
                }
            case BROWSE:
                if (obj == null) {
                    unsetBrowse();
                    return;
                } else {
                    setBrowse(((Integer) obj).intValue());
                    return;
                }
            case IMAGE_URL:
                if (obj == null) {
                    unsetImageUrl();
                    return;
                } else {
                    setImageUrl((String) obj);
                    return;
                }
            case CONTENT:
                if (obj == null) {
                    unsetContent();
                    return;
                } else {
                    setContent((String) obj);
                    return;
                }
            case MARK:
                if (obj == null) {
                    unsetMark();
                    return;
                } else {
                    setMark((String) obj);
                    return;
                }
            case PRAISE_COUNT:
                if (obj == null) {
                    unsetPraiseCount();
                    return;
                } else {
                    setPraiseCount(((Integer) obj).intValue());
                    return;
                }
            case COMMENT_COUNT:
                if (obj == null) {
                    unsetCommentCount();
                    return;
                } else {
                    setCommentCount(((Integer) obj).intValue());
                    return;
                }
            case CREATE_TIME:
                if (obj == null) {
                    unsetCreateTime();
                    return;
                } else {
                    setCreateTime(((Long) obj).longValue());
                    return;
                }
            case LABEL_TYPE:
                if (obj == null) {
                    unsetLabelType();
                    return;
                } else {
                    setLabelType(((Integer) obj).intValue());
                    return;
                }
            case MOBILE:
                if (obj == null) {
                    unsetMobile();
                    return;
                } else {
                    setMobile((String) obj);
                    return;
                }
            case CITY_COMMUNITIES:
                if (obj == null) {
                    unsetCityCommunities();
                    return;
                } else {
                    // The cast only checks that obj is a List; the element types are not checked.
                    setCityCommunities((List) obj);
                    return;
                }
            case APPLY_COUNT:
                if (obj == null) {
                    unsetApplyCount();
                    return;
                } else {
                    setApplyCount(((Integer) obj).intValue());
                    return;
                }
            case INFORM:
                if (obj == null) {
                    unsetInform();
                    return;
                } else {
                    setInform(((Integer) obj).intValue());
                    return;
                }
            case IS_DELETE:
                if (obj == null) {
                    unsetIsDelete();
                    return;
                } else {
                    setIsDelete(((Integer) obj).intValue());
                    return;
                }
            case INFORM_STATUS:
                if (obj == null) {
                    unsetInformStatus();
                    return;
                } else {
                    setInformStatus(((Integer) obj).intValue());
                    return;
                }
            case NOTIFY:
                if (obj == null) {
                    unsetNotify();
                    return;
                } else {
                    setNotify(((Integer) obj).intValue());
                    return;
                }
            case IS_CONFORM:
                if (obj == null) {
                    unsetIsConform();
                    return;
                } else {
                    setIsConform(((Integer) obj).intValue());
                    return;
                }
            case JSON_EXTEND:
                if (obj == null) {
                    unsetJsonExtend();
                    return;
                } else {
                    setJsonExtend((String) obj);
                    return;
                }
            case SHOW_STATUS:
                if (obj == null) {
                    unsetShowStatus();
                    return;
                } else {
                    setShowStatus(((Integer) obj).intValue());
                    return;
                }
            // Can be reached only by a _Fields constant that has no case here, and it then changes
            // nothing.
            default:
                return;
        }
    }

    /**
     * Boxes numeric values and returns them whether or not their bit is set; strings and the list
     * come back as stored, possibly null.
     */
    public Object getFieldValue(_Fields _fields) {
        switch (_fields) {
            case ID:
                return Integer.valueOf(getId());
            case USER_ID:
                return Long.valueOf(getUserId());
            case NICK_NAME:
                return getNickName();
            case AVATAR_URL:
                return getAvatarUrl();
            case IS_ADMIN:
                return Integer.valueOf(getIsAdmin());
            case ACTIVITY_START_TIME:
                return Long.valueOf(getActivityStartTime());
            case STATUS:
                return Integer.valueOf(getStatus());
            case LABEL_ID:
                return Integer.valueOf(getLabelId());
            case LABEL_NAME:
                return getLabelName();
            case BROWSE:
                return Integer.valueOf(getBrowse());
            case IMAGE_URL:
                return getImageUrl();
            case CONTENT:
                return getContent();
            case MARK:
                return getMark();
            case PRAISE_COUNT:
                return Integer.valueOf(getPraiseCount());
            case COMMENT_COUNT:
                return Integer.valueOf(getCommentCount());
            case CREATE_TIME:
                return Long.valueOf(getCreateTime());
            case LABEL_TYPE:
                return Integer.valueOf(getLabelType());
            case MOBILE:
                return getMobile();
            case CITY_COMMUNITIES:
                return getCityCommunities();
            case APPLY_COUNT:
                return Integer.valueOf(getApplyCount());
            case INFORM:
                return Integer.valueOf(getInform());
            case IS_DELETE:
                return Integer.valueOf(getIsDelete());
            case INFORM_STATUS:
                return Integer.valueOf(getInformStatus());
            case NOTIFY:
                return Integer.valueOf(getNotify());
            case IS_CONFORM:
                return Integer.valueOf(getIsConform());
            case JSON_EXTEND:
                return getJsonExtend();
            case SHOW_STATUS:
                return Integer.valueOf(getShowStatus());
            default:
                // Cannot be reached with the 27 current constants; a constant without a case
                // raises IllegalStateException.
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike setFieldValue and getFieldValue, this method rejects a null field with
     * IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields _fields) {
        if (_fields == null) {
            throw new IllegalArgumentException();
        }
        switch (_fields) {
            case ID:
                return isSetId();
            case USER_ID:
                return isSetUserId();
            case NICK_NAME:
                return isSetNickName();
            case AVATAR_URL:
                return isSetAvatarUrl();
            case IS_ADMIN:
                return isSetIsAdmin();
            case ACTIVITY_START_TIME:
                return isSetActivityStartTime();
            case STATUS:
                return isSetStatus();
            case LABEL_ID:
                return isSetLabelId();
            case LABEL_NAME:
                return isSetLabelName();
            case BROWSE:
                return isSetBrowse();
            case IMAGE_URL:
                return isSetImageUrl();
            case CONTENT:
                return isSetContent();
            case MARK:
                return isSetMark();
            case PRAISE_COUNT:
                return isSetPraiseCount();
            case COMMENT_COUNT:
                return isSetCommentCount();
            case CREATE_TIME:
                return isSetCreateTime();
            case LABEL_TYPE:
                return isSetLabelType();
            case MOBILE:
                return isSetMobile();
            case CITY_COMMUNITIES:
                return isSetCityCommunities();
            case APPLY_COUNT:
                return isSetApplyCount();
            case INFORM:
                return isSetInform();
            case IS_DELETE:
                return isSetIsDelete();
            case INFORM_STATUS:
                return isSetInformStatus();
            case NOTIFY:
                return isSetNotify();
            case IS_CONFORM:
                return isSetIsConform();
            case JSON_EXTEND:
                return isSetJsonExtend();
            case SHOW_STATUS:
                return isSetShowStatus();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Accepts any object: null and other types are unequal, and TAdminPost instances go on to the
     * typed overload.
     */
    public boolean equals(Object obj) {
        if (obj != null && (obj instanceof TAdminPost)) {
            return equals((TAdminPost) obj);
        }
        return false;
    }

    /**
     * Walks the fields in id order and returns false at the first difference.
     */
    public boolean equals(TAdminPost tAdminPost) {
        if (tAdminPost == null) {
            return false;
        }
        boolean thisPresent;
        boolean thatPresent;
        // Numeric fields are compared by value alone and their presence bits play no part, so an
        // unset 0 equals a set 0.
        if (this.id != tAdminPost.id) {
            return false;
        }
        if (this.userId != tAdminPost.userId) {
            return false;
        }
        // For strings and the list, if either side has the field, both must have it and the values
        // must be equal; if neither has it, the field is skipped.
        if (isSetNickName() || tAdminPost.isSetNickName()) {
            thisPresent = isSetNickName();
            thatPresent = tAdminPost.isSetNickName();
            // Uses String.equals, so values that differ only in case count as different.
            if (!(thisPresent && thatPresent && this.nickName.equals(tAdminPost.nickName))) {
                return false;
            }
        }
        if (isSetAvatarUrl() || tAdminPost.isSetAvatarUrl()) {
            thisPresent = isSetAvatarUrl();
            thatPresent = tAdminPost.isSetAvatarUrl();
            if (!(thisPresent && thatPresent && this.avatarUrl.equals(tAdminPost.avatarUrl))) {
                return false;
            }
        }
        if (this.isAdmin != tAdminPost.isAdmin) {
            return false;
        }
        if (this.activityStartTime != tAdminPost.activityStartTime) {
            return false;
        }
        if (this.status != tAdminPost.status) {
            return false;
        }
        if (this.labelId != tAdminPost.labelId) {
            return false;
        }
        if (isSetLabelName() || tAdminPost.isSetLabelName()) {
            thisPresent = isSetLabelName();
            thatPresent = tAdminPost.isSetLabelName();
            if (!(thisPresent && thatPresent && this.labelName.equals(tAdminPost.labelName))) {
                return false;
            }
        }
        if (this.browse != tAdminPost.browse) {
            return false;
        }
        if (isSetImageUrl() || tAdminPost.isSetImageUrl()) {
            thisPresent = isSetImageUrl();
            thatPresent = tAdminPost.isSetImageUrl();
            if (!(thisPresent && thatPresent && this.imageUrl.equals(tAdminPost.imageUrl))) {
                return false;
            }
        }
        if (isSetContent() || tAdminPost.isSetContent()) {
            thisPresent = isSetContent();
            thatPresent = tAdminPost.isSetContent();
            if (!(thisPresent && thatPresent && this.content.equals(tAdminPost.content))) {
                return false;
            }
        }
        if (isSetMark() || tAdminPost.isSetMark()) {
            thisPresent = isSetMark();
            thatPresent = tAdminPost.isSetMark();
            if (!(thisPresent && thatPresent && this.mark.equals(tAdminPost.mark))) {
                return false;
            }
        }
        if (this.praiseCount != tAdminPost.praiseCount) {
            return false;
        }
        if (this.commentCount != tAdminPost.commentCount) {
            return false;
        }
        if (this.createTime != tAdminPost.createTime) {
            return false;
        }
        if (this.labelType != tAdminPost.labelType) {
            return false;
        }
        if (isSetMobile() || tAdminPost.isSetMobile()) {
            thisPresent = isSetMobile();
            thatPresent = tAdminPost.isSetMobile();
            if (!(thisPresent && thatPresent && this.mobile.equals(tAdminPost.mobile))) {
                return false;
            }
        }
        if (isSetCityCommunities() || tAdminPost.isSetCityCommunities()) {
            thisPresent = isSetCityCommunities();
            thatPresent = tAdminPost.isSetCityCommunities();
            // Lists are compared element by element in order, so the same strings in a different
            // order make two instances unequal.
            if (!(thisPresent && thatPresent && this.cityCommunities.equals(tAdminPost.cityCommunities))) {
                return false;
            }
        }
        if (this.applyCount != tAdminPost.applyCount) {
            return false;
        }
        if (this.inform != tAdminPost.inform) {
            return false;
        }
        if (this.isDelete != tAdminPost.isDelete) {
            return false;
        }
        if (this.informStatus != tAdminPost.informStatus) {
            return false;
        }
        if (this.notify != tAdminPost.notify) {
            return false;
        }
        if (this.isConform != tAdminPost.isConform) {
            return false;
        }
        if (isSetJsonExtend() || tAdminPost.isSetJsonExtend()) {
            thisPresent = isSetJsonExtend();
            thatPresent = tAdminPost.isSetJsonExtend();
            if (!(thisPresent && thatPresent && this.jsonExtend.equals(tAdminPost.jsonExtend))) {
                return false;
            }
        }
        if (this.showStatus != tAdminPost.showStatus) {
            return false;
        }
        return true;
    }

    /**
     * For each field in id order, collects a presence flag and, when the field is present, its
     * value, then returns the ArrayList hash of that sequence. Numeric fields always contribute
     * true plus their value, which matches equals ignoring their bits.
     */
    public int hashCode() {
        List arrayList = new ArrayList();
        // Each numeric field gets a constant true flag, so its entries have the same two-part
        // layout as a present string.
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Integer.valueOf(this.id));
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Long.valueOf(this.userId));
        // An absent string adds only false, so an absent field and a present one feed different
        // sequences to the hash.
        boolean present = isSetNickName();
        arrayList.add(Boolean.valueOf(present));
        if (present) {
            arrayList.add(this.nickName);
        }
        present = isSetAvatarUrl();
        arrayList.add(Boolean.valueOf(present));
        if (present) {
            arrayList.add(this.avatarUrl);
        }
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Integer.valueOf(this.isAdmin));
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Long.valueOf(this.activityStartTime));
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Integer.valueOf(this.status));
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Integer.valueOf(this.labelId));
        present = isSetLabelName();
        arrayList.add(Boolean.valueOf(present));
        if (present) {
            arrayList.add(this.labelName);
        }
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Integer.valueOf(this.browse));
        present = isSetImageUrl();
        arrayList.add(Boolean.valueOf(present));
        if (present) {
            arrayList.add(this.imageUrl);
        }
        present = isSetContent();
        arrayList.add(Boolean.valueOf(present));
        if (present) {
            arrayList.add(this.content);
        }
        present = isSetMark();
        arrayList.add(Boolean.valueOf(present));
        if (present) {
            arrayList.add(this.mark);
        }
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Integer.valueOf(this.praiseCount));
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Integer.valueOf(this.commentCount));
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Long.valueOf(this.createTime));
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Integer.valueOf(this.labelType));
        present = isSetMobile();
        arrayList.add(Boolean.valueOf(present));
        if (present) {
            arrayList.add(this.mobile);
        }
        present = isSetCityCommunities();
        arrayList.add(Boolean.valueOf(present));
        if (present) {
            // The list contributes its own hash, which depends on element order, matching the
            // order-sensitive comparison in equals.
            arrayList.add(this.cityCommunities);
        }
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Integer.valueOf(this.applyCount));
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Integer.valueOf(this.inform));
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Integer.valueOf(this.isDelete));
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Integer.valueOf(this.informStatus));
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Integer.valueOf(this.notify));
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Integer.valueOf(this.isConform));
        present = isSetJsonExtend();
        arrayList.add(Boolean.valueOf(present));
        if (present) {
            arrayList.add(this.jsonExtend);
        }
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Integer.valueOf(this.showStatus));
        return arrayList.hashCode();
    }

    /**
     * Orders by presence and then by value for each field in id order, returning the first nonzero
     * result. Unlike equals, it uses the numeric presence bits: when values are equal, an instance
     * whose id bit is clear sorts before one whose bit is set.
     */
    public int compareTo(TAdminPost tAdminPost) {
        // Instances of different runtime classes, such as a subclass, are ordered by class name
        // before any field is compared.
        if (!getClass().equals(tAdminPost.getClass())) {
            return getClass().getName().compareTo(tAdminPost.getClass().getName());
        }
        // Boolean order puts false before true, so the side missing a field compares lower: if
        // this instance has id unset and the other has it set, the result is -1.
        int compareTo = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(tAdminPost.isSetId()));
        if (compareTo != 0) {
            return compareTo;
        }
        // Values are compared only when both sides have the field, since the check above already
        // made their presence equal.
        if (isSetId()) {
            compareTo = TBaseHelper.compareTo(this.id, tAdminPost.id);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(tAdminPost.isSetUserId()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetUserId()) {
            compareTo = TBaseHelper.compareTo(this.userId, tAdminPost.userId);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetNickName()).compareTo(Boolean.valueOf(tAdminPost.isSetNickName()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetNickName()) {
            compareTo = TBaseHelper.compareTo(this.nickName, tAdminPost.nickName);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetAvatarUrl()).compareTo(Boolean.valueOf(tAdminPost.isSetAvatarUrl()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetAvatarUrl()) {
            compareTo = TBaseHelper.compareTo(this.avatarUrl, tAdminPost.avatarUrl);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetIsAdmin()).compareTo(Boolean.valueOf(tAdminPost.isSetIsAdmin()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetIsAdmin()) {
            compareTo = TBaseHelper.compareTo(this.isAdmin, tAdminPost.isAdmin);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetActivityStartTime()).compareTo(Boolean.valueOf(tAdminPost.isSetActivityStartTime()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetActivityStartTime()) {
            compareTo = TBaseHelper.compareTo(this.activityStartTime, tAdminPost.activityStartTime);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetStatus()).compareTo(Boolean.valueOf(tAdminPost.isSetStatus()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetStatus()) {
            compareTo = TBaseHelper.compareTo(this.status, tAdminPost.status);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetLabelId()).compareTo(Boolean.valueOf(tAdminPost.isSetLabelId()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetLabelId()) {
            compareTo = TBaseHelper.compareTo(this.labelId, tAdminPost.labelId);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetLabelName()).compareTo(Boolean.valueOf(tAdminPost.isSetLabelName()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetLabelName()) {
            compareTo = TBaseHelper.compareTo(this.labelName, tAdminPost.labelName);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetBrowse()).compareTo(Boolean.valueOf(tAdminPost.isSetBrowse()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetBrowse()) {
            compareTo = TBaseHelper.compareTo(this.browse, tAdminPost.browse);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetImageUrl()).compareTo(Boolean.valueOf(tAdminPost.isSetImageUrl()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetImageUrl()) {
            compareTo = TBaseHelper.compareTo(this.imageUrl, tAdminPost.imageUrl);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetContent()).compareTo(Boolean.valueOf(tAdminPost.isSetContent()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetContent()) {
            compareTo = TBaseHelper.compareTo(this.content, tAdminPost.content);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetMark()).compareTo(Boolean.valueOf(tAdminPost.isSetMark()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetMark()) {
            compareTo = TBaseHelper.compareTo(this.mark, tAdminPost.mark);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetPraiseCount()).compareTo(Boolean.valueOf(tAdminPost.isSetPraiseCount()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetPraiseCount()) {
            compareTo = TBaseHelper.compareTo(this.praiseCount, tAdminPost.praiseCount);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetCommentCount()).compareTo(Boolean.valueOf(tAdminPost.isSetCommentCount()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetCommentCount()) {
            compareTo = TBaseHelper.compareTo(this.commentCount, tAdminPost.commentCount);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetCreateTime()).compareTo(Boolean.valueOf(tAdminPost.isSetCreateTime()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetCreateTime()) {
            compareTo = TBaseHelper.compareTo(this.createTime, tAdminPost.createTime);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetLabelType()).compareTo(Boolean.valueOf(tAdminPost.isSetLabelType()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetLabelType()) {
            compareTo = TBaseHelper.compareTo(this.labelType, tAdminPost.labelType);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetMobile()).compareTo(Boolean.valueOf(tAdminPost.isSetMobile()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetMobile()) {
            compareTo = TBaseHelper.compareTo(this.mobile, tAdminPost.mobile);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetCityCommunities()).compareTo(Boolean.valueOf(tAdminPost.isSetCityCommunities()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetCityCommunities()) {
            // The two lists are handed to TBaseHelper.compareTo's list overload.
            compareTo = TBaseHelper.compareTo(this.cityCommunities, tAdminPost.cityCommunities);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetApplyCount()).compareTo(Boolean.valueOf(tAdminPost.isSetApplyCount()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetApplyCount()) {
            compareTo = TBaseHelper.compareTo(this.applyCount, tAdminPost.applyCount);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetInform()).compareTo(Boolean.valueOf(tAdminPost.isSetInform()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetInform()) {
            compareTo = TBaseHelper.compareTo(this.inform, tAdminPost.inform);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetIsDelete()).compareTo(Boolean.valueOf(tAdminPost.isSetIsDelete()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetIsDelete()) {
            compareTo = TBaseHelper.compareTo(this.isDelete, tAdminPost.isDelete);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetInformStatus()).compareTo(Boolean.valueOf(tAdminPost.isSetInformStatus()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetInformStatus()) {
            compareTo = TBaseHelper.compareTo(this.informStatus, tAdminPost.informStatus);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetNotify()).compareTo(Boolean.valueOf(tAdminPost.isSetNotify()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetNotify()) {
            compareTo = TBaseHelper.compareTo(this.notify, tAdminPost.notify);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetIsConform()).compareTo(Boolean.valueOf(tAdminPost.isSetIsConform()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetIsConform()) {
            compareTo = TBaseHelper.compareTo(this.isConform, tAdminPost.isConform);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetJsonExtend()).compareTo(Boolean.valueOf(tAdminPost.isSetJsonExtend()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetJsonExtend()) {
            compareTo = TBaseHelper.compareTo(this.jsonExtend, tAdminPost.jsonExtend);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetShowStatus()).compareTo(Boolean.valueOf(tAdminPost.isSetShowStatus()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetShowStatus()) {
            compareTo = TBaseHelper.compareTo(this.showStatus, tAdminPost.showStatus);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        // Returns zero only when every field has equal presence and, where present, an equal
        // value.
        return 0;
    }

    /**
     * Delegates to _Fields.findByThriftId, so ids outside 1 to 27 give null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Asks the protocol which scheme family it uses and reads with a fresh scheme from the
     * matching factory. A TTupleProtocol selects the tuple scheme, while protocols reporting
     * StandardScheme get the field-tagged one.
     */
    public void read(TProtocol tProtocol) throws TException {
        schemes.get(tProtocol.getScheme()).getScheme().read(tProtocol, this);
    }

    /**
     * Uses the same dispatch as read, and the chosen scheme decides whether unset numeric fields
     * are written.
     */
    public void write(TProtocol tProtocol) throws TException {
        schemes.get(tProtocol.getScheme()).getScheme().write(tProtocol, this);
    }

    /**
     * Lists every field as name:value in id order, printing numeric fields regardless of presence
     * and null strings as the text null, for example TAdminPost(id:1, userId:2, nickName:null,
     * ...).
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("TAdminPost(");
        stringBuilder.append("id:");
        stringBuilder.append(this.id);
        stringBuilder.append(", ");
        stringBuilder.append("userId:");
        stringBuilder.append(this.userId);
        stringBuilder.append(", ");
        stringBuilder.append("nickName:");
        if (this.nickName == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.nickName);
        }
        stringBuilder.append(", ");
        stringBuilder.append("avatarUrl:");
        if (this.avatarUrl == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.avatarUrl);
        }
        stringBuilder.append(", ");
        stringBuilder.append("isAdmin:");
        stringBuilder.append(this.isAdmin);
        stringBuilder.append(", ");
        stringBuilder.append("activityStartTime:");
        stringBuilder.append(this.activityStartTime);
        stringBuilder.append(", ");
        stringBuilder.append("status:");
        stringBuilder.append(this.status);
        stringBuilder.append(", ");
        stringBuilder.append("labelId:");
        stringBuilder.append(this.labelId);
        stringBuilder.append(", ");
        stringBuilder.append("labelName:");
        if (this.labelName == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.labelName);
        }
        stringBuilder.append(", ");
        stringBuilder.append("browse:");
        stringBuilder.append(this.browse);
        stringBuilder.append(", ");
        stringBuilder.append("imageUrl:");
        if (this.imageUrl == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.imageUrl);
        }
        stringBuilder.append(", ");
        stringBuilder.append("content:");
        if (this.content == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.content);
        }
        stringBuilder.append(", ");
        stringBuilder.append("mark:");
        if (this.mark == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.mark);
        }
        stringBuilder.append(", ");
        stringBuilder.append("praiseCount:");
        stringBuilder.append(this.praiseCount);
        stringBuilder.append(", ");
        stringBuilder.append("commentCount:");
        stringBuilder.append(this.commentCount);
        stringBuilder.append(", ");
        stringBuilder.append("createTime:");
        stringBuilder.append(this.createTime);
        stringBuilder.append(", ");
        stringBuilder.append("labelType:");
        stringBuilder.append(this.labelType);
        stringBuilder.append(", ");
        stringBuilder.append("mobile:");
        if (this.mobile == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.mobile);
        }
        stringBuilder.append(", ");
        stringBuilder.append("cityCommunities:");
        if (this.cityCommunities == null) {
            stringBuilder.append("null");
        } else {
            // Appended through StringBuilder.append(Object), which uses the list's own toString,
            // for example [a, b].
            stringBuilder.append(this.cityCommunities);
        }
        stringBuilder.append(", ");
        stringBuilder.append("applyCount:");
        stringBuilder.append(this.applyCount);
        stringBuilder.append(", ");
        stringBuilder.append("inform:");
        stringBuilder.append(this.inform);
        stringBuilder.append(", ");
        stringBuilder.append("isDelete:");
        stringBuilder.append(this.isDelete);
        stringBuilder.append(", ");
        stringBuilder.append("informStatus:");
        stringBuilder.append(this.informStatus);
        stringBuilder.append(", ");
        stringBuilder.append("notify:");
        stringBuilder.append(this.notify);
        stringBuilder.append(", ");
        stringBuilder.append("isConform:");
        stringBuilder.append(this.isConform);
        stringBuilder.append(", ");
        stringBuilder.append("jsonExtend:");
        if (this.jsonExtend == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.jsonExtend);
        }
        stringBuilder.append(", ");
        stringBuilder.append("showStatus:");
        stringBuilder.append(this.showStatus);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Contains no checks, so read and write never fail here; every field carries the DEFAULT
     * requirement in the metadata.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct with the compact protocol over the object stream, which
     * goes through the standard scheme. Unset numeric fields are therefore written and come back
     * set, and a TException is rethrown as an IOException.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reads back what writeObject produced, through the same compact protocol and standard scheme.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            // Clears the bits first, so the only numeric fields that end up set are those found in
            // the stream.
            this.__isset_bitfield = (byte) 0;
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }
}
